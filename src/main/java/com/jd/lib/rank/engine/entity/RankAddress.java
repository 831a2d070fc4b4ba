/*
 * Carries a ranking area between components as a Parcelable made of four id and name strings plus
 * a flag. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in that same order through the public constructor, so both sides must change together.
 * CREATOR is what Android uses to rebuild an instance.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The area a ranking is shown for: province and city ids and names. useProvinceData marks an
 * address whose rankings are taken at province level (the located address).
 */
public class RankAddress implements Parcelable {
    public String proviceId;
    public String proviceName;
    public String cityId;
    public String cityName;
    /**
     * Set only by the constructor and read only through isUseProvinceData, unlike the public id
     * and name fields.
     */
    private boolean useProvinceData;

    public RankAddress(String proviceId, String proviceName, String cityId, String cityName, boolean useProvinceData) {
        this.proviceId = proviceId;
        this.proviceName = proviceName;
        this.cityId = cityId;
        this.cityName = cityName;
        this.useProvinceData = useProvinceData;
    }

    protected RankAddress(Parcel in) {
        // Java evaluates arguments left to right, so these reads follow writeToParcel's order:
        // province id, province name, city id, city name, then the flag byte, where any non-zero
        // byte reads as true.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readByte() != 0);
    }

    public String getProviceName() {
        return proviceName;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isUseProvinceData() {
        return useProvinceData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proviceId);
        dest.writeString(proviceName);
        dest.writeString(cityId);
        dest.writeString(cityName);
        // The boolean travels as a single byte, 1 or 0, which matches the != 0 test on read.
        dest.writeByte(useProvinceData ? (byte) 1 : (byte) 0);
    }

    public static final Creator<RankAddress> CREATOR = new Creator<RankAddress>() {
        @Override
        public RankAddress createFromParcel(Parcel in) {
            return new RankAddress(in);
        }

        @Override
        public RankAddress[] newArray(int size) {
            return new RankAddress[size];
        }
    };
}
