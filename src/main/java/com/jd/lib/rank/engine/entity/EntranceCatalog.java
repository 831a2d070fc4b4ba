/*
 * A Parcelable model of catalog entry data: a code, a sort event id, a top-count string and a list
 * of CategoryListBean entries. Each entry parcels its own fields plus a list of Serializable
 * MergeCatalogsBean items. Parcels carry no field names, so each writeToParcel and its Parcel
 * constructor must keep the same fields in the same order.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class EntranceCatalog implements Parcelable {

    public String code;
    public String catalogSortEventId;
    public String catalogTopNum;
    public List<CategoryListBean> catelogyList;

    public EntranceCatalog() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.catalogSortEventId);
        dest.writeString(this.catalogTopNum);
        // writeTypedList writes -1 for a null list, and createTypedArrayList then returns null, so
        // a null list stays null after the round trip.
        dest.writeTypedList(this.catelogyList);
    }

    protected EntranceCatalog(Parcel in) {
        this.code = in.readString();
        this.catalogSortEventId = in.readString();
        this.catalogTopNum = in.readString();
        // Each element is rebuilt through CategoryListBean.CREATOR, which reads the fields in the
        // order CategoryListBean.writeToParcel wrote them.
        this.catelogyList = in.createTypedArrayList(CategoryListBean.CREATOR);
    }

    public static final Parcelable.Creator<EntranceCatalog> CREATOR = new Parcelable.Creator<EntranceCatalog>() {
        @Override
        public EntranceCatalog createFromParcel(Parcel source) {
            return new EntranceCatalog(source);
        }

        @Override
        public EntranceCatalog[] newArray(int size) {
            return new EntranceCatalog[size];
        }
    };

    /**
     * One catalog entry, with a level, name, cid, navigation action and destination, two flags,
     * and its merged sub-catalogs.
     */
    public static class CategoryListBean implements Parcelable {

        public int level;
        public String name;
        public int cid;
        public String action;
        public String destination;
        public boolean isIndividual;

        public boolean showTab;
        /**
         * mergeCatalogs is left out of the text.
         */
        @Override
        public String toString() {
            return "CategoryListBean{" +
                    "level=" + level +
                    ", name='" + name + '\'' +
                    ", cid=" + cid +
                    ", action='" + action + '\'' +
                    ", destination='" + destination + '\'' +
                    ", isIndividual=" + isIndividual +
                    ", showTab=" + showTab +
                    '}';
        }

        public List<MergeCatalogsBean> mergeCatalogs;

        public CategoryListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.level);
            dest.writeString(this.name);
            dest.writeInt(this.cid);
            dest.writeString(this.action);
            dest.writeString(this.destination);
            // Booleans travel as one byte each, 1 or 0; the reader treats any nonzero byte as
            // true.
            dest.writeByte(this.isIndividual ? (byte) 1 : (byte) 0);
            dest.writeByte(this.showTab == true ? (byte)1 : (byte)0);
            // MergeCatalogsBean is not Parcelable, so writeList stores each element through Java
            // serialization.
            dest.writeList(this.mergeCatalogs);
        }

        protected CategoryListBean(Parcel in) {
            this.level = in.readInt();
            this.name = in.readString();
            this.cid = in.readInt();
            this.action = in.readString();
            this.destination = in.readString();
            this.isIndividual = in.readByte() != 0;
            this.showTab = in.readByte() != 0;
            // The reader always creates this list, so mergeCatalogs is non-null after unparcelling
            // even if it was null when written.
            this.mergeCatalogs = new ArrayList<MergeCatalogsBean>();
            // Uses MergeCatalogsBean's class loader to resolve the serialized elements.
            in.readList(this.mergeCatalogs, MergeCatalogsBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<CategoryListBean> CREATOR = new Parcelable.Creator<CategoryListBean>() {
            @Override
            public CategoryListBean createFromParcel(Parcel source) {
                return new CategoryListBean(source);
            }

            @Override
            public CategoryListBean[] newArray(int size) {
                return new CategoryListBean[size];
            }
        };

        /**
         * Travels inside the parcel by Java serialization; adding, removing or retyping fields
         * changes the serialized form it depends on.
         */
        public static class MergeCatalogsBean implements java.io.Serializable {
            public int id;
            public int level;
            public String name;
            public int order;
        }
    }
}
