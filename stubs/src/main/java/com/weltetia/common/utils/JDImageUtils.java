// Stand-in for the app SDK's image loader, through Fresco.
package com.weltetia.common.utils;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class JDImageUtils {
    /** Loads url into a SimpleDraweeView; a blank url clears the view. Other ImageViews are only cleared. */
    public static void displayImage(String url, ImageView view) {
        String trimmed = url == null ? "" : url.trim();
        if (view instanceof SimpleDraweeView) {
            ((SimpleDraweeView) view).setImageURI(TextUtils.isEmpty(trimmed) ? null : Uri.parse(trimmed));
        } else if (view != null && TextUtils.isEmpty(trimmed)) {
            view.setImageDrawable(null);
        }
    }
}
