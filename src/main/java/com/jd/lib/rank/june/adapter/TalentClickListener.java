package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class TalentClickListener implements View.OnClickListener {
    final BaseRankAdapter adapter;

    final int position;

    final RankInfo.ResultEntity.RankInsertEntity entity;

    final StringBuilder builder;

    public TalentClickListener(BaseRankAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity rankInsertEntity, StringBuilder stringBuilder) {
        this.adapter = adapter;
        this.position = position;
        this.entity = rankInsertEntity;
        this.builder = stringBuilder;
    }

    @Override
    public void onClick(View v) {
        // When the header is visible, position is shifted down by one. The id comes from the first
        // talent, or is "" when talents is null or empty or its first element is null.
        if (adapter.brandListener != null) {
            adapter.brandListener.onBrandClick(adapter.isHeaderVisible() ? position - 1 : position,
                    entity.talents != null && !entity.talents.isEmpty() && entity.talents.get(0) != null ? entity.talents.get(0).id : "",
                    builder.toString());
        }
    }
}
