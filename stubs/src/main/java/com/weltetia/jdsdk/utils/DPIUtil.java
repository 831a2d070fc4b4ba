// Stand-in for the app SDK's display-size helper.
package com.weltetia.jdsdk.utils;

import android.util.DisplayMetrics;

import com.weltetia.jdsdk.JdSdk;

public class DPIUtil {
    public static int dip2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    public static int getHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return JdSdk.getInstance().getApplicationContext().getResources().getDisplayMetrics();
    }
}
