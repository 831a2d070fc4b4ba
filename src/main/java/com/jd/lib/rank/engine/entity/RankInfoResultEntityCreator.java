/*
 * Parcel creator for RankInfo.ResultEntity; the ResultEntity(Parcel) constructor decides which
 * values are read from the parcel and in what order.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankInfoResultEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity>
{
  public final RankInfo.ResultEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity(parcel);
  }
  
  public final RankInfo.ResultEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity[size];
  }
}
