/*
 * A Parcelable model with four string ids, a list of TopCategorie.CmsCate entries and a list of
 * abTest strings. The parcel order puts cateInfo before abTest, which is not the declaration
 * order. The constructor and writeToParcel must keep that parcel order in step.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ListCategorie implements Parcelable {
    public String rankId;
    public String provinceId;
    public String time;
    public String lv1CateId;

    public List<String> abTest;
    public List<TopCategorie.CmsCate> cateInfo;
    public ListCategorie() {
    }

    protected ListCategorie(Parcel in) {
        rankId = in.readString();
        provinceId = in.readString();
        time = in.readString();
        lv1CateId = in.readString();
        // Built through CmsCate.CREATOR; a list written as null is read back as null.
        cateInfo = in.createTypedArrayList(TopCategorie.CmsCate.CREATOR);
        // Read after cateInfo, matching the writer; a null string list also comes back null.
        abTest = in.createStringArrayList();
    }

    public static final Creator<ListCategorie> CREATOR = new Creator<ListCategorie>() {
        @Override
        public ListCategorie createFromParcel(Parcel in) {
            return new ListCategorie(in);
        }

        @Override
        public ListCategorie[] newArray(int size) {
            return new ListCategorie[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rankId);
        dest.writeString(provinceId);
        dest.writeString(time);
        dest.writeString(lv1CateId);
        dest.writeTypedList(cateInfo);
        dest.writeStringList(abTest);
    }
}
