/*
 * Loads rank-floor data through RankFloorModel and shows it when the matching success event is
 * handled on the main thread. The cateId field, set through setCateId, filters responses: a
 * success event whose bundle carries a different cateId is ignored, so only the floor for the
 * current category reaches the view. setCateId has to be called before a success event is handled.
 */
package com.jd.lib.rank.presenter;

import android.os.Bundle;

import com.jd.lib.rank.presenter.model.RankFloorModel;
import com.jd.lib.rank.presenter.ui.NullRankFloorView;
import com.jd.lib.rank.presenter.ui.RankFloorView;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.RankHome;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.BaseActivity;

import org.json.JSONObject;

public final class RankFloorPresenter extends BasePresenter<RankFloorView> {

    private RankFloorModel homeModel;
    private String cateId;

    public RankFloorPresenter() {
        homeModel = new RankFloorModel();
        unregisterEventBusInStop(true);
    }

    @Override
    protected final IBaseUI createNullObject() {
        return new NullRankFloorView();
    }

    @Override
    protected final void onAttach(final IBaseUI iBaseUI) {

    }

    @Override
    protected final void onDetach(final IBaseUI iBaseUI) {

    }

    @Override
    protected final void onSuspend() {

    }

    /**
     * This cateId argument is separate from the field set by setCateId; only the field is compared
     * against incoming results.
     */
    public final void requestHome(BaseActivity activity, JSONObject params, String cateId) {
        homeModel.loadRankHome(activity, params, "rankHome", cateId);
    }

    public final void setCateId(String cateId) {
        this.cateId = cateId;
    }


    @Override
    public final void onEvent(final BaseEvent baseEvent) {
        if (baseEvent != null && baseEvent instanceof RankEvent) {
            RankEvent rankEvent = (RankEvent) baseEvent;
            switch (rankEvent.getType()) {
                case "type_get_jd_rank_abtest_success":
                    getUI();
                    break;

                case "type_get_jd_rank_abtest_failed":
                    getUI();
                    break;
            }
        }
    }

    @Override
    public final void onEventMainThread(final BaseEvent baseEvent) {
        if (baseEvent != null && baseEvent instanceof RankEvent) {
            RankEvent rankEvent = (RankEvent) baseEvent;
            switch (rankEvent.getType()) {
                case "type_get_jd_rank_home_success":
                    Bundle bundle1 = rankEvent.getBundle();
                    // The class loader is set before getParcelable so the bundle can unmarshal
                    // RankHome.
                    bundle1.setClassLoader(RankHome.class.getClassLoader());
                    RankHome rankHome = bundle1.getParcelable("rankHome");
                    String receivedCateId = bundle1.getString("cateId");
                    // A result whose receivedCateId is "12" while cateId is "7" is dropped without
                    // touching the view.
                    if (cateId.equals(receivedCateId)) {
                        // Null or empty floors count as an error whatever the code; only non-empty
                        // floors with code "0" are shown.
                        if (rankHome == null || rankHome.result == null ||
                                rankHome.result.rankFloors == null ||
                                rankHome.result.rankFloors.size() == 0) {
                            getUI().showError(true);
                            return;
                        }
                        if (rankHome.code.equals("0")) {
                            getUI().showError(false);
                            getUI().showRankHome(rankHome);
                        } else {
                            getUI().showError(true);
                        }
                    }

                    break;

                // Failure events carry no cateId check, so any failure shows the error state.
                case "type_get_jd_rank_home_failed":

                    getUI().showError(true);

                    break;
            }
        }
    }

}
