/*
 * Rebuilds RankInfo.ResultEntity.RankInsertEntity.BrandEntity objects from a Parcel and allocates
 * typed arrays of them.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInsertEntityBrandEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInsertEntity.BrandEntity>
{
  public final RankInfo.ResultEntity.RankInsertEntity.BrandEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.BrandEntity(parcel);
  }
  
  /**
   * Slots start as null, and a negative size throws NegativeArraySizeException rather than
   * returning an empty array.
   */
  public final RankInfo.ResultEntity.RankInsertEntity.BrandEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.BrandEntity[size];
  }
}
