package com.jd.lib.rank.adapter2;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * Inserted discount (rank4003) card tap.
 */
final class DiscountClickListener implements View.OnClickListener {
    final RankHomeAdapter adapter;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity entity;
    final StringBuilder ids;

    DiscountClickListener(RankHomeAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity entity, StringBuilder ids) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activityListener != null) {
            adapter.activityListener.onInsertProductClick(adapter.hasHeader() ? position - 1 : position,
                    entity.products != null && entity.products.get(0) != null ? entity.products.get(0).wareId : "", ids.toString());
        }
    }
}
