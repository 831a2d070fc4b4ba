/*
 * Parcel creator for RankInfo.ResultEntity.RankInfoEntity: one call builds a single entity, the
 * other allocates arrays of it.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity>
{
  /**
   * Delegates to the RankInfoEntity(Parcel) constructor, which advances the parcel's read
   * position.
   */
  public final RankInfo.ResultEntity.RankInfoEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity(parcel);
  }
  
  public final RankInfo.ResultEntity.RankInfoEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity[size];
  }
}
