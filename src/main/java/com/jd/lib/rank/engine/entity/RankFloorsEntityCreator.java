/*
 * Backs RankFloorsEntity.CREATOR, so ResultEntity can rebuild its rankFloors list from a Parcel
 * one element at a time.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankFloorsEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity> {
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity createFromParcel(Parcel in) {
        // The protected constructor is reachable here because both classes share one package.
        return new RankHome.ResultEntity.RankFloorsEntity(in);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity[] newArray(int size) {
        return new RankHome.ResultEntity.RankFloorsEntity[size];
    }
}
