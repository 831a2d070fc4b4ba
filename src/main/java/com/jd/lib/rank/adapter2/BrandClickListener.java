package com.jd.lib.rank.adapter2;

import android.view.View;

/**
 * Inserted brand (rank4004) card tap.
 */
final class BrandClickListener implements View.OnClickListener {
    final RankHomeAdapter adapter;
    final int position;
    final StringBuilder ids;

    BrandClickListener(RankHomeAdapter adapter, int position, StringBuilder ids) {
        this.adapter = adapter;
        this.position = position;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        if (adapter.brandSelectListener != null) {
            adapter.brandSelectListener.onEntryClick(adapter.hasHeader() ? position - 1 : position, "", ids.toString());
        }
    }
}
