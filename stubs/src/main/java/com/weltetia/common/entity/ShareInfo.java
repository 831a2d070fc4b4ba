// Stand-in for the app SDK's share content.
package com.weltetia.common.entity;

import android.graphics.Bitmap;

/** The stand-in share shows title, content and url; the other arguments are accepted and dropped. */
public class ShareInfo {
    public final String title;
    public final String url;
    public final String content;

    public ShareInfo(String title, String summary, String wxSummary, String url, String content, String imageUrl,
            String channel, Bitmap image) {
        this.title = title;
        this.url = url;
        this.content = content;
    }
}
