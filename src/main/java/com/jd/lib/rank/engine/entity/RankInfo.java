/*
 * Models a ranking response as a tree of Parcelable value types so that it can be passed between
 * Android components. RankInfo wraps a ResultEntity. ResultEntity holds lists of RankInfoEntity
 * and RankInsertEntity plus optional refresh, extension, share and guide objects. RankCate is
 * shared by RankInfoEntity and RankInsertEntity.ProductsEntity. Each type writes its fields in
 * writeToParcel and reads them back, in the same fixed sequence, in a protected constructor that
 * its CREATOR calls. String-to-string maps travel as an int count followed by key and value
 * strings: ParcelMaps writes them, and an inline loop reads them into a newly allocated HashMap.
 * Several nested types reuse the names ProductsEntity and ProductExtEntity, and Java scoping
 * resolves each use to the innermost declaration.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Outer envelope holding a status code string, a success flag, an optional ResultEntity and an
 * offSet string. offSet is declared first but written and read last, so the declaration order of
 * these fields says nothing about their order in the parcel.
 */
public class RankInfo implements Parcelable {
    public String offSet;
    public String code;
    public boolean isSuccess;
    /**
     * May be null. writeParcelable records a null marker for it and readParcelable hands back
     * null, so callers must check result before reading anything inside it.
     */
    public ResultEntity result;

    /**
     * Payload carried in RankInfo.result. It holds location and rank identifiers, the main
     * rankInfo list, insert cards, a recommendInfo entry of the same type as the list elements,
     * and several optional extension objects. Every scalar here is a String, including time and
     * hasNextPage, so callers compare text rather than numbers or booleans.
     */
    public static class ResultEntity implements Parcelable {
        public String provinceId;
        public String cityId;
        public String time;
        public String rankId;
        public String cateId;
        /**
         * Element type is RankInfoEntity, the same type as recommendInfo. That shared shape is
         * what lets the reader rebuild the list with RankInfoEntity.CREATOR.
         */
        public List<RankInfoEntity> rankInfo;
        public List<RankInsertEntity> rankInsert;
        public RefreshTimeEntity refreshTime;
        /**
         * Round-trips through writeStringList and createStringArrayList. The reader yields an
         * ArrayList, or null when the writer saw a null list.
         */
        public ArrayList<String> abTest;
        public RankInfoEntity recommendInfo;
        public RankExtEntity rankExt;
        public ShareInfoEntity shareInfo;
        /**
         * Unlike the list and object fields, this map is never null after unparceling, because the
         * constructor always allocates a HashMap, empty when the count is 0.
         */
        public Map<String, String> nextGuide;
        public GuideExtEntity guideExt;
        public String rankTitle;
        public String shopGuideId;
        public String rankDesc;
        public String banner;
        public String bottom;
        public String hasNextPage;
        public String topImg;

        public String bannerImg;

        /**
         * Returns 0 because none of the fields holds a file descriptor. Every describeContents in
         * this file returns 0 for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the order the Parcel constructor reads. String, list, string-list and
         * parcelable fields may be null and read back as null. A null nextGuide is written as an
         * empty map.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.provinceId);
            dest.writeString(this.cityId);
            dest.writeString(this.time);
            dest.writeString(this.rankId);
            dest.writeString(this.cateId);
            // writeTypedList writes a count and then each element without its class name, so the
            // reader must name the matching CREATOR. A null list is written as a count of -1 and
            // comes back as null, not as an empty list.
            dest.writeTypedList(this.rankInfo);
            dest.writeTypedList(this.rankInsert);
            // writeParcelable stores the object's class name ahead of its fields, so the reader
            // can rebuild it from that name. A null object is written as a null name and reads
            // back as null.
            dest.writeParcelable(this.refreshTime, flags);
            dest.writeStringList(this.abTest);
            dest.writeParcelable(this.recommendInfo, flags);
            dest.writeParcelable(this.rankExt, flags);
            dest.writeParcelable(this.shareInfo, flags);
            // nextGuide sits between shareInfo and guideExt. Moving this call without moving the
            // matching read loop would shift every later read in the constructor.
            ParcelMaps.write(dest, this.nextGuide);
            dest.writeParcelable(this.guideExt, flags);
            dest.writeString(this.rankTitle);
            dest.writeString(this.shopGuideId);
            dest.writeString(this.rankDesc);
            dest.writeString(this.banner);
            dest.writeString(this.bottom);
            dest.writeString(this.hasNextPage);
            dest.writeString(this.topImg);
            dest.writeString(this.bannerImg);
        }

        public ResultEntity() {
        }

        /**
         * Reads fields in exactly the sequence writeToParcel wrote them. A Parcel stores no field
         * names, so a single misplaced read makes every later value come from the wrong slot. For
         * example, swapping the reads of rankTitle and shopGuideId would not fail; it would
         * silently exchange their values, because both are strings.
         */
        protected ResultEntity(Parcel in) {
            this.provinceId = in.readString();
            this.cityId = in.readString();
            this.time = in.readString();
            this.rankId = in.readString();
            this.cateId = in.readString();
            // RankInfoEntity.CREATOR runs once per element. A stored count of -1 makes this null
            // rather than an empty list.
            this.rankInfo = in.createTypedArrayList(RankInfoEntity.CREATOR);
            this.rankInsert = in.createTypedArrayList(RankInsertEntity.CREATOR);
            this.refreshTime = in.readParcelable(RefreshTimeEntity.class.getClassLoader());
            this.abTest = in.createStringArrayList();
            this.recommendInfo = in.readParcelable(RankInfoEntity.class.getClassLoader());
            this.rankExt = in.readParcelable(RankExtEntity.class.getClassLoader());
            this.shareInfo = in.readParcelable(ShareInfoEntity.class.getClassLoader());
            // The count precedes the pairs. A negative count would make the HashMap constructor on
            // the next line throw IllegalArgumentException before the loop runs.
            int nextGuideSize = in.readInt();
            // Capacity is taken from the count, and the map can still resize once. For example, a
            // count of 13 gives a table of 16 with a threshold of 12, so the thirteenth put
            // triggers a resize.
            this.nextGuide = new HashMap<String, String>(nextGuideSize);
            // Each iteration reads a key and then its value. A repeated key keeps the later value,
            // so the map can hold fewer entries than the count. Null keys and values are kept,
            // since HashMap accepts both.
            for (int i = 0; i < nextGuideSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.nextGuide.put(key, value);
            }
            this.guideExt = in.readParcelable(GuideExtEntity.class.getClassLoader());
            this.rankTitle = in.readString();
            this.shopGuideId = in.readString();
            this.rankDesc = in.readString();
            this.banner = in.readString();
            this.bottom = in.readString();
            this.hasNextPage = in.readString();
            this.topImg = in.readString();
            this.bannerImg = in.readString();
        }

        /**
         * The platform finds this public static final field by the name CREATOR when it unparcels
         * a ResultEntity, including when RankInfo's constructor calls readParcelable.
         */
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

        /**
         * Entry type for ResultEntity.rankInfo and recommendInfo. Product, shop, activity, talent
         * and brand fields all live on this one type. Fields left unset travel as null, except the
         * two maps, which are written as empty maps.
         */
        public static class RankInfoEntity implements Parcelable {
            public String signboardUrl;
            public String wareId;
            public String imgPath;
            public String wareName;
            public String jdPrice;
            public String secKillPrice;
            public String plusPrice;
            public String mPrice;
            public String pcPrice;
            public String floorPrice;
            /**
             * After a round trip this map is empty rather than null when nothing was set, because
             * the reader always allocates it.
             */
            public Map<String, String> productValue;
            public String stockNum;
            public String currentRank;
            /**
             * Both flags travel as one byte each. The reader treats any nonzero byte as true.
             */
            public boolean isNew;
            public boolean isOperate;
            public Map<String, String> priorityLabel;
            /**
             * Resolves to RankInfoEntity.ProductExtEntity, the six-field type declared below, not
             * to the one-field ProductExtEntity nested inside ProductsEntity.
             */
            public ProductExtEntity productExt;
            public ProductShopEntity productShop;
            public String searchKey;
            /**
             * Resolves to RankInfoEntity.ProductsEntity. RankInsertEntity and ShopsEntity each
             * declare their own ProductsEntity with different fields and a different parcel
             * layout.
             */
            public List<ProductsEntity> products;
            public String shopId;
            public String venderId;
            public String shopName;
            public String shopLogo;
            public ShopExtEntity shopExt;
            public SearchExtEntity searchExt;
            public String activityId;
            public String activityName;
            public List<String> brandNameList;
            public String activityCateId;
            public String activityCateName;
            public String activityType;
            public ActivityExtEntity activityExt;
            public String introduce;
            public String bigImgPath;
            public String ranking;
            public String id;
            public String mainTitle;
            public String desc;
            /**
             * Stored as strings here, whereas TalentsEntity keeps pageView and goodsNum as ints.
             */
            public String pageView;
            public List<String> summaryList;
            public String goodsNum;
            public String top;
            public String topStartTime;
            public String topEndTime;
            public String brandId;
            public String brandName;
            public String brandLogo;
            public String brandScore;
            /**
             * RankCate is declared directly on RankInfo. RankInsertEntity.ProductsEntity uses the
             * same type.
             */
            public RankCate rankCate;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes in the order the Parcel constructor reads. productValue and priorityLabel
             * are each a count followed by key/value pairs; a null map counts 0.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.signboardUrl);
                dest.writeString(this.wareId);
                dest.writeString(this.imgPath);
                dest.writeString(this.wareName);
                dest.writeString(this.jdPrice);
                dest.writeString(this.secKillPrice);
                dest.writeString(this.plusPrice);
                dest.writeString(this.mPrice);
                dest.writeString(this.pcPrice);
                dest.writeString(this.floorPrice);
                ParcelMaps.write(dest, this.productValue);
                dest.writeString(this.stockNum);
                dest.writeString(this.currentRank);
                // isNew and isOperate are written one after the other as 1 or 0, between
                // currentRank and the priorityLabel map.
                dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isOperate ? (byte) 1 : (byte) 0);
                ParcelMaps.write(dest, this.priorityLabel);
                dest.writeParcelable(this.productExt, flags);
                dest.writeParcelable(this.productShop, flags);
                dest.writeString(this.searchKey);
                // Elements are written as RankInfoEntity.ProductsEntity instances without class
                // names, which is why the reader must use that type's CREATOR.
                dest.writeTypedList(this.products);
                dest.writeString(this.shopId);
                dest.writeString(this.venderId);
                dest.writeString(this.shopName);
                dest.writeString(this.shopLogo);
                dest.writeParcelable(this.shopExt, flags);
                dest.writeParcelable(this.searchExt, flags);
                dest.writeString(this.activityId);
                dest.writeString(this.activityName);
                dest.writeStringList(this.brandNameList);
                dest.writeString(this.activityCateId);
                dest.writeString(this.activityCateName);
                dest.writeString(this.activityType);
                dest.writeParcelable(this.activityExt, flags);
                dest.writeString(this.introduce);
                dest.writeString(this.bigImgPath);
                dest.writeString(this.ranking);
                dest.writeString(this.id);
                dest.writeString(this.mainTitle);
                dest.writeString(this.desc);
                dest.writeString(this.pageView);
                dest.writeStringList(this.summaryList);
                dest.writeString(this.goodsNum);
                dest.writeString(this.top);
                dest.writeString(this.topStartTime);
                dest.writeString(this.topEndTime);
                dest.writeString(this.brandId);
                dest.writeString(this.brandName);
                dest.writeString(this.brandLogo);
                dest.writeString(this.brandScore);
                // rankCate is the last value written, so anything appended after it must also be
                // read after it in the constructor.
                dest.writeParcelable(this.rankCate, flags);
            }

            public RankInfoEntity() {
            }

            /**
             * Mirrors writeToParcel field for field, and it includes the two map loops at the
             * positions where ParcelMaps.write was called. Because most fields are strings, an
             * ordering slip here rarely throws; values just land in the wrong fields.
             */
            protected RankInfoEntity(Parcel in) {
                this.signboardUrl = in.readString();
                this.wareId = in.readString();
                this.imgPath = in.readString();
                this.wareName = in.readString();
                this.jdPrice = in.readString();
                this.secKillPrice = in.readString();
                this.plusPrice = in.readString();
                this.mPrice = in.readString();
                this.pcPrice = in.readString();
                this.floorPrice = in.readString();
                // productValue's count and pairs come right after floorPrice and before stockNum,
                // matching the writer.
                int productValueSize = in.readInt();
                this.productValue = new HashMap<String, String>(productValueSize);
                for (int i = 0; i < productValueSize; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    this.productValue.put(key, value);
                }
                this.stockNum = in.readString();
                this.currentRank = in.readString();
                // The reader compares with != 0 rather than == 1, so any nonzero byte reads as
                // true.
                this.isNew = in.readByte() != 0;
                this.isOperate = in.readByte() != 0;
                // priorityLabel follows the two flag bytes, and its loop reads the same
                // count-then-pairs layout as productValue.
                int priorityLabelSize = in.readInt();
                this.priorityLabel = new HashMap<String, String>(priorityLabelSize);
                for (int i = 0; i < priorityLabelSize; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    this.priorityLabel.put(key, value);
                }
                // The loaders come from the declared types. The class name stored by
                // writeParcelable decides which class is actually built.
                this.productExt = in.readParcelable(ProductExtEntity.class.getClassLoader());
                this.productShop = in.readParcelable(ProductShopEntity.class.getClassLoader());
                this.searchKey = in.readString();
                // ProductsEntity here is RankInfoEntity.ProductsEntity, whose CREATOR expects
                // priorityLabel before productValue and jdPrice last.
                this.products = in.createTypedArrayList(ProductsEntity.CREATOR);
                this.shopId = in.readString();
                this.venderId = in.readString();
                this.shopName = in.readString();
                this.shopLogo = in.readString();
                this.shopExt = in.readParcelable(ShopExtEntity.class.getClassLoader());
                this.searchExt = in.readParcelable(SearchExtEntity.class.getClassLoader());
                this.activityId = in.readString();
                this.activityName = in.readString();
                this.brandNameList = in.createStringArrayList();
                this.activityCateId = in.readString();
                this.activityCateName = in.readString();
                this.activityType = in.readString();
                this.activityExt = in.readParcelable(ActivityExtEntity.class.getClassLoader());
                this.introduce = in.readString();
                this.bigImgPath = in.readString();
                this.ranking = in.readString();
                this.id = in.readString();
                this.mainTitle = in.readString();
                this.desc = in.readString();
                this.pageView = in.readString();
                this.summaryList = in.createStringArrayList();
                this.goodsNum = in.readString();
                this.top = in.readString();
                this.topStartTime = in.readString();
                this.topEndTime = in.readString();
                this.brandId = in.readString();
                this.brandName = in.readString();
                this.brandLogo = in.readString();
                this.brandScore = in.readString();
                // Last read, matching the final write of rankCate.
                this.rankCate = in.readParcelable(RankCate.class.getClassLoader());
            }

            public static final Creator<RankInfoEntity> CREATOR = new Creator<RankInfoEntity>() {
                @Override
                public RankInfoEntity createFromParcel(Parcel source) {
                    return new RankInfoEntity(source);
                }

                @Override
                public RankInfoEntity[] newArray(int size) {
                    return new RankInfoEntity[size];
                }
            };

            /**
             * Holds a single venderId string. RankInfoEntity also has its own venderId field, and
             * each of the two is written in its own place in the parcel.
             */
            public static class ProductShopEntity implements Parcelable {
                public String venderId;


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.venderId);
                }

                public ProductShopEntity() {
                }

                protected ProductShopEntity(Parcel in) {
                    this.venderId = in.readString();
                }

                public static final Creator<ProductShopEntity> CREATOR = new Creator<ProductShopEntity>() {
                    @Override
                    public ProductShopEntity createFromParcel(Parcel source) {
                        return new ProductShopEntity(source);
                    }

                    @Override
                    public ProductShopEntity[] newArray(int size) {
                        return new ProductShopEntity[size];
                    }
                };
            }

            /**
             * Extension data for RankInfoEntity.productExt. recommendType is an int carried with
             * writeInt, unlike most number-like values in this file, which are strings; it
             * defaults to 0 when unset.
             */
            public static class ProductExtEntity implements Parcelable {
                public String shipType;
                public boolean isIous;

                public int recommendType;
                public Map<String, String> productBusinessName;
                public String promotionEndTimeSpan;
                public String championDesc;

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Order is shipType, isIous, recommendType, then the productBusinessName pairs,
                 * then two strings. A null productBusinessName counts 0.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.shipType);
                    dest.writeByte(this.isIous ? (byte) 1 : (byte) 0);
                    dest.writeInt(this.recommendType);
                    ParcelMaps.write(dest, this.productBusinessName);
                    dest.writeString(this.promotionEndTimeSpan);
                    dest.writeString(this.championDesc);
                }

                public ProductExtEntity() {
                }

                /**
                 * Reads shipType, the flag byte and the int first, then rebuilds
                 * productBusinessName before the two trailing strings.
                 */
                protected ProductExtEntity(Parcel in) {
                    this.shipType = in.readString();
                    this.isIous = in.readByte() != 0;
                    this.recommendType = in.readInt();
                    // A count of 0 yields an empty map, so productBusinessName is never null on an
                    // instance built from a parcel.
                    int productBusinessNameSize = in.readInt();
                    this.productBusinessName = new HashMap<String, String>(productBusinessNameSize);
                    for (int i = 0; i < productBusinessNameSize; i++) {
                        String key = in.readString();
                        String value = in.readString();
                        this.productBusinessName.put(key, value);
                    }
                    this.promotionEndTimeSpan = in.readString();
                    this.championDesc = in.readString();
                }

                public static final Creator<ProductExtEntity> CREATOR = new Creator<ProductExtEntity>() {
                    @Override
                    public ProductExtEntity createFromParcel(Parcel source) {
                        return new ProductExtEntity(source);
                    }

                    @Override
                    public ProductExtEntity[] newArray(int size) {
                        return new ProductExtEntity[size];
                    }
                };
            }

            /**
             * Product card inside RankInfoEntity.products. Its parcel order differs from its field
             * order: jdPrice is declared before currentRank but is written after productExt.
             */
            public static class ProductsEntity implements Parcelable {
                public String wareId;
                public String imgPath;
                public String wareName;
                public boolean isShopNew;
                public Map<String, String> priorityLabel;
                public Map<String, String> productValue;
                public String jdPrice;
                public String currentRank;
                /**
                 * Resolves to the nested ProductsEntity.ProductExtEntity below, which carries only
                 * shipType, not to RankInfoEntity.ProductExtEntity.
                 */
                public ProductExtEntity productExt;

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * A null map counts 0. priorityLabel is written before productValue, and
                 * the reader keeps that order.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.wareId);
                    dest.writeString(this.imgPath);
                    dest.writeString(this.wareName);
                    dest.writeByte(this.isShopNew ? (byte) 1 : (byte) 0);
                    ParcelMaps.write(dest, this.priorityLabel);
                    ParcelMaps.write(dest, this.productValue);
                    dest.writeString(this.currentRank);
                    dest.writeParcelable(this.productExt, flags);
                    dest.writeString(this.jdPrice);
                }

                public ProductsEntity() {
                }

                /**
                 * Reads priorityLabel and then productValue. Both maps have the same shape, so
                 * swapping them on one side would not fail; it would only exchange their contents.
                 */
                protected ProductsEntity(Parcel in) {
                    this.wareId = in.readString();
                    this.imgPath = in.readString();
                    this.wareName = in.readString();
                    this.isShopNew = in.readByte() != 0;
                    int priorityLabelSize = in.readInt();
                    this.priorityLabel = new HashMap<String, String>(priorityLabelSize);
                    for (int i = 0; i < priorityLabelSize; i++) {
                        String key = in.readString();
                        String value = in.readString();
                        this.priorityLabel.put(key, value);
                    }
                    int productValueSize = in.readInt();
                    this.productValue = new HashMap<String, String>(productValueSize);
                    for (int i = 0; i < productValueSize; i++) {
                        String key = in.readString();
                        String value = in.readString();
                        this.productValue.put(key, value);
                    }
                    this.currentRank = in.readString();
                    this.productExt = in.readParcelable(ProductExtEntity.class.getClassLoader());
                    // jdPrice is read last because the writer puts it after productExt.
                    this.jdPrice = in.readString();
                }

                public static final Creator<ProductsEntity> CREATOR = new Creator<ProductsEntity>() {
                    @Override
                    public ProductsEntity createFromParcel(Parcel source) {
                        return new ProductsEntity(source);
                    }

                    @Override
                    public ProductsEntity[] newArray(int size) {
                        return new ProductsEntity[size];
                    }
                };

                /**
                 * Shares its simple name with RankInfoEntity.ProductExtEntity but is a separate
                 * class with only shipType, and its own CREATOR reads just that one string.
                 */
                public static class ProductExtEntity implements Parcelable {
                    public String shipType;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.shipType);
                    }

                    public ProductExtEntity() {
                    }

                    protected ProductExtEntity(Parcel in) {
                        this.shipType = in.readString();
                    }

                    public static final Creator<ProductExtEntity> CREATOR = new Creator<ProductExtEntity>() {
                        @Override
                        public ProductExtEntity createFromParcel(Parcel source) {
                            return new ProductExtEntity(source);
                        }

                        @Override
                        public ProductExtEntity[] newArray(int size) {
                            return new ProductExtEntity[size];
                        }
                    };
                }
            }

            /**
             * Shop extension for RankInfoEntity.shopExt. followNum is a string while recommendType
             * is an int, and the two booleans are split around the map.
             */
            public static class ShopExtEntity implements Parcelable {

                public String followNum;
                public int recommendType;
                public boolean isSelf;
                public Map<String, String> shopBusinessName;
                public String recommendIcon;
                public boolean followed;

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Order is followNum, recommendType, isSelf, the shopBusinessName pairs,
                 * recommendIcon, followed. A null shopBusinessName counts 0.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.followNum);
                    dest.writeInt(this.recommendType);
                    dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
                    ParcelMaps.write(dest, this.shopBusinessName);
                    dest.writeString(this.recommendIcon);
                    dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
                }

                public ShopExtEntity() {
                }

                /**
                 * Reads in writer order: the string, the int, a flag byte, the map, the icon
                 * string, then the last flag byte.
                 */
                protected ShopExtEntity(Parcel in) {
                    this.followNum = in.readString();
                    this.recommendType = in.readInt();
                    this.isSelf = in.readByte() != 0;
                    // shopBusinessName always ends up a HashMap, empty when the stored count is 0.
                    int shopBusinessNameSize = in.readInt();
                    this.shopBusinessName = new HashMap<String, String>(shopBusinessNameSize);
                    for (int i = 0; i < shopBusinessNameSize; i++) {
                        String key = in.readString();
                        String value = in.readString();
                        this.shopBusinessName.put(key, value);
                    }
                    this.recommendIcon = in.readString();
                    this.followed = in.readByte() != 0;
                }

                public static final Creator<ShopExtEntity> CREATOR = new Creator<ShopExtEntity>() {
                    @Override
                    public ShopExtEntity createFromParcel(Parcel source) {
                        return new ShopExtEntity(source);
                    }

                    @Override
                    public ShopExtEntity[] newArray(int size) {
                        return new ShopExtEntity[size];
                    }
                };
            }

            /**
             * Its whole parcel form is one count-and-pairs map. A null searchBusinessName
             * is written as an empty map.
             */
            public static class SearchExtEntity implements Parcelable {

                /**
                 * Never null after unparceling, since the reader always allocates it.
                 */
                public Map<String, String> searchBusinessName;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    ParcelMaps.write(dest, this.searchBusinessName);
                }

                public SearchExtEntity() {
                }

                /**
                 * The body is only the map loop. Even an empty map occupies the leading count int,
                 * so the writer must always emit that int.
                 */
                protected SearchExtEntity(Parcel in) {
                    int searchBusinessNameSize = in.readInt();
                    this.searchBusinessName = new HashMap<String, String>(searchBusinessNameSize);
                    for (int i = 0; i < searchBusinessNameSize; i++) {
                        String key = in.readString();
                        String value = in.readString();
                        this.searchBusinessName.put(key, value);
                    }
                }

                public static final Creator<SearchExtEntity> CREATOR = new Creator<SearchExtEntity>() {
                    @Override
                    public SearchExtEntity createFromParcel(Parcel source) {
                        return new SearchExtEntity(source);
                    }

                    @Override
                    public SearchExtEntity[] newArray(int size) {
                        return new SearchExtEntity[size];
                    }
                };
            }

            /**
             * Activity extension for RankInfoEntity.activityExt. endTime and restTime are kept as
             * plain strings; nothing in this class parses them.
             */
            public static class ActivityExtEntity implements Parcelable {

                public String followNum;
                public String endTime;
                public String restTime;
                public boolean isJdActivity;
                public Map<String, String> activityBusinessName;
                public String activityUrl;

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * The activityBusinessName pairs sit between isJdActivity and activityUrl. A null
                 * map counts 0.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.followNum);
                    dest.writeString(this.endTime);
                    dest.writeString(this.restTime);
                    dest.writeByte(this.isJdActivity ? (byte) 1 : (byte) 0);
                    ParcelMaps.write(dest, this.activityBusinessName);
                    dest.writeString(this.activityUrl);
                }

                public ActivityExtEntity() {
                }

                /**
                 * Reads three strings and a flag byte, then rebuilds activityBusinessName before
                 * reading activityUrl.
                 */
                protected ActivityExtEntity(Parcel in) {
                    this.followNum = in.readString();
                    this.endTime = in.readString();
                    this.restTime = in.readString();
                    this.isJdActivity = in.readByte() != 0;
                    int activityBusinessNameSize = in.readInt();
                    this.activityBusinessName = new HashMap<String, String>(activityBusinessNameSize);
                    for (int i = 0; i < activityBusinessNameSize; i++) {
                        String key = in.readString();
                        String value = in.readString();
                        this.activityBusinessName.put(key, value);
                    }
                    this.activityUrl = in.readString();
                }

                public static final Creator<ActivityExtEntity> CREATOR = new Creator<ActivityExtEntity>() {
                    @Override
                    public ActivityExtEntity createFromParcel(Parcel source) {
                        return new ActivityExtEntity(source);
                    }

                    @Override
                    public ActivityExtEntity[] newArray(int size) {
                        return new ActivityExtEntity[size];
                    }
                };
            }
        }

        /**
         * Insert card in ResultEntity.rankInsert. It can carry products, shops, talents and brands
         * lists, each of its own nested type, and each list may be null after a round trip.
         */
        public static class RankInsertEntity implements Parcelable {
            public String activityId;
            public String activityImg;
            public String activityName;
            public String activityUrl;
            public String cateId;
            public String endTime;
            public String destRankId;
            public String startTime;
            public String cateName;
            public String searchKey;
            public String titleName;
            public List<String> brandNameList;
            /**
             * Resolves to RankInsertEntity.ProductsEntity, the eight-field type with floorPrice
             * and rankCate.
             */
            public List<ProductsEntity> products;
            public String topImg;
            public String currentRank;
            public String srcRankId;
            /**
             * Elements are ShopsEntity, whose nested ProductsEntity differs from the one used by
             * the products list above.
             */
            public List<ShopsEntity> shops;
            public List<TalentsEntity> talents;
            public List<BrandEntity> brands;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes eleven strings, then brandNameList and products, three more strings, and
             * finally the shops, talents and brands lists; the constructor follows the same
             * sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.activityId);
                dest.writeString(this.activityImg);
                dest.writeString(this.activityName);
                dest.writeString(this.activityUrl);
                dest.writeString(this.cateId);
                dest.writeString(this.endTime);
                dest.writeString(this.destRankId);
                dest.writeString(this.startTime);
                dest.writeString(this.cateName);
                dest.writeString(this.searchKey);
                dest.writeString(this.titleName);
                dest.writeStringList(this.brandNameList);
                dest.writeTypedList(this.products);
                dest.writeString(this.topImg);
                dest.writeString(this.currentRank);
                dest.writeString(this.srcRankId);
                dest.writeTypedList(this.shops);
                dest.writeTypedList(this.talents);
                dest.writeTypedList(this.brands);
            }

            public RankInsertEntity() {
            }

            /**
             * Each typed list is rebuilt with its own CREATOR. Passing another type's CREATOR
             * would read a different field layout and misread everything after it.
             */
            protected RankInsertEntity(Parcel in) {
                this.activityId = in.readString();
                this.activityImg = in.readString();
                this.activityName = in.readString();
                this.activityUrl = in.readString();
                this.cateId = in.readString();
                this.endTime = in.readString();
                this.destRankId = in.readString();
                this.startTime = in.readString();
                this.cateName = in.readString();
                this.searchKey = in.readString();
                this.titleName = in.readString();
                this.brandNameList = in.createStringArrayList();
                // ProductsEntity here is RankInsertEntity.ProductsEntity, not the one in
                // RankInfoEntity or in ShopsEntity.
                this.products = in.createTypedArrayList(ProductsEntity.CREATOR);
                this.topImg = in.readString();
                this.currentRank = in.readString();
                this.srcRankId = in.readString();
                this.shops = in.createTypedArrayList(ShopsEntity.CREATOR);
                this.talents = in.createTypedArrayList(TalentsEntity.CREATOR);
                this.brands = in.createTypedArrayList(BrandEntity.CREATOR);
            }

            public static final Creator<RankInsertEntity> CREATOR = new Creator<RankInsertEntity>() {
                @Override
                public RankInsertEntity createFromParcel(Parcel source) {
                    return new RankInsertEntity(source);
                }

                @Override
                public RankInsertEntity[] newArray(int size) {
                    return new RankInsertEntity[size];
                }
            };

            /**
             * Talent card for RankInsertEntity.talents. pageView and goodsNum are ints carried
             * with writeInt, so an unset value round-trips as 0 rather than null.
             */
            public static class TalentsEntity implements Parcelable {

                public String id;
                public String mainTitle;
                public String desc;
                public int pageView;
                public int goodsNum;
                public List<String> summaryList;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.id);
                    dest.writeString(this.mainTitle);
                    dest.writeString(this.desc);
                    dest.writeInt(this.pageView);
                    dest.writeInt(this.goodsNum);
                    dest.writeStringList(this.summaryList);
                }

                public TalentsEntity() {
                }

                /**
                 * Reads the three strings, then the two ints, then the summary list, which comes
                 * back null if it was null.
                 */
                protected TalentsEntity(Parcel in) {
                    this.id = in.readString();
                    this.mainTitle = in.readString();
                    this.desc = in.readString();
                    this.pageView = in.readInt();
                    this.goodsNum = in.readInt();
                    this.summaryList = in.createStringArrayList();
                }

                public static final Creator<TalentsEntity> CREATOR = new Creator<TalentsEntity>() {
                    @Override
                    public TalentsEntity createFromParcel(Parcel source) {
                        return new TalentsEntity(source);
                    }

                    @Override
                    public TalentsEntity[] newArray(int size) {
                        return new TalentsEntity[size];
                    }
                };
            }

            /**
             * Shop card for RankInsertEntity.shops. It declares its own ShopExt and ProductsEntity
             * nested types instead of reusing the RankInfoEntity ones.
             */
            public static class ShopsEntity implements Parcelable {
                public String shopId;
                public String shopName;
                public String shopLogo;
                /**
                 * ShopExt is the three-field type nested below, not RankInfoEntity.ShopExtEntity.
                 */
                public ShopExt shopExt;
                public String currentRank;
                /**
                 * Resolves to ShopsEntity.ProductsEntity, which carries only imgPath and wareId.
                 */
                public List<ProductsEntity> products;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.shopId);
                    dest.writeString(this.shopName);
                    dest.writeString(this.shopLogo);
                    dest.writeParcelable(this.shopExt, flags);
                    dest.writeString(this.currentRank);
                    dest.writeTypedList(this.products);
                }

                public ShopsEntity() {
                }

                /**
                 * Reads in writer order, with shopExt between shopLogo and currentRank.
                 */
                protected ShopsEntity(Parcel in) {
                    this.shopId = in.readString();
                    this.shopName = in.readString();
                    this.shopLogo = in.readString();
                    this.shopExt = in.readParcelable(ShopExt.class.getClassLoader());
                    this.currentRank = in.readString();
                    // Uses ShopsEntity.ProductsEntity.CREATOR, which matches that type's
                    // two-string writer.
                    this.products = in.createTypedArrayList(ProductsEntity.CREATOR);
                }

                public static final Creator<ShopsEntity> CREATOR = new Creator<ShopsEntity>() {
                    @Override
                    public ShopsEntity createFromParcel(Parcel source) {
                        return new ShopsEntity(source);
                    }

                    @Override
                    public ShopsEntity[] newArray(int size) {
                        return new ShopsEntity[size];
                    }
                };

                /**
                 * Shop extension held by ShopsEntity.shopExt: two flag bytes followed by the
                 * business-name map.
                 */
                public static class ShopExt implements Parcelable {
                    public boolean followed;
                    public boolean isSelf;
                    public Map<String, String> shopBusinessName;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * shopBusinessName's count, 0 when null, precedes the pairs.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
                        dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
                        ParcelMaps.write(dest, this.shopBusinessName);
                    }

                    public ShopExt() {
                    }

                    /**
                     * followed is read before isSelf, matching the writer; swapping the two reads
                     * would exchange the flags without any error.
                     */
                    protected ShopExt(Parcel in) {
                        this.followed = in.readByte() != 0;
                        this.isSelf = in.readByte() != 0;
                        int shopBusinessNameSize = in.readInt();
                        this.shopBusinessName = new HashMap<String, String>(shopBusinessNameSize);
                        for (int i = 0; i < shopBusinessNameSize; i++) {
                            String key = in.readString();
                            String value = in.readString();
                            this.shopBusinessName.put(key, value);
                        }
                    }

                    public static final Creator<ShopExt> CREATOR = new Creator<ShopExt>() {
                        @Override
                        public ShopExt createFromParcel(Parcel source) {
                            return new ShopExt(source);
                        }

                        @Override
                        public ShopExt[] newArray(int size) {
                            return new ShopExt[size];
                        }
                    };
                }

                /**
                 * Two strings written with imgPath before wareId. This is the reverse of the other
                 * two ProductsEntity types, which write wareId first, so copying their read order
                 * here would exchange the values.
                 */
                public static class ProductsEntity implements Parcelable {
                    public String imgPath;
                    public String wareId;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.imgPath);
                        dest.writeString(this.wareId);
                    }

                    public ProductsEntity() {
                    }

                    /**
                     * Reads imgPath first to match writeToParcel.
                     */
                    protected ProductsEntity(Parcel in) {
                        this.imgPath = in.readString();
                        this.wareId = in.readString();
                    }

                    public static final Creator<ProductsEntity> CREATOR = new Creator<ProductsEntity>() {
                        @Override
                        public ProductsEntity createFromParcel(Parcel source) {
                            return new ProductsEntity(source);
                        }

                        @Override
                        public ProductsEntity[] newArray(int size) {
                            return new ProductsEntity[size];
                        }
                    };
                }
            }

            /**
             * Product entry for RankInsertEntity.products. It has floorPrice and rankCate but no
             * priorityLabel or productExt.
             */
            public static class ProductsEntity implements Parcelable {
                public String wareId;
                public String imgPath;
                public String wareName;
                public String jdPrice;
                public String floorPrice;
                public Map<String, String> productValue;
                public String currentRank;
                public RankCate rankCate;

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * productValue's pairs, none when null, sit between floorPrice and currentRank.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.wareId);
                    dest.writeString(this.imgPath);
                    dest.writeString(this.wareName);
                    dest.writeString(this.jdPrice);
                    dest.writeString(this.floorPrice);
                    ParcelMaps.write(dest, this.productValue);
                    dest.writeString(this.currentRank);
                    dest.writeParcelable(this.rankCate, flags);
                }

                public ProductsEntity() {
                }

                /**
                 * Reads the five strings, rebuilds productValue, then reads currentRank and
                 * rankCate.
                 */
                protected ProductsEntity(Parcel in) {
                    this.wareId = in.readString();
                    this.imgPath = in.readString();
                    this.wareName = in.readString();
                    this.jdPrice = in.readString();
                    this.floorPrice = in.readString();
                    int productValueSize = in.readInt();
                    this.productValue = new HashMap<String, String>(productValueSize);
                    for (int i = 0; i < productValueSize; i++) {
                        String key = in.readString();
                        String value = in.readString();
                        this.productValue.put(key, value);
                    }
                    this.currentRank = in.readString();
                    // Null when the writer had no rankCate, since writeParcelable recorded a null
                    // marker.
                    this.rankCate = in.readParcelable(RankCate.class.getClassLoader());
                }

                public static final Creator<ProductsEntity> CREATOR = new Creator<ProductsEntity>() {
                    @Override
                    public ProductsEntity createFromParcel(Parcel source) {
                        return new ProductsEntity(source);
                    }

                    @Override
                    public ProductsEntity[] newArray(int size) {
                        return new ProductsEntity[size];
                    }
                };
            }

            /**
             * Brand entry for RankInsertEntity.brands, written as brandId then brandName.
             */
            public static class BrandEntity implements Parcelable {
                public String brandId;
                public String brandName;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.brandId);
                    dest.writeString(this.brandName);
                }

                public BrandEntity() {
                }

                protected BrandEntity(Parcel in) {
                    this.brandId = in.readString();
                    this.brandName = in.readString();
                }

                public static final Creator<BrandEntity> CREATOR = new Creator<BrandEntity>() {
                    @Override
                    public BrandEntity createFromParcel(Parcel source) {
                        return new BrandEntity(source);
                    }

                    @Override
                    public BrandEntity[] newArray(int size) {
                        return new BrandEntity[size];
                    }
                };
            }
        }

        /**
         * Four strings for ResultEntity.refreshTime. The field named refreshTime lives inside the
         * object that ResultEntity also calls refreshTime. All values stay strings and are not
         * parsed here.
         */
        public static class RefreshTimeEntity implements Parcelable {
            public String refreshTime;
            public String restTime;
            public String bottomPrompt;
            public String topPrompt;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.refreshTime);
                dest.writeString(this.restTime);
                dest.writeString(this.bottomPrompt);
                dest.writeString(this.topPrompt);
            }

            public RefreshTimeEntity() {
            }

            /**
             * Reads the four strings in the order they were written.
             */
            protected RefreshTimeEntity(Parcel in) {
                this.refreshTime = in.readString();
                this.restTime = in.readString();
                this.bottomPrompt = in.readString();
                this.topPrompt = in.readString();
            }

            public static final Creator<RefreshTimeEntity> CREATOR = new Creator<RefreshTimeEntity>() {
                @Override
                public RefreshTimeEntity createFromParcel(Parcel source) {
                    return new RefreshTimeEntity(source);
                }

                @Override
                public RefreshTimeEntity[] newArray(int size) {
                    return new RefreshTimeEntity[size];
                }
            };
        }

        /**
         * Extension maps for ResultEntity.rankExt. activityRankExt is always written before
         * talentRankExt, and a null one is written as an empty map.
         */
        public static class RankExtEntity implements Parcelable {
            public Map<String, String> activityRankExt;
            public Map<String, String> talentRankExt;
            /**
             * Written after both maps and may be null after reading.
             */
            public SingleHotRankExt singleHotRankExt;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                ParcelMaps.write(dest, this.activityRankExt);
                ParcelMaps.write(dest, this.talentRankExt);
                dest.writeParcelable(this.singleHotRankExt, flags);
            }

            public RankExtEntity() {
            }

            /**
             * Reads activityRankExt first and talentRankExt second, each as a count followed by
             * pairs, and only then the nested parcelable.
             */
            protected RankExtEntity(Parcel in) {
                int activityRankExtSize = in.readInt();
                this.activityRankExt = new HashMap<String, String>(activityRankExtSize);
                for (int i = 0; i < activityRankExtSize; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    this.activityRankExt.put(key, value);
                }
                // The second count starts right after the first map's last value, so a wrong first
                // count would also corrupt this map.
                int talentRankExtSize = in.readInt();
                this.talentRankExt = new HashMap<String, String>(talentRankExtSize);
                for (int i = 0; i < talentRankExtSize; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    this.talentRankExt.put(key, value);
                }
                this.singleHotRankExt = in.readParcelable(SingleHotRankExt.class.getClassLoader());
            }

            public static final Creator<RankExtEntity> CREATOR = new Creator<RankExtEntity>() {
                @Override
                public RankExtEntity createFromParcel(Parcel source) {
                    return new RankExtEntity(source);
                }

                @Override
                public RankExtEntity[] newArray(int size) {
                    return new RankExtEntity[size];
                }
            };
        }

        /**
         * Holds two icon strings for RankExtEntity.singleHotRankExt, plusPriceIcon written first.
         */
        public static class SingleHotRankExt implements Parcelable {
            public String plusPriceIcon;
            public String secKillPriceIcon;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.plusPriceIcon);
                dest.writeString(this.secKillPriceIcon);
            }

            public SingleHotRankExt() {
            }

            protected SingleHotRankExt(Parcel in) {
                this.plusPriceIcon = in.readString();
                this.secKillPriceIcon = in.readString();
            }

            public static final Creator<SingleHotRankExt> CREATOR = new Creator<SingleHotRankExt>() {
                @Override
                public SingleHotRankExt createFromParcel(Parcel source) {
                    return new SingleHotRankExt(source);
                }

                @Override
                public SingleHotRankExt[] newArray(int size) {
                    return new SingleHotRankExt[size];
                }
            };
        }

        /**
         * Share text and link for ResultEntity.shareInfo, carried as three strings in title,
         * content, url order.
         */
        public static class ShareInfoEntity implements Parcelable {
            public String shareTitle;
            public String shareContent;
            public String shareUrl;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.shareTitle);
                dest.writeString(this.shareContent);
                dest.writeString(this.shareUrl);
            }

            public ShareInfoEntity() {
            }

            protected ShareInfoEntity(Parcel in) {
                this.shareTitle = in.readString();
                this.shareContent = in.readString();
                this.shareUrl = in.readString();
            }

            public static final Creator<ShareInfoEntity> CREATOR = new Creator<ShareInfoEntity>() {
                @Override
                public ShareInfoEntity createFromParcel(Parcel source) {
                    return new ShareInfoEntity(source);
                }

                @Override
                public ShareInfoEntity[] newArray(int size) {
                    return new ShareInfoEntity[size];
                }
            };
        }

        /**
         * Guide extension for ResultEntity.guideExt. readCount is a string, and a null
         * guideBusinessName is written as an empty map.
         */
        public static class GuideExtEntity implements Parcelable {
            public String readCount;
            public Map<String, String> guideBusinessName;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.readCount);
                ParcelMaps.write(dest, this.guideBusinessName);
            }

            public GuideExtEntity() {
            }

            /**
             * readCount is read as a string before the map count, matching the writer.
             */
            protected GuideExtEntity(Parcel in) {
                this.readCount = in.readString();
                int guideBusinessNameSize = in.readInt();
                this.guideBusinessName = new HashMap<String, String>(guideBusinessNameSize);
                for (int i = 0; i < guideBusinessNameSize; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    this.guideBusinessName.put(key, value);
                }
            }

            public static final Creator<GuideExtEntity> CREATOR = new Creator<GuideExtEntity>() {
                @Override
                public GuideExtEntity createFromParcel(Parcel source) {
                    return new GuideExtEntity(source);
                }

                @Override
                public GuideExtEntity[] newArray(int size) {
                    return new GuideExtEntity[size];
                }
            };
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes code, isSuccess, result and then offSet. The reader must follow this order, not the
     * declaration order in which offSet comes first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        // The whole ResultEntity tree is written inline at this point, so offSet comes only after
        // every nested object and list.
        dest.writeParcelable(this.result, flags);
        dest.writeString(this.offSet);
    }

    public RankInfo() {
    }

    /**
     * Reads in writer order. offSet can only be read after ResultEntity's constructor has consumed
     * the entire nested tree.
     */
    protected RankInfo(Parcel in) {
        this.code = in.readString();
        this.isSuccess = in.readByte() != 0;
        // A null result reads back as null. Otherwise the class name stored by writeParcelable is
        // resolved with ResultEntity's loader.
        this.result = in.readParcelable(ResultEntity.class.getClassLoader());
        this.offSet = in.readString();
    }

    public static final Parcelable.Creator<RankInfo> CREATOR = new Parcelable.Creator<RankInfo>() {
        @Override
        public RankInfo createFromParcel(Parcel source) {
            return new RankInfo(source);
        }

        @Override
        public RankInfo[] newArray(int size) {
            return new RankInfo[size];
        }
    };

    /**
     * Category pair declared on RankInfo itself and used by RankInfoEntity.rankCate and
     * RankInsertEntity.ProductsEntity.rankCate.
     */
    public static class RankCate implements Parcelable {
        public String cateId;
        public String cateName;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cateId);
            dest.writeString(this.cateName);
        }

        public RankCate() {
        }

        /**
         * cateId is read before cateName, as written.
         */
        protected RankCate(Parcel in) {
            this.cateId = in.readString();
            this.cateName = in.readString();
        }

        public static final Parcelable.Creator<RankCate> CREATOR = new Parcelable.Creator<RankCate>() {
            @Override
            public RankCate createFromParcel(Parcel source) {
                return new RankCate(source);
            }

            @Override
            public RankCate[] newArray(int size) {
                return new RankCate[size];
            }
        };
    }
}
