package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Four-column grid of the inserted brand card; the card itself does not scroll.
 */
final class BrandLayoutManager extends GridLayoutManager {
    final RankHomeAdapter owner;

    BrandLayoutManager(RankHomeAdapter owner, Context context) {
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
