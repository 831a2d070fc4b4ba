/*
 * Rebuilds ProductsEntity.ProductShop objects from a Parcel by handing it to ProductShop's parcel
 * constructor, and returns ProductShop arrays of length n with every slot null.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankHomeProductShopCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductShop> {
    /**
     * The constructor reads the shop's fields starting at the parcel's current position.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductShop createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductShop(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductShop[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductShop[n];
    }
}
