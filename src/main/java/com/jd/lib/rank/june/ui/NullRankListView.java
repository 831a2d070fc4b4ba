/*
 * Implements RankHomeView with empty callbacks and an isRetain that always returns false, so list
 * pages, errors and progress sent to it are discarded.
 */
package com.jd.lib.rank.june.ui;

import com.jd.lib.rank.engine.entity.RankList;

public final class NullRankListView implements RankHomeView {

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showToast(String msg) {

    }

    public final boolean isRetain() {
        return false;
    }

    @Override
    public final void showRankList(RankList rankList, int pageNum) {

    }

    @Override
    public final void setErrorVisible(boolean loadMore) {

    }
}
