/*
 * Relays pulls from the top of a child list to the hosting activity's run(), so the title bar
 * becomes visible again.
 */
package com.jd.lib.rank.june;

import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class RankPullEventListener implements PullToRefreshBase.OnPullEventListener<RecyclerView> {

    final RankHomeChildFragment fragment;

    RankPullEventListener(RankHomeChildFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPullEvent(PullToRefreshBase<RecyclerView> refreshView, PullToRefreshBase.State event, PullToRefreshBase.Mode mode) {
        // The instanceof check guards the cast below; pulls in other hosts or from the end are
        // ignored.
        if (fragment.getContext() instanceof RankHomePageActivity && mode == PullToRefreshBase.Mode.PULL_FROM_START) {
            ((RankHomeChildFragment.Callback) fragment.getContext()).run();
        }
    }
}
