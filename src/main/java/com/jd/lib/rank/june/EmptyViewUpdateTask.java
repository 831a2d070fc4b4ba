/*
 * Switches the activity between its error view and its view pager. The error view's image and text
 * are chosen by whether the network is available at the moment the task runs.
 */
package com.jd.lib.rank.june;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.RankUtils;

/**
 * 更新空的显示
 */
final class EmptyViewUpdateTask implements Runnable {
    final RankHomePageActivity activity;
    final boolean empty;

    EmptyViewUpdateTask(RankHomePageActivity activity, boolean empty) {
        this.activity = activity;
        this.empty = empty;
    }

    @Override
    public final void run() {
        ((ImageView) activity.errorView.findViewById(R.id.empty_info)).setImageResource(RankUtils.isNetworkAvailable(activity) ? R.drawable.y_004 : R.drawable.y_003);
        ((TextView) activity.errorView.findViewById(R.id.empty_text)).setText(RankUtils.isNetworkAvailable(activity) ? "暂无数据" : "网络请求失败");
        // The two visibilities are always opposite: empty shows the error view and hides the
        // pager, otherwise the reverse.
        activity.errorView.setVisibility(this.empty ? View.VISIBLE : View.GONE);
        activity.viewPager.setVisibility(this.empty ? View.GONE : View.VISIBLE);
    }
}
