package com.jd.lib.rank.adapter2;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * Inserted recommend (rank3015) card tap.
 */
final class RecommendClickListener implements View.OnClickListener {
    final RankHomeAdapter adapter;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity entity;
    final StringBuilder ids;

    RecommendClickListener(RankHomeAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity entity, StringBuilder ids) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activityClickListener != null) {
            adapter.activityClickListener.onBrandClick(adapter.hasHeader() ? position - 1 : position,
                    entity.talents != null && entity.talents.get(0) != null ? entity.talents.get(0).id : "", ids.toString());
        }
    }
}
