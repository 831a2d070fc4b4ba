/*
 * Parcel creator for the ProductExtEntity nested in
 * RankInfo.ResultEntity.RankInfoEntity.ProductsEntity, which differs from the ProductExtEntity
 * directly under RankInfoEntity.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntityProductsEntityProductExtEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity.ProductsEntity.ProductExtEntity>
{
  public final RankInfo.ResultEntity.RankInfoEntity.ProductsEntity.ProductExtEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductsEntity.ProductExtEntity(parcel);
  }
  
  /**
   * Gives back size null references; a negative size throws NegativeArraySizeException.
   */
  public final RankInfo.ResultEntity.RankInfoEntity.ProductsEntity.ProductExtEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductsEntity.ProductExtEntity[size];
  }
}
