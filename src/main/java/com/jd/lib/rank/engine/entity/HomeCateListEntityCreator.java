/*
 * Rebuilds RankHomeList.ResultEntity.HomeCateListEntity objects from a Parcel and sizes their
 * arrays. HomeCateListEntity.CREATOR points here, so the createTypedArrayList call that restores
 * rankCateList runs through this class for each entry.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class HomeCateListEntityCreator implements Parcelable.Creator<RankHomeList.ResultEntity.HomeCateListEntity> {
    @Override
    public final RankHomeList.ResultEntity.HomeCateListEntity createFromParcel(final Parcel parcel) {
        return new RankHomeList.ResultEntity.HomeCateListEntity(parcel);
    }

    @Override
    public final RankHomeList.ResultEntity.HomeCateListEntity[] newArray(final int n) {
        return new RankHomeList.ResultEntity.HomeCateListEntity[n];
    }
}
