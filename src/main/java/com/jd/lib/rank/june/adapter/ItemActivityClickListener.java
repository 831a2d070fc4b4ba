/*
 * Handles a click on a hot event row by passing the activity fields captured at bind time, the
 * entry index and the entity's activity type to the adapter's TopicClickListener.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class ItemActivityClickListener implements View.OnClickListener {
    final HotEventAdapter owner;
    final String activityId;
    final String activityCateId;
    final String activityName;
    final String followNum;
    final int position;
    final RankInfo.ResultEntity.RankInfoEntity entity;
    final String activityUrl;

    ItemActivityClickListener(HotEventAdapter owner, String activityId, String activityCateId, String activityName, String followNum, int position, RankInfo.ResultEntity.RankInfoEntity entity, String activityUrl) {
        this.owner = owner;
        this.activityId = activityId;
        this.activityCateId = activityCateId;
        this.activityName = activityName;
        this.followNum = followNum;
        this.position = position;
        this.entity = entity;
        this.activityUrl = activityUrl;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so a setListener call made after binding still takes
        // effect. The ware id argument is always "" for a row click, and position needs no banner
        // adjustment because the adapter passes realPosition.
        if (owner.listener != null) {
            owner.listener.onProductClick(activityId, activityCateId, "", activityName, position, entity.activityType, activityUrl);
        }
    }
}
