package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A four-column vertical grid that reports no scrolling in either direction, so the RecyclerView
 * never scrolls its items itself.
 */
final class NonScrollingGridLayoutManager extends GridLayoutManager {
    final HomeHotAdapter owner;


    NonScrollingGridLayoutManager(HomeHotAdapter homeHotAdapter, Context context) {
        super(context, 4, VERTICAL, false);
        this.owner = homeHotAdapter;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
