/*
 * Plugs a plain RecyclerView into PullToRefreshBase, pulling on the vertical axis. The two
 * readiness checks read the list's position through a LinearLayoutManager so the base class can
 * tell when the list sits at its top or bottom end. Either check returns false when the manager or
 * adapter is missing, or when anything throws. That includes a cast failure for a manager that is
 * not a LinearLayoutManager.
 */
package com.jd.lib.rank.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshRecyclerView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @TargetApi(Build.VERSION_CODES.DONUT)
    @Override
    protected View createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context);
    }

    /**
     * A first child taller than the list can be partly scrolled while still at position 0, so its
     * top must then also be exactly 0. Otherwise the first item must be fully visible. A missing
     * child counts as height 0 and takes the second branch.
     */
    @Override
    protected boolean isReadyForPullStart() {
        boolean isReady = false;
        if (mRefreshableView.getLayoutManager() != null
                && mRefreshableView.getAdapter() != null) {
            try {
                View view = mRefreshableView.getChildAt(0);
                int viewHeight = view == null ? 0 : view.getHeight();
                if (viewHeight > mRefreshableView.getHeight()) {
                    int viewTop = view == null ? 0 : view.getTop();
                    isReady = viewTop == 0 && ((LinearLayoutManager) mRefreshableView.getLayoutManager()).findFirstVisibleItemPosition() == 0;
                } else {
                    isReady = ((LinearLayoutManager) mRefreshableView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
                }
            } catch (Throwable ignore) {
            }
        }
        return isReady;
    }

    /**
     * With an empty adapter, item count minus one is -1. That matches RecyclerView.NO_POSITION,
     * returned when nothing is laid out, so the check is true.
     */
    @Override
    protected boolean isReadyForPullEnd() {
        boolean isReady = false;
        if (mRefreshableView.getLayoutManager() != null
                && mRefreshableView.getAdapter() != null) {
            try {
                isReady = ((LinearLayoutManager) mRefreshableView.getLayoutManager()).findLastCompletelyVisibleItemPosition() == mRefreshableView.getAdapter().getItemCount() - 1;
            } catch (Throwable ignore) {
            }
        }
        return isReady;
    }
}
