/*
 * Reports a rank-tag touch to the BaseRankAdapter's entryListener when the finger lifts. It uses
 * the same header-adjusted position, empty string and builder text as RankTagClickListener.
 */
package com.jd.lib.rank.june.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;

public final class RankTagTouchListener implements View.OnTouchListener {
    final BaseRankAdapter owner;

    final int position;

    final StringBuilder builder;

    public RankTagTouchListener(BaseRankAdapter owner, int position, StringBuilder stringBuilder) {
        this.owner = owner;
        this.position = position;
        this.builder = stringBuilder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP reports, so a press and release fires once, and a gesture ending in
        // ACTION_CANCEL reports nothing.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (owner.entryListener != null) {
                // With the header visible, position 3 is reported as 2.
                owner.entryListener.onEntryClick(owner.isHeaderVisible() ? position - 1 : position, "", builder.toString());
            }
        }
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still run.
        return false;
    }
}
