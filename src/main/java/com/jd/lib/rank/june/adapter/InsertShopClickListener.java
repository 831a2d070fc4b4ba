package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class InsertShopClickListener implements View.OnClickListener {
    final BaseRankAdapter owner;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity insertEntity;
    final StringBuilder trackBuilder;

    public InsertShopClickListener(BaseRankAdapter owner, int position, RankInfo.ResultEntity.RankInsertEntity insertEntity, StringBuilder trackBuilder) {
        this.owner = owner;
        this.position = position;
        this.insertEntity = insertEntity;
        this.trackBuilder = trackBuilder;
    }

    @Override
    public final void onClick(View v) {
        if (owner.productListener != null) {
            // This reports through productListener with the first shop's shopId, or "" when shops
            // is null or empty or its first entry is null. The track text is read at click time.
            owner.productListener.onInsertShopClick(owner.hasBanner() ? position - 1 : position, insertEntity.shops != null && !insertEntity.shops.isEmpty() && insertEntity.shops.get(0) != null ? insertEntity.shops.get(0).shopId : "", trackBuilder.toString());
        }
    }
}
