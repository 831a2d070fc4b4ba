/*
 * Reports a tap on a HomeDoubleElevenAdapter product to the optional item listener with the entity
 * and position. It then always records the click through the adapter's static sendProductClickMta
 * helper.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class RankItemExposureClickListener implements View.OnClickListener {

    final HomeDoubleElevenAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity rankInfo;
    final int position;

    RankItemExposureClickListener(HomeDoubleElevenAdapter adapter, RankInfo.ResultEntity.RankInfoEntity rankInfo, int position) {
        this.adapter = adapter;
        this.rankInfo = rankInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // itemListener is optional; the click statistic runs on every tap.
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(rankInfo, position);
        }
        // The same adapter, entity and position captured at construction are used for both calls.
        HomeDoubleElevenAdapter.sendProductClickMta(adapter, rankInfo, position);
    }
}
