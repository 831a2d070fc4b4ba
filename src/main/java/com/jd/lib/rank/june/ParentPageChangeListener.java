/*
 * Reacts to page selection in the parent pager. It marks the newly selected child page and copies
 * the parent's pageChangeType into it. It refreshes the shadow and, once the hosting activity
 * reports it is loaded, the child's cart state. Then it sends a category statistic and resets
 * pageChangeType. Scroll callbacks are ignored.
 */
package com.jd.lib.rank.june;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.jd.lib.rank.june.presenter.RankListPresenter;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class ParentPageChangeListener implements ViewPager.OnPageChangeListener {

    final RankHomeParentFragment fragment;

    ParentPageChangeListener(final RankHomeParentFragment parentfragment) {
        this.fragment = parentfragment;
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(final int position) {

        // The child is looked up by the pager's current item, while the statistic key below is
        // built from the callback's position.
        int currentItem = fragment.viewPager.getCurrentItem();
        if (fragment.pagerAdapter != null) {
            final RankHomeChildFragment child = (RankHomeChildFragment) fragment.pagerAdapter.getPage(currentItem);
            if (child != null) {
                child.setPageSelected(true);
                child.pageNum = fragment.pageChangeType;
                fragment.updateShadowVisibility();
                // The hosting activity is cast to RankHomePageActivity, so this listener only
                // works inside that activity.
                if (fragment.getActivity() != null && ((RankHomePageActivity) fragment.getActivity()).isLoaded()) {
                    child.refreshCartState();
                }
            }
        }
        // The statistic is sent only when the category name is non-empty, but the log line below
        // is written either way.
        if (!TextUtils.isEmpty(((RankListPresenter) fragment.getPresenter()).getCategoryName())) {
            JDMtaUtils.sendCommonData(fragment.thisActivity, ((RankListPresenter) fragment.getPresenter())
                    .getCategoryName(), ((RankListPresenter) fragment.getPresenter()).buildStatKey(position, fragment.pageChangeType), "",
                    "RankHomeParentFragment", fragment.rankEntry, "", "", ((RankListPresenter) fragment.getPresenter()).getBaseName(), "");
        }
        Log.d("TAG-MTA", "event_id:" + ((RankListPresenter) fragment.getPresenter()).getCategoryName() +
                "\nevent param: " + ((RankListPresenter) fragment.getPresenter()).buildStatKey(position, fragment.pageChangeType) +
                "\npage: RankHomeParentFragment\npage params: " + fragment.rankEntry + "\npage_id: " +
                ((RankListPresenter) fragment.getPresenter()).getBaseName());
        // After this reset, a selection not preceded by showRankList, onTabClicked or
        // scrollToNextPage, such as a swipe, is reported with 3.
        fragment.pageChangeType = 3;

    }

    @Override
    public final void onPageScrollStateChanged(final int state) {

    }

}
