/*
 * Holds a recommendation inner page response, a code string plus one DataEntity, and carries it
 * through Android Parcel. DataEntity combines plain strings with three typed lists of SkusEntity,
 * RecommendEntity and TagEntity items. Each class's writeToParcel and Parcel constructor walk the
 * fields in identical order, and nested lists are written with writeTypedList and rebuilt through
 * the matching element CREATOR. Adding or moving a field therefore means editing both methods at
 * the same position.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankRecommendInnerPageInfo implements Parcelable {

    public String code;
    /**
     * Written with writeParcelable, so a null data survives the round trip as null and a non-null
     * one is recreated with DataEntity's class loader.
     */
    public DataEntity data;


    public static class DataEntity implements Parcelable {

        public String mainTitle;
        public String authorName;
        public String authorId;
        public String imghost;
        public String inventoryImg;

        public String authorPic;
        public String desc;
        /**
         * Declared as List but parceled with writeTypedList, so after a round trip each list is an
         * ArrayList, or null when it was null before writing.
         */
        public List<SkusEntity> skus;
        public List<RecommendEntity> recommend;
        public String unionId;
        public String pin;
        public String subPosition;

        public String id;
        public String followNums;
        public String goodsNum;

        public String shareImage;
        public String subTitle;
        public List<TagEntity> tagList;
        public String twoCategory;

        /**
         * Six string fields parceled in declaration order; price stays a string, so no numeric
         * parsing or rounding happens here.
         */
        public static class SkusEntity implements Parcelable {

            public String title;
            public String desc;
            public String id;
            public String img;
            public String price;
            public String sku;

            public SkusEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.title);
                dest.writeString(this.desc);
                dest.writeString(this.id);
                dest.writeString(this.img);
                dest.writeString(this.price);
                dest.writeString(this.sku);
            }

            /**
             * Mirrors writeToParcel field for field; adding a field needs a matching write and
             * read at the same position.
             */
            protected SkusEntity(Parcel in) {
                this.title = in.readString();
                this.desc = in.readString();
                this.id = in.readString();
                this.img = in.readString();
                this.price = in.readString();
                this.sku = in.readString();
            }

            public static final Creator<SkusEntity> CREATOR = new Creator<SkusEntity>() {
                @Override
                public SkusEntity createFromParcel(Parcel source) {
                    return new SkusEntity(source);
                }

                @Override
                public SkusEntity[] newArray(int size) {
                    return new SkusEntity[size];
                }
            };
        }

        public static class RecommendEntity implements Parcelable {

            public String mainTitle;
            public String desc;
            /**
             * Parceled with writeStringList; null comes back null, and an empty list comes back as
             * an empty ArrayList.
             */
            public List<String> summaryList;
            public String pageView;

            public String goodsNum;

            public String id;

            public RecommendEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.mainTitle);
                dest.writeString(this.desc);
                // summaryList sits between desc and pageView in the stream, and the constructor
                // reads it at that same point.
                dest.writeStringList(this.summaryList);
                dest.writeString(this.pageView);
                dest.writeString(this.goodsNum);
                dest.writeString(this.id);
            }

            protected RecommendEntity(Parcel in) {
                this.mainTitle = in.readString();
                this.desc = in.readString();
                this.summaryList = in.createStringArrayList();
                this.pageView = in.readString();
                this.goodsNum = in.readString();
                this.id = in.readString();
            }

            public static final Creator<RecommendEntity> CREATOR = new Creator<RecommendEntity>() {
                @Override
                public RecommendEntity createFromParcel(Parcel source) {
                    return new RecommendEntity(source);
                }

                @Override
                public RecommendEntity[] newArray(int size) {
                    return new RecommendEntity[size];
                }
            };
        }

        public static class TagEntity implements Parcelable {

            public String id;
            public String name ;
            public String imgUrl ;

            @Override
            public String toString() {
                return "TagEntity{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.imgUrl);
            }

            /**
             * No-argument constructor for building a tag in code; the Parcel constructor below is
             * the one CREATOR uses.
             */
            public TagEntity(){}

            protected TagEntity(Parcel in) {
                this.id = in.readString();
                this.name = in.readString();
                this.imgUrl = in.readString();
            }

            public static final Creator<TagEntity> CREATOR = new Creator<TagEntity>() {
                @Override
                public TagEntity createFromParcel(Parcel source) {
                    return new TagEntity(source);
                }

                @Override
                public TagEntity[] newArray(int size) {
                    return new TagEntity[size];
                }
            };
        }


        public DataEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nineteen values in a fixed order: seven strings, then skus and recommend as typed
            // lists, eight more strings, tagList, and twoCategory last; the Parcel constructor
            // must read them in this exact sequence.
            dest.writeString(this.mainTitle);
            dest.writeString(this.authorName);
            dest.writeString(this.authorId);
            dest.writeString(this.imghost);
            dest.writeString(this.inventoryImg);
            dest.writeString(this.authorPic);
            dest.writeString(this.desc);
            // A null list is written as length -1 and read back as null; each typed list writes
            // its elements using their own writeToParcel.
            dest.writeTypedList(this.skus);
            dest.writeTypedList(this.recommend);
            dest.writeString(this.unionId);
            dest.writeString(this.pin);
            dest.writeString(this.subPosition);
            dest.writeString(this.id);
            dest.writeString(this.followNums);
            dest.writeString(this.goodsNum);
            dest.writeString(this.shareImage);
            dest.writeString(this.subTitle);
            dest.writeTypedList(this.tagList);
            dest.writeString(this.twoCategory);
        }

        protected DataEntity(Parcel in) {
            this.mainTitle = in.readString();
            this.authorName = in.readString();
            this.authorId = in.readString();
            this.imghost = in.readString();
            this.inventoryImg = in.readString();
            this.authorPic = in.readString();
            this.desc = in.readString();
            // Each list is rebuilt with its element CREATOR, so the SKU list written at this slot
            // must be read with SkusEntity.CREATOR and nothing else.
            this.skus = in.createTypedArrayList(SkusEntity.CREATOR);
            this.recommend = in.createTypedArrayList(RecommendEntity.CREATOR);
            this.unionId = in.readString();
            this.pin = in.readString();
            this.subPosition = in.readString();
            this.id = in.readString();
            this.followNums = in.readString();
            this.goodsNum = in.readString();
            this.shareImage = in.readString();
            this.subTitle = in.readString();
            // tagList and twoCategory are the last two values; a value appended to writeToParcel
            // must be appended here too, after twoCategory.
            this.tagList = in.createTypedArrayList(TagEntity.CREATOR);
            this.twoCategory = in.readString();
        }

        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }

    public RankRecommendInnerPageInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // flags are passed through to writeParcelable, which writes DataEntity's class name before
        // its fields.
        dest.writeParcelable(this.data, flags);
    }

    protected RankRecommendInnerPageInfo(Parcel in) {
        this.code = in.readString();
        // Reads code first, matching writeToParcel; DataEntity's class loader resolves the class
        // name stored by writeParcelable.
        this.data = in.readParcelable(DataEntity.class.getClassLoader());
    }

    /**
     * Entry point the framework uses to rebuild this page info from a parcel or to allocate arrays
     * of it.
     */
    public static final Creator<RankRecommendInnerPageInfo> CREATOR = new Creator<RankRecommendInnerPageInfo>() {
        @Override
        public RankRecommendInnerPageInfo createFromParcel(Parcel source) {
            return new RankRecommendInnerPageInfo(source);
        }

        @Override
        public RankRecommendInnerPageInfo[] newArray(int size) {
            return new RankRecommendInnerPageInfo[size];
        }
    };
}
