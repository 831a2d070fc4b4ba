// Stand-in for the app SDK's request description.
package com.weltetia.jdsdk.network.toolbox;

import org.json.JSONObject;

/** Cookies, parser choice, user notice, effect and OkHttp flags change nothing in the stand-in client. */
public class HttpSetting {
    String host;
    String functionId;
    JSONObject jsonParams;
    int connectTimeout = 10000;
    int readTimeout = 15000;
    int attempts = 1;
    HttpGroup.OnCommonListener listener;

    public void setHost(String host) {
        this.host = host;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setJsonParams(JSONObject jsonParams) {
        this.jsonParams = jsonParams;
    }

    public void setConnectTimeout(int millis) {
        this.connectTimeout = millis;
    }

    public void setReadTimeout(int millis) {
        this.readTimeout = millis;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public void setListener(HttpGroup.OnCommonListener listener) {
        this.listener = listener;
    }

    public void setUseCookies(boolean useCookies) {
    }

    public void setUseFastJsonParser(boolean useFastJsonParser) {
    }

    public void setNotifyUser(boolean notifyUser) {
    }

    public void setEffect(int effect) {
    }

    public void setIncompatibleWithOkHttp(boolean incompatible) {
    }
}
