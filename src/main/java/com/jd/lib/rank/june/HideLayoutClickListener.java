/*
 * Hides the given relative layout when the bound view is tapped; GONE also stops the layout from
 * taking space in its parent.
 */
package com.jd.lib.rank.june;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * 点击后隐藏布局
 */
final class HideLayoutClickListener implements View.OnClickListener {
    final RankHomePageActivity activity;
    final RelativeLayout layout;

    HideLayoutClickListener(RankHomePageActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.setVisibility(View.GONE);
    }
}
