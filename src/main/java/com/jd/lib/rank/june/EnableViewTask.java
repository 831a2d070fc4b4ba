/*
 * Sets the held view to enabled when the task runs, so the change can be queued through a post.
 */
package com.jd.lib.rank.june;

import android.view.View;

final class EnableViewTask implements Runnable {
    final RankHomePageActivity activity;
    final View view;

    EnableViewTask(RankHomePageActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        view.setEnabled(true);
    }
}
