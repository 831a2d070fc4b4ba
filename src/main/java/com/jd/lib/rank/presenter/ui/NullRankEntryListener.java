package com.jd.lib.rank.presenter.ui;

import com.jd.lib.rank.engine.entity.RankCateIntermediate;

/**
 * OnRankEntryListener whose methods all do nothing. A result that arrives after the page has left
 * reaches no screen.
 */
public final class NullRankEntryListener implements OnRankEntryListener {

    @Override
    public final void showError(boolean error) {

    }

    @Override
    public final void showIntermediate(RankCateIntermediate cateIntermediate) {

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
}
