package com.jd.lib.rank.view.activity;

import android.view.View;

import com.jd.lib.rank.june.navigator.WebNavigator;

/**
 * The red packet of rank rankId opens the JBeans distribution page of the last RankBean.
 */
final class RedPacketClickListener implements View.OnClickListener {
    private final RankingListActivity activity;
    private final String rankId;

    RedPacketClickListener(RankingListActivity activity, String rankId) {
        this.activity = activity;
        this.rankId = rankId;
    }

    @Override
    public void onClick(View v) {
        if (activity.getRankBean() != null && activity.getRankBean().result != null) {
            WebNavigator.openWebPage(activity, activity.getRankBean().result.distributeUrl);
        }
    }
}
