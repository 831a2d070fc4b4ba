package com.jd.lib.rank.view.activity;

import com.jd.lib.rank.view.ranklist.RankListFragment;

/**
 * Scrolls the page on screen back to its top (title double tap).
 */
final class ScrollToTopTask implements Runnable {
    private final RankingListActivity activity;

    ScrollToTopTask(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RankListFragment page = (RankListFragment) activity.fragmentAdapter.getPage(activity.viewPager.getCurrentItem());
        if (page != null) {
            page.scrollToTop();
        }
    }
}
