/*
 * Forwards a tap on a shop row's top area to the adapter's ProductExposeListener with an empty
 * ware id. The receiver gets the row's ware id list, its shop index and the shop entity, with no
 * single product chosen.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.corelib.utils.Log;

import java.util.List;

 final class ShopHeaderClickListener implements View.OnClickListener {
    final RankShopAdapter adapter;
    final List wareIds;
    final int position;
    final RankInfo.ResultEntity.RankInfoEntity shopEntity;

    ShopHeaderClickListener(RankShopAdapter rankShopAdapter, List list, int index, RankInfo.ResultEntity.RankInfoEntity entity) {
        adapter = rankShopAdapter;
        wareIds = list;
        position = index;
        shopEntity = entity;
    }

    @Override
    public final void onClick(View view) {
        if (null != adapter.listener) {
            Log.d("RankListFragment", "头部区域");
            // Nothing is sent when the adapter has no listener.
            adapter.listener.onItemClick("", wareIds, position, shopEntity);
        }
    }
}
