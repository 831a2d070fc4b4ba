// Stand-in for the app SDK's dialog factory.
package com.weltetia.common.ui;

import android.content.Context;

public class JDDialogFactory {
    private static final JDDialogFactory INSTANCE = new JDDialogFactory();

    public static JDDialogFactory getInstance() {
        return INSTANCE;
    }

    /** A title, a message and two buttons (left, right). */
    public JDDialog createJdDialogWithStyle6(Context context, String title, String message, String leftText, String rightText) {
        return new JDDialog(context, title, message, leftText, rightText);
    }
}
