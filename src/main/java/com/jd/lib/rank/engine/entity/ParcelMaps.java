package com.jd.lib.rank.engine.entity;

import android.os.Parcel;

import java.util.Map;

/**
 * The entities' hand-written map layout: an int count, then a key string and a value string for
 * each entry, in the map's iteration order. A null map is written as an empty one. Each Parcel
 * constructor reads the count and the pairs back into a HashMap.
 */
final class ParcelMaps {

    private ParcelMaps() {
    }

    static void write(Parcel dest, Map<String, String> map) {
        dest.writeInt(map == null ? 0 : map.size());
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
    }
}
