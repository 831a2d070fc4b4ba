/*
 * Parcelable tree of ranking categories. A TopCategorie carries rank, province and time strings, a
 * list of CmsCate nodes and an A/B test string list. Each CmsCate can hold its own subCates list,
 * so the tree nests to any depth. Each level writes and reads its fields in one fixed order.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TopCategorie implements Parcelable {
    public String rankId;
    public String provinceId;
    public String time;
    public List<CmsCate> cateInfo;
    public List<String> abTest;
    
    public static class CmsCate implements Parcelable {
        public String cateId;
        public String cateName;
        public String cateImg;
        public String cateIds;
        /**
         * Child nodes of the same type; they are parceled recursively through CmsCate.CREATOR, so
         * the tree can be any depth.
         */
        public List<CmsCate> subCates;

        /**
         * Not written to the parcel, so a node rebuilt from a parcel always has isLvl2 false,
         * whatever the sender held.
         */
        public boolean isLvl2 = false;
        public CmsCate() {
        }

        /**
         * Field order must mirror writeToParcel: four strings, then the typed child list.
         */
        protected CmsCate(Parcel in) {
            cateId = in.readString();
            cateName = in.readString();
            cateImg = in.readString();
            cateIds = in.readString();
            // Uses this class's own CREATOR, so each child is rebuilt by this same constructor,
            // down to the leaves.
            subCates = in.createTypedArrayList(CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cateId);
            dest.writeString(this.cateName);
            dest.writeString(this.cateImg);
            dest.writeString(this.cateIds);
            dest.writeTypedList(this.subCates);
        }

        public static final Creator<CmsCate> CREATOR = new Creator<CmsCate>() {
            @Override
            public CmsCate createFromParcel(Parcel in) {
                return new CmsCate(in);
            }

            @Override
            public CmsCate[] newArray(int size) {
                return new CmsCate[size];
            }
        };
    }

    public TopCategorie() {
    }

    /**
     * Reads rankId, provinceId, time, the CmsCate list and then the A/B list, the exact order
     * written below.
     */
    protected TopCategorie(Parcel in) {
        rankId = in.readString();
        provinceId = in.readString();
        time = in.readString();
        cateInfo = in.createTypedArrayList(CmsCate.CREATOR);
        abTest = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rankId);
        dest.writeString(provinceId);
        dest.writeString(time);
        dest.writeTypedList(cateInfo);
        dest.writeStringList(abTest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TopCategorie> CREATOR = new Parcelable.Creator<TopCategorie>() {
        public TopCategorie createFromParcel(Parcel in) {
            return new TopCategorie(in);
        }

        public TopCategorie[] newArray(int size) {
            return new TopCategorie[size];
        }
    };
}
