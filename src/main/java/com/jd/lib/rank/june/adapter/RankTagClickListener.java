/*
 * Reports a tap on a rank tag to the BaseRankAdapter's entryListener. It passes a header-adjusted
 * position, an empty string and the current text of the StringBuilder supplied at construction.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.adapter2.BaseRankAdapter;

public final class RankTagClickListener implements View.OnClickListener {
    final BaseRankAdapter adapter;

    final int position;

    final StringBuilder builder;

    public RankTagClickListener(BaseRankAdapter adapter, int position, StringBuilder stringBuilder) {
        this.adapter = adapter;
        this.position = position;
        this.builder = stringBuilder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.entryListener != null) {
            // With the header visible, the position drops by one, so 3 is reported as 2. builder
            // is read at click time, so text appended after construction is included.
            adapter.entryListener.onEntryClick(adapter.isHeaderVisible() ? position - 1 : position, "", builder.toString());
        }
    }
}
