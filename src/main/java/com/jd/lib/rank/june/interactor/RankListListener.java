/*
 * Turns responses to the rankList request from RankListInteractor into RankEvents. onEnd parses
 * the JSON into RankList and posts an event of the caller-given type, with the list stored under
 * that same type as its key, plus index and rankId. There is no token check and no success-flag
 * check, so any response that parses counts as success. Parse failures go through onError(null),
 * so every failure posts failEventType with index and rankId only.
 */
package com.jd.lib.rank.june.interactor;

import android.os.Bundle;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.RankList;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

final class RankListListener implements HttpGroup.OnCommonListener {
    final RankListInteractor interactor;
    final String eventType;
    final int index;
    final String rankId;
    final String failEventType;
    RankListListener(RankListInteractor interactor, String eventType, int index, String rankId, String failType) {
        this.interactor = interactor;
        this.eventType = eventType;
        this.index = index;
        this.rankId = rankId;
        this.failEventType = failType;
    }

    @Override
    public final void onReady(HttpGroup.HttpSettingParams settingParams) {
    }

    public final void onEnd(HttpResponse httpResponse) {
        try {
            RankList rankList = JDJSONObject.parseObject(httpResponse.getFastJsonObject().toString(), RankList.class);
            RankEvent event = new RankEvent(eventType);
            Bundle bundle = new Bundle();
            // The key equals the event type, so two different event types put their lists under
            // different keys.
            bundle.putParcelable(eventType, rankList);
            bundle.putInt("index", index);
            bundle.putString("rankId", rankId);
            event.setBundle(bundle);
            interactor.postEvent(event);
        } catch (Exception e) {
            // A parse failure is reported like a network failure, with index and rankId.
            onError(null);
        }
    }

    /**
     * The HttpError is never read, which is what lets onEnd call this method with null for a parse
     * failure.
     */
    @Override
    public final void onError(HttpError httpError) {
        RankEvent event = new RankEvent(failEventType);
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("rankId", rankId);
        event.setBundle(bundle);
        interactor.postEvent(event);
    }
}
