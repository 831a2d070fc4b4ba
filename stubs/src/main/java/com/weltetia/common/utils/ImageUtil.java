// Stand-in for the app SDK's layout inflation helper.
package com.weltetia.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ImageUtil {
    public static View inflate(Context context, int layoutRes, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutRes, root);
    }
}
