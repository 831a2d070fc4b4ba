/*
 * RecyclerView scroll callbacks feed two fields of the owning RankListFragment: a busy flag from
 * the scroll state and a vertical offset summed from each dy.
 */
package com.jd.lib.rank.view.ranklist;

import android.support.v7.widget.RecyclerView;

/**
 * Keeps the list's scroll offset and whether it is being scrolled.
 */
final class ListScrollListener extends RecyclerView.OnScrollListener {
    private final RankListFragment fragment;

    ListScrollListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        fragment.listScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down 120 px then up 40 px leaves an offset of 80.
        fragment.scrollOffset += dy;
    }
}
