/*
 * Recreates RankInfo.ResultEntity.GuideExtEntity instances from a Parcel and supplies typed arrays
 * of them.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityGuideExtEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.GuideExtEntity>
{
  public final RankInfo.ResultEntity.GuideExtEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.GuideExtEntity(parcel);
  }
  
  /**
   * The array starts with every slot null, and a negative size throws NegativeArraySizeException.
   */
  public final RankInfo.ResultEntity.GuideExtEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.GuideExtEntity[size];
  }
}
