package com.jd.lib.rank.adapter2;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * A tap inside the recommend card's list counts as a tap on the card.
 */
final class RecommendTouchListener implements View.OnTouchListener {
    private final RecommendClickListener click;

    RecommendTouchListener(RankHomeAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity entity, StringBuilder ids) {
        click = new RecommendClickListener(adapter, position, entity, ids);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            click.onClick(v);
        }
        return false;
    }
}
