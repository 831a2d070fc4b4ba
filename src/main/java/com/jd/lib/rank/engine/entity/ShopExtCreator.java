/*
 * Parcelable creator for ShopExt: createFromParcel restores one instance from a Parcel, and
 * newArray allocates a ShopExt array.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ShopExtCreator implements Parcelable.Creator<RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopExt> {
    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopExt createFromParcel(Parcel source) {
        // Any exception the ShopExt constructor throws while reading is not caught here and
        // reaches the caller unchanged.
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopExt(source);
    }

    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopExt[] newArray(int size) {
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ShopExt[size];
    }
}
