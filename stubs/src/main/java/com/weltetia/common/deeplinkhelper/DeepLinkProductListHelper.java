// Stand-in for the app's category product-list deep link.
package com.weltetia.common.deeplinkhelper;

import android.content.Context;
import android.os.Bundle;

public class DeepLinkProductListHelper {
    public static void categoryToProductListActvity(Context context, Bundle bundle) {
        DeepLinkCommonHelper.startActivityDirect(context, "productlist", bundle);
    }
}
