package com.jd.lib.rank.view.activity;

/**
 * Moves the pager to the caller's category once the tabs are built.
 */
final class SelectCateTask implements Runnable {
    private final RankingListActivity activity;

    SelectCateTask(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.viewPager.setCurrentItem(activity.newCateIndex, true);
    }
}
