/*
 * Forwards a tap on a ranking row to the RankListAdapter's item click listener, passing the
 * entity's id, top, topStartTime and topEndTime along with the row's entry index.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class RankItemClickListener implements View.OnClickListener {
    final RankListAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity entity;
    final int position;

    RankItemClickListener(final RankListAdapter adapter, final RankInfo.ResultEntity.RankInfoEntity entity, final int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // Taps do nothing until setItemClickListener has supplied a listener.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(entity.id, position, entity.top, entity.topStartTime, entity.topEndTime);
        }
    }
}
