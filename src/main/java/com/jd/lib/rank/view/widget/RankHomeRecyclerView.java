/*
 * A RecyclerView whose gestures are never taken from its children, even by a drag that would
 * normally scroll the list.
 */
package com.jd.lib.rank.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RankHomeRecyclerView extends RecyclerView {
    public RankHomeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return false;
    }
}
