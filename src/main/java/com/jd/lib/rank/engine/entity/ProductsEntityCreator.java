/*
 * Rebuilds RankInfoEntity.ProductsEntity objects from a Parcel through the entity's parcel
 * constructor. newArray returns an array of the requested length whose slots start as null.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductsEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity> {
    /**
     * Reading advances the position of the parcel that is passed in.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity[n];
    }
}
