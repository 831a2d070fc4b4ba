/*
 * Forwards a click on an inserted activity to the owning adapter's couponListener, sending the row
 * position and the entry's activity id.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class InsertActivityClickListener implements View.OnClickListener {
    final BaseRankAdapter owner;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity insertEntity;

    public InsertActivityClickListener(BaseRankAdapter owner, int position, RankInfo.ResultEntity.RankInsertEntity insertEntity) {
        this.owner = owner;
        this.position = position;
        this.insertEntity = insertEntity;
    }

    @Override
    public final void onClick(View v) {
        // A null couponListener drops the click. When the owner reports a banner, one is
        // subtracted, so position 4 is reported as 3.
        if (owner.couponListener != null) {
            owner.couponListener.onInsertActivityClick(owner.hasBanner() ? position - 1 : position, insertEntity.activityId);
        }
    }
}
