/*
 * Rebuilds the ProductsEntity nested inside RankInfo.ResultEntity.RankInsertEntity.ShopsEntity
 * from a Parcel, separately from RankInsertEntity.ProductsEntity one level up.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInsertEntityShopsEntityProductsEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ProductsEntity>
{
  public final RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ProductsEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ProductsEntity(parcel);
  }
  
  /**
   * Returns size null slots, which Parcel fills itself when reading a typed array.
   */
  public final RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ProductsEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ProductsEntity[size];
  }
}
