/*
 * Backs RankHomeList.ResultEntity.CREATOR, which readParcelable uses when a RankHomeList is
 * rebuilt. The parcel constructor reads the strings, the lists and the switch map.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityCreator implements Parcelable.Creator<RankHomeList.ResultEntity> {
    @Override
    public final RankHomeList.ResultEntity createFromParcel(final Parcel parcel) {
        return new RankHomeList.ResultEntity(parcel);
    }

    @Override
    public final RankHomeList.ResultEntity[] newArray(final int n) {
        return new RankHomeList.ResultEntity[n];
    }
}
