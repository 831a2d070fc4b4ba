package com.jd.lib.rank.view.activity;

import android.view.View;

/**
 * A tap on the dimmed area under the popup closes it.
 */
final class PopupDimClickListener implements View.OnClickListener {
    private final RankingListActivity activity;

    PopupDimClickListener(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.dismissMoreColumnsPopup();
        }
    }
}
