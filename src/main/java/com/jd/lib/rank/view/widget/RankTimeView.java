/*
 * Shows a countdown in four single-digit text views, two for hours and two for minutes, filled by
 * setTime from a count of seconds given as a string.
 */
package com.jd.lib.rank.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.weltetia.corelib.utils.Log;

public class RankTimeView extends LinearLayout {

    private Context context;

    public RankTimeView(Context context) {
        super(context);

        this.context = context;
        initViews();
    }

    private TextView hour1View;
    private TextView hour2View;
    private TextView min1View;
    private TextView min2View;

    private void initViews() {
        View view = inflate(context, R.layout.ranking_time_view, this);

        hour1View = (TextView) view.findViewById(R.id.hour1);
        hour2View = (TextView) view.findViewById(R.id.hour2);
        min1View = (TextView) view.findViewById(R.id.min_1);
        min2View = (TextView) view.findViewById(R.id.min_2);

    }

    public RankTimeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.context = context;
        initViews();
    }

    /**
     * Seconds below 60 become 60, so the display never reads 00:00, and leftover seconds are
     * dropped: "3725" gives 1 hour and 2 minutes, shown as 0 1 0 2. From 100 hours up, the first
     * view holds more than one digit; for example, 360000 gives 10 and 0.
     */
    public final void setTime(String time) {
        try {
            int countdown = Integer.parseInt(time);
            if (countdown < 60) {
                countdown = 60;
            }
            int hour = countdown / (60 * 60);
            int minute = (countdown % (60 * 60)) / 60;

            if (hour >= 10) {
                int hour_1 = hour / 10;
                hour1View.setText(String.valueOf(hour_1));
                int hour_2 = hour % 10;
                hour2View.setText(String.valueOf(hour_2));
            } else {
                hour1View.setText("0");
                hour2View.setText(String.valueOf(hour));
            }

            if (minute >= 10) {
                int min_1 = minute / 10;
                min1View.setText(String.valueOf(min_1));

                int min_2 = minute % 10;
                min2View.setText(String.valueOf(min_2));
            } else {
                min1View.setText("0");
                min2View.setText(String.valueOf(minute));
            }
        } catch (Exception e) {
            // Text that does not parse as an int, null included, is logged and leaves the previous
            // digits showing.
            Log.e("RankTimeView", e.getMessage());
        }
    }
}
