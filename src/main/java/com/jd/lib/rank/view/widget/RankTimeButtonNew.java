/*
 * A LinearLayout that inflates a two-option switch, hours and days, and marks the chosen option by
 * moving one background drawable between the two text views. Tapping the root layout toggles the
 * choice and tells the listener which side was picked, while setSelectedIndex changes only the
 * visuals. The selected field holds the choice and decides which way the next tap flips.
 */
package com.jd.lib.rank.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jd.lib.rank.R;

public class RankTimeButtonNew extends LinearLayout {

    static final String TAG = RankTimeButtonNew.class.getSimpleName();

    Context context;
    private LinearLayout rootView;
    TextView hoursView;
    TextView daysView;

    OnSwitchListener listener;

    public interface OnSwitchListener {

        void onTopSelected();

        void onBottomSelected();
    }

    /**
     * 选中的是哪一个
     */
    int selected = 0;

    /**
     * Updates selected and the backgrounds without calling the listener. 0 highlights the hours
     * view and any other value the days view. The raw value is stored, so after 2 the next tap
     * selects the top.
     */
    public final void setSelectedIndex(int currentIndex) {
        this.selected = currentIndex;

        if (currentIndex == 0) {
            hoursView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ranktime_button_choosed));
            daysView.setBackgroundDrawable(null);
        } else {
            hoursView.setBackgroundDrawable(null);
            daysView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ranktime_button_choosed));
        }
    }

    public RankTimeButtonNew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init();
    }

    public RankTimeButtonNew(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // Inflating with this as root adds the layout's views as children, so the lookups below
        // find them here.
        View view = inflate(context, R.layout.ranking_time_button_view, this);

        hoursView = (TextView) view.findViewById(R.id.rankTimeHours);
        daysView = (TextView) view.findViewById(R.id.rankTimeDays);
        rootView = (LinearLayout) view.findViewById(R.id.root_view_ranktime_button);


        // A click anywhere on the root layout flips the selection, whichever label was tapped.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected == 0) {
                    selectBottom();
                } else {
                    selectTop();
                }
            }
        });

    }

    private void selectBottom() {
        Log.d(TAG, "SELECT_AREA_BOTTOM");
        selected = 1;
        hoursView.setBackgroundDrawable(null);
        daysView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ranktime_button_choosed));
        if (listener != null) {
            listener.onBottomSelected();
        }
    }

    private void selectTop() {
        Log.d(TAG, "SELECT_AREA_TOP");
        selected = 0;
        hoursView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ranktime_button_choosed));
        daysView.setBackgroundDrawable(null);
        if (listener != null) {
            listener.onTopSelected();
        }
    }

    /**
     * Pass null to stop callbacks; each select method checks for it.
     */
    public final void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }
}
