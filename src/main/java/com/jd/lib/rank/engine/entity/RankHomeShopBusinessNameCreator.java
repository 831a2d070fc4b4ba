/*
 * Rebuilds ShopInfoEntity.ShopExt.ShopBusinessName values from a Parcel. The ShopBusinessName
 * parcel constructor does the whole read, and newArray supplies arrays of the requested length
 * filled with null.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankHomeShopBusinessNameCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt.ShopBusinessName> {
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt.ShopBusinessName createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt.ShopBusinessName(parcel);
    }

    /**
     * An n of zero gives an empty array.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt.ShopBusinessName[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt.ShopBusinessName[n];
    }
}
