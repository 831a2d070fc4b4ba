/*
 * Reports a touched inserted product to the owning adapter's activityListener when the touch ends.
 * It sends the banner-adjusted position, the first product's wareId and the current text of the
 * shared track builder.
 */
package com.jd.lib.rank.june.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class InsertProductTouchListener implements View.OnTouchListener {
    final BaseRankAdapter owner;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity insertEntity;
    final StringBuilder trackBuilder;

    public InsertProductTouchListener(BaseRankAdapter owner, int position, RankInfo.ResultEntity.RankInsertEntity insertEntity, StringBuilder trackBuilder) {
        this.owner = owner;
        this.position = position;
        this.insertEntity = insertEntity;
        this.trackBuilder = trackBuilder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The wareId is "" when products is null or empty or its first entry is null. The builder
        // is read at touch time, so text appended after construction is included. Returning false
        // leaves the touch to the view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.activityListener != null) {
                owner.activityListener.onInsertProductClick(owner.hasBanner() ? position - 1 : position, insertEntity.products != null && !insertEntity.products.isEmpty() && insertEntity.products.get(0) != null ? insertEntity.products.get(0).wareId : "", trackBuilder.toString());
            }
        }
        return false;
    }
}
