/*
 * Parcel creator for RankInfo.ResultEntity.RankInsertEntity.ShopsEntity, delegating to its Parcel
 * constructor and building arrays of it.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInsertEntityShopsEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInsertEntity.ShopsEntity>
{
  public final RankInfo.ResultEntity.RankInsertEntity.ShopsEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ShopsEntity(parcel);
  }
  
  /**
   * Every element of the new array is null, and a negative size throws NegativeArraySizeException.
   */
  public final RankInfo.ResultEntity.RankInsertEntity.ShopsEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ShopsEntity[size];
  }
}
