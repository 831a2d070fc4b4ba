// Stand-in for the app's product-detail deep link.
package com.weltetia.common.deeplinkhelper;

import android.app.Activity;
import android.os.Bundle;

public class DeeplinkProductDetailHelper {
    public static void startProductDetail(Activity activity, Bundle bundle) {
        DeepLinkCommonHelper.startActivityDirect(activity, "productdetail", bundle);
    }
}
