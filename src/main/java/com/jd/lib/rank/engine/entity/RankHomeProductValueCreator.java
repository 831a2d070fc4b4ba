/*
 * Rebuilds ProductsEntity.ProductValue objects from a Parcel by handing it to ProductValue's
 * parcel constructor, and returns ProductValue arrays of length n with every slot null.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankHomeProductValueCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductValue> {
    /**
     * The constructor reads the value's fields starting at the parcel's current position.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductValue createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductValue(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductValue[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductValue[n];
    }
}
