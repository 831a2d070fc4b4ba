/*
 * Tap handler that closes the parent page's popup, and only does so while it is showing.
 */
package com.jd.lib.rank.june;

import android.view.View;

final class RankPopupClickListener implements View.OnClickListener {

    final RankHomeParentFragment fragment;

    RankPopupClickListener(RankHomeParentFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        if (fragment.popupWindow.isShowing()) {
            fragment.dismissPopup();
        }
    }
}
