/*
 * Runs when the parent page's popup closes. It hides the title count view and rotates the arrow
 * back.
 */
package com.jd.lib.rank.june;

import android.view.View;
import android.widget.PopupWindow;

import com.weltetia.corelib.utils.Log;

final class RankPopupDismissListener implements PopupWindow.OnDismissListener {
    final RankHomeParentFragment fragment;

    RankPopupDismissListener(RankHomeParentFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDismiss() {
        Log.d("Rank-june", "onDismiss");
        fragment.titleNum.setVisibility(View.GONE);
        fragment.rotateArrow();
    }
}
