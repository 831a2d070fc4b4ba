/*
 * Rebuilds RankInfoEntity.HotSearchEntity objects from a Parcel, leaving all reading to the
 * entity's parcel constructor, and allocates arrays of that type on request.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class HotSearchEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity> {
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity(parcel);
    }

    /**
     * The array comes back with n null slots.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity[n];
    }
}
