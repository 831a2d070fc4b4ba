/*
 * Builds one gateway request and queues it on the activity's asynchronous request pool. The
 * listener receives the result.
 */
package com.jd.lib.rank.common.util;

import com.weltetia.common.frame.IMyActivity;
import com.weltetia.common.login.LoginUserBase;
import com.weltetia.jdsdk.config.Configuration;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpSetting;

import org.json.JSONObject;

/**
 * Sends one gateway request through the activity's request pool; effect shows the loading state.
 */
public class RankHttpHelper {

    public static void request(IMyActivity activity, String functionId, JSONObject params, boolean effect, HttpGroup.OnCommonListener listener) {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setHost(Configuration.getNgwHost());
        httpSetting.setFunctionId(functionId);
        httpSetting.setJsonParams(params);
        // Cookies are sent only for a logged-in user.
        httpSetting.setUseCookies(LoginUserBase.hasLogin());
        httpSetting.setUseFastJsonParser(true);
        httpSetting.setNotifyUser(false);
        // A 15 s read timeout and up to 3 attempts in total.
        httpSetting.setReadTimeout(15000);
        httpSetting.setAttempts(3);
        // effect true maps to 1, which turns on the request's loading effect; false maps to 0.
        httpSetting.setEffect(effect ? 1 : 0);
        httpSetting.setListener(listener);
        // With no activity or no pool, nothing is sent and the listener is never called.
        if (activity != null && activity.getHttpGroupaAsynPool() != null) {
            activity.getHttpGroupaAsynPool().add(httpSetting);
        }
    }
}
