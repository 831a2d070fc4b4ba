/*
 * Routes an HTTP result to RankPresenter.onAnswer, tagged with the kind given at construction, so
 * one listener class serves all four request types.
 */
package com.jd.lib.rank.presenter;

import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

/**
 * Hands one RankPresenter request's answer (null on failure) back to the presenter.
 */
final class RankAnswerListener implements HttpGroup.OnCommonListener {
    private final RankPresenter presenter;
    private final int kind;

    RankAnswerListener(RankPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams params) {
    }

    @Override
    public void onEnd(HttpResponse response) {
        // The stored kind tells onAnswer which branch reads the JSON; a success passes the
        // response's fast-JSON object as it is.
        presenter.onAnswer(kind, response.getFastJsonObject());
    }

    @Override
    public void onError(HttpError error) {
        // A failed request reaches onAnswer as a null object, which each branch treats as no data.
        presenter.onAnswer(kind, null);
    }
}
