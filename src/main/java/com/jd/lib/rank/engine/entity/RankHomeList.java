/*
 * Carries a result tree through Android Parcels. The tree has three levels: RankHomeList holds a
 * code string, a success flag and a ResultEntity. ResultEntity holds text and link strings, a
 * string list, a string-to-string switch map and a list of HomeCateListEntity categories, and each
 * category holds its own SubCatesEntity list. At every level writeToParcel writes the fields and
 * the Parcel constructor reads them back in the same sequence, with nested objects rebuilt through
 * their CREATOR fields. A change to the order or field set on one side must be made on the other
 * side too, or later reads pick up the wrong data.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RankHomeList implements Parcelable
{
    public String code;
    public boolean isSuccess;
    public ResultEntity result;

    /**
     * The framework looks up this public static field by name when unparcelling. It delegates to
     * RankHomeListCreator, which calls the protected Parcel constructor.
     */
    public static final Creator<RankHomeList> CREATOR = new RankHomeListCreator();

    public RankHomeList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        // A boolean is written as one byte, and the reader treats any nonzero byte as true.
        dest.writeByte(isSuccess ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name before the content. A null result is written as a
        // null marker and comes back as null.
        dest.writeParcelable(result, flags);
    }

    protected RankHomeList(Parcel in) {
        code = in.readString();
        isSuccess = in.readByte() != 0;
        // The ResultEntity class loader is passed so that the class name recorded by
        // writeParcelable can be resolved.
        result = in.readParcelable(ResultEntity.class.getClassLoader());
    }

    public static class ResultEntity implements Parcelable
    {
        public Map<String,String> switchInfo;

        public String cate2IdName;
        public String promptUrl;
        public String rankTitle;
        public String abFlag;
        public String assistImgUrl;
        public String assistUrl;
        public String activityBanner;
        public String rankId;
        public String cateContent;
        public String testType;

        public String shareTitle;
        public String shareUrl;
        public String shareContent;

        public ArrayList<String> abTest;
        public ArrayList<HomeCateListEntity> rankCateList;

        public static final Creator<ResultEntity> CREATOR = new ResultEntityCreator();

        public ResultEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write sequence, not the field declaration order, is the layout in the parcel,
            // and the Parcel constructor below reads in exactly this sequence.
            dest.writeString(cate2IdName);
            dest.writeString(shareTitle);
            dest.writeString(shareUrl);
            dest.writeString(promptUrl);
            dest.writeString(rankTitle);
            dest.writeString(abFlag);
            dest.writeString(assistImgUrl);
            dest.writeString(assistUrl);
            dest.writeString(shareContent);
            dest.writeString(testType);
            dest.writeString(activityBanner);
            dest.writeString(rankId);
            dest.writeString(cateContent);
            // A null list is written with a -1 count and comes back as null, not as an empty list.
            dest.writeStringList(abTest);
            dest.writeTypedList(rankCateList);
            // A missing map is written as an empty one. Each entry is written as its key followed
            // by its value; null keys or values travel as null strings.
            ParcelMaps.write(dest, switchInfo);
        }

        protected ResultEntity(Parcel in) {
            cate2IdName = in.readString();
            shareTitle = in.readString();
            shareUrl = in.readString();
            promptUrl = in.readString();
            rankTitle = in.readString();
            abFlag = in.readString();
            assistImgUrl = in.readString();
            assistUrl = in.readString();
            shareContent = in.readString();
            testType = in.readString();
            activityBanner = in.readString();
            rankId = in.readString();
            cateContent = in.readString();
            abTest = in.createStringArrayList();
            rankCateList = in.createTypedArrayList(HomeCateListEntity.CREATOR);
            // The count comes first, followed by that many key and value strings. With a count of
            // 2, the reader takes one int and then four strings. A negative count makes the
            // HashMap constructor throw.
            int size = in.readInt();
            // switchInfo is always non-null after reading, even when the count is zero.
            switchInfo = new HashMap<>(size);
            String key, value;
            for (int i = 0; i < size; i++){
                key = in.readString();
                value = in.readString();
                // If a key appears twice, the value read last is kept.
                switchInfo.put(key, value);
            }
        }


        public static class HomeCateListEntity implements Parcelable
        {
            public String cateId;
            public String cateName;
            public boolean isNew;

            public ArrayList<SubCatesEntity> subCates;

            public static final Creator<HomeCateListEntity> CREATOR = new HomeCateListEntityCreator();

            public HomeCateListEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cateId);
                dest.writeString(cateName);
                // subCates comes before isNew in the parcel, so the constructor must read the list
                // before the flag.
                dest.writeTypedList(subCates);
                dest.writeByte(isNew ? (byte) 1 : (byte) 0);
            }

            protected HomeCateListEntity(Parcel in) {
                cateId = in.readString();
                cateName = in.readString();
                subCates = in.createTypedArrayList(SubCatesEntity.CREATOR);
                isNew = in.readByte() != 0;
            }

            public static class SubCatesEntity implements Parcelable
            {
                public String cateId;
                public String cateName;

                public static final Creator<SubCatesEntity> CREATOR = new HomeCateListSubCatesEntityCreator();

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(cateId);
                    dest.writeString(cateName);
                }

                public SubCatesEntity() {
                }

                /**
                 * Reads cateId and then cateName, matching writeToParcel. A null string stays
                 * null.
                 */
                protected SubCatesEntity(Parcel in) {
                    cateId = in.readString();
                    cateName = in.readString();
                }
            }
        }
    }
}
