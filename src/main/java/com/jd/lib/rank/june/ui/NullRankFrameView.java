/*
 * Implements RankFrameView with empty method bodies, so frame, address, error and progress calls
 * made through it change nothing.
 */
package com.jd.lib.rank.june.ui;

import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.june.bean.RankFrame;

public final class NullRankFrameView implements RankFrameView {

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

    @Override
    public final void showRankFrame(RankFrame rankFrame) {

    }

    @Override
    public final void showAddressChangeDialog(RankAddress rankAddress) {

    }

    @Override
    public final void showAddressName(String tip) {

    }

    @Override
    public final void showFrameError(boolean isVisible) {

    }
}
