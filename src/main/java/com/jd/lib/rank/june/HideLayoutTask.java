/*
 * Hides the given relative layout when run. Any Exception thrown while setting it to GONE is
 * caught and its stack trace printed, so it does not reach the queue that runs the task.
 */
package com.jd.lib.rank.june;

import android.view.View;
import android.widget.RelativeLayout;

final class HideLayoutTask implements Runnable {
    final RankHomePageActivity activity;
    final RelativeLayout layout;

    HideLayoutTask(RankHomePageActivity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void run() {
        try {
            this.layout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
