/*
 * Opens a URL in the web page screen by passing it under the "url" key to the deep-link helper's
 * "webactivity" target.
 */
package com.jd.lib.rank.june.navigator;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;

public final class WebNavigator extends BaseNavigator {
    public static void openWebPage(Context context, String url){
        // An empty or null URL is ignored, so nothing is started.
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            DeepLinkCommonHelper.startActivityDirect(context, "webactivity", bundle);
        }
    }
}
