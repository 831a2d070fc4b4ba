/*
 * Parcelable holder for a sub-catalog response: a code string plus a list of serializable DataBean
 * groups, each with nested CatelogyListBean entries. Only the top level uses Parcel fields
 * directly. The nested beans travel through the list as Serializable objects, so they need no
 * parcel code of their own. The constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubCatalog implements Parcelable {

    public String code;
    /**
     * Written with writeList, so each DataBean, and through it each CatelogyListBean, is stored by
     * Java serialization rather than field by field.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String icon;
        public String name;
        public int columNum;
        public List<CatelogyListBean> catelogyList;
        public boolean isBook;
        public List<Integer> rankCids;
        public boolean special_ui;

        public int cid;// 分类id
        public boolean rankingFlag;// 榜单标识

        public static class CatelogyListBean implements Serializable {

            public int cid;
            public String icon;
            public String name;
            public boolean isMerger;
            public boolean isIndividual;
            public String destination;
            public String action; //跳转链接

            public int virtualFlag;
            public String path;
        }
    }

    public SubCatalog() {
    }

    /**
     * Reads code and then the list, matching the write order in writeToParcel; swapping the two
     * would misread the stream.
     */
    protected SubCatalog(Parcel in) {
        code = in.readString();
        data = new ArrayList<DataBean>();
        // A new list is created before readList fills it, and DataBean's class loader is passed so
        // the serialized elements can be resolved.
        in.readList(data, DataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeList(data);
    }

    public static final Parcelable.Creator<SubCatalog> CREATOR = new Parcelable.Creator<SubCatalog>() {
        @Override
        public SubCatalog createFromParcel(Parcel source) {
            return new SubCatalog(source);
        }

        @Override
        public SubCatalog[] newArray(int size) {
            return new SubCatalog[size];
        }
    };
}
