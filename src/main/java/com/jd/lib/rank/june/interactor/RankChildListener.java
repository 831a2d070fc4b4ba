/*
 * Handles the HTTP callbacks of the list request from
 * RankHomeChildInteractor.sendHttpRequestWithEffect and reports each outcome as a RankEvent
 * through that interactor. A response that listTokenHelper rejects is dropped with no event.
 * Otherwise the JSON is parsed into RankInfo. Success, judged by its isSuccess flag, posts the
 * parsed object with the cate and rank ids. A false flag, an exception or onError posts a failure
 * event with just the ids. The bundle keys "cateId" and "rankId" differ from the banner listener's
 * keys, so both event streams can be told apart.
 */
package com.jd.lib.rank.june.interactor;

import android.os.Bundle;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

final class RankChildListener implements HttpGroup.OnCommonListener {
    final RankHomeChildInteractor interactor;
    final String cateId;
    final String rankId;
    RankChildListener(RankHomeChildInteractor interactor, String cateId, String rankId) {
        this.interactor = interactor;
        this.cateId = cateId;
        this.rankId = rankId;
    }

    @Override
    public final void onReady(HttpGroup.HttpSettingParams settingParams) {
    }

    public final void onEnd(HttpResponse httpResponse) {
        // The list helper is separate from the banner helper, so a list response is checked only
        // against tokens bound by list requests.
        if (!interactor.listTokenHelper.hasPermission(httpResponse)) {
            Log.d("Rank-RankHomeChildInteractor", "noPermission");
            return;
        }
        try {
            // A null fastjson object or a null parse result throws here and is reported through
            // the catch as a failure.
            RankInfo rankInfo = JDJSONObject.parseObject(httpResponse.getFastJsonObject().toString(), RankInfo.class);
            // Unlike the banner listener, which compares a code string, the outcome here comes
            // from the parsed isSuccess flag.
            if (rankInfo.isSuccess) {
                Log.d("Rank-RankHomeChildInteractor", "post ==> TYPE_rankList_child_success");
                RankEvent event = new RankEvent("type_ranklist_child_success");
                Bundle bundle = new Bundle();
                bundle.putParcelable("rankInfo", rankInfo);
                bundle.putString("cateId", cateId);
                bundle.putString("rankId", rankId);
                event.setBundle(bundle);
                interactor.postEvent(event);
                return;
            }
            // A parsed response whose flag is false posts the failure event with only the ids, the
            // same as the exception and network-error paths.
            RankEvent event = new RankEvent("type_ranklist_child_failed");
            Bundle bundle = new Bundle();
            bundle.putString("rankId", rankId);
            bundle.putString("cateId", cateId);
            event.setBundle(bundle);
            interactor.postEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            RankEvent event = new RankEvent("type_ranklist_child_failed");
            Bundle bundle = new Bundle();
            bundle.putString("rankId", rankId);
            bundle.putString("cateId", cateId);
            event.setBundle(bundle);
            interactor.postEvent(event);
        }
    }

    /**
     * The HttpError is not inspected; every network failure maps to the same failure event type.
     */
    @Override
    public final void onError(HttpError httpError) {
        RankEvent event = new RankEvent("type_ranklist_child_failed");
        Bundle bundle = new Bundle();
        bundle.putString("rankId", rankId);
        bundle.putString("cateId", cateId);
        event.setBundle(bundle);
        interactor.postEvent(event);
    }
}
