/*
 * Sets the fragment's subCateScrolled flag on horizontal movement of the bar; this listener never
 * clears it.
 */
package com.jd.lib.rank.view.ranklist;

import android.support.v7.widget.RecyclerView;

/**
 * Marks that the user scrolled the sub-category bar.
 */
final class SubCateScrollListener extends RecyclerView.OnScrollListener {
    private final RankListFragment fragment;

    SubCateScrollListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // A callback that reports dx 0 does not count.
        if (dx != 0) {
            fragment.subCateScrolled = true;
        }
    }
}
