/*
 * Adds frame-screen callbacks to IBaseUI: the frame itself, an address-change dialog, an address
 * name tip and an error toggle.
 */
package com.jd.lib.rank.june.ui;

import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.june.bean.RankFrame;
import com.weltetia.cleanmvp.presenter.IBaseUI;

public interface RankFrameView extends IBaseUI {
    void showRankFrame(RankFrame frame);
    void showAddressChangeDialog(RankAddress address);
    void showAddressName(String tip);
    void showFrameError(boolean isVisible);
}
