/*
 * Holds a ranking response as a tree of data objects: RankHome wraps a code, a success flag and a
 * ResultEntity whose floors hold rank entries, which in turn hold sub-categories, products, hot
 * searches, shops and activities. Every class implements Parcelable so the whole tree can be
 * flattened into an Android Parcel and rebuilt, each writeToParcel paired with a Parcel
 * constructor that must read the same values in the same order. Lists travel through
 * writeTypedList and createTypedArrayList with the element class's CREATOR, single children
 * through writeParcelable and readParcelable. Four distinct nested classes share the name
 * ProductsEntity, each with its own field layout.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.jd.framework.json.anotation.JSONField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Top of the tree; its public fields are set directly, and the no-argument constructor leaves code
 * and result null and isSuccess false.
 */
public class RankHome implements Parcelable {

    public String code;
    public boolean isSuccess;
    public ResultEntity result;

    public RankHome(){}

    @Override
    public int describeContents() {
        // Zero says the flattened content holds no file descriptors, only strings, bytes, ints and
        // nested parcelables; every class in this file returns the same.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order code, flag, result is the wire layout; the Parcel constructor must read in
        // this same order or values land in the wrong fields.
        dest.writeString(this.code);
        // The flag goes out as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isSuccess ? (byte) 1 : (byte) 0);
        // writeParcelable stores the class name before the contents, and a null result is written
        // as a null marker that reads back as null.
        dest.writeParcelable(this.result, flags);
    }

    protected RankHome(Parcel in) {
        this.code = in.readString();
        this.isSuccess = in.readByte() != 0;
        // The class loader resolves the class name stored by writeParcelable; readParcelable then
        // builds the object through that class's CREATOR.
        this.result = in.readParcelable(ResultEntity.class.getClassLoader());
    }

    /**
     * Parcel looks this public static final field up by reflection; the creator itself lives in
     * RankHomeCreator.
     */
    public static final Parcelable.Creator<RankHome> CREATOR = new RankHomeCreator();


    /**
     * Wraps the list of floors; its whole Parcel form is that one typed list.
     */
    public static class ResultEntity implements Parcelable {

        public List<RankFloorsEntity> rankFloors;

        /**
         * This and the nine classes below are empty and abstract, so they cannot be instantiated
         * and carry no data; only their Class objects are usable, for example as a
         * RankFloorsEntity typeClass value.
         */
        public abstract static class TypeInvalid {
        }

        public abstract static class TypeFooter {
        }

        public abstract static class TypeSaveMoney {
        }

        public abstract static class TypeRecommend {
        }

        public abstract static class TypeGuide {
        }

        public abstract static class TypeAuthority {
        }

        public abstract static class TypeHot {
        }

        public abstract static class TypeShop {
        }

        public abstract static class TypeHint {
        }

        public abstract static class TypeBanner {
        }

        public ResultEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the size then each element's own fields without class names; a
            // null list is written as size -1 and reads back as null, not as an empty list.
            dest.writeTypedList(this.rankFloors);
        }

        protected ResultEntity(Parcel in) {
            // Pairs with writeTypedList above: createTypedArrayList returns an ArrayList filled
            // through RankFloorsEntity.CREATOR, or null when the stored size is -1.
            this.rankFloors = in.createTypedArrayList(RankFloorsEntity.CREATOR);
        }

        public static final Parcelable.Creator<ResultEntity> CREATOR = new RankHomeResultEntityCreator();

        /**
         * One floor of the page, with display strings and a list of rank entries. Cloneable lets
         * Object.clone copy it, but only shallowly, so rankInfo and rankLinkage would be shared
         * between original and copy.
         */
        public static class RankFloorsEntity implements Parcelable,Cloneable {
            /**
             * Held as a raw Class and sent through writeSerializable, which works because Class
             * implements Serializable.
             */
            public Class typeClass;
            public String rankTitle;
            public String rankId;
            public String banner;
            public String rankIcon;
            public ArrayList<String> rankLinkage;
            public String readCount;
            public String activeUrl;
            public String shopGuideId;
            public List<RankInfoEntity> rankInfo;

            public void setRankId(String id) {
                rankId = id;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Layout is typeClass, rankId, rankTitle, banner, rankIcon, rankLinkage,
                // readCount, activeUrl, shopGuideId, rankInfo. rankId goes before rankTitle
                // although the fields are declared the other way round; only this write order and
                // the read order below have to agree.
                dest.writeSerializable(this.typeClass);
                dest.writeString(this.rankId);
                dest.writeString(this.rankTitle);
                dest.writeString(this.banner);
                dest.writeString(this.rankIcon);
                // writeStringList writes a count then each string; a null list is written as -1.
                dest.writeStringList(this.rankLinkage);
                dest.writeString(this.readCount);
                dest.writeString(this.activeUrl);
                dest.writeString(this.shopGuideId);
                dest.writeTypedList(this.rankInfo);
            }

            protected RankFloorsEntity(Parcel in) {
                // readSerializable returns Object, hence the cast; a null typeClass comes back as
                // null.
                this.typeClass = (Class) in.readSerializable();
                this.rankId = in.readString();
                this.rankTitle = in.readString();
                this.banner = in.readString();
                this.rankIcon = in.readString();
                // createStringArrayList yields an ArrayList, matching the declared type of
                // rankLinkage, or null for a list written as null.
                this.rankLinkage = in.createStringArrayList();
                this.readCount = in.readString();
                this.activeUrl = in.readString();
                this.shopGuideId = in.readString();
                // RankInfoEntity.CREATOR is the package-private RankInfoEntityCreator.
                this.rankInfo = in.createTypedArrayList(RankInfoEntity.CREATOR);
            }

            public RankFloorsEntity() {

            }

            public static final Parcelable.Creator<RankFloorsEntity> CREATOR = new RankFloorsEntityCreator();

            /**
             * A single rank entry: category fields, optional lists of sub-categories, products,
             * hot searches, shops and activities, and banner and time strings. Any list may be
             * null, and Parcel round-trips nulls as nulls.
             */
            public static class RankInfoEntity implements Parcelable {
                public String cateId;
                public String cateName;
                public ArrayList<SubCatesEntity> subCates;
                public String id;
                public String mainTitle;
                public String desc;
                public String pageView;
                public String goodsNum;
                public List<String> summaryList;
                public String tagId;
                /**
                 * Unqualified ProductsEntity here resolves to RankInfoEntity.ProductsEntity, the
                 * sixteen-field class declared at the end of this class, not to the same-named
                 * classes nested inside ActivitiesEntity, HotSearchEntity or ShopInfoEntity.
                 */
                public List<ProductsEntity> products;
                public List<HotSearchEntity> hotSearch;
                public List<ShopInfoEntity> shopInfo;
                public List<ActivitiesEntity> activities;
                public String bannerImg;
                public String bannerTitle;
                public String bannerType;
                public String bannerUrl;
                /**
                 * Both times stay plain strings; nothing in this class parses them.
                 */
                public String beginTime;
                public String endTime;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Twenty values in declaration order, ending with six banner and time strings;
                    // the constructor below mirrors it value by value, so a new field has to go in
                    // at the same position on both sides.
                    dest.writeString(this.cateId);
                    dest.writeString(this.cateName);
                    dest.writeTypedList(this.subCates);
                    dest.writeString(this.id);
                    dest.writeString(this.mainTitle);
                    dest.writeString(this.desc);
                    dest.writeString(this.pageView);
                    dest.writeString(this.goodsNum);
                    dest.writeStringList(this.summaryList);
                    dest.writeString(this.tagId);
                    // Each list is written with its own element class and read with that class's
                    // CREATOR, so swapping two of these lines on one side only would hand one
                    // class's bytes to another class's reader.
                    dest.writeTypedList(this.products);
                    dest.writeTypedList(this.hotSearch);
                    dest.writeTypedList(this.shopInfo);
                    dest.writeTypedList(this.activities);
                    dest.writeString(this.bannerImg);
                    dest.writeString(this.bannerTitle);
                    dest.writeString(this.bannerType);
                    dest.writeString(this.bannerUrl);
                    dest.writeString(this.beginTime);
                    dest.writeString(this.endTime);
                }

                public RankInfoEntity() {
                }

                protected RankInfoEntity(Parcel in) {
                    this.cateId = in.readString();
                    this.cateName = in.readString();
                    // subCates is declared as ArrayList, which is what createTypedArrayList
                    // returns.
                    this.subCates = in.createTypedArrayList(SubCatesEntity.CREATOR);
                    this.id = in.readString();
                    this.mainTitle = in.readString();
                    this.desc = in.readString();
                    this.pageView = in.readString();
                    this.goodsNum = in.readString();
                    this.summaryList = in.createStringArrayList();
                    this.tagId = in.readString();
                    // This CREATOR is RankInfoEntity.ProductsEntity's, matching the element type
                    // written for products.
                    this.products = in.createTypedArrayList(ProductsEntity.CREATOR);
                    this.hotSearch = in.createTypedArrayList(HotSearchEntity.CREATOR);
                    this.shopInfo = in.createTypedArrayList(ShopInfoEntity.CREATOR);
                    // ActivitiesEntity.CREATOR is the separate ActivitiesEntityCreator class.
                    this.activities = in.createTypedArrayList(ActivitiesEntity.CREATOR);
                    this.bannerImg = in.readString();
                    this.bannerTitle = in.readString();
                    this.bannerType = in.readString();
                    this.bannerUrl = in.readString();
                    this.beginTime = in.readString();
                    this.endTime = in.readString();
                }

                public static final Parcelable.Creator<RankInfoEntity> CREATOR = new RankInfoEntityCreator();

                /**
                 * A child category as an id and name pair, parceled as two strings in that order.
                 */
                public static class SubCatesEntity implements Parcelable {
                    public String cateId;
                    public String cateName;

                    public SubCatesEntity() {
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.cateId);
                        dest.writeString(this.cateName);
                    }

                    protected SubCatesEntity(Parcel in) {
                        this.cateId = in.readString();
                        this.cateName = in.readString();
                    }

                    /**
                     * Bare Creator resolves to Parcelable.Creator because the class implements
                     * Parcelable; this anonymous creator plays the same role as the separate
                     * creator classes used elsewhere.
                     */
                    public static final Creator<SubCatesEntity> CREATOR = new Creator<SubCatesEntity>() {
                        @Override
                        public SubCatesEntity createFromParcel(Parcel source) {
                            return new SubCatesEntity(source);
                        }

                        @Override
                        public SubCatesEntity[] newArray(int size) {
                            return new SubCatesEntity[size];
                        }
                    };
                }

                /**
                 * An activity with brand, follow and timing strings, an int flag and its own
                 * product list, whose element type is ActivitiesEntity.ProductsEntity.
                 */
                public static class ActivitiesEntity implements Parcelable {
                    public String activityId;
                    public String activityName;
                    public String brandList;
                    public List<String> brandNameList;
                    public String followNum;
                    public String activityEndTimeSpan;
                    public String activityNote;
                    /**
                     * An int rather than a boolean, so it goes through writeInt and keeps any
                     * value, not just 0 or 1.
                     */
                    public int isJdActivity;
                    public String cateId;
                    public String cateName;
                    public String currentRank;
                    /**
                     * Inside ActivitiesEntity, ProductsEntity names the nested two-field class
                     * below, which hides RankInfoEntity.ProductsEntity.
                     */
                    public List<ProductsEntity> products;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Twelve values in declaration order; the int sits between activityNote
                        // and cateId and must stay there on both sides.
                        dest.writeString(this.activityId);
                        dest.writeString(this.activityName);
                        dest.writeString(this.brandList);
                        dest.writeStringList(this.brandNameList);
                        dest.writeString(this.followNum);
                        dest.writeString(this.activityEndTimeSpan);
                        dest.writeString(this.activityNote);
                        dest.writeInt(this.isJdActivity);
                        dest.writeString(this.cateId);
                        dest.writeString(this.cateName);
                        dest.writeString(this.currentRank);
                        dest.writeTypedList(this.products);
                    }

                    public ActivitiesEntity() {
                    }

                    protected ActivitiesEntity(Parcel in) {
                        this.activityId = in.readString();
                        this.activityName = in.readString();
                        this.brandList = in.readString();
                        this.brandNameList = in.createStringArrayList();
                        this.followNum = in.readString();
                        this.activityEndTimeSpan = in.readString();
                        this.activityNote = in.readString();
                        this.isJdActivity = in.readInt();
                        this.cateId = in.readString();
                        this.cateName = in.readString();
                        this.currentRank = in.readString();
                        // Uses the nested ProductsEntity.CREATOR, matching the two-string elements
                        // written above.
                        this.products = in.createTypedArrayList(ProductsEntity.CREATOR);
                    }

                    public static final Parcelable.Creator<ActivitiesEntity> CREATOR = new ActivitiesEntityCreator();

                    /**
                     * Product reference for an activity: ware id and image path, two strings on
                     * the wire in that order.
                     */
                    public static class ProductsEntity implements Parcelable {
                        public String wareId;
                        public String imgPath;

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(this.wareId);
                            dest.writeString(this.imgPath);
                        }

                        public ProductsEntity() {
                        }

                        protected ProductsEntity(Parcel in) {
                            this.wareId = in.readString();
                            this.imgPath = in.readString();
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
                 * A hot search keyword with its count, rank and products; the products use
                 * HotSearchEntity.ProductsEntity, which adds currentRank to the id and image path.
                 */
                public static class HotSearchEntity implements Parcelable {
                    public String searchKey;
                    public String searchCount;
                    public List<ProductsEntity> products;
                    public String currentRank;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order is searchKey, searchCount, products, currentRank; the list sits
                        // between strings, so the reader must consume it at exactly that position.
                        dest.writeString(this.searchKey);
                        dest.writeString(this.searchCount);
                        dest.writeTypedList(this.products);
                        dest.writeString(this.currentRank);
                    }

                    public HotSearchEntity() {
                    }

                    protected HotSearchEntity(Parcel in) {
                        this.searchKey = in.readString();
                        this.searchCount = in.readString();
                        this.products = in.createTypedArrayList(ProductsEntity.CREATOR);
                        this.currentRank = in.readString();
                    }

                    public static final Parcelable.Creator<HotSearchEntity> CREATOR = new Parcelable.Creator<HotSearchEntity>() {
                        @Override
                        public HotSearchEntity createFromParcel(Parcel source) {
                            return new HotSearchEntity(source);
                        }

                        @Override
                        public HotSearchEntity[] newArray(int size) {
                            return new HotSearchEntity[size];
                        }
                    };

                    /**
                     * Three strings on the wire: wareId, imgPath, currentRank.
                     */
                    public static class ProductsEntity implements Parcelable {
                        public String wareId;
                        public String imgPath;
                        public String currentRank;

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(this.wareId);
                            dest.writeString(this.imgPath);
                            dest.writeString(this.currentRank);
                        }

                        public ProductsEntity() {
                        }

                        protected ProductsEntity(Parcel in) {
                            this.wareId = in.readString();
                            this.imgPath = in.readString();
                            this.currentRank = in.readString();
                        }

                        public static final Parcelable.Creator<ProductsEntity> CREATOR = new Parcelable.Creator<ProductsEntity>() {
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
                 * A shop with name, logo, vendor id, rank, two flags, a list of
                 * ShopInfoEntity.ProductsEntity and an optional ShopExt.
                 */
                public static class ShopInfoEntity implements Parcelable {
                    public String shopId;
                    public String shopName;
                    public String shopLogo;
                    public List<ProductsEntity> products;
                    public String venderId;
                    public String currentRank;
                    public boolean isNew;
                    public boolean isOperate;
                    public ShopExt shopExt;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Nine values; the two booleans go out as single bytes after currentRank,
                        // and shopExt goes last through writeParcelable, so a null shopExt reads
                        // back as null.
                        dest.writeString(this.shopId);
                        dest.writeString(this.shopName);
                        dest.writeString(this.shopLogo);
                        dest.writeTypedList(this.products);
                        dest.writeString(this.venderId);
                        dest.writeString(this.currentRank);
                        dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
                        dest.writeByte(this.isOperate ? (byte) 1 : (byte) 0);
                        dest.writeParcelable(this.shopExt, flags);
                    }

                    public ShopInfoEntity() {
                    }

                    protected ShopInfoEntity(Parcel in) {
                        this.shopId = in.readString();
                        this.shopName = in.readString();
                        this.shopLogo = in.readString();
                        this.products = in.createTypedArrayList(ProductsEntity.CREATOR);
                        this.venderId = in.readString();
                        this.currentRank = in.readString();
                        this.isNew = in.readByte() != 0;
                        this.isOperate = in.readByte() != 0;
                        // ShopExt's class loader resolves the class name that writeParcelable
                        // stored.
                        this.shopExt = in.readParcelable(ShopExt.class.getClassLoader());
                    }

                    public static final Parcelable.Creator<ShopInfoEntity> CREATOR = new Parcelable.Creator<ShopInfoEntity>() {
                        @Override
                        public ShopInfoEntity createFromParcel(Parcel source) {
                            return new ShopInfoEntity(source);
                        }

                        @Override
                        public ShopInfoEntity[] newArray(int size) {
                            return new ShopInfoEntity[size];
                        }
                    };

                    /**
                     * Extra shop data: a follower count as a string, followed and self flags, and
                     * a nested ShopBusinessName.
                     */
                    public static class ShopExt implements Parcelable {
                        public String followNum;
                        public boolean followed;
                        public boolean isSelf;
                        public ShopBusinessName shopBusinessName;

                        public ShopExt() {
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(this.followNum);
                            dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
                            dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
                            // Written even though ShopBusinessName has no fields, because
                            // writeParcelable still records the class name, or a null marker for
                            // null.
                            dest.writeParcelable(this.shopBusinessName, flags);
                        }

                        protected ShopExt(Parcel in) {
                            this.followNum = in.readString();
                            this.followed = in.readByte() != 0;
                            this.isSelf = in.readByte() != 0;
                            this.shopBusinessName = in.readParcelable(ShopBusinessName.class.getClassLoader());
                        }

                        public static final Parcelable.Creator<ShopExt> CREATOR = new Parcelable.Creator<ShopExt>() {
                            @Override
                            public ShopExt createFromParcel(Parcel source) {
                                return new ShopExt(source);
                            }

                            @Override
                            public ShopExt[] newArray(int size) {
                                return new ShopExt[size];
                            }
                        };

                        /**
                         * Carries no fields: a non-null instance comes back as a fresh empty
                         * object and null stays null, since only the class name or null marker
                         * goes into the Parcel.
                         */
                        public static class ShopBusinessName implements Parcelable {

                            @Override
                            public int describeContents() {
                                return 0;
                            }

                            /**
                             * Writes nothing, and the Parcel constructor reads nothing, which
                             * keeps the two sides in step.
                             */
                            @Override
                            public void writeToParcel(Parcel dest, int flags) {
                            }

                            public ShopBusinessName() {
                            }

                            protected ShopBusinessName(Parcel in) {
                            }

                            public static final Parcelable.Creator<ShopBusinessName> CREATOR = new Parcelable.Creator<ShopBusinessName>() {
                                @Override
                                public ShopBusinessName createFromParcel(Parcel source) {
                                    return new ShopBusinessName(source);
                                }

                                @Override
                                public ShopBusinessName[] newArray(int size) {
                                    return new ShopBusinessName[size];
                                }
                            };
                        }
                    }

                    /**
                     * Shop product: id, image, two price strings and two flags, parceled as four
                     * strings and two bytes interleaved in declaration order.
                     */
                    public static class ProductsEntity implements Parcelable {
                        public String wareId;
                        public String imgPath;
                        public String jdPrice;
                        /**
                         * The annotation maps the JSON key new, a reserved word in Java, onto this
                         * field.
                         */
                        @JSONField(name = "new")
                        public boolean newX;
                        public String mPrice;
                        public boolean isShopNew;

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(this.wareId);
                            dest.writeString(this.imgPath);
                            dest.writeString(this.jdPrice);
                            // The byte for newX sits between jdPrice and mPrice, and the reader
                            // expects it exactly there.
                            dest.writeByte(this.newX ? (byte) 1 : (byte) 0);
                            dest.writeString(this.mPrice);
                            dest.writeByte(this.isShopNew ? (byte) 1 : (byte) 0);
                        }

                        public ProductsEntity() {
                        }

                        protected ProductsEntity(Parcel in) {
                            this.wareId = in.readString();
                            this.imgPath = in.readString();
                            this.jdPrice = in.readString();
                            this.newX = in.readByte() != 0;
                            this.mPrice = in.readString();
                            this.isShopNew = in.readByte() != 0;
                        }

                        public static final Parcelable.Creator<ProductsEntity> CREATOR = new Parcelable.Creator<ProductsEntity>() {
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
                 * The full product record for a rank entry: twelve strings, an int, then three
                 * optional nested parcelables for extension, shop and value data.
                 */
                public static class ProductsEntity implements Parcelable {
                    public String wareId;
                    public String imgPath;
                    public String wareName;
                    public String currentRank;
                    public String saleScore;
                    public String jdPrice;
                    public String discountScore;
                    public String promotionEndTimeSpan;
                    public String pcPrice;
                    public String floorPrice;
                    public String priceDownScore;
                    public String tag;
                    /**
                     * An int here; ProductExt has a separate String field of the same name, and
                     * the two are parceled independently.
                     */
                    public int recommendType;
                    public ProductExt productExt;
                    public ProductShop productShop;
                    public ProductValue productValue;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Layout is twelve strings in declaration order, recommendType as an int,
                        // then productExt, productShop and productValue, each through
                        // writeParcelable so any of the three may be null.
                        dest.writeString(this.wareId);
                        dest.writeString(this.imgPath);
                        dest.writeString(this.wareName);
                        dest.writeString(this.currentRank);
                        dest.writeString(this.saleScore);
                        dest.writeString(this.jdPrice);
                        dest.writeString(this.discountScore);
                        dest.writeString(this.promotionEndTimeSpan);
                        dest.writeString(this.pcPrice);
                        dest.writeString(this.floorPrice);
                        dest.writeString(this.priceDownScore);
                        dest.writeString(this.tag);
                        dest.writeInt(this.recommendType);
                        dest.writeParcelable(this.productExt, flags);
                        dest.writeParcelable(this.productShop, flags);
                        dest.writeParcelable(this.productValue, flags);
                    }

                    public ProductsEntity() {
                    }

                    protected ProductsEntity(Parcel in) {
                        this.wareId = in.readString();
                        this.imgPath = in.readString();
                        this.wareName = in.readString();
                        this.currentRank = in.readString();
                        this.saleScore = in.readString();
                        this.jdPrice = in.readString();
                        this.discountScore = in.readString();
                        this.promotionEndTimeSpan = in.readString();
                        this.pcPrice = in.readString();
                        this.floorPrice = in.readString();
                        this.priceDownScore = in.readString();
                        this.tag = in.readString();
                        this.recommendType = in.readInt();
                        // Each readParcelable resolves the stored class name with the nested
                        // class's loader and returns null where null was written.
                        this.productExt = in.readParcelable(ProductExt.class.getClassLoader());
                        this.productShop = in.readParcelable(ProductShop.class.getClassLoader());
                        this.productValue = in.readParcelable(ProductValue.class.getClassLoader());
                    }

                    public static final Parcelable.Creator<ProductsEntity> CREATOR = new Parcelable.Creator<ProductsEntity>() {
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
                     * A string-to-string map plus a recommendType string.
                     */
                    public static class ProductExt implements Parcelable {
                        public Map<String,String> productBusinessName;
                        public String recommendType;

                        public ProductExt() {
                        }

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            // The Parcel constructor expects the map laid out as an int count
                            // followed by key and value strings alternating, pair by pair, so
                            // ParcelMaps.write has to produce exactly that layout.
                            ParcelMaps.write(dest, this.productBusinessName);
                            dest.writeString(this.recommendType);
                        }

                        protected ProductExt(Parcel in) {
                            // A zero count gives an empty map, so after reading
                            // productBusinessName is never null; a negative count makes the
                            // HashMap constructor throw IllegalArgumentException.
                            int productBusinessNameSize = in.readInt();
                            this.productBusinessName = new HashMap<String, String>(productBusinessNameSize);
                            // For a map {a=1, b=2} the reader sees the count 2, then a, 1, b, 2,
                            // and runs this loop twice.
                            for (int i = 0; i < productBusinessNameSize; i++) {
                                String key = in.readString();
                                String value = in.readString();
                                // put replaces an earlier value, so a key repeated in the Parcel
                                // keeps the last value read.
                                this.productBusinessName.put(key, value);
                            }
                            // Read after the map, so a pair count that does not match the written
                            // pairs shifts this string too.
                            this.recommendType = in.readString();
                        }

                        public static final Parcelable.Creator<ProductExt> CREATOR = new Parcelable.Creator<ProductExt>() {
                            @Override
                            public ProductExt createFromParcel(Parcel source) {
                                return new ProductExt(source);
                            }

                            @Override
                            public ProductExt[] newArray(int size) {
                                return new ProductExt[size];
                            }
                        };
                    }

                    /**
                     * Only a vendor id, parceled as one string; its CREATOR being declared before
                     * the Parcelable methods has no effect on behavior.
                     */
                    public static class ProductShop implements Parcelable {
                        public String venderId;

                        public ProductShop() {
                        }

                        protected ProductShop(Parcel in) {
                            this.venderId = in.readString();
                        }

                        public static final Parcelable.Creator<ProductShop> CREATOR = new Parcelable.Creator<ProductShop>() {
                            @Override
                            public ProductShop createFromParcel(Parcel source) {
                                return new ProductShop(source);
                            }

                            @Override
                            public ProductShop[] newArray(int size) {
                                return new ProductShop[size];
                            }
                        };

                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(this.venderId);
                        }
                    }

                    /**
                     * Only saveScore, parceled as one string.
                     */
                    public static class ProductValue implements Parcelable {
                        public String saveScore;

                        public ProductValue() {
                        }

                        protected ProductValue(Parcel in) {
                            this.saveScore = in.readString();
                        }


                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void writeToParcel(Parcel dest, int flags) {
                            dest.writeString(this.saveScore);
                        }

                        public static final Parcelable.Creator<ProductValue> CREATOR = new Parcelable.Creator<ProductValue>() {
                            @Override
                            public ProductValue createFromParcel(Parcel source) {
                                return new ProductValue(source);
                            }

                            @Override
                            public ProductValue[] newArray(int size) {
                                return new ProductValue[size];
                            }
                        };
                    }
                }
            }

        }
    }
}
