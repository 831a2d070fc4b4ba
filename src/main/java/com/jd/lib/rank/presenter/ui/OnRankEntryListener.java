package com.jd.lib.rank.presenter.ui;

import com.jd.lib.rank.engine.entity.RankCateIntermediate;
import com.weltetia.cleanmvp.presenter.IBaseUI;

/**
 * The category middle page as its presenter sees it: the error state and the loaded floors.
 */
public interface OnRankEntryListener extends IBaseUI {

    void showError(boolean error);

    void showIntermediate(RankCateIntermediate cateIntermediate);
}
