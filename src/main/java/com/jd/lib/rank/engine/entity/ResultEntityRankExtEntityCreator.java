/*
 * Parcel creator for RankInfo.ResultEntity.RankExtEntity, delegating the whole read to its Parcel
 * constructor.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankExtEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankExtEntity>
{
  public final RankInfo.ResultEntity.RankExtEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankExtEntity(parcel);
  }
  
  /**
   * Hands back an array of nulls; Parcel fills the slots itself when it reads a typed array.
   */
  public final RankInfo.ResultEntity.RankExtEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankExtEntity[size];
  }
}
