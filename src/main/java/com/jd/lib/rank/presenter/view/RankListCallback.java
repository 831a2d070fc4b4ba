/*
 * Page-level view for one rank list: empty state, paging footer, loaded data, top prompt, title
 * queries, JBeans info and scroll position.
 */
package com.jd.lib.rank.presenter.view;

import com.jd.lib.rank.engine.entity.RankBean;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.cleanmvp.presenter.IBaseUI;

/**
 * One page of the ranking list as RankInfoPresenter sees it.
 */
public interface RankListCallback extends IBaseUI {
    void showEmptyView(boolean emptyState);

    void showFooter(String text, boolean noMore, String hasNextPage);

    void showRankInfo(RankInfo rankInfo, boolean firstPage);

    void showTopPrompt(String prompt);

    /**
     * Paired with getCurrentTitle; EmptyRankUI answers false and an empty string.
     */
    boolean hasCurrentTitle();

    String getCurrentTitle();

    void showBeansInfo(RankBean rankBean);

    void scrollToPosition(int position);
}
