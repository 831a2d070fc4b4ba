/*
 * Recreates RankInfo.ResultEntity.RankInsertEntity.TalentsEntity objects from a Parcel via the
 * type's own Parcel constructor.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInsertEntityTalentsEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInsertEntity.TalentsEntity>
{
  public final RankInfo.ResultEntity.RankInsertEntity.TalentsEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.TalentsEntity(parcel);
  }
  
  /**
   * The array is all nulls, and a negative size throws NegativeArraySizeException before anything
   * is read.
   */
  public final RankInfo.ResultEntity.RankInsertEntity.TalentsEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.TalentsEntity[size];
  }
}
