/*
 * Backs RankHomeList.CREATOR. createFromParcel runs the protected RankHomeList(Parcel)
 * constructor, which in turn unpacks the nested result entity.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankHomeListCreator implements Parcelable.Creator<RankHomeList> {
    @Override
    public final RankHomeList createFromParcel(final Parcel parcel) {
        return new RankHomeList(parcel);
    }

    @Override
    public final RankHomeList[] newArray(final int n) {
        return new RankHomeList[n];
    }
}
