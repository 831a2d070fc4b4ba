/*
 * Models a category ranking list response so it can be passed between Android components through
 * Parcel. Each nested entity writes its fields in a fixed order in writeToParcel, and its Parcel
 * constructor reads them back in that same order, so the two must always change together; the
 * static CREATOR hands that constructor to the framework. RankList holds one ResultEntity, which
 * has its own CateListEntity list with sub-categories, and separately a top-level CateListEntity
 * list. The two CateListEntity classes, and the two RankListEntity classes, share simple names but
 * are distinct types with different fields and field orders.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description: 分类榜单列表
 */
public class RankList implements Parcelable {

    /**
     * Travels as one byte, 1 for true and 0 for false, and is the first value RankList writes.
     */
    public boolean isSuccess;
    public String code;
    public ResultEntity result;

    /**
     * Inside RankList this simple name resolves to RankList.CateListEntity, declared further down,
     * not to the ResultEntity.CateListEntity that carries shoppingCart and subCates.
     */
    public ArrayList<CateListEntity> cateList;
    public String rankId;
    public String timeSwitch;
    public String cateContent;
    public ArrayList<String> abTest;

    /**
     * Carried inside RankList as a single Parcelable written with its class name, so it can be
     * null on either side of the parcel.
     */
    public static class ResultEntity implements Parcelable {
        public String provinceId;
        public String cityId;
        public String time;
        public String rankId;

        public String rankTitle;
        public String topLabel;
        public ArrayList<String> abTest;

        /**
         * Here CateListEntity resolves to ResultEntity.CateListEntity, which shadows the RankList
         * member of the same name within this class and adds shopping-cart flags and
         * sub-categories.
         */
        public ArrayList<CateListEntity> cateList;

        public ArrayList<String> rankLinkage;
        /**
         * Both maps are parceled as an entry count followed by key and value strings, switchInfo
         * first, and are rebuilt as HashMap instances in the Parcel constructor.
         */
        public Map<String, String> switchInfo;
        public Map<String, String> shareInfo;

        public static class CateListEntity implements Parcelable{
            public String cateId;
            public String cateName;
            public boolean isNew;
            public boolean shoppingCart;//购物车是否有气泡(只控制气泡)
            public String rankId;
            public ArrayList<RankListEntity> rankList;
            public ArrayList<SubCatesEntity> subCates;

            /**
             * Parcels its strings in the order rankTitle, rankName, rankId, unlike
             * RankList.CateListEntity.RankListEntity, which uses rankName, rankId, rankTitle; the
             * two formats are not interchangeable.
             */
            public static class RankListEntity implements Parcelable {
                public String rankTitle;
                public String rankName;
                public String rankId;

                @Override
                public int describeContents() {
                    // Zero means the parcel holds no file descriptors; every describeContents in
                    // this file returns the same.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.rankTitle);
                    dest.writeString(this.rankName);
                    dest.writeString(this.rankId);
                }

                public RankListEntity() {
                }

                /**
                 * Reads the three strings back in the exact order writeToParcel wrote them;
                 * because all three are strings, swapping two reads would silently assign values
                 * to the wrong fields.
                 */
                protected RankListEntity(Parcel in) {
                    this.rankTitle = in.readString();
                    this.rankName = in.readString();
                    this.rankId = in.readString();
                }

                public static final Creator<RankListEntity> CREATOR = new Creator<RankListEntity>() {
                    public RankListEntity createFromParcel(Parcel source) {
                        return new RankListEntity(source);
                    }

                    public RankListEntity[] newArray(int size) {
                        return new RankListEntity[size];
                    }
                };
            }

            public static class SubCatesEntity implements Parcelable{

                public String cateId;
                public String cateName;
                public boolean subIsNew;
                /**
                 * The false default only matters for instances made with the no-argument
                 * constructor; the Parcel constructor always overwrites it.
                 */
                public boolean shoppingCart = false;

                public SubCatesEntity() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                protected SubCatesEntity(Parcel in) {
                    cateId = in.readString();
                    cateName = in.readString();
                    // Booleans are stored as one byte, so any nonzero byte reads back as true, and
                    // the read order mirrors writeToParcel byte for byte.
                    subIsNew = in.readByte() != 0;
                    shoppingCart = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(cateId);
                    dest.writeString(cateName);
                    dest.writeByte((byte) (subIsNew ? 1 : 0));
                    dest.writeByte((byte) (shoppingCart ? 1 : 0));
                }

                public static final Parcelable.Creator<SubCatesEntity> CREATOR = new Parcelable.Creator<SubCatesEntity>() {
                    @Override
                    public SubCatesEntity createFromParcel(Parcel in) {
                        return new SubCatesEntity(in);
                    }

                    @Override
                    public SubCatesEntity[] newArray(int size) {
                        return new SubCatesEntity[size];
                    }
                };
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cateId);
                dest.writeString(cateName);
                dest.writeByte((byte) (isNew ? 1 : 0));
                // Writes the same 1 or 0 byte as the isNew line above, only with the cast placed
                // on each branch.
                dest.writeByte(shoppingCart ? (byte) 1 : (byte) 0);
                dest.writeString(rankId);
                // A null list is written as a length of -1 and comes back null from
                // createTypedArrayList, while an empty list comes back as an empty ArrayList;
                // rankList must stay ahead of subCates to match the constructor.
                dest.writeTypedList(rankList);
                dest.writeTypedList(subCates);
            }

            protected CateListEntity(Parcel in) {
                cateId = in.readString();
                cateName = in.readString();
                isNew = in.readByte() != 0;
                shoppingCart = in.readByte() != 0;
                rankId = in.readString();
                // Each list is rebuilt with the CREATOR of the element type written at that
                // position, so RankListEntity here is the ResultEntity variant with rankTitle,
                // rankName, rankId order.
                rankList = in.createTypedArrayList(RankListEntity.CREATOR);
                subCates = in.createTypedArrayList(SubCatesEntity.CREATOR);
            }

            public CateListEntity() {
            }

            public static final Creator<CateListEntity> CREATOR = new Creator<CateListEntity>() {
                @Override
                public CateListEntity createFromParcel(Parcel in) {
                    return new CateListEntity(in);
                }

                @Override
                public CateListEntity[] newArray(int size) {
                    return new CateListEntity[size];
                }
            };
        }

        public ResultEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.provinceId);
            dest.writeString(this.cityId);
            dest.writeString(this.time);
            dest.writeString(this.rankId);
            dest.writeString(this.rankTitle);
            dest.writeString(this.topLabel);
            // A null abTest or rankLinkage is written as length -1 and read back as null by
            // createStringArrayList, not as an empty list.
            dest.writeStringList(this.abTest);
            dest.writeTypedList(this.cateList);
            dest.writeStringList(this.rankLinkage);
            // A null switchInfo or shareInfo is written like an empty map. An empty map writes a
            // count of 0 and reads back as an empty HashMap.
            // Each map goes out as its size followed by key, value string pairs. The constructor
            // uses that size to know how many strings to consume before reading shareInfo.
            ParcelMaps.write(dest, this.switchInfo);
            ParcelMaps.write(dest, this.shareInfo);
        }

        protected ResultEntity(Parcel in) {
            this.provinceId = in.readString();
            this.cityId = in.readString();
            this.time = in.readString();
            this.rankId = in.readString();
            this.rankTitle = in.readString();
            this.topLabel = in.readString();
            this.abTest = in.createStringArrayList();
            this.cateList = in.createTypedArrayList(CateListEntity.CREATOR);
            this.rankLinkage = in.createStringArrayList();
            // Example: a switchInfo holding one entry, a mapped to 1, is read as count 1, then a,
            // then 1, after which the next int is shareInfo's count; a wrong count here shifts
            // every later read.
            int switchInfoSize = in.readInt();
            // The count is only the initial capacity; entries are added by put, so the map ends
            // with as many entries as distinct keys read.
            this.switchInfo = new HashMap<String, String>(switchInfoSize);
            for (int i = 0; i < switchInfoSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.switchInfo.put(key, value);
            }
            int shareInfoSize = in.readInt();
            this.shareInfo = new HashMap<String, String>(shareInfoSize);
            for (int i = 0; i < shareInfoSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.shareInfo.put(key, value);
            }
        }

        public static final Creator<ResultEntity> CREATOR = new Creator<ResultEntity>() {
            public ResultEntity createFromParcel(Parcel source) {
                return new ResultEntity(source);
            }

            public ResultEntity[] newArray(int size) {
                return new ResultEntity[size];
            }
        };
    }

    public static class CateListEntity implements Parcelable {
        public String cateId;
        public String cateName;
        public boolean isNew;
        public String rankId;
        public ArrayList<RankListEntity> rankList;

        /**
         * Parcels rankName, rankId, rankTitle in that order, which differs from the ResultEntity
         * variant of this class.
         */
        public static class RankListEntity implements Parcelable {
            public String rankName;
            public String rankId;
            public String rankTitle;

            public RankListEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.rankName);
                dest.writeString(this.rankId);
                dest.writeString(this.rankTitle);
            }

            protected RankListEntity(Parcel in) {
                this.rankName = in.readString();
                this.rankId = in.readString();
                this.rankTitle = in.readString();
            }

            public static final Parcelable.Creator<RankListEntity> CREATOR = new Parcelable.Creator<RankListEntity>() {
                @Override
                public RankListEntity createFromParcel(Parcel source) {
                    return new RankListEntity(source);
                }

                @Override
                public RankListEntity[] newArray(int size) {
                    return new RankListEntity[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes five values, with no shoppingCart byte or subCates list, so this format
            // cannot be read by ResultEntity.CateListEntity, nor the reverse.
            dest.writeString(this.cateId);
            dest.writeString(this.cateName);
            dest.writeByte((byte) (isNew ? 1 : 0));
            dest.writeString(rankId);
            dest.writeTypedList(rankList);
        }

        public CateListEntity() {
        }

        protected CateListEntity(Parcel in) {
            this.cateId = in.readString();
            this.cateName = in.readString();
            this.isNew = in.readByte() != 0;
            this.rankId = in.readString();
            this.rankList = in.createTypedArrayList(RankListEntity.CREATOR);
        }

        public static final Creator<CateListEntity> CREATOR = new Creator<CateListEntity>() {
            @Override
            public CateListEntity createFromParcel(Parcel in) {
                return new CateListEntity(in);
            }

            @Override
            public CateListEntity[] newArray(int size) {
                return new CateListEntity[size];
            }
        };
    }

    public RankList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isSuccess ? 1 : 0));
        dest.writeString(this.code);
        // writeParcelable stores the class name before the fields, and a null result is stored as
        // a null name that readParcelable turns back into null.
        dest.writeParcelable(this.result, flags);
        dest.writeTypedList(this.cateList);

        // rankId, timeSwitch, cateContent and abTest follow the two lists and are read back in
        // this same sequence.
        dest.writeString(this.rankId);
        dest.writeString(this.timeSwitch);
        dest.writeString(this.cateContent);
        dest.writeStringList(this.abTest);
    }

    protected RankList(Parcel in) {
        this.isSuccess = in.readByte() != 0;
        this.code = in.readString();
        // The loader of ResultEntity resolves the class name written by writeParcelable; this read
        // must come right after code to stay in step with writeToParcel.
        this.result = in.readParcelable(ResultEntity.class.getClassLoader());
        // Uses RankList.CateListEntity.CREATOR, matching the top-level cateList written after
        // result.
        this.cateList = in.createTypedArrayList(CateListEntity.CREATOR);
        this.rankId = in.readString();
        this.timeSwitch = in.readString();
        this.cateContent = in.readString();
        this.abTest = in.createStringArrayList();
    }

    /**
     * Used by the framework to rebuild a RankList from a parcel and to allocate typed arrays of
     * it.
     */
    public static final Creator<RankList> CREATOR = new Creator<RankList>() {
        @Override
        public RankList createFromParcel(Parcel source) {
            return new RankList(source);
        }

        @Override
        public RankList[] newArray(int size) {
            return new RankList[size];
        }
    };
}
