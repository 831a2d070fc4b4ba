/*
 * Parcel creator for RankInfo.ResultEntity.RefreshTimeEntity; the RefreshTimeEntity(Parcel)
 * constructor performs the read.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityRefreshTimeEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.RefreshTimeEntity>
{
  public final RankInfo.ResultEntity.RefreshTimeEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.RefreshTimeEntity(parcel);
  }
  
  /**
   * Allocates size null references for Parcel to fill when it reads a typed array of this type.
   */
  public final RankInfo.ResultEntity.RefreshTimeEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.RefreshTimeEntity[size];
  }
}
