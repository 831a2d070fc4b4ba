/*
 * Implements RankView with empty bodies for the info, banner, footer tip, load failure, progress
 * and toast callbacks, so nothing sent to it is displayed.
 */
package com.jd.lib.rank.june.ui;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.bean.RankBanner;

public final class NullRankView implements RankView {

    @Override
    public final void showRankInfo(RankInfo rankInfo, boolean isRefresh) {

    }

    @Override
    public final void showBanner(RankBanner warRoomBanner) {

    }

    @Override
    public final void onLoadFailed(boolean isContent) {

    }

    @Override
    public final void showFooterTip(String imgUrl, boolean showBtn, String errorButtonText) {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showToast(String msg) {

    }

    /**
     * Always reports false.
     */
    public final boolean isRetain() {
        return false;
    }
}
