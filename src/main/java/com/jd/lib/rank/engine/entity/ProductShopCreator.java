/*
 * Supplies the Parcelable creator for ProductShop, letting Android turn Parcel data back into
 * ProductShop objects and allocate arrays for them.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductShopCreator implements Parcelable.Creator<RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductShop> {
    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductShop createFromParcel(Parcel source) {
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductShop(source);
    }

    @Override
    public RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductShop[] newArray(int size) {
        // Every slot of the new array starts null, and a negative size throws
        // NegativeArraySizeException.
        return new RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity.ProductShop[size];
    }
}
