/*
 * A Parcelable model of area data: hot-city and code strings plus a list of provinces, each
 * holding its cities. The nested AreasEntity and CityListEntity are Serializable rather than
 * Parcelable. writeList therefore stores each province by Java serialization, with its city list
 * included.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RankArea implements Parcelable {

    public String hotCities;
    public String code;
    public List<AreasEntity> areas;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hotCities);
        dest.writeString(this.code);
        // Each AreasEntity is written as a Serializable, carrying its nested city list with it.
        dest.writeList(this.areas);
    }

    public RankArea() {
    }

    protected RankArea(Parcel in) {
        this.hotCities = in.readString();
        this.code = in.readString();
        // The reader always creates the list, so areas is non-null after unparcelling.
        this.areas = new ArrayList<AreasEntity>();
        // AreasEntity's class loader resolves the serialized province objects.
        in.readList(this.areas, AreasEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<RankArea> CREATOR = new Parcelable.Creator<RankArea>() {
        @Override
        public RankArea createFromParcel(Parcel source) {
            return new RankArea(source);
        }

        @Override
        public RankArea[] newArray(int size) {
            return new RankArea[size];
        }
    };

    /**
     * A province with its id, name and cities; it travels by Java serialization, so changing its
     * fields changes that form.
     */
    public static class AreasEntity implements Serializable {

        public String provinceId;
        public String provinceName;
        public List<CityListEntity> cityList;

        public static class CityListEntity implements Serializable {

            public int cityId;
            public String cityName;

        }
    }
}
