/*
 * Builds and queues two kinds of HTTP requests on the activity's asynchronous pool. One is a list
 * request answered by RankChildListener, and the other a banner request answered by
 * RankBannerListener. Each kind binds a token from its own MultiRequestTokenHelper, and its
 * listener checks the response against that same helper before posting any event. Both requests
 * use the fast JSON parser, suppress user notification, and set a read timeout of 15000 and 3
 * attempts.
 */
package com.jd.lib.rank.june.interactor;

import com.weltetia.common.frame.IMyActivity;
import com.weltetia.common.login.LoginUserBase;
import com.weltetia.common.utils.http.MultiRequestTokenHelper;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.config.Configuration;
import com.weltetia.jdsdk.network.toolbox.HttpSetting;

import org.json.JSONObject;

import com.jd.lib.rank.presenter.base.BaseInteractor;

public final class RankHomeChildInteractor extends BaseInteractor {
    /**
     * Package-private so RankChildListener and RankBannerListener can read them; keeping one
     * helper per request kind means list and banner responses are checked independently.
     */
    MultiRequestTokenHelper listTokenHelper = new MultiRequestTokenHelper();
    MultiRequestTokenHelper bannerTokenHelper = new MultiRequestTokenHelper();

    public final void sendHttpRequestWithEffect(IMyActivity activity, String functionId, JSONObject params, String rankId, String cateId, boolean effect) {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setHost(Configuration.getNgwHost());
        httpSetting.setFunctionId(functionId);
        httpSetting.setJsonParams(params);
        // The token is bound before the request is queued, so the listener's hasPermission call on
        // this helper has something to compare the response with.
        this.listTokenHelper.bindToken(httpSetting);
        if (LoginUserBase.hasLogin()) {
            httpSetting.setUseCookies(true);
        } else {
            httpSetting.setUseCookies(false);
        }
        httpSetting.setUseFastJsonParser(true);
        httpSetting.setNotifyUser(false);
        // The list and banner requests use the same timeout and attempt values; changing one does
        // not change the other.
        httpSetting.setReadTimeout(15000);
        httpSetting.setAttempts(3);
        // The caller's flag becomes 1 for true and 0 for false; the banner request always passes
        // 0.
        httpSetting.setEffect(effect ? 1 : 0);
        httpSetting.setUseCookies(true);
        httpSetting.setListener(new RankChildListener(this, cateId, rankId));
        // If the activity or its pool is null the request is silently skipped, and the listener
        // never runs, so no success or failure event follows.
        if (activity != null && activity.getHttpGroupaAsynPool() != null) {
            activity.getHttpGroupaAsynPool().add(httpSetting);
        }
    }

    public final void sendBannerRequest(IMyActivity activity, String functionId, JSONObject params, String rankId, String cateId) {
        Log.d("Rank-RankHomeChildInteractor", "sendHttpRequest()...functionId = " + functionId + ", params = " + (params == null ? "null" : params.toString()));
        // Only a null activity skips the banner request; the pool returned by
        // getHttpGroupaAsynPool is used without a null check.
        if (activity != null) {
            HttpSetting httpSetting = new HttpSetting();
            httpSetting.setHost(Configuration.getNgwHost());
            httpSetting.setFunctionId(functionId);
            this.bannerTokenHelper.bindToken(httpSetting);
            httpSetting.setJsonParams(params);
            if (LoginUserBase.hasLogin()) {
                httpSetting.setUseCookies(true);
            } else {
                httpSetting.setUseCookies(false);
            }
            httpSetting.setUseFastJsonParser(true);
            httpSetting.setNotifyUser(false);
            httpSetting.setReadTimeout(15000);
            httpSetting.setAttempts(3);
            httpSetting.setEffect(0);
            httpSetting.setUseCookies(true);
            httpSetting.setListener(new RankBannerListener(this, cateId, rankId));
            activity.getHttpGroupaAsynPool().add(httpSetting);
        }
    }
}
