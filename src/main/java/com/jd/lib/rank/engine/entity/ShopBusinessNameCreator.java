/*
 * Lets Android rebuild ShopBusinessName entries carried in a Parcel, leaving field reading to that
 * class's Parcel constructor and allocating empty typed arrays on request.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ShopBusinessNameCreator implements Parcelable.Creator<RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopBusinessName> {
    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopBusinessName createFromParcel(Parcel source) {
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopBusinessName(
            source);
    }

    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopBusinessName[] newArray(
        int size) {
        // For a size of 3 this yields an array of three nulls for the caller to fill.
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopBusinessName[size];
    }
}
