/*
 * Adds to IBaseUI the list-screen callbacks: showing one page of a RankList and toggling the error
 * view.
 */
package com.jd.lib.rank.june.ui;

import com.jd.lib.rank.engine.entity.RankList;
import com.weltetia.cleanmvp.presenter.IBaseUI;

public interface RankHomeView extends IBaseUI {

    void showRankList(RankList rankList, int pageNum);

    void setErrorVisible(boolean isLoadMore);
}
