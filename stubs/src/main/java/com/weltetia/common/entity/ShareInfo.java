// Stand-in for the app SDK's share content.
package com.weltetia.common.entity;

import android.graphics.Bitmap;

/** The two summaries and the channel are passed by the callers but not shown by the stand-in share. */
public class ShareInfo {
    public final String title;
    public final String url;
    public final String content;
    public final String imageUrl;
    public final Bitmap image;

    public ShareInfo(String title, String summary, String wxSummary, String url, String content, String imageUrl,
            String channel, Bitmap image) {
        this.title = title;
        this.url = url;
        this.content = content;
        this.imageUrl = imageUrl;
        this.image = image;
    }
}
