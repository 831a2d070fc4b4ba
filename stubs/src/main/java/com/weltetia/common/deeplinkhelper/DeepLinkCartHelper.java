// Stand-in for the app's cart deep link.
package com.weltetia.common.deeplinkhelper;

import android.content.Context;
import android.os.Bundle;

public class DeepLinkCartHelper {
    public static void startCartMain(Context context, Bundle bundle) {
        DeepLinkCommonHelper.startActivityDirect(context, "cartmain", bundle);
    }
}
