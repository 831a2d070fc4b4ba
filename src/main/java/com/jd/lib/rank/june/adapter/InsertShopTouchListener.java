/*
 * Reports a touched inserted shop through the owning adapter's productListener, sending the
 * banner-adjusted position, the first shop's shopId and the track builder's text read at the
 * moment the touch ends.
 */
package com.jd.lib.rank.june.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class InsertShopTouchListener implements View.OnTouchListener {
    final BaseRankAdapter owner;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity insertEntity;
    final StringBuilder trackBuilder;

    public InsertShopTouchListener(BaseRankAdapter owner, int position, RankInfo.ResultEntity.RankInsertEntity insertEntity, StringBuilder trackBuilder) {
        this.owner = owner;
        this.position = position;
        this.insertEntity = insertEntity;
        this.trackBuilder = trackBuilder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP reports the shop, with the banner slot subtracted. Returning false leaves
        // the touch to the view's normal handling. An empty shops list reports "".
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A null productListener drops the touch. With a banner, position 2 is reported as 1.
            // A null shops list or a null first entry also reports "".
            if (owner.productListener != null) {
                owner.productListener.onInsertShopClick(owner.hasBanner() ? position - 1 : position, insertEntity.shops != null && !insertEntity.shops.isEmpty() && insertEntity.shops.get(0) != null ? insertEntity.shops.get(0).shopId : "", trackBuilder.toString());
            }
        }
        return false;
    }
}
