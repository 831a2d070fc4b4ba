package com.jd.lib.rank.june.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class TalentTouchListener implements View.OnTouchListener {
    final BaseRankAdapter adapter;

    final int position;

    final RankInfo.ResultEntity.RankInsertEntity entity;

    final StringBuilder builder;

    public TalentTouchListener(BaseRankAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity rankInsertEntity, StringBuilder stringBuilder) {
        this.adapter = adapter;
        this.position = position;
        this.entity = rankInsertEntity;
        this.builder = stringBuilder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP reports the brand. The header shifts position down by one, and the id
        // falls back to "" when talents is null or empty or its first element is null.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (adapter.brandListener != null) {
                adapter.brandListener.onBrandClick(adapter.isHeaderVisible() ? position - 1 : position,
                        entity.talents != null && !entity.talents.isEmpty() && entity.talents.get(0) != null ? entity.talents.get(0).id : "",
                        builder.toString());
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
