/*
 * Reports exposure for the floor rows on screen each time the list stops scrolling. On an idle
 * state it reads the first and last visible positions from the linear layout manager and passes
 * them to the floor adapter's exposeVisibleRange. Lists with another layout manager or adapter are
 * ignored.
 */
package com.jd.lib.rank.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jd.lib.rank.adapter2.RankCateFloorAdapter;

/**
 * When the floor list comes to rest, the rows then visible are recorded for exposure, as in
 * onResume.
 */
final class RankCateScrollListener extends RecyclerView.OnScrollListener {
    final RankCateIntermediateActivity activity;

    RankCateScrollListener(RankCateIntermediateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state counts, so rows passed over during a fling are not reported.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager
                && recyclerView.getAdapter() instanceof RankCateFloorAdapter) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            ((RankCateFloorAdapter) recyclerView.getAdapter()).exposeVisibleRange(
                    layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
        }
    }
}
