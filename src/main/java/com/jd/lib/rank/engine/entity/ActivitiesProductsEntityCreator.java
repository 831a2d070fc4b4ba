/*
 * Rebuilds the ProductsEntity objects nested under RankInfoEntity.ActivitiesEntity from a Parcel,
 * passing the parcel straight to that type's parcel constructor, which does all the field reading.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivitiesProductsEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity.ProductsEntity> {
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity.ProductsEntity createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity.ProductsEntity(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity.ProductsEntity[] newArray(final int n) {
        // The array starts with n null slots for the caller to fill.
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity.ProductsEntity[n];
    }
}
