/*
 * Hides the fragment's back-to-top button; HomeChildRefreshListener posts it 500 ms after a pull
 * up on rank4005 or rank4006 scrolls the list back to the top.
 */
package com.jd.lib.rank.june;

import android.view.View;

/**
 * 上拉加载后隐藏回顶部按钮
 */
final class HideRefreshViewTask implements Runnable {
    final HomeChildRefreshListener refresher;

    HideRefreshViewTask(HomeChildRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        refresher.fragment.snapToTop.setVisibility(View.GONE);
    }
}
