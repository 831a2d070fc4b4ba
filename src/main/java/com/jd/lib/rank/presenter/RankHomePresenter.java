/*
 * Requests the rank home's AB test flag, beans guide and category list through RankHomeModel, each
 * under a fixed function id, and passes the resulting RankEvents on to the RankHomeView. The AB
 * test outcome is handled only in onEvent, while the guide and the category list are handled only
 * in onEventMainThread. Each failed request maps to a fallback view call rather than an exception,
 * and a category list that is null or empty counts as an error just like a failure.
 */
package com.jd.lib.rank.presenter;

import android.os.Bundle;

import com.jd.lib.rank.presenter.model.RankHomeModel;
import com.jd.lib.rank.presenter.ui.NullRankHomeView;
import com.jd.lib.rank.presenter.ui.RankHomeView;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.RankHome;
import com.jd.lib.rank.engine.entity.RankHomeList;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.BaseActivity;
import com.weltetia.common.frame.IMyActivity;

import org.json.JSONObject;

public final class RankHomePresenter extends BasePresenter<RankHomeView> {
    private RankHomeModel homeModel;

    public RankHomePresenter() {
        homeModel = new RankHomeModel();
        unregisterEventBusInStop(true);
    }

    @Override
    protected final IBaseUI createNullObject() {
        return new NullRankHomeView();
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
     * Each request passes a fixed function id string to the model and returns nothing; the view is
     * updated only from the events handled below.
     */
    public final void requestAbTest(IMyActivity activity) {
        homeModel.loadAbTest(activity, "getJdRankAbTest");
    }

    public final void requestBeansGuide(IMyActivity activity) {
        homeModel.loadBeansGuide(activity, "getJBeansGuideInfo");
    }

    public final void requestHomeCateList(BaseActivity activity, JSONObject paramsJson) {
        homeModel.loadHomeCateList(activity, "rankHomeCateList", paramsJson);
    }

    @Override
    public final void onEvent(final BaseEvent baseEvent) {
        if (baseEvent != null && baseEvent instanceof RankEvent) {
            RankEvent rankEvent = (RankEvent) baseEvent;
            switch (rankEvent.getType()) {
                case "type_get_jd_rank_abtest_success":
                    getUI().onAbTestResult(rankEvent.getValue());
                    break;

                case "type_get_jd_rank_abtest_failed":
                    // Failure sends the literal text "null", not a null reference, so
                    // onAbTestResult has to treat that string as the no-result case.
                    getUI().onAbTestResult("null");
                    break;
            }
        }
    }

    @Override
    public final void onEventMainThread(final BaseEvent baseEvent) {
        if (baseEvent != null && baseEvent instanceof RankEvent) {
            RankEvent rankEvent = (RankEvent) baseEvent;
            switch (rankEvent.getType()) {
                case "type_get_jd_rank_beansguide_success":
                    Bundle bundle = rankEvent.getBundle();
                    String guideUrl = bundle.getString("rank_home_guide_url");
                    String guideDesc = bundle.getString("rank_home_guide_desc");
                    getUI().showBeansGuide(guideUrl, guideDesc);
                    break;

                case "type_get_jd_rank_beansguide_failed":
                    // Failure calls the same showBeansGuide used on success, with a null url and a
                    // null description.
                    getUI().showBeansGuide(null, null);
                    break;

                case "type_get_jd_rank_homelist_success":
                    Bundle bundle1 = rankEvent.getBundle();
                    bundle1.setClassLoader(RankHomeList.class.getClassLoader());
                    // The class loader is set before getParcelable so RankHomeList and its nested
                    // data can be unmarshalled; this second call replaces the loader set just
                    // above.
                    bundle1.setClassLoader(RankHome.class.getClassLoader());
                    RankHomeList homelist = bundle1.getParcelable("rank_home_list");
                    // A null list or an empty rankCateList shows the error and returns before the
                    // code is read, so code "0" with zero categories still shows the error.
                    if (homelist == null || homelist.result == null ||
                            homelist.result.rankCateList == null ||
                            homelist.result.rankCateList.size() == 0) {
                        getUI().showError(true);
                        return;
                    }

                    if (homelist.code.equals("0")) {
                        getUI().showError(false);
                        getUI().showHomeList(homelist);
                    } else {
                        getUI().showError(true);
                    }
                    break;

                case "type_get_jd_rank_homelist_failed":
                    getUI().showError(true);
                    break;
            }
        }
    }

}
