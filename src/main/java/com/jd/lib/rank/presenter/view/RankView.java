/*
 * The view methods that RankPresenter.onAnswer calls: the title, label and linkage from a rankList
 * answer, the AB value, the province and city, and the error state.
 */
package com.jd.lib.rank.presenter.view;

import com.jd.lib.rank.engine.entity.RankList;
import com.weltetia.cleanmvp.presenter.IBaseUI;

/**
 * The ranking list screen as RankPresenter sees it.
 */
public interface RankView extends IBaseUI {
    void setForYouText(String text);

    void updateTitle(String title);

    void setRankLinkage(RankList rankList);

    void setAbTest(String abTest);

    void setProvinceInfo(String provinceId, String provinceName, String cityId, String cityName);

    void showFirstAddressToast(String address);

    /**
     * RankPresenter passes true when a rankList answer fails and false after a product-form
     * answer.
     */
    void showErrorView(boolean show);

    void onRankListLoaded(RankList rankList);
}
