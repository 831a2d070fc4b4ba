/*
 * Rebuilds the SubCatesEntity entries of a HomeCateListEntity from a Parcel.
 * SubCatesEntity.CREATOR points here, so subCates is restored through this class, and the entity's
 * parcel constructor reads each entry as two strings.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class HomeCateListSubCatesEntityCreator implements Parcelable.Creator<RankHomeList.ResultEntity.HomeCateListEntity.SubCatesEntity> {
    @Override
    public final RankHomeList.ResultEntity.HomeCateListEntity.SubCatesEntity createFromParcel(final Parcel parcel) {
        return new RankHomeList.ResultEntity.HomeCateListEntity.SubCatesEntity(parcel);
    }

    @Override
    public final RankHomeList.ResultEntity.HomeCateListEntity.SubCatesEntity[] newArray(final int n) {
        return new RankHomeList.ResultEntity.HomeCateListEntity.SubCatesEntity[n];
    }
}
