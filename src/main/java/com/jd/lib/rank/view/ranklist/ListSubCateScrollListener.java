package com.jd.lib.rank.view.ranklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The sub-category bar hides while the list scrolls down and shows again when it scrolls up.
 */
final class ListSubCateScrollListener extends RecyclerView.OnScrollListener {
    private final RankListFragment fragment;

    ListSubCateScrollListener(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            fragment.subCateView.setVisibility(View.GONE);
        } else if (dy < 0) {
            fragment.subCateView.setVisibility(View.VISIBLE);
        }
    }
}
