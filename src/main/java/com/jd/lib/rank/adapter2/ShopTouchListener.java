package com.jd.lib.rank.adapter2;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * A tap inside the shop card's list counts as a tap on the card.
 */
final class ShopTouchListener implements View.OnTouchListener {
    private final ShopClickListener click;

    ShopTouchListener(RankHomeAdapter adapter, int position, RankInfo.ResultEntity.RankInsertEntity entity, StringBuilder ids) {
        click = new ShopClickListener(adapter, position, entity, ids);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            click.onClick(v);
        }
        return false;
    }
}
