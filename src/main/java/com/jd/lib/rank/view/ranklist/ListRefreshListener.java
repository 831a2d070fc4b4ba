package com.jd.lib.rank.view.ranklist;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.rank.presenter.RankInfoPresenter;
import com.jd.lib.rank.view.activity.RankingListActivity;

/**
 * Pull down reloads the list from its first page. Pull up loads the next page of a rank3015 list
 * that has one, and otherwise moves to the next tab.
 */
final class ListRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    private final RankListFragment fragment;

    ListRefreshListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        ((RankInfoPresenter) fragment.getPresenter()).resetPage();
        fragment.refreshList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if ("rank3015".equals(fragment.rankId) && "1".equals(fragment.extraInfo)) {
            fragment.refreshList();
        } else {
            refreshView.onRefreshComplete();
            ((RankingListActivity) fragment.getActivity()).moveToNextTab();
        }
    }
}
