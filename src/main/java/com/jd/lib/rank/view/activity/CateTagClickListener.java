package com.jd.lib.rank.view.activity;

import com.weltetia.common.tagcloud.CloudTagLayout;

/**
 * A tag of the more-columns popup selects its tab and closes the popup.
 */
final class CateTagClickListener implements CloudTagLayout.TagItemClickListener {
    private final RankingListActivity activity;

    CateTagClickListener(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemClick(int position) {
        activity.pageSource = 3;
        activity.viewPager.setCurrentItem(position, true);
        activity.dismissMoreColumnsPopup();
    }
}
