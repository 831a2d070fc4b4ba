/*
 * Rebuilds ProductBusinessName values from an Android Parcel for Android's Parcelable handling,
 * which calls createFromParcel to restore one object and newArray when it needs a typed array to
 * fill.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductBusinessNameCreator implements Parcelable.Creator<RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductExt.ProductBusinessName> {
    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductExt.ProductBusinessName createFromParcel(Parcel source) {
        // All reading of fields is left to the nested class's Parcel constructor, so this method
        // adds no checks of its own.
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductExt.ProductBusinessName(
            source);
    }

    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductExt.ProductBusinessName[] newArray(
        int size) {
        // Returns an all-null array with exactly size slots.
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductExt.ProductBusinessName[size];
    }
}
