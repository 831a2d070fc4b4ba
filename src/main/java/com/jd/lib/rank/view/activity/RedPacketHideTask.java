package com.jd.lib.rank.view.activity;

/**
 * Hides the JBeans red packet when its time is over.
 */
final class RedPacketHideTask implements Runnable {
    private final RankingListActivity activity;

    RedPacketHideTask(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideJBeans();
    }
}
