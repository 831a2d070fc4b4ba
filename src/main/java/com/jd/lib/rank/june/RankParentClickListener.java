/*
 * Click handler for a parent rank page's arrow. It closes the fragment's popup, then sends the
 * arrow event with parameter "0". The event is sent only when the presenter gives an event name,
 * and it uses the fragment's entry and page id. The debug log line is written either way.
 */
package com.jd.lib.rank.june;

import android.text.TextUtils;
import android.view.View;

import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class RankParentClickListener implements View.OnClickListener {

    final RankHomeParentFragment fragment;

    RankParentClickListener(RankHomeParentFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        fragment.dismissPopup();
        // An empty arrow event name skips the report but not the popup dismissal.
        if (!TextUtils.isEmpty(fragment.getListPresenter().getArrowName())) {
            JDMtaUtils.sendCommonData(fragment.thisActivity, fragment.getListPresenter().getArrowName(),
                    "0", "", "RankHomeParentFragment", fragment.rankEntry,
                    "", "", fragment.getListPresenter().getBaseName(), "");
        }
        Log.d("TAG-MTA", "event_id:" + fragment.getListPresenter().getArrowName() + "\nevent param: 0\npage: RankHomeParentFragment\npage params: " + fragment.rankEntry + "\npage_id: " + fragment.getListPresenter().getBaseName());
    }
}
