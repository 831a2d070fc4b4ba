// Stand-in for the app SDK's request-token helper: only the latest bound request keeps permission.
package com.weltetia.common.utils.http;

import com.weltetia.jdsdk.network.toolbox.HttpResponse;
import com.weltetia.jdsdk.network.toolbox.HttpSetting;

/** The bound setting itself is the token: binding another one supersedes it. */
public class MultiRequestTokenHelper {
    private volatile HttpSetting latest;

    public void bindToken(HttpSetting setting) {
        latest = setting;
    }

    public boolean hasPermission(HttpResponse response) {
        return response != null && latest != null && response.getHttpSetting() == latest;
    }
}
