/*
 * Holds a parsed JSON response as a Parcelable for passing in a Bundle: a success flag, a code and
 * one ResultBean with title, share texts, assist links, a SwitchInfo and a list of RankLinkageBean
 * entries. Each Parcelable level writes its fields and reads them back in its Parcel constructor
 * in the same order. Nested Parcelables go through writeParcelable and readParcelable, which
 * record the class and need a class loader on read. The linkage entries are only Serializable, so
 * they travel through writeList and readList as serialized objects rather than field by field.
 */
package com.jd.lib.rank.june.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankFrame implements Parcelable {


    public boolean isSuccess;
    public String code;
    public ResultBean result;

    public RankFrame(){

    }

    public static class ResultBean implements Parcelable {

        public String rankTitle;
        public String shareTitle;
        public String shareContent;
        public String shareUrl;
        public String assistImgUrl;
        public String assistUrl;
        public SwitchInfo switchInfo;
        public List<RankLinkageBean> rankLinkage;

        public ResultBean(){

        }

        /**
         * Implements Serializable rather than Parcelable, so writeList stores each entry with Java
         * serialization; its fields must stay serializable types, and changing the class's fields
         * can break reading previously written data.
         */
        public static class RankLinkageBean implements Serializable {


            public String unCheckedIcon;
            public String checkedIcon;
            public String unCheckedBigIcon;
            public String checkedBigIcon;
            public String rankName;
            public String rankId;

            public RankLinkageBean() {

            }
        }

        /**
         * Carries a single string and is nested in ResultBean through writeParcelable, so its
         * CREATOR is what readParcelable uses to rebuild it.
         */
        public static class SwitchInfo implements Parcelable {
            public String categoryEntranceSwitch;

            public SwitchInfo(){

            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.categoryEntranceSwitch);
            }

            protected SwitchInfo(Parcel in) {
                this.categoryEntranceSwitch = in.readString();
            }

            public static final Creator<SwitchInfo> CREATOR = new Creator<SwitchInfo>() {
                @Override
                public SwitchInfo createFromParcel(Parcel source) {
                    return new SwitchInfo(source);
                }

                @Override
                public SwitchInfo[] newArray(int size) {
                    return new SwitchInfo[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.rankTitle);
            dest.writeString(this.shareTitle);
            dest.writeString(this.shareContent);
            dest.writeString(this.shareUrl);
            dest.writeString(this.assistImgUrl);
            dest.writeString(this.assistUrl);
            // The linkage list is written before switchInfo even though the fields are declared
            // the other way round; the constructor follows this write order, not the declaration
            // order.
            dest.writeList(this.rankLinkage);
            dest.writeParcelable(this.switchInfo, flags);
        }

        protected ResultBean(Parcel in) {
            this.rankTitle = in.readString();
            this.shareTitle = in.readString();
            this.shareContent = in.readString();
            this.shareUrl = in.readString();
            this.assistImgUrl = in.readString();
            this.assistUrl = in.readString();
            // readList fills an existing list instead of returning one, so a fresh list is created
            // first; this means rankLinkage is never null after unparceling, even when the
            // sender's list was null.
            this.rankLinkage = new ArrayList<RankLinkageBean>();
            in.readList(this.rankLinkage, RankLinkageBean.class.getClassLoader());
            // The class loader lets readParcelable find SwitchInfo's CREATOR from the class name
            // that writeParcelable stored; a null switchInfo comes back as null.
            this.switchInfo = in.readParcelable(SwitchInfo.class.getClassLoader());
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel source) {
                return new ResultBean(source);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        // writeParcelable records ResultBean's class name before its fields, which is why the
        // constructor reads it back with ResultBean's class loader.
        dest.writeParcelable(this.result, flags);
    }

    protected RankFrame(Parcel in) {
        this.isSuccess = in.readByte() != 0;
        this.code = in.readString();
        this.result = in.readParcelable(ResultBean.class.getClassLoader());
    }

    public static final Creator<RankFrame> CREATOR = new Creator<RankFrame>() {
        @Override
        public RankFrame createFromParcel(Parcel source) {
            return new RankFrame(source);
        }

        @Override
        public RankFrame[] newArray(int size) {
            return new RankFrame[size];
        }
    };
}
