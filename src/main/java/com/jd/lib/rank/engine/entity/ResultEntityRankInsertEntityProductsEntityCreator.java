/*
 * Recreates RankInfo.ResultEntity.RankInsertEntity.ProductsEntity from a Parcel; this is a
 * separate type from the ProductsEntity under RankInfoEntity.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInsertEntityProductsEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInsertEntity.ProductsEntity>
{
  /**
   * The constructor decides which values are read from the parcel and in what order; this method
   * only forwards the parcel.
   */
  public final RankInfo.ResultEntity.RankInsertEntity.ProductsEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ProductsEntity(parcel);
  }
  
  public final RankInfo.ResultEntity.RankInsertEntity.ProductsEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ProductsEntity[size];
  }
}
