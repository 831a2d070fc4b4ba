/*
 * Forwards a tap on a HomeDoubleElevenAdapter product, with its entity and position, to the
 * adapter's item listener when one is set. It then records the click through the static
 * sendProductClickMta helper.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class RankItemDetailClickListener implements View.OnClickListener {

    final HomeDoubleElevenAdapter adapter;

    final RankInfo.ResultEntity.RankInfoEntity rankInfo;

    final int position;

    RankItemDetailClickListener(HomeDoubleElevenAdapter adapter, RankInfo.ResultEntity.RankInfoEntity rankInfo, int position) {
        this.adapter = adapter;
        this.rankInfo = rankInfo;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional, but the click statistic always runs.
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemClick(rankInfo, position);
        }
        // The position reaches the statistic unchanged, unlike RankItemClickListener3, which
        // reports position minus one.
        HomeDoubleElevenAdapter.sendProductClickMta(adapter, rankInfo, position);
    }
}
