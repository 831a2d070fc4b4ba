package com.jd.lib.rank.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Helpers of the rank screens. */
public final class RankUtils {
    public static String getPageId(String page) {
        return "RankingList_" + page;
    }

    public static String getPageName(String page) {
        return "RankingList_" + page + "_Expo";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
