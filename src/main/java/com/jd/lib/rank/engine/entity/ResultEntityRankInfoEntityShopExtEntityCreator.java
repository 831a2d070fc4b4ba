/*
 * Parcel creator for RankInfo.ResultEntity.RankInfoEntity.ShopExtEntity, used when Android unpacks
 * that object or an array of it.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInfoEntityShopExtEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInfoEntity.ShopExtEntity>
{
  /**
   * Reading is left wholly to the ShopExtEntity(Parcel) constructor, which moves the parcel's read
   * position forward.
   */
  public final RankInfo.ResultEntity.RankInfoEntity.ShopExtEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ShopExtEntity(parcel);
  }
  
  public final RankInfo.ResultEntity.RankInfoEntity.ShopExtEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInfoEntity.ShopExtEntity[size];
  }
}
