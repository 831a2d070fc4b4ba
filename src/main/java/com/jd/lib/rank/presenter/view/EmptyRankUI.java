/*
 * One no-op object that covers both the rank list page (RankListCallback) and the ranking screen
 * (RankView), so it can serve wherever either interface is needed. RankPresenter returns it as its
 * null view.
 */
package com.jd.lib.rank.presenter.view;

import com.jd.lib.rank.engine.entity.RankBean;
import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * RankListCallback whose methods all do nothing; stands in while no page is attached.
 */
public final class EmptyRankUI implements RankListCallback, RankView {
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showEmptyView(boolean emptyState) {
    }

    @Override
    public void showFooter(String text, boolean noMore, String hasNextPage) {
    }

    @Override
    public void showRankInfo(RankInfo rankInfo, boolean firstPage) {
    }

    @Override
    public void showTopPrompt(String prompt) {
    }

    @Override
    public boolean hasCurrentTitle() {
        // Reports no title, which matches the empty string from getCurrentTitle, so a caller that
        // checks this first never goes on to read a title.
        return false;
    }

    @Override
    public String getCurrentTitle() {
        // Returns an empty string, not null, so callers can use the value without a null check.
        return "";
    }

    @Override
    public void showBeansInfo(RankBean rankBean) {
    }

    @Override
    public void scrollToPosition(int position) {
    }

    @Override
    public void setForYouText(String text) {
    }

    @Override
    public void updateTitle(String title) {
    }

    @Override
    public void setRankLinkage(com.jd.lib.rank.engine.entity.RankList rankList) {
    }

    @Override
    public void setAbTest(String abTest) {
    }

    @Override
    public void setProvinceInfo(String provinceId, String provinceName, String cityId, String cityName) {
    }

    @Override
    public void showFirstAddressToast(String address) {
    }

    @Override
    public void showErrorView(boolean show) {
    }

    @Override
    public void onRankListLoaded(com.jd.lib.rank.engine.entity.RankList rankList) {
    }
}
