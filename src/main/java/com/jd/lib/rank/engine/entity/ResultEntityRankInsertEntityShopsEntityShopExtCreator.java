/*
 * Parcel creator for RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ShopExt, turning a parcel
 * back into that object or allocating arrays of it.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRankInsertEntityShopsEntityShopExtCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ShopExt>
{
  /**
   * Nothing is read here; the ShopExt(Parcel) constructor decides which values come off the parcel
   * and in what order.
   */
  public final RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ShopExt createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ShopExt(parcel);
  }
  
  public final RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ShopExt[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RankInsertEntity.ShopsEntity.ShopExt[size];
  }
}
