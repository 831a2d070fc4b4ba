/*
 * Holds a parsed JSON response as a Parcelable so it can travel inside an Android Bundle: a
 * success flag, a status code and a list of ResultEntity items, each with a title, type, URL,
 * image and two long times. Each class writes its fields in writeToParcel, and its Parcel
 * constructor reads them back in exactly the same order, so any added field must take the same
 * position in both. The outer list is rebuilt through ResultEntity.CREATOR.
 */
package com.jd.lib.rank.june.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankBanner implements Parcelable {

    public boolean isSuccess;

    public String code;
    public List<ResultEntity> result;

    public RankBanner(){

    }

    public static class ResultEntity implements Parcelable {

        public String bannerTitle;
        public int bannerType;
        public String bannerUrl;
        public String bannerImg;
        public long beginTime;
        public long endTime;

        public ResultEntity(){

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bannerTitle);
            dest.writeInt(this.bannerType);
            dest.writeString(this.bannerUrl);
            dest.writeString(this.bannerImg);
            dest.writeLong(this.beginTime);
            dest.writeLong(this.endTime);
        }

        /**
         * Reads in the same order writeToParcel writes; swapping two readString calls would
         * silently swap the URL and image values.
         */
        protected ResultEntity(Parcel in) {
            this.bannerTitle = in.readString();
            this.bannerType = in.readInt();
            this.bannerUrl = in.readString();
            this.bannerImg = in.readString();
            this.beginTime = in.readLong();
            this.endTime = in.readLong();
        }

        public static final Creator<ResultEntity> CREATOR = new Creator<ResultEntity>() {
            @Override
            public ResultEntity createFromParcel(Parcel source) {
                return new ResultEntity(source);
            }

            @Override
            public ResultEntity[] newArray(int size) {
                return new ResultEntity[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        // writeTypedList writes the element count, then each entity's own writeToParcel output; a
        // null list is written as -1.
        dest.writeTypedList(this.result);
    }

    protected RankBanner(Parcel in) {
        this.isSuccess = in.readByte() != 0;
        this.code = in.readString();
        // Each element is rebuilt through ResultEntity.CREATOR; a list written as null comes back
        // as null, not as an empty list.
        this.result = in.createTypedArrayList(ResultEntity.CREATOR);
    }

    public static final Creator<RankBanner> CREATOR = new Creator<RankBanner>() {
        @Override
        public RankBanner createFromParcel(Parcel source) {
            return new RankBanner(source);
        }

        @Override
        public RankBanner[] newArray(int size) {
            return new RankBanner[size];
        }
    };
}
