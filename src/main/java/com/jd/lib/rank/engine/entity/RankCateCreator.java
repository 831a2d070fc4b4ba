/*
 * Rebuilds RankInfo.RankCate objects from an Android Parcel by passing the parcel to that type's
 * own constructor.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankCateCreator
  implements Parcelable.Creator<RankInfo.RankCate>
{
  public final RankInfo.RankCate createFromParcel(Parcel parcel)
  {
    return new RankInfo.RankCate(parcel);
  }
  
  /**
   * Returns size empty slots, all null.
   */
  public final RankInfo.RankCate[] newArray(int size)
  {
    return new RankInfo.RankCate[size];
  }
}
