/*
 * Presenter for a single recommendation page. requestRecommend sends the id through
 * RankHttpHelper, and the nested RecommendListener parses the answer and calls showRecommend or
 * showRecommendError on the attached view. The lifecycle and event overrides are empty, so the
 * presenter keeps no state of its own beyond the base class.
 */
package com.jd.lib.rank.presenter;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.engine.entity.RankRecommendInnerPageInfo;
import com.jd.lib.rank.presenter.ui.RecommendInnerPageView;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads one recommendation ("rankRecommendInnerPage" by its id) for RankRecommendInnerPageActivity.
 * An answer counts only with code "0" and data.
 */
public final class RecommendInnerPagePresenter extends BasePresenter<RecommendInnerPageView> {

    @Override
    protected final IBaseUI createNullObject() {
        // The base class's null view; its methods do nothing, so answers routed to it have no
        // effect.
        return new NullRecommendInnerPageView();
    }

    @Override
    protected final void onAttach(IBaseUI iBaseUI) {
    }

    @Override
    protected final void onDetach(IBaseUI iBaseUI) {
    }

    @Override
    protected final void onSuspend() {
    }

    @Override
    public final void onEvent(BaseEvent baseEvent) {
    }

    @Override
    public final void onEventMainThread(BaseEvent baseEvent) {
    }

    public final void requestRecommend(IMyActivity activity, String recommendId) {
        JSONObject params = new JSONObject();
        try {
            // A failing put is only printed; the request is still sent, possibly without the id.
            params.put("id", recommendId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RankHttpHelper.request(activity, "rankRecommendInnerPage", params, false, new RecommendListener(this));
    }

    /**
     * The static nested class holds the presenter explicitly and keeps no implicit reference to an
     * outer instance.
     */
    private static final class RecommendListener implements HttpGroup.OnCommonListener {
        final RecommendInnerPagePresenter presenter;

        RecommendListener(RecommendInnerPagePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onReady(HttpGroup.HttpSettingParams settingParams) {
        }

        @Override
        public final void onEnd(HttpResponse httpResponse) {
            RankRecommendInnerPageInfo info = null;
            try {
                // A null response object or a body that fails to bind is caught here and leaves
                // info null.
                info = JDJSONObject.parseObject(httpResponse.getFastJsonObject().toString(), RankRecommendInnerPageInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // All three checks must pass. For example, code "1" with data, or code "0" with null
            // data, both lead to the non-network error.
            if (info != null && "0".equals(info.code) && info.data != null) {
                presenter.getUI().showRecommend(info.data);
            } else {
                // false marks an answer that arrived but was unusable, as opposed to onError's
                // true.
                presenter.getUI().showRecommendError(false);
            }
        }

        @Override
        public final void onError(HttpError httpError) {
            // A transport failure passes network = true, so the page can tell it from a bad
            // answer.
            presenter.getUI().showRecommendError(true);
        }
    }

    /** Stands for the page while none is attached: every call does nothing. */
    private static final class NullRecommendInnerPageView implements RecommendInnerPageView {
        @Override
        public void showRecommend(RankRecommendInnerPageInfo.DataEntity data) {
        }

        @Override
        public void showRecommendError(boolean network) {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void hideProgress() {
        }

        @Override
        public void showToast(String msg) {
        }
    }
}
