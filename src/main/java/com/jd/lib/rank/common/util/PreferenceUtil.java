/*
 * Reads and writes strings in one private shared-preferences file that all rank screens share.
 */
package com.jd.lib.rank.common.util;

import android.content.Context;

/**
 * Strings kept in the library's shared preferences.
 */
public class PreferenceUtil {
    private static final String NAME = "jd_rank";

    public static String getString(Context context, String key) {
        // A key that was never written reads as "", never null.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk asynchronously, but a following getString in the same process
        // already sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
