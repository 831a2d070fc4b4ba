/*
 * A ViewPager whose swiping can be switched off. While swipeEnabled is false it neither intercepts
 * nor handles touches, so dragging stops changing pages and the events pass on unconsumed.
 */
package com.jd.lib.rank.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RankViewPager extends ViewPager {

    private String TAG = RankViewPager.class.getSimpleName();
    private Context context;
    public RankViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public RankViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    private boolean swipeEnabled = true;

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // An exception from the pager's own handling is printed, and the event is treated as not
        // intercepted.
        try {
            if (this.swipeEnabled) {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only IllegalArgumentException is caught here; the event then counts as not handled.
        try {
            if (this.swipeEnabled) {
                return super.onTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return false;
    }
}
