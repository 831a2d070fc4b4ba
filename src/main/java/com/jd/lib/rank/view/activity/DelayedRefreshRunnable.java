package com.jd.lib.rank.view.activity;

/**
 * The red packet countdown: one second off the time left each second while any is left.
 */
final class DelayedRefreshRunnable implements Runnable {
    private final RankingListActivity activity;

    DelayedRefreshRunnable(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownMillis -= 1000;
        if (activity.countdownMillis > 0) {
            activity.handler.postDelayed(this, 1000);
        }
    }
}
