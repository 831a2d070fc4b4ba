/*
 * Android Parcel creator for RankInfo; all reading is done by the RankInfo(Parcel) constructor.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class RankInfoCreator
  implements Parcelable.Creator<RankInfo>
{
  public final RankInfo createFromParcel(Parcel parcel)
  {
    return new RankInfo(parcel);
  }
  
  public final RankInfo[] newArray(int size)
  {
    return new RankInfo[size];
  }
}
