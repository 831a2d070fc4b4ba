package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class InsertProductClickListener implements View.OnClickListener {
    final BaseRankAdapter owner;
    final int position;
    final RankInfo.ResultEntity.RankInsertEntity insertEntity;
    final StringBuilder trackBuilder;

    public InsertProductClickListener(BaseRankAdapter owner, int position, RankInfo.ResultEntity.RankInsertEntity insertEntity, StringBuilder trackBuilder) {
        this.owner = owner;
        this.position = position;
        this.insertEntity = insertEntity;
        this.trackBuilder = trackBuilder;
    }

    @Override
    public final void onClick(View v) {
        if (owner.activityListener != null) {
            // The first product's wareId is sent, or "" when products is null or empty or its first
            // entry is null. The track text is read at click time, so later appends to the builder
            // are included.
            owner.activityListener.onInsertProductClick(owner.hasBanner() ? position - 1 : position, insertEntity.products != null && !insertEntity.products.isEmpty() && insertEntity.products.get(0) != null ? insertEntity.products.get(0).wareId : "", trackBuilder.toString());
        }
    }
}
