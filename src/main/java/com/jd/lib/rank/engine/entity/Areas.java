/*
 * A Parcelable holder for a code string and a string-to-string map. writeToParcel writes the code
 * and then the map through ParcelMaps.write. The Parcel constructor reads them back in the same
 * order: the code, a count, then that many key/value string pairs.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Areas implements Parcelable {

    public String code;
    public Map<String, String> areas;

    public Areas() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        // A null areas counts 0. Its size is written first so the reader knows how many key/value
        // pairs follow.
        ParcelMaps.write(dest, this.areas);
    }

    protected Areas(Parcel in) {
        this.code = in.readString();
        // The count becomes the HashMap's initial capacity, so a negative count would throw
        // IllegalArgumentException.
        int areasSize = in.readInt();
        // Reading always builds a map, which is empty when the count is 0.
        this.areas = new HashMap<String, String>(areasSize);
        for (int i = 0; i < areasSize; i++) {
            // The key is read before the value; this must match the order in which the writer
            // emits each pair.
            String key = in.readString();
            String value = in.readString();
            this.areas.put(key, value);
        }
    }

    public static final Creator<Areas> CREATOR = new Creator<Areas>() {
        @Override
        public Areas createFromParcel(Parcel source) {
            return new Areas(source);
        }

        @Override
        public Areas[] newArray(int size) {
            return new Areas[size];
        }
    };
}
