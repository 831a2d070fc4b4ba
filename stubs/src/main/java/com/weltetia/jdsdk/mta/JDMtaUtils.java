// Stand-in for the app SDK's statistics: each call is logged and kept, nothing is sent.
package com.weltetia.jdsdk.mta;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class JDMtaUtils {
    private static final List<String> SENT = new ArrayList<>();

    /** The lines logged so far, oldest first. */
    public static synchronized List<String> sent() {
        return new ArrayList<>(SENT);
    }

    public static void sendCommonData(Context context, String eventId, String eventParam, String eventFunc,
            String page, String pageParam, String nextPage, String nextParam, String pageId, String shopId) {
        record(eventId, eventParam, page, pageParam, pageId);
    }

    public static void sendCommonData(Context context, String eventId, String eventParam, String eventFunc,
            String page, String pageParam, String nextPage, String nextParam, String pageId) {
        record(eventId, eventParam, page, pageParam, pageId);
    }

    public static void onClickWithPageId(Context context, String eventId, String page, String eventParam,
            String pageParam, String pageId) {
        record(eventId, eventParam, page, pageParam, pageId);
    }

    /** page is a page name or the page (an Activity) itself. */
    public static void sendPagePv(Context context, Object page, String pageParam, String pageId, String shopId) {
        record("PV", "", page instanceof Context ? page.getClass().getName() : String.valueOf(page), pageParam, pageId);
    }

    private static synchronized void record(String eventId, String eventParam, String page, String pageParam, String pageId) {
        String line = "event=" + eventId + " param=" + eventParam + " page=" + page
                + " pageParam=" + pageParam + " pageId=" + pageId;
        SENT.add(line);
        System.out.println("JDMta: " + line);
        android.util.Log.i("JDMta", line);
    }
}
