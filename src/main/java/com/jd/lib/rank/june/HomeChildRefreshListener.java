/*
 * Reacts to pulls on a rank child fragment's pull-to-refresh list. A pull down sends a statistics
 * event when the presenter has an event name, marks the fragment for a first load, resets paging
 * and reloads. It then closes the refresh indicator with a task posted ten seconds later. A pull
 * up loads the next page, hands over to the parent fragment's next tab, or does neither, then
 * closes the indicator. For two rank ids it also returns the list to the top and reloads.
 */
package com.jd.lib.rank.june;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

/**
 * 上拉/下拉刷新监听器
 */
final class HomeChildRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    final RankHomeChildFragment fragment;

    HomeChildRefreshListener(RankHomeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {
        Log.d("Rank-june-RankHomeChildFragment", "onPullDownToRefresh");
        // The event is sent only when an event name exists; the debug log below is written either
        // way.
        if (!TextUtils.isEmpty(fragment.getPresenter().getDownFreshStatName())) {
            JDMtaUtils.sendCommonData(fragment.thisActivity, fragment.getPresenter().getDownFreshStatName(), "", "", "RankHomeChildFragment", fragment.rankEntry, "", "", fragment.getPresenter().getPageStatName(), "");
        }
        Log.d("TAG-MTA", "event_id:" + fragment.getPresenter().getDownFreshStatName() + "\nevent param: " + "\npage: " + "RankHomeChildFragment" + "\npage params: " + fragment.rankEntry + "\npage_id: " + fragment.getPresenter().getPageStatName());
        //下拉刷新
        fragment.firstLoad = true;
        fragment.adapter.setHeaderVisible(true);
        fragment.adapter.setRefreshPending(true);
        //重置上拉加载参数
        fragment.getPresenter().resetPage();
        fragment.updateRankInfo(false);
        // The indicator is closed by this timed task, posted 10 * 1000 ms later, and not by the
        // load result.
        fragment.post(new PullDownCompleteTask(this), 10 * 1000);
    }

    @Override
    public final void onPullUpToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {
        Log.d("Rank-june-RankHomeChildFragment", "onPullUpToRefresh");
        //上拉加载
        if ("rank3015".equals(fragment.getPresenter().getRankId()) && "1".equals(fragment.hasNextPage)) {
            fragment.getPresenter().loadRankInfo((RankHomePageActivity) fragment.getActivity(),true);
        }else if (!"1".equals(fragment.hasNextPage) && fragment.getParentFragment() != null){
            ((RankHomeParentFragment) fragment.getParentFragment()).scrollToNextPage();
        }
        // Posted without delay, whichever branch ran above.
        fragment.post(new PullUpCompleteTask(this));
        // For rank4005 and rank4006 a pull up also returns to the first item, shows the title
        // again, hides the back-to-top button after 500 ms and reloads with true.
        if ("rank4005".equals(fragment.rankId)||"rank4006".equals(fragment.rankId)) {
            fragment.itemRefreshView.getRefreshableView().scrollToPosition(0);
            ((RankHomePageActivity) fragment.getActivity()).setTitleVisible(true);
            fragment.post(new HideRefreshViewTask(this), 500);
            fragment.updateRankInfo(true);
        }
    }
}
