/*
 * Handles a click on the more-columns popup header. It closes the popup through the ranking-list
 * activity, then reports the click as a tracking event with the parameter "0".
 */
package com.jd.lib.rank.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.presenter.RankPresenter;
import com.weltetia.jdsdk.mta.JDMtaUtils;

/**
 * The popup's own "more" header: closes the popup and reports the arrow with "0".
 */
final class MoreColumnsClickListener implements View.OnClickListener {
    private final RankingListActivity activity;

    MoreColumnsClickListener(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissMoreColumnsPopup();
        String eventId = ((RankPresenter) activity.getPresenter()).getMoreColumnsEventId();
        // When the presenter has no event id, no event is sent, but the popup is closed either
        // way.
        if (!TextUtils.isEmpty(eventId)) {
            JDMtaUtils.sendCommonData(activity, eventId, "0", "", "RankHomeParentFragment", activity.rankEntry, "", "",
                    RankUtils.getPageId(activity.rankId), "");
        }
    }
}
