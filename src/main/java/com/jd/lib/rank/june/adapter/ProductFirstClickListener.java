/*
 * Forwards a tap on a shop row's first product image to the adapter's ProductExposeListener. It
 * passes the first product's wareId, the row's ware id list, the row index and the shop entity.
 * bindShop attaches it when a shop has exactly one product.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.corelib.utils.Log;

import java.util.List;

 final class ProductFirstClickListener implements View.OnClickListener {
    final RankShopAdapter owner;
    final RankInfo.ResultEntity.RankInfoEntity rankEntity;
    final List rankList;
    final int position;

    ProductFirstClickListener(RankShopAdapter rankShopAdapter, RankInfo.ResultEntity.RankInfoEntity entity, List list, int index) {
        owner = rankShopAdapter;
        rankEntity = entity;
        rankList = list;
        position = index;
    }

    @Override
    public final void onClick(View view) {
        if (null != owner.listener) {
            Log.d("RankListFragment", "图片1");
            // A null first product sends "" as the ware id. When the adapter has no listener, the
            // tap does nothing.
            owner.listener.onItemClick(
                    rankEntity.products.get(0) == null ? "" : rankEntity.products.get(0).wareId
                    , rankList, position, rankEntity);
        }
    }
}
