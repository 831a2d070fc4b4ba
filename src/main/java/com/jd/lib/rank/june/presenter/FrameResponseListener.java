/*
 * Receives the HTTP result of the request started by RankFramePresenter.requestRankFrame. It
 * parses the JSON body into a RankFrame, stores it on that presenter, and tells the presenter's UI
 * to show either the frame or an error.
 */
package com.jd.lib.rank.june.presenter;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.june.bean.RankFrame;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

final class FrameResponseListener implements HttpGroup.OnCommonListener {

    final RankFramePresenter presenter;

    FrameResponseListener(RankFramePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams settingParams) {
    }

    @Override
    public void onError(HttpError error) {
        presenter.getUI().showFrameError(true);
    }

    @Override
    public void onEnd(HttpResponse httpResponse) {
        // A missing response or JSON body returns without calling the UI, so neither the frame nor
        // the error view appears.
        if (httpResponse == null || httpResponse.getFastJsonObject() == null) {
            return;
        }
        try {
            presenter.rankFrame = JDJSONObject.parseObject(httpResponse.getFastJsonObject().toString(), RankFrame.class);
            presenter.getUI().showRankFrame(presenter.rankFrame);
        } catch (Exception e) {
            // Any exception from parsing, or from showing the parsed frame, ends in the error
            // view.
            presenter.getUI().showFrameError(true);
        }
    }
}
