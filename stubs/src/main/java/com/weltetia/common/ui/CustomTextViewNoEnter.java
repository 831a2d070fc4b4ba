// Stand-in for the app SDK's text view that keeps text on one line: line breaks show as spaces.
package com.weltetia.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextViewNoEnter extends TextView {
    public CustomTextViewNoEnter(Context context) {
        super(context);
    }

    public CustomTextViewNoEnter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text != null && TextUtils.indexOf(text, '\n') >= 0 ? text.toString().replace('\n', ' ') : text, type);
    }
}
