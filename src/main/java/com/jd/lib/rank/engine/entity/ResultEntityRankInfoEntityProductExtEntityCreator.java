/*
 * Recreates RankInfo.ResultEntity.RankInfoEntity.ProductExtEntity objects from a Parcel for
 * Android's Parcelable mechanism.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntityProductExtEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity.ProductExtEntity>
{
  public final RankInfo.ResultEntity.RankInfoEntity.ProductExtEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductExtEntity(parcel);
  }
  
  /**
   * The returned array is all nulls, and a size below zero throws NegativeArraySizeException
   * before anything is read.
   */
  public final RankInfo.ResultEntity.RankInfoEntity.ProductExtEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductExtEntity[size];
  }
}
