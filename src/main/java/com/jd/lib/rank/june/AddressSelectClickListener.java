/*
 * Handles a tap on one address entry in a dialog. It stores the chosen address through the
 * activity's presenter and updates the activity's city label. It then asks the presenter to
 * request the rank frame again for the activity and closes the dialog that holds the entry.
 */
package com.jd.lib.rank.june;

import android.view.View;

import com.jd.lib.rank.common.util.RankAddressUtil;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.weltetia.common.ui.JDDialog;

final class AddressSelectClickListener implements View.OnClickListener {
    final RankHomePageActivity activity;
    final RankAddress address;
    final JDDialog dialog;

    AddressSelectClickListener(RankHomePageActivity activity, RankAddress address, JDDialog dialog) {
        this.activity = activity;
        this.address = address;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getPresenter().saveAddress(this.address);
        // When isProvinceLevelOnly is true for the province id, the province name is shown; otherwise the
        // city name.
        this.activity.cityText.setText(RankAddressUtil.isProvinceLevelOnly(this.address.proviceId) ? this.address.getProviceName() : this.address.getCityName());
        this.activity.getPresenter().requestRankFrame(this.activity);
        // The dialog is closed only after the save, the label update and the reload request have
        // all been issued.
        this.dialog.dismiss();
    }
}
