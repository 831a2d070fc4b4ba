/*
 * Handles a click on the only product image of a hot event row, reporting that product's wareId
 * together with the row's activity fields through the adapter's TopicClickListener.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class ItemProductClickListener implements View.OnClickListener {
    final HotEventAdapter owner;
    final RankInfo.ResultEntity.RankInfoEntity entity;
    final String activityId;
    final String activityCateId;
    final String activityName;
    final String followNum;
    final int position;
    final String activityUrl;

    ItemProductClickListener(HotEventAdapter owner, RankInfo.ResultEntity.RankInfoEntity entity, String activityId, String activityCateId, String activityName, String followNum, int position, String activityUrl) {
        this.owner = owner;
        this.entity = entity;
        this.activityId = activityId;
        this.activityCateId = activityCateId;
        this.activityName = activityName;
        this.followNum = followNum;
        this.position = position;
        this.activityUrl = activityUrl;
    }

    @Override
    public final void onClick(View v) {
        // products must be non-null and non-empty here, as in the adapter's one-product branch,
        // and a null first entry gives "". The id is read before the listener check, so products
        // is read on every click.
        String wareId = entity.products.get(0) == null ? "" : entity.products.get(0).wareId;
        if (owner.listener != null) {
            owner.listener.onProductClick(activityId, activityCateId, wareId, activityName, position, entity.activityType, activityUrl);
        }
    }
}
