/*
 * Rebuilds the ProductsEntity type nested inside HotSearchEntity from a Parcel. createFromParcel
 * reads nothing itself and hands the parcel to the entity's parcel constructor, so the field order
 * is set there.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class HotSearchProductsEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity.ProductsEntity> {
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity.ProductsEntity createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity.ProductsEntity(parcel);
    }

    /**
     * The array holds n nulls until it is filled.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity.ProductsEntity[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity.ProductsEntity[n];
    }
}
