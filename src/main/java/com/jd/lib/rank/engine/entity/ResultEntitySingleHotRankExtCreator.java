/*
 * Parcel creator for RankInfo.ResultEntity.SingleHotRankExt, letting that type's Parcel
 * constructor do all reading.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntitySingleHotRankExtCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.SingleHotRankExt>
{
  public final RankInfo.ResultEntity.SingleHotRankExt createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.SingleHotRankExt(parcel);
  }
  
  /**
   * Every slot starts as null, and a negative size throws NegativeArraySizeException.
   */
  public final RankInfo.ResultEntity.SingleHotRankExt[] newArray(int size)
  {
    return new RankInfo.ResultEntity.SingleHotRankExt[size];
  }
}
