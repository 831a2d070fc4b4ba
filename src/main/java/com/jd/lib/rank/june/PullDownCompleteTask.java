/*
 * Ends the refresh indicator of the fragment's pull-to-refresh list; it is posted with a
 * ten-second delay after a pull down.
 */
package com.jd.lib.rank.june;

/**
 * 下拉回调
 */
final class PullDownCompleteTask implements Runnable {
    final HomeChildRefreshListener refresher;

    PullDownCompleteTask(HomeChildRefreshListener refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void run() {
        refresher.fragment.itemRefreshView.onRefreshComplete();
    }
}
