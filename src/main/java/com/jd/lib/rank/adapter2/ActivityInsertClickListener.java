package com.jd.lib.rank.adapter2;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * Inserted activity (rank4001) card tap.
 */
final class ActivityInsertClickListener implements View.OnClickListener {
    final RankHomeAdapter adapter;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity entity;

    ActivityInsertClickListener(RankHomeAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (adapter.cardClickListener != null) {
            adapter.cardClickListener.onInsertActivityClick(adapter.hasHeader() ? position - 1 : position, entity.activityId);
        }
    }
}
