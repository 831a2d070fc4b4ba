/*
 * A four-column vertical GridLayoutManager that refuses to scroll in both directions, so touch
 * gestures never scroll the grid itself. It keeps a reference to the BaseRankAdapter passed to it.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.jd.lib.rank.adapter2.BaseRankAdapter;

public final class NonScrollingGridLayoutManager extends GridLayoutManager {
    final BaseRankAdapter owner;


    public NonScrollingGridLayoutManager(BaseRankAdapter owner, Context context) {
        super(context, 4, VERTICAL, false);
        this.owner = owner;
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
