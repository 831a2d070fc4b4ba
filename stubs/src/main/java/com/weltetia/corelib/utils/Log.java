// Stand-in for the app SDK's log helper, handing on to android.util.Log.
package com.weltetia.corelib.utils;

public class Log {
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
