/*
 * Forwards a tap on a hot product row to the owning adapter's hotSaleCardClickListener, with the
 * entity and position captured when the row was bound.
 */
package com.jd.lib.rank.adapter2;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * Hot product row tap.
 */
final class HotItemClickListener implements View.OnClickListener {
    final RankHomeAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity entity;
    final int position;

    HotItemClickListener(RankHomeAdapter adapter, RankInfo.ResultEntity.RankInfoEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at tap time, so a later change to it takes effect.
        // When it is null the tap is ignored.
        if (adapter.hotSaleCardClickListener != null) {
            adapter.hotSaleCardClickListener.onItemClick(entity, position);
        }
    }
}
