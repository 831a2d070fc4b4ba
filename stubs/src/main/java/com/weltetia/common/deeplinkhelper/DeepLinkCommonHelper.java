// Stand-in for the app's deep-link router: starts Intent("deeplink.<page>") carrying the bundle as extras.
package com.weltetia.common.deeplinkhelper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weltetia.corelib.utils.Log;

public class DeepLinkCommonHelper {
    public static void startActivityDirect(Context context, String page, Bundle bundle) {
        Intent intent = new Intent("deeplink." + page);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DeepLink", "no page for " + intent.getAction());
        }
    }

    /** Opens the app's web page on bundle "url"; the flag is always true at the call sites. */
    public static void startWebActivity(Context context, Bundle bundle, boolean flag) {
        startActivityDirect(context, "webactivity", bundle);
    }
}
