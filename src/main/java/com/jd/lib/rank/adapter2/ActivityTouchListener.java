package com.jd.lib.rank.adapter2;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * A tap inside the activity card's list counts as a tap on the card.
 */
final class ActivityTouchListener implements View.OnTouchListener {
    private final ActivityInsertClickListener click;

    ActivityTouchListener(RankHomeAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity entity) {
        click = new ActivityInsertClickListener(adapter, position, entity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            click.onClick(v);
        }
        return false;
    }
}
