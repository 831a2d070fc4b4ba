// Stand-in for the app SDK's dialog: title, message and a left and a right button.
package com.weltetia.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Each button dismisses the dialog until a listener of its own replaces that. */
public class JDDialog extends Dialog {
    private final Button left;
    private final Button right;

    JDDialog(Context context, String title, String message, String leftText, String rightText) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(0, pad, 0, pad);
        LinearLayout buttons = new LinearLayout(context);
        left = button(context, leftText, buttons);
        right = button(context, rightText, buttons);
        root.addView(titleView);
        root.addView(messageView);
        root.addView(buttons);
        setContentView(root);
    }

    private Button button(Context context, String text, LinearLayout row) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> dismiss());
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightButtonClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
