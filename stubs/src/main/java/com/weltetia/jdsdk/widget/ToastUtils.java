// Stand-in for the app SDK's toast helper (real Toasts).
package com.weltetia.jdsdk.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.weltetia.jdsdk.JdSdk;

public class ToastUtils {
    public static void longToast(String msg) {
        longToast(JdSdk.getInstance().getApplicationContext(), msg);
    }

    public static void longToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void shortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** iconType picks the SDK's toast icon; the stand-in shows text only. */
    public static void showToastInCenter(Context context, byte iconType, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
