/*
 * Holds a ranked-category screen's data as a tree of plain public-field objects that Android can
 * pass between components inside a Parcel. A category has floors, each floor has ranked product
 * entries, and each entry has nested price, shop, brand, activity, ad and comment sub-objects.
 * Every Parcelable type writes its fields in writeToParcel and reads them back in a Parcel
 * constructor in the same order. Its CREATOR calls that constructor, and parents hand nested
 * objects on through writeTypedList/createTypedArrayList or writeParcelable/readParcelable. A
 * Parcel carries no field names, so each value is found only by how many values came before it,
 * and any change to one side must be mirrored on the other. The three Cloneable types make shallow
 * copies that share lists and nested objects with the original.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of the tree: one category with its list of ranking floors. The public no-argument
 * constructor leaves every field null, while the Parcel constructor fills the fields in the order
 * writeToParcel wrote them.
 */
public class RankCateIntermediate implements Parcelable {

    public String cateId;
    public String cateName;
    /**
     * Sent as a typed list, so a null list is rebuilt as null and an empty list as an empty
     * ArrayList, because writeTypedList marks a null list and createTypedArrayList honours that
     * mark.
     */
    public List<RankCateInterFloorsEntity> rankFloors;

    public RankCateIntermediate() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field here holds a file descriptor, the only special content that
        // Parcelable flags report; the same holds for every type in this tree.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order cateId, cateName, rankFloors is the contract the Parcel constructor reads
        // back; swapping the two writeString calls would raise no error but would put the name
        // into the id field on the receiving side.
        dest.writeString(this.cateId);
        dest.writeString(this.cateName);
        dest.writeTypedList(this.rankFloors);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Being protected, it is reached from outside
     * the class hierarchy only through CREATOR.
     */
    protected RankCateIntermediate(Parcel in) {
        this.cateId = in.readString();
        this.cateName = in.readString();
        // Each element is built by the floor class's CREATOR, which in turn rebuilds that floor's
        // product list, so one call here restores the whole subtree.
        this.rankFloors = in.createTypedArrayList(RankCateInterFloorsEntity.CREATOR);
    }

    /**
     * Android finds this static field by name when unparcelling; newArray supplies correctly typed
     * arrays for callers that read Parcelables into arrays.
     */
    public static final Parcelable.Creator<RankCateIntermediate> CREATOR = new Parcelable.Creator<RankCateIntermediate>() {
        @Override
        public RankCateIntermediate createFromParcel(Parcel source) {
            return new RankCateIntermediate(source);
        }

        @Override
        public RankCateIntermediate[] newArray(int size) {
            return new RankCateIntermediate[size];
        }
    };

    /**
     * One ranking floor: its title, its id, its display count kept as a string, and the ranked
     * product entries shown under it.
     */
    public static class RankCateInterFloorsEntity implements Parcelable, Cloneable {
        public String rankTitle;
        public String rankId;
        /**
         * Kept as a String and carried through the Parcel unchanged; nothing in this class parses
         * it as a number.
         */
        public String displayNum;
        public List<RankCateInfoEntity> rankInfo;

        public RankCateInterFloorsEntity() {
        }

        /**
         * Object.clone copies field values, so the copy shares the same rankInfo list and its
         * entries with the original, and adding to or editing that list through either object
         * shows in both. Because the class implements Cloneable, super.clone succeeds and the copy
         * is returned rather than null.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            Object o = null;
            try {
                o = super.clone();

            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return o;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // rankId is written before rankTitle, the reverse of the field declaration order; only
            // matching the constructor's read order matters, and it reads rankId first too.
            dest.writeString(this.rankId);
            dest.writeString(this.rankTitle);
            dest.writeString(this.displayNum);
            dest.writeTypedList(this.rankInfo);
        }

        protected RankCateInterFloorsEntity(Parcel in) {
            this.rankId = in.readString();
            this.rankTitle = in.readString();
            this.displayNum = in.readString();
            // RankCateInfoEntity.CREATOR rebuilds each product entry together with all of its
            // nested objects and lists.
            this.rankInfo = in.createTypedArrayList(RankCateInfoEntity.CREATOR);
        }

        public static final Creator<RankCateInterFloorsEntity> CREATOR = new Creator<RankCateInterFloorsEntity>() {
            @Override
            public RankCateInterFloorsEntity createFromParcel(Parcel source) {
                return new RankCateInterFloorsEntity(source);
            }

            @Override
            public RankCateInterFloorsEntity[] newArray(int size) {
                return new RankCateInterFloorsEntity[size];
            }
        };

        /**
         * One ranked product entry. Most values, including prices, sizes, scores and counts, are
         * strings that pass through the Parcel unchanged; booleans travel as single bytes, and
         * nested objects and lists travel through their own CREATORs.
         */
        public static class RankCateInfoEntity implements Parcelable, Cloneable {

            public String wareId;
            public String imgPath;
            public String wareName;
            public String height;
            public String width;
            public String length;
            public String weight;
            public String mPrice;
            public String jdPrice;
            public String pcPrice;
            public String plusPrice;
            public String floorPrice;
            public String shopId;
            public String venderId;
            public String shopName;
            public String shopLogo;
            public String lowInDay;
            public boolean isOperate;
            public ProductValue productValue;
            public String brandId;
            public String brandName;
            public String brandLogo;
            public String brandScore;
            // 活动、抢购
            public String activityId;
            public String activityName;
            public List<String> brandNameList;
            /**
             * Each element carries an image path, a ware id and a new-shop flag, and is sent with
             * writeTypedList, so null and empty lists stay distinct.
             */
            public List<HotEventProducts> products;
            public String activityCateId;
            public String activityCateName;
            public boolean isNew;

            public String activityType;
            public List<ActivityExtEntity> activityExt;

            public String stockNum;

            // 当前位置
            public String currentRank;

            // 排序项数据展示，展示优先级问题
            public Map<String, String> priorityLabel;
            // 广告
            public ProductExt productExt;
            public ProductShop productShop;

            // 评论信息
            public ProductComment productComment;

            public ShopExt shopExt;

            /**
             * Shallow copy as in the floor class: nested objects such as productValue, productExt,
             * productComment and shopExt, and collections such as products, activityExt and
             * priorityLabel, are shared with the original. To change one of them on the copy
             * alone, assign a new object to the copy's field first; ProductComment has its own
             * clone for this.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                Object o = null;
                try {
                    o = super.clone();

                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return o;
            }

            public RankCateInfoEntity() {
            }

            /**
             * Carries a single vendor id, written and read as one string.
             */
            public static class ProductShop implements Parcelable {
                public String venderId;

                public ProductShop() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    parcel.writeString(this.venderId);
                }

                protected ProductShop(Parcel in) {
                    this.venderId = in.readString();
                }

                public static final Creator<ProductShop> CREATOR = new Creator<ProductShop>() {
                    @Override
                    public ProductShop createFromParcel(Parcel parcel) {
                        return new ProductShop(parcel);
                    }

                    @Override
                    public ProductShop[] newArray(int i) {
                        return new ProductShop[i];
                    }
                };

            }

            /**
             * 广告信息
             */
            public static class ProductExt implements Parcelable {
                // 页面跳转url
                public String targetUrl;
                /**
                 * Fields are written in the order shipType, recommendType, international,
                 * productBusinessName, adIconUrl, targetUrl, which differs from declaration order;
                 * the Parcel constructor mirrors that write order.
                 */
                public String shipType;
                public String adIconUrl;
                public String recommendType;
                // 海外购
                public boolean international;
                /**
                 * Nested Parcelable written with writeParcelable, which records its class name
                 * first, so a null value survives the round trip as null.
                 */
                public ProductBusinessName productBusinessName;


                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.shipType);
                    dest.writeString(this.recommendType);
                    // The boolean travels as one byte, 1 for true and 0 for false; the reader
                    // treats any nonzero byte as true.
                    dest.writeByte(this.international ? (byte) 1 : (byte) 0);
                    dest.writeParcelable(this.productBusinessName, flags);
                    dest.writeString(this.adIconUrl);
                    dest.writeString(this.targetUrl);
                }

                public ProductExt() {
                }

                protected ProductExt(Parcel in) {
                    this.shipType = in.readString();
                    this.recommendType = in.readString();
                    this.international = in.readByte() != 0;
                    // readParcelable reads the class name written earlier and uses this class
                    // loader to find the CREATOR; it returns null when a null was written.
                    this.productBusinessName = in.readParcelable(ProductBusinessName.class.getClassLoader());
                    this.adIconUrl = in.readString();
                    this.targetUrl = in.readString();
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

                /**
                 * Holds one display string, written and read alone.
                 */
                public static class ProductBusinessName implements Parcelable {

                    public String recommendName;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.recommendName);
                    }

                    public ProductBusinessName() {
                    }

                    protected ProductBusinessName(Parcel in) {
                        this.recommendName = in.readString();
                    }

                    public static final Parcelable.Creator<ProductBusinessName> CREATOR = new Parcelable.Creator<ProductBusinessName>() {
                        @Override
                        public ProductBusinessName createFromParcel(Parcel source) {
                            return new ProductBusinessName(source);
                        }

                        @Override
                        public ProductBusinessName[] newArray(int size) {
                            return new ProductBusinessName[size];
                        }
                    };
                }
            }


            /**
             * 商品评论信息
             */
            public static class ProductComment implements Parcelable ,Cloneable{
                public String totalCount;// 总评论数
                public String totalCountDesc; // 总评论数格式化
                public String goodRadio;// 好评率
                public String goodRadioDesc;// 好评率格式化

                /**
                 * Unlike the other two clone methods, this one returns the result cast to
                 * ProductComment. All four fields are immutable Strings, so this shallow copy
                 * cannot be changed through the original.
                 */
                @Override
                public Object clone() throws CloneNotSupportedException {
                    ProductComment o = null;
                    try {
                        o = (ProductComment) super.clone();
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    return o;
                }

                public ProductComment() {
                }

                /**
                 * Reads the four strings in field order, matching writeToParcel one for one.
                 */
                protected ProductComment(Parcel in) {
                    this.totalCount = in.readString();
                    this.totalCountDesc = in.readString();
                    this.goodRadio = in.readString();
                    this.goodRadioDesc = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.totalCount);
                    dest.writeString(this.totalCountDesc);
                    dest.writeString(this.goodRadio);
                    dest.writeString(this.goodRadioDesc);
                }

                public static final Creator<ProductComment> CREATOR = new Creator<ProductComment>() {
                    @Override
                    public ProductComment createFromParcel(Parcel source) {
                        return new ProductComment(source);
                    }

                    @Override
                    public ProductComment[] newArray(int size) {
                        return new ProductComment[size];
                    }
                };
            }


            /**
             * Holds a single hot-score string; it is kept as text and not parsed here.
             */
            public static class ProductValue implements Parcelable {

                public String hotScore;

                public ProductValue() {
                }

                protected ProductValue(Parcel in) {
                    this.hotScore = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.hotScore);
                }

                public static final Creator<ProductValue> CREATOR = new Creator<ProductValue>() {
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

            /**
             * Writes wareId before imgPath and then the flag as a byte; the Parcel constructor
             * reads in the same order.
             */
            public static class HotEventProducts implements Parcelable {
                public String imgPath;
                public String wareId;
                public boolean isShopNew;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.wareId);
                    dest.writeString(this.imgPath);
                    dest.writeByte(this.isShopNew ? (byte) 1 : (byte) 0);
                }

                public HotEventProducts() {
                }

                protected HotEventProducts(Parcel in) {
                    this.wareId = in.readString();
                    this.imgPath = in.readString();
                    this.isShopNew = in.readByte() != 0;
                }

                public static final Parcelable.Creator<HotEventProducts> CREATOR = new Parcelable.Creator<HotEventProducts>() {
                    @Override
                    public HotEventProducts createFromParcel(Parcel source) {
                        return new HotEventProducts(source);
                    }

                    @Override
                    public HotEventProducts[] newArray(int size) {
                        return new HotEventProducts[size];
                    }
                };
            }

            /**
             * Two strings, followNumName then recommendName, in both the write and the read.
             */
            public static class ShopBusinessName implements Parcelable {

                public String followNumName;
                public String recommendName;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.followNumName);
                    dest.writeString(this.recommendName);
                }

                public ShopBusinessName() {
                }

                protected ShopBusinessName(Parcel in) {
                    this.followNumName = in.readString();
                    this.recommendName = in.readString();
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

            /**
             * Here recommendType is an int written with writeInt, while ProductExt keeps its
             * recommendType as a String; the two are unrelated in this code.
             */
            public static class ShopExt implements Parcelable {

                public boolean isSelf;
                public int recommendType;
                public ShopBusinessName shopBusinessName;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Order is isSelf byte, nested shopBusinessName, then the int; reading the int
                    // before the nested object would misread every value after it.
                    dest.writeByte(this.isSelf ? (byte) 1 : (byte) 0);
                    dest.writeParcelable(this.shopBusinessName, flags);
                    dest.writeInt(this.recommendType);
                }

                public ShopExt() {
                }

                protected ShopExt(Parcel in) {
                    this.isSelf = in.readByte() != 0;
                    this.shopBusinessName = in.readParcelable(ShopBusinessName.class.getClassLoader());
                    this.recommendType = in.readInt();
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
            }

            /**
             * Holds end time and follow count as strings, a flag and a nested name holder;
             * writeToParcel puts followNum before endTime.
             */
            public static class ActivityExtEntity implements Parcelable {
                public String endTime;
                public String followNum;
                public boolean isJdActivity;
                public ActivityBusinessName activityBusinessName;

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.followNum);
                    dest.writeString(this.endTime);
                    dest.writeByte(this.isJdActivity ? (byte) 1 : (byte) 0);
                    // Written last, so the Parcel constructor also reads it last, with
                    // readParcelable giving null if null was written.
                    dest.writeParcelable(this.activityBusinessName, flags);
                }

                public ActivityExtEntity() {
                }

                protected ActivityExtEntity(Parcel in) {
                    this.followNum = in.readString();
                    this.endTime = in.readString();
                    this.isJdActivity = in.readByte() != 0;
                    this.activityBusinessName = in.readParcelable(ActivityBusinessName.class.getClassLoader());
                }

                public static final Parcelable.Creator<ActivityExtEntity> CREATOR = new Parcelable.Creator<ActivityExtEntity>() {
                    @Override
                    public ActivityExtEntity createFromParcel(Parcel source) {
                        return new ActivityExtEntity(source);
                    }

                    @Override
                    public ActivityExtEntity[] newArray(int size) {
                        return new ActivityExtEntity[size];
                    }
                };

                /**
                 * Two strings, followNumName then activityNote, in both the write and the read.
                 */
                public static class ActivityBusinessName implements Parcelable {
                    public String followNumName;
                    public String activityNote;

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.followNumName);
                        dest.writeString(this.activityNote);
                    }

                    public ActivityBusinessName() {
                    }

                    protected ActivityBusinessName(Parcel in) {
                        this.followNumName = in.readString();
                        this.activityNote = in.readString();
                    }

                    public static final Parcelable.Creator<ActivityBusinessName> CREATOR = new Parcelable.Creator<ActivityBusinessName>() {
                        @Override
                        public ActivityBusinessName createFromParcel(Parcel source) {
                            return new ActivityBusinessName(source);
                        }

                        @Override
                        public ActivityBusinessName[] newArray(int size) {
                            return new ActivityBusinessName[size];
                        }
                    };
                }
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Flattens the whole entry into one sequence of values; each value's place in the
             * Parcel constructor depends only on the number and kind of values written before it,
             * so fields must be added, removed or reordered in both methods together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.wareId);
                dest.writeString(this.imgPath);
                dest.writeString(this.wareName);
                dest.writeString(this.length);
                dest.writeString(this.width);
                dest.writeString(this.height);
                dest.writeString(this.weight);
                dest.writeString(this.jdPrice);
                dest.writeString(this.mPrice);
                dest.writeString(this.pcPrice);
                dest.writeString(this.plusPrice);
                dest.writeString(this.floorPrice);
                dest.writeString(this.lowInDay);
                dest.writeString(this.shopId);
                dest.writeString(this.venderId);
                dest.writeString(this.shopName);
                dest.writeString(this.shopLogo);
                // isOperate travels as one byte, 1 or 0, and is read back as nonzero meaning true.
                dest.writeByte(this.isOperate ? (byte) 1 : (byte) 0);
                // writeParcelable stores the class name and then the object, or a null marker, so
                // a missing productValue is rebuilt as null.
                dest.writeParcelable(this.productValue, flags);
                dest.writeString(this.brandId);
                dest.writeString(this.brandName);
                dest.writeString(this.brandLogo);
                dest.writeString(this.brandScore);
                dest.writeString(this.activityId);
                dest.writeString(this.activityName);
                // writeStringList keeps null distinct from empty, and createStringArrayList on the
                // read side restores a null list as null.
                dest.writeStringList(this.brandNameList);
                dest.writeTypedList(this.products);
                dest.writeString(this.activityCateId);
                dest.writeString(this.activityCateName);
                dest.writeByte(this.isNew ? (byte) 1 : (byte) 0);
                dest.writeString(this.activityType);
                // Each ActivityExtEntity also writes its own nested ActivityBusinessName inside
                // this list.
                dest.writeTypedList(this.activityExt);
                dest.writeString(this.stockNum);
                dest.writeString(this.currentRank);
                // A null priorityLabel is written as an empty map. The map is
                // written as a count followed by alternating keys and values. For example,
                // {"a"->"1","b"->"2"} writes 2, then "a", "1", "b", "2", and an empty map writes
                // only 0.
                ParcelMaps.write(dest, this.priorityLabel);
                // productComment and shopExt are the last two values written. A new field appended
                // here must also be read after shopExt in the Parcel constructor.
                dest.writeParcelable(this.productExt, flags);
                dest.writeParcelable(this.productShop, flags);
                dest.writeParcelable(this.productComment, flags);
                dest.writeParcelable(this.shopExt, flags);
            }

            /**
             * Reads every value in the order writeToParcel wrote it; a mismatch raises no error
             * but shifts later values into the wrong fields.
             */
            protected RankCateInfoEntity(Parcel in) {
                this.wareId = in.readString();
                this.imgPath = in.readString();
                this.wareName = in.readString();
                this.length = in.readString();
                this.width = in.readString();
                this.height = in.readString();
                this.weight = in.readString();
                this.jdPrice = in.readString();
                this.mPrice = in.readString();
                this.pcPrice = in.readString();
                this.plusPrice = in.readString();
                this.floorPrice = in.readString();
                this.lowInDay = in.readString();
                this.shopId = in.readString();
                this.venderId = in.readString();
                this.shopName = in.readString();
                this.shopLogo = in.readString();
                this.isOperate = in.readByte() != 0;
                this.productValue = in.readParcelable(ProductValue.class.getClassLoader());
                this.brandId = in.readString();
                this.brandName = in.readString();
                this.brandLogo = in.readString();
                this.brandScore = in.readString();
                this.activityId = in.readString();
                this.activityName = in.readString();
                this.brandNameList = in.createStringArrayList();
                this.products = in.createTypedArrayList(HotEventProducts.CREATOR);
                this.activityCateId = in.readString();
                this.activityCateName = in.readString();
                this.isNew = in.readByte() != 0;
                this.activityType = in.readString();
                this.activityExt = in.createTypedArrayList(ActivityExtEntity.CREATOR);
                this.stockNum = in.readString();
                this.currentRank = in.readString();
                // The count comes first and sets the map's initial capacity; a negative count
                // would make the HashMap constructor throw IllegalArgumentException. With a count
                // of 2, the loop reads four strings as two key-value pairs.
                int size = in.readInt();
                // A new map is always created, so after unparcelling priorityLabel is never null,
                // even when the sender's field was null.
                this.priorityLabel = new HashMap<String, String>(size);
                for (int i = 0; i < size; i++) {
                    String key = in.readString();
                    String value = in.readString();
                    // If the same key appears twice, put keeps the later value, so the rebuilt map
                    // can hold fewer entries than the count read.
                    this.priorityLabel.put(key, value);
                }
                // The four nested objects are read in the order they were written, productExt
                // through shopExt, and each may come back null.
                this.productExt = in.readParcelable(ProductExt.class.getClassLoader());
                this.productShop = in.readParcelable(ProductShop.class.getClassLoader());
                this.productComment = in.readParcelable(ProductComment.class.getClassLoader());
                this.shopExt = in.readParcelable(ShopExt.class.getClassLoader());
            }

            /**
             * Used by the floor class's createTypedArrayList to rebuild each entry in rankInfo.
             */
            public static final Parcelable.Creator<RankCateInfoEntity> CREATOR = new Parcelable.Creator<RankCateInfoEntity>() {
                @Override
                public RankCateInfoEntity createFromParcel(Parcel source) {
                    return new RankCateInfoEntity(source);
                }

                @Override
                public RankCateInfoEntity[] newArray(int size) {
                    return new RankCateInfoEntity[size];
                }
            };
        }
    }
}
