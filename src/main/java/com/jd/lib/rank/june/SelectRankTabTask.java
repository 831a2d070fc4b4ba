/*
 * Selects the rank tab at the given index after RankDataLoadTask has built the pages. The rank id
 * at that index becomes the current id for the activity and the presenter, and the pager moves to
 * that page. When the adapter has the page's fragment, that fragment updates its shadow.
 */
package com.jd.lib.rank.june;

final class SelectRankTabTask implements Runnable {
    final RankDataLoadTask task;
    final int index;

    SelectRankTabTask(RankDataLoadTask task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public final void run() {
        task.activity.rankId = task.frame.result.rankLinkage.get(this.index).rankId;
        task.activity.getPresenter().rankId = task.activity.rankId;
        task.activity.viewPager.setCurrentItem(this.index);
        if (task.activity.viewPager != null && task.activity.pagerAdapter != null) {
            RankHomeParentFragment fragment = (RankHomeParentFragment) task.activity.pagerAdapter.getPage(this.index);
            if (fragment != null) {
                fragment.updateShadowVisibility();
            }
        }
    }
}
