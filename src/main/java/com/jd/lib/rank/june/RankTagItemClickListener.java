/*
 * Tag-cloud tap handler. It switches the parent page's pager to the tapped index with animation,
 * then closes the popup if open.
 */
package com.jd.lib.rank.june;

import com.weltetia.common.tagcloud.CloudTagLayout;

final class RankTagItemClickListener implements CloudTagLayout.TagItemClickListener {

    final RankHomeParentFragment fragment;

    RankTagItemClickListener(RankHomeParentFragment fragment) {
        this.fragment = fragment;
    }

    public final void itemClick(int index) {
        // Set before setCurrentItem, so the value is already in place when the pager reports the
        // page change.
        fragment.pageChangeType = 2;
        fragment.viewPager.setCurrentItem(index, true);
        if (fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        }
    }
}
