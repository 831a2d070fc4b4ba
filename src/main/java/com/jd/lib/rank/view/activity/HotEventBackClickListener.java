/*
 * Closes the hot-event activity when the back control is clicked, by finishing the activity it was
 * constructed with.
 */
package com.jd.lib.rank.view.activity;

import android.view.View;

/**
 * 返回按钮：关闭热门促销页
 */
final class HotEventBackClickListener implements View.OnClickListener {
    final RankHotEventActivity activity;

    HotEventBackClickListener(RankHotEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
