/*
 * Rebuilds ProductsEntity.ProductExt values from a Parcel by calling the ProductExt parcel
 * constructor, and creates ProductExt arrays of the requested length with every slot null.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductExtCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductExt> {
    /**
     * The parcel must be positioned at the start of one ProductExt's data.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductExt createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductExt(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductExt[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductExt[n];
    }
}
