// Stand-in for the app SDK's response: the parsed JSON body and the request it answers.
package com.weltetia.jdsdk.network.toolbox;

import com.jd.framework.json.JDJSONObject;

public class HttpResponse {
    private final HttpSetting setting;
    private final JDJSONObject json;

    HttpResponse(HttpSetting setting, JDJSONObject json) {
        this.setting = setting;
        this.json = json;
    }

    public HttpSetting getHttpSetting() {
        return setting;
    }

    /** The body as a JSON object; null when the body was JSON null. */
    public JDJSONObject getFastJsonObject() {
        return json;
    }
}
