// Stand-in for the app SDK's loading spinner.
package com.weltetia.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class JDProgressBar extends ProgressBar {
    public JDProgressBar(Context context) {
        super(context);
    }

    public JDProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
