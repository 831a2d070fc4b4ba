/*
 * Rebuilds RankInfoEntity.SubCatesEntity from a Parcel by calling its parcel constructor. This is
 * a different type from RankHomeList's SubCatesEntity. newArray returns a null-filled array of
 * length n.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankInfoSubCatesEntityCreator implements Parcelable.Creator<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.SubCatesEntity> {
    /**
     * The constructor reads the returned object's fields.
     */
    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.SubCatesEntity createFromParcel(final Parcel parcel) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.SubCatesEntity(parcel);
    }

    @Override
    public final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.SubCatesEntity[] newArray(final int n) {
        return new RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.SubCatesEntity[n];
    }
}
