package com.jd.lib.rank.view.activity;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull to refresh on the category middle page, from either end: loads the floors again with the
 * request built at that time.
 */
final class RankCateRefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    final RankCateIntermediateActivity activity;

    RankCateRefreshListener(RankCateIntermediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        activity.getPresenter().searchCategories(activity, activity.buildRequestParams());
    }
}
