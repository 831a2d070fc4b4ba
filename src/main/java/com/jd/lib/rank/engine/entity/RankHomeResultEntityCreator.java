/*
 * Backs ResultEntity.CREATOR, which readParcelable finds when RankHome's Parcel constructor reads
 * its result back.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankHomeResultEntityCreator implements Parcelable.Creator<RankHome.ResultEntity> {
    @Override
    public final RankHome.ResultEntity createFromParcel(Parcel in) {
        return new RankHome.ResultEntity(in);
    }

    @Override
    public final RankHome.ResultEntity[] newArray(int size) {
        return new RankHome.ResultEntity[size];
    }
}
