package com.jd.lib.rank.presenter.ui;

import com.jd.lib.rank.engine.entity.RankRecommendInnerPageInfo;
import com.weltetia.cleanmvp.presenter.IBaseUI;

/**
 * The recommendation page as RecommendInnerPagePresenter drives it: one recommendation, or an
 * error (network tells a failed request from an answer without data).
 */
public interface RecommendInnerPageView extends IBaseUI {
    void showRecommend(RankRecommendInnerPageInfo.DataEntity data);

    void showRecommendError(boolean network);
}
