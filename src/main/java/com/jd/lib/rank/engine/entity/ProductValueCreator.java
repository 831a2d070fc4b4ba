/*
 * Creator that Android's Parcel code calls to restore ProductValue objects and to allocate
 * ProductValue arrays of a requested length.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductValueCreator implements Parcelable.Creator<RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductValue> {
    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductValue createFromParcel(Parcel source) {
        // Each call constructs a fresh ProductValue, reading from wherever the source Parcel
        // currently stands, and nothing is cached or shared between calls.
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductValue(
            source);
    }

    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductValue[] newArray(
        int size) {
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductValue[size];
    }
}
