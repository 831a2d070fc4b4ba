/*
 * Parcel creator for RankInfo.ResultEntity.RankInsertEntity; the RankInsertEntity(Parcel)
 * constructor does all of the reading.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInsertEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInsertEntity>
{
  public final RankInfo.ResultEntity.RankInsertEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInsertEntity(parcel);
  }
  
  /**
   * Returns an array of nulls for Parcel to fill when it reads a typed array.
   */
  public final RankInfo.ResultEntity.RankInsertEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInsertEntity[size];
  }
}
