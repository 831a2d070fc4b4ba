/*
 * Recreates RankInfo.ResultEntity.RankInfoEntity.SearchExtEntity instances from a Parcel by way of
 * that type's Parcel constructor.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntitySearchExtEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity.SearchExtEntity>
{
  public final RankInfo.ResultEntity.RankInfoEntity.SearchExtEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.SearchExtEntity(parcel);
  }
  
  /**
   * The array holds only nulls; Parcel fills each slot itself when reading a typed array.
   */
  public final RankInfo.ResultEntity.RankInfoEntity.SearchExtEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.SearchExtEntity[size];
  }
}
