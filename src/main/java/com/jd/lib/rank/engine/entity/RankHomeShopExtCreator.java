/*
 * Rebuilds ShopInfoEntity.ShopExt objects from a Parcel through the ShopExt parcel constructor,
 * and allocates ShopExt arrays of length n whose entries start as null.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankHomeShopExtCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt> {
    /**
     * Reading moves the parcel position past the ShopExt data.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt[n];
    }
}
