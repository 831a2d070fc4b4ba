/*
 * Builds the activity's tab pages from a loaded rank frame. Missing or empty linkage data shows
 * the frame error and hides the tabs. Otherwise the error is hidden and a switch shows or hides
 * the category entry. One RankHomeParentFragment page is then added per linkage entry, with its
 * arguments packed in a Bundle. A new adapter is attached to the view pager and tab layout, and
 * for three home source names a SelectRankTabTask later selects the rank3001 tab.
 */
package com.jd.lib.rank.june;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jd.lib.rank.june.bean.RankFrame;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.weltetia.jdsdk.utils.DPIUtil;

/**
 * 加载分类数据后初始化tab
 */
final class RankDataLoadTask implements Runnable {
    final RankHomePageActivity activity;
    final RankFrame frame;

    RankDataLoadTask(RankHomePageActivity activity, RankFrame frame) {
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public final void run() {
        int defaultTabIndex;
        int i;
        // A null frame, result or list and an empty list all lead to the same error state, with
        // autoLocate cleared as in the single-tab case.
        if (frame == null || frame.result == null || frame.result.rankLinkage == null || frame.result.rankLinkage.size() == 0) {
            activity.tabContainer.setVisibility(View.GONE);
            activity.getPresenter().autoLocate = false;
            activity.showFrameError(true);
            return;
        }
        activity.showFrameError(false);//隐藏错误页面
        // A switch value of "1" shows the category entry with its hint and "0" hides it. Any other
        // non-empty value leaves the visibility as it was, and a missing value hides it.
        if (frame.result.switchInfo != null && !TextUtils.isEmpty(frame.result.switchInfo.categoryEntranceSwitch)) {
            if ("1".equals(frame.result.switchInfo.categoryEntranceSwitch)) {
                activity.categoryView.setVisibility(View.VISIBLE);
                RankHomePageActivity.showCategoryEntryHint(activity);
            } else if ("0".equals(frame.result.switchInfo.categoryEntranceSwitch)) {
                activity.categoryView.setVisibility(View.GONE);
            }
        } else {
            activity.categoryView.setVisibility(View.GONE);
        }
        // Fragment pager adapters tag their fragments with the container id, so giving the pager a
        // fresh id from the incrementing randomKey keeps pages from an earlier load from being
        // matched again.
        activity.viewPager.setId(activity.randomKey++);
        if (frame.result.rankLinkage.size() == 1) {//只有一个分类
            activity.getPresenter().autoLocate = false;
            activity.tabContainer.setVisibility(View.GONE);
        } else {//多个分类,显示底部tab
            activity.getPresenter().autoLocate = true;
            activity.tabContainer.getTranslationY();
            // The tab bar slides up over 500 ms from 55 dp below its resting place to offset 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(activity.tabContainer, "translationY", DPIUtil.dip2px(55.0F), 0);
            animator.setDuration(500L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            activity.tabContainer.setVisibility(View.VISIBLE);
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.start();
        }
        if (activity.tabAdapter != null) {
            // Items from the previous load are removed before this frame's pages are added.
            activity.tabAdapter.clear();
        }
        // The first linkage entry becomes the current rank id for both the activity and the
        // presenter until a tab is selected.
        activity.rankId = frame.result.rankLinkage.get(0).rankId;//取第一项
        activity.getPresenter().rankId = activity.rankId;//设给presenter
        // defaultTabIndex stays -1 unless rank3001 appears; if it appears more than once, the last
        // position wins.
        defaultTabIndex = -1;
        for (i = 0; i < frame.result.rankLinkage.size(); ++i) {
            if ("rank3001".equals(frame.result.rankLinkage.get(i).rankId)) {//记录rank3001所在位置
                defaultTabIndex = i;
            }
            RankFrame.ResultBean.RankLinkageBean bean = frame.result.rankLinkage.get(i);
            // Each page gets its position and its own rankId, plus the activity's entry, source,
            // order and category values, the presenter's address and whether the bottom tab bar is
            // shown.
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            bundle.putString("rankId", frame.result.rankLinkage.get(i).rankId);
            bundle.putString("rank_entry", activity.entry);
            bundle.putString("fromName", activity.fromName);
            bundle.putInt("order", activity.order);
            bundle.putString("topCate", activity.innerLink);
            bundle.putInt("innerIndex", activity.innerIndex);
            bundle.putString("topCateNew", activity.cateIdList);
            bundle.putString("abTestList", activity.abTestList);
            bundle.putParcelable("rankAddress", activity.getPresenter().rankAddress);
            bundle.putBoolean("bottomTabVisiable", activity.getPresenter().autoLocate);

            activity.tabAdapter.add(FragmentPagerItem.of(bean.rankName, RankHomeParentFragment.class, bundle));
        }
        // A new pager adapter is built from the refilled item list on each load, and it is set
        // before the tab layout is bound to the pager.
        activity.pagerAdapter = new FragmentPagerItemAdapter(activity.getSupportFragmentManager(), activity.tabAdapter);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        // Five or fewer tabs are spread evenly across the width, e.g. three tabs take a third
        // each; with six or more the layout's default spacing applies.
        if (frame.result.rankLinkage.size() <= 5) {//不超过五个则均分排列
            activity.smartTabLayout.setDistributeEvenly(true);
        }
        activity.smartTabLayout.setViewPager(activity.viewPager);
        // Selection happens only for the three home source names when a rank3001 tab was found,
        // and it is delayed 500 ms after the pager is bound.
        if (("Home_Floor".equals(activity.fromName) || "Home_New".equals(activity.fromName) || "Home_Everyone".equals(activity.fromName)) && defaultTabIndex != -1) {//选中rank3001所在的tab
            activity.post(new SelectRankTabTask(this, defaultTabIndex), 500);
        }
    }
}
