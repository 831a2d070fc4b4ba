/*
 * Backs RankHome.CREATOR, turning a Parcel back into a RankHome and sizing arrays of it for
 * Parcel.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankHomeCreator implements Parcelable.Creator<RankHome> {
    @Override
    public final RankHome createFromParcel(Parcel in) {
        return new RankHome(in);
    }

    @Override
    public final RankHome[] newArray(int size) {
        return new RankHome[size];
    }
}
