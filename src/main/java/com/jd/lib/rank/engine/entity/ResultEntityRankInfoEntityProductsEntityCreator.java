/*
 * Rebuilds RankInfo.ResultEntity.RankInfoEntity.ProductsEntity from a Parcel and creates arrays of
 * it on request.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntityProductsEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity.ProductsEntity>
{
  /**
   * The ProductsEntity(Parcel) constructor decides which values are read from the parcel and in
   * what order; nothing is checked here.
   */
  public final RankInfo.ResultEntity.RankInfoEntity.ProductsEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductsEntity(parcel);
  }
  
  public final RankInfo.ResultEntity.RankInfoEntity.ProductsEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductsEntity[size];
  }
}
