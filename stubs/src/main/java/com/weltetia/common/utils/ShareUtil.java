// Stand-in for the app's share service: shows the share content in a plain dialog.
package com.weltetia.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.weltetia.common.entity.ShareInfo;

public class ShareUtil {
    public static void showShareDialog(Activity activity, ShareInfo info) {
        new AlertDialog.Builder(activity)
                .setTitle(info.title)
                .setMessage(info.content + "\n" + info.url)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
