/*
 * Forwards a tap on a HomeHotAdapter row to the adapter's shopListener as an item click, passing
 * the entity and position captured at construction. With no listener set, the tap does nothing,
 * and this handler sends no statistics itself.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class RankProductClickListener implements View.OnClickListener {
    final HomeHotAdapter adapter;

    final RankInfo.ResultEntity.RankInfoEntity rankInfo;

    final int position;

    RankProductClickListener(HomeHotAdapter homeHotAdapter, RankInfo.ResultEntity.RankInfoEntity rankInfoEntity, int position) {
        this.adapter = homeHotAdapter;
        this.rankInfo = rankInfoEntity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.shopListener != null) {
            adapter.shopListener.onItemClick(rankInfo, position);
        }
    }
}
