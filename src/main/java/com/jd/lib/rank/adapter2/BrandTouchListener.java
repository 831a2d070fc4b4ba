package com.jd.lib.rank.adapter2;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap inside the brand card's grid counts as a tap on the card.
 */
final class BrandTouchListener implements View.OnTouchListener {
    private final BrandClickListener click;

    BrandTouchListener(RankHomeAdapter adapter, int position, StringBuilder ids) {
        click = new BrandClickListener(adapter, position, ids);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            click.onClick(v);
        }
        return false;
    }
}
