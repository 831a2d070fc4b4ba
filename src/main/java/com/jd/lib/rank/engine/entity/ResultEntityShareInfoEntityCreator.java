/*
 * Rebuilds RankInfo.ResultEntity.ShareInfoEntity instances from a Parcel and supplies arrays of
 * them.
 */
package com.jd.lib.rank.engine.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultEntityShareInfoEntityCreator
  implements Parcelable.Creator<RankInfo.ResultEntity.ShareInfoEntity>
{
  /**
   * Forwards the parcel unchanged; the constructor moves its read position forward.
   */
  public final RankInfo.ResultEntity.ShareInfoEntity createFromParcel(Parcel parcel)
  {
    return new RankInfo.ResultEntity.ShareInfoEntity(parcel);
  }
  
  public final RankInfo.ResultEntity.ShareInfoEntity[] newArray(int size)
  {
    return new RankInfo.ResultEntity.ShareInfoEntity[size];
  }
}
