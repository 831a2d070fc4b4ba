/*
 * Rebuilds the ProductsEntity type nested in ShopInfoEntity, not the one under RankInfoEntity,
 * from a Parcel by calling its parcel constructor. newArray returns arrays of length n that hold
 * nulls.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ShopInfoProductsEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ProductsEntity> {
    /**
     * No field is read here; the constructor does the reading.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ProductsEntity createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ProductsEntity(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ProductsEntity[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ProductsEntity[n];
    }
}
