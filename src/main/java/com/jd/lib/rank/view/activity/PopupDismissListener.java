package com.jd.lib.rank.view.activity;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The more-columns popup closed: hides the header text and turns the arrow back.
 */
final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final RankingListActivity activity;

    PopupDismissListener(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.titleNum.setVisibility(View.GONE);
        activity.animateMoreArrow();
    }
}
