/*
 * Ends the refresh indicator of the fragment's pull-to-refresh list; it is posted without delay
 * right after a pull up is handled.
 */
package com.jd.lib.rank.june;

/**
 * 上拉完成地的回调
 */
final class PullUpCompleteTask implements Runnable {
    final HomeChildRefreshListener refresher;

    PullUpCompleteTask(HomeChildRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        refresher.fragment.itemRefreshView.onRefreshComplete();
    }
}
