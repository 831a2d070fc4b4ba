/*
 * Receives the HTTP callbacks of the request built in RankHomeChildInteractor.sendBannerRequest
 * and turns each outcome into a RankEvent posted through that interactor. onEnd first asks the
 * interactor's bannerTokenHelper whether this response may be handled, and drops it with no event
 * if not. It then parses the JSON into a RankBanner. Code "0" posts a success event carrying the
 * parsed object and both ids. Any other code, a parse exception or onError posts a failure event
 * carrying only the ids. The cate and rank ids are fixed at construction so receivers can match
 * each event to its request.
 */
package com.jd.lib.rank.june.interactor;

import android.os.Bundle;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.june.bean.RankBanner;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

final class RankBannerListener implements HttpGroup.OnCommonListener {
    final RankHomeChildInteractor interactor;
    final String cateId;
    final String rankId;
    RankBannerListener(RankHomeChildInteractor interactor, String cateId, String rankId) {
        this.interactor = interactor;
        this.cateId = cateId;
        this.rankId = rankId;
    }

    @Override
    public final void onReady(HttpGroup.HttpSettingParams settingParams) {
    }

    public final void onEnd(HttpResponse httpResponse) {
        // Uses the same helper that bound a token to the request in sendBannerRequest; a rejected
        // response posts neither success nor failure, so a waiting receiver gets no event.
        if (!interactor.bannerTokenHelper.hasPermission(httpResponse)) {
            Log.d("Rank-RankHomeChildInteractor", "noPermission Banner");
            return;
        }
        try {
            // A null fastjson object makes toString throw, which lands in the catch below and is
            // reported as a failure.
            RankBanner rankBanner = JDJSONObject.parseObject(httpResponse.getFastJsonObject().toString(), RankBanner.class);
            // Success is judged only by code, not by isSuccess; calling equals on the literal
            // means a null code takes the failure path instead of throwing.
            if ("0".equals(rankBanner.code)) {
                Log.d("Rank-RankHomeChildInteractor", "post ==> TYPE_rankList_child_banner_success");
                RankEvent event = new RankEvent("type_ranklist_child_banner_success");
                Bundle bundle = new Bundle();
                // The whole parsed object goes into the Bundle as a Parcelable; the keys end in
                // "Banner" so they stay apart from the list listener's "cateId" and "rankId" keys.
                bundle.putParcelable("rankBanner", rankBanner);
                bundle.putString("cateIdBanner", cateId);
                bundle.putString("rankIdBanner", rankId);
                event.setBundle(bundle);
                interactor.postEvent(event);
                return;
            }
            // Failure events carry no payload beyond the two ids, so receivers cannot tell a bad
            // code from a network error.
            RankEvent event = new RankEvent("type_ranklist_child_banner_failed");
            Bundle bundle = new Bundle();
            bundle.putString("rankIdBanner", rankId);
            bundle.putString("cateIdBanner", cateId);
            event.setBundle(bundle);
            interactor.postEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            RankEvent event = new RankEvent("type_ranklist_child_banner_failed");
            Bundle bundle = new Bundle();
            bundle.putString("rankIdBanner", rankId);
            bundle.putString("cateIdBanner", cateId);
            event.setBundle(bundle);
            interactor.postEvent(event);
        }
    }

    /**
     * Network errors post the same failure event with the same keys as a bad code, and the error
     * object is not read.
     */
    @Override
    public final void onError(HttpError httpError) {
        RankEvent event = new RankEvent("type_ranklist_child_banner_failed");
        Bundle bundle = new Bundle();
        bundle.putString("rankIdBanner", rankId);
        bundle.putString("cateIdBanner", cateId);
        event.setBundle(bundle);
        interactor.postEvent(event);
    }
}
