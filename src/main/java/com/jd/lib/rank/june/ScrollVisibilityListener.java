/*
 * Tracks the list's total vertical scroll in the fragment's scrollPosition. It posts a task to
 * show the back-to-top button once that position exceeds the screen height, and a task to hide it
 * when the position is back at or below the screen height.
 */
package com.jd.lib.rank.june;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weltetia.jdsdk.utils.DPIUtil;

/**
 * 滚动监听器
 */
final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    final RankHomeChildFragment fragment;

    ScrollVisibilityListener(RankHomeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //悬浮按钮显示控制
        if (fragment.scrollPosition > DPIUtil.getHeight()) {
            if (fragment.snapToTop.getVisibility() == View.GONE) {
                fragment.post(new ShowTopViewTask(this));
            }
        } else if (fragment.snapToTop.getVisibility() == View.VISIBLE) {
            fragment.post(new HideTopViewTask(this));
        }
        fragment.scrollPosition += dy;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
