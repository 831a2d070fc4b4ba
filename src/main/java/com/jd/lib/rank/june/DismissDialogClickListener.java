/*
 * Closes the given dialog when the bound view is tapped, without saving an address or requesting
 * any reload.
 */
package com.jd.lib.rank.june;

import android.view.View;

import com.weltetia.common.ui.JDDialog;

final class DismissDialogClickListener implements View.OnClickListener {
    final RankHomePageActivity activity;
    final JDDialog dialog;

    DismissDialogClickListener(RankHomePageActivity activity, JDDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
