/*
 * Parcel creator for RankInfo.ResultEntity.RankInfoEntity.ProductShopEntity, handing the parcel
 * straight to that type's constructor.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntityProductShopEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity.ProductShopEntity>
{
  public final RankInfo.ResultEntity.RankInfoEntity.ProductShopEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductShopEntity(parcel);
  }
  
  /**
   * Every slot of the new array is null until the Parcel fills it while reading a typed array.
   */
  public final RankInfo.ResultEntity.RankInfoEntity.ProductShopEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ProductShopEntity[size];
  }
}
