/*
 * Rebuilds ActivitiesEntity objects from a Parcel for ActivitiesEntity.CREATOR, which
 * RankInfoEntity passes to createTypedArrayList when it reads its activities list back.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ActivitiesEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity> {
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity createFromParcel(Parcel in) {
        // The protected constructor is reachable because both classes share a package, and it
        // reads fields in the order ActivitiesEntity.writeToParcel wrote them.
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity(in);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity[] newArray(int size) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity[size];
    }
}
