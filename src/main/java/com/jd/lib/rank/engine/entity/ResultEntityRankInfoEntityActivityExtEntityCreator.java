/*
 * Turns a Parcel back into a RankInfo.ResultEntity.RankInfoEntity.ActivityExtEntity and allocates
 * arrays of that type for Android's parcel machinery.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntityActivityExtEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity.ActivityExtEntity>
{
  /**
   * No reading happens here; the field order is whatever the ActivityExtEntity(Parcel) constructor
   * reads.
   */
  public final RankInfo.ResultEntity.RankInfoEntity.ActivityExtEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ActivityExtEntity(parcel);
  }
  
  public final RankInfo.ResultEntity.RankInfoEntity.ActivityExtEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ActivityExtEntity[size];
  }
}
