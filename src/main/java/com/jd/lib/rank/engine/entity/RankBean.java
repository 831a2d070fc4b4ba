/*
 * Holds a response of a code string and a nested result with time left, a show flag, a URL and a
 * rank. Both levels are Parcelable, and the outer level writes its result as a nested Parcelable,
 * so the inner CREATOR rebuilds it on read. Each Parcel constructor must read its fields in
 * exactly the order its writeToParcel wrote them.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 京豆派发信息 (getJBeansDistributeInfo)
 */
public class RankBean implements Parcelable {
    public String code;
    public ResultEntity result;

    public static class ResultEntity implements Parcelable {
        /** Time left for the red packet, in ms. */
        public long leftTime;
        public boolean showJBeans;
        public String distributeUrl;
        public int rank;

        public ResultEntity() {
        }

        /**
         * Reads a long, a flag byte, a string and an int, in writeToParcel's order. Changing
         * either side alone shifts every later field.
         */
        ResultEntity(Parcel in) {
            leftTime = in.readLong();
            // Any non-zero byte is true, and the writer only emits 1 or 0.
            showJBeans = in.readByte() != 0;
            distributeUrl = in.readString();
            rank = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(leftTime);
            dest.writeByte(showJBeans ? (byte) 1 : (byte) 0);
            dest.writeString(distributeUrl);
            dest.writeInt(rank);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ResultEntity> CREATOR = new Creator<ResultEntity>() {
            public ResultEntity createFromParcel(Parcel in) {
                return new ResultEntity(in);
            }

            public ResultEntity[] newArray(int size) {
                return new ResultEntity[size];
            }
        };
    }

    public RankBean() {
    }

    RankBean(Parcel in) {
        code = in.readString();
        // writeParcelable records the class name ahead of the fields, so this loader is used to
        // find ResultEntity and its CREATOR. A null result written on the other side comes back
        // null.
        result = in.readParcelable(ResultEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeParcelable(result, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RankBean> CREATOR = new Creator<RankBean>() {
        public RankBean createFromParcel(Parcel in) {
            return new RankBean(in);
        }

        public RankBean[] newArray(int size) {
            return new RankBean[size];
        }
    };
}
