/*
 * Callbacks a promotion page receives: the list-or-empty switch, the loaded RankInfo, the city or
 * city-and-province names, and the AB test value.
 */
package com.jd.lib.rank.mvp.view;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.cleanmvp.presenter.IBaseUI;

/**
 * 热门促销页面的视图回调
 */
public interface RankActivityView extends IBaseUI {
    /**
     * 列表有数据时显示列表，否则显示异常布局
     */
    void showListOrEmpty(boolean empty);

    void onRankInfoLoaded(RankInfo rankInfo);

    void setCityName(String cityName);

    void setCityAndProvince(String cityName, String provinceName);

    void setAbTest(String abTest);
}
