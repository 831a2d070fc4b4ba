/*
 * When run, ends the pull-to-refresh state of the hot-event activity's refresh view, so that view
 * must already be set.
 */
package com.jd.lib.rank.view.activity;

/**
 * 下拉刷新回调：收起下拉刷新状态
 */
final class HotEventRefreshRunnable implements Runnable {
    final RankHotEventActivity activity;

    HotEventRefreshRunnable(RankHotEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshRecyclerView.onRefreshComplete();
    }
}
