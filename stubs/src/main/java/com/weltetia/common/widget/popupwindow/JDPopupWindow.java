// Stand-in for the app SDK's popup menu window.
package com.weltetia.common.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** Wraps its content; a tap outside closes it. */
public class JDPopupWindow extends PopupWindow {
    public JDPopupWindow(Activity activity) {
        super(activity);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void addContent(View content) {
        setContentView(content);
    }

    /** Shows below anchor at the offsets, or closes when showing. */
    public void showOrClose(View anchor, int xOff, int yOff) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor, xOff, yOff);
        }
    }
}
