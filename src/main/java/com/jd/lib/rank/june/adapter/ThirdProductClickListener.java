/*
 * Handles a click on the third product image of a RankShopAdapter row. It passes the wareId of the
 * product at index 2, the row list, the position and the row entity to the adapter's item
 * listener. If the adapter has no listener, the click does nothing.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.corelib.utils.Log;

import java.util.List;

final class ThirdProductClickListener implements View.OnClickListener {
    final RankShopAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity rankEntity;
    final List rankList;
    final int sourcePosition;

    ThirdProductClickListener(RankShopAdapter rankShopAdapter, RankInfo.ResultEntity.RankInfoEntity rankInfoEntity, List list, int sourcePosition) {
        this.adapter = rankShopAdapter;
        this.rankEntity = rankInfoEntity;
        this.rankList = list;
        this.sourcePosition = sourcePosition;
    }

    @Override public void onClick(View v) {
        if (this.adapter.listener != null) {
            Log.d("RankListFragment", "图片3");
            // A null third product sends an empty wareId rather than skipping the callback.
            this.adapter.listener.onItemClick(this.rankEntity.products.get(2) == null ? "" : this.rankEntity.products.get(2).wareId, this.rankList, this.sourcePosition, this.rankEntity);
        }
    }
}
