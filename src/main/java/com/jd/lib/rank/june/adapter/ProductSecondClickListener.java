/*
 * Forwards a tap on a shop row's second product image to the adapter's ProductExposeListener. It
 * passes the wareId at index 1, the row's ware id list, the row index and the shop entity.
 * bindShop attaches it for shops with exactly two products.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.corelib.utils.Log;

import java.util.List;

 final class ProductSecondClickListener implements View.OnClickListener {
    final RankShopAdapter owner;
    final RankInfo.ResultEntity.RankInfoEntity rankEntity;
    final List rankList;
    final int position;
    ProductSecondClickListener(RankShopAdapter rankShopAdapter, RankInfo.ResultEntity.RankInfoEntity entity, List list, int index) {
        owner = rankShopAdapter;
        rankEntity = entity;
        rankList = list;
        position = index;
    }

    @Override
    public final void onClick(View view) {
        if (null != owner.listener) {
            Log.d("RankListFragment", "图片2");
            // A null second product sends "" as the ware id, and nothing is sent when the adapter
            // has no listener.
            owner.listener.onItemClick(rankEntity.products.get(1) == null ? "" : rankEntity.products.get(1).wareId, rankList, position,rankEntity);
        }
    }
}
