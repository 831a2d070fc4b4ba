// Stand-in for the app SDK's display-size helper.
package com.weltetia.jdsdk.utils;

import android.content.res.Resources;

public class DPIUtil {
    public static int dip2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
