/*
 * Reports an inserted activity to the owning adapter's couponListener when a touch ends, with the
 * same banner-adjusted position and activity id as InsertActivityClickListener.
 */
package com.jd.lib.rank.june.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class InsertActivityTouchListener implements View.OnTouchListener {
    final BaseRankAdapter owner;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity insertEntity;

    public InsertActivityTouchListener(BaseRankAdapter owner, int position, RankInfo.ResultEntity.RankInsertEntity insertEntity) {
        this.owner = owner;
        this.position = position;
        this.insertEntity = insertEntity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Reports only on ACTION_UP, so once per gesture, and ignores move and cancel events.
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.couponListener != null) {
                owner.couponListener.onInsertActivityClick(owner.hasBanner() ? position - 1 : position, insertEntity.activityId);
            }
        }
        return false;
    }
}
