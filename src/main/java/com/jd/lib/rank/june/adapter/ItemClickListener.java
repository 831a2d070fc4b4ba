/*
 * Forwards a row click, with the entity and list index captured at bind time, to the adapter's
 * itemClickListener; the listener is read at click time, so one set after binding still applies,
 * and a null listener ignores clicks.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class ItemClickListener implements View.OnClickListener {
    final RankListAdapter2 adapter;
    final RankInfo.ResultEntity.RankInfoEntity entity;
    final int position;

    ItemClickListener(RankListAdapter2 adapter, RankInfo.ResultEntity.RankInfoEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (null != adapter.itemClickListener) {
            adapter.itemClickListener.onItemClick(entity, position);
        }
    }
}
