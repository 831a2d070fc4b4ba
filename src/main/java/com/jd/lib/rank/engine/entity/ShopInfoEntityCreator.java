/*
 * Rebuilds RankInfoEntity.ShopInfoEntity objects from a Parcel through that type's parcel
 * constructor, and creates ShopInfoEntity arrays of the requested size with null entries.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ShopInfoEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity> {
    /**
     * The parcel must be positioned at the start of one ShopInfoEntity record.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity[n];
    }
}
