/*
 * Adds rank-screen callbacks to IBaseUI for info, banner, footer tip and load failure;
 * NullRankView implements each as a no-op.
 */
package com.jd.lib.rank.june.ui;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.bean.RankBanner;
import com.weltetia.cleanmvp.presenter.IBaseUI;

public interface RankView extends IBaseUI {

    void showRankInfo(RankInfo warRoomList, boolean isLoadMore);

    void showBanner(RankBanner warRoomBanner);

    void showFooterTip(String errUrl, boolean showBtn, String errText);

    void onLoadFailed(boolean showContent);

}
