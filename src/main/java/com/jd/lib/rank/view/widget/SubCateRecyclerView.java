/*
 * A RecyclerView that pauses swiping on a linked RankViewPager while a touch it handles is under
 * way, so drags in the list do not turn the page.
 */
package com.jd.lib.rank.view.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SubCateRecyclerView extends RecyclerView {

    private String TAG = SubCateRecyclerView.class.getSimpleName();
    private RankViewPager mViewPager;
    private Context mContext;
    private static final String mTag="Rank_MTA";

    public SubCateRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * 传入ViewPager
     *
     * @param mViewPager
     */
    public void setRankViewPager(RankViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    /**
     * DOWN disables the pager's swiping and UP or CANCEL restores it. With no pager set, events
     * only reach the list. getAction is compared unmasked, so multi-pointer actions match neither
     * test.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            if (mViewPager != null) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mViewPager.setSwipeEnabled(false);
                }
                if (e.getAction() == MotionEvent.ACTION_CANCEL || e.getAction() == MotionEvent.ACTION_UP) {
                    mViewPager.setSwipeEnabled(true);
                }
            }
        } catch (IllegalArgumentException ex) {

            ex.printStackTrace();
        }
        return super.onTouchEvent(e);
    }
}
