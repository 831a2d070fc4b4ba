/*
 * Backs RankInfoEntity.CREATOR, which RankFloorsEntity's Parcel constructor passes to
 * createTypedArrayList to rebuild its rankInfo list.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankInfoEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity> {
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity createFromParcel(Parcel in) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity(in);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity[] newArray(int size) {
        // newArray only allocates; its slots stay null until filled.
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity[size];
    }
}
