package com.jd.lib.rank.adapter2;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * Inserted shop (rank3006) card tap.
 */
final class ShopClickListener implements View.OnClickListener {
    final RankHomeAdapter adapter;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity entity;
    final StringBuilder ids;

    ShopClickListener(RankHomeAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity entity, StringBuilder ids) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        if (adapter.productListener != null) {
            adapter.productListener.onInsertShopClick(adapter.hasHeader() ? position - 1 : position,
                    entity.shops != null && entity.shops.get(0) != null ? entity.shops.get(0).shopId : "", ids.toString());
        }
    }
}
