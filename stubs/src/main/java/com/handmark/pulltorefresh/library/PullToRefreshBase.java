// Stand-in for the pull-to-refresh library's base view: a vertical LinearLayout holding the refreshable view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A drag down while isReadyForPullStart(), or up while isReadyForPullEnd(), shows the header or
 * footer line; released past the threshold it starts the refresh (OnRefreshListener.onRefresh,
 * OnRefreshListener2.onPullDownToRefresh/onPullUpToRefresh), which lasts until
 * onRefreshComplete(). Each state change goes to the OnPullEventListener with the pull direction.
 * Only vertical pulls are handled.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State { RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING }

    /**
     * AnimationStyle has no constants in this stub, while the library's enum offers the ROTATE and
     * FLIP loading animations.
     */
    public enum AnimationStyle { }

    /**
     * Only VERTICAL exists here, while the library also has HORIZONTAL for views that pull
     * sideways.
     */
    public enum Orientation { VERTICAL }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnPullEventListener<V extends View> {
        void onPullEvent(PullToRefreshBase<V> refreshView, State state, Mode direction);
    }

    protected T mRefreshableView;
    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int threshold;
    private Mode mode;
    private Mode direction;
    private State state = State.RESET;
    private float startY;
    private OnRefreshListener<T> refreshListener;
    private OnRefreshListener2<T> refreshListener2;
    private OnPullEventListener<T> pullEventListener;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        // The attributes reach createRefreshableView, but the mode here is always PULL_FROM_START,
        // while the library reads it from the ptrMode attribute.
        this(context, attrs, Mode.PULL_FROM_START);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
        // The style argument is ignored.
        this(context, null, mode);
    }

    @SuppressWarnings("unchecked")
    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode) {
        super(context, attrs);
        this.mode = mode;
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = Math.round(48 * getResources().getDisplayMetrics().density);
        // Plain centred text lines take the place of the library's loading layouts with their
        // arrow and progress images.
        header = indicator(context);
        footer = indicator(context);
        mRefreshableView = (T) createRefreshableView(context, attrs);
        addView(header);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer);
    }

    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(android.view.Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        view.setVisibility(GONE);
        return view;
    }

    public abstract Orientation getPullToRefreshScrollDirection();

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        refreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        refreshListener2 = listener;
    }

    public void setOnPullEventListener(OnPullEventListener<T> listener) {
        pullEventListener = listener;
    }

    /** Starts a refresh from the start (from the end if the mode allows only that), as a released pull does. */
    public void setRefreshing(boolean doScroll) {
        // doScroll is ignored here and the header opens at once, while in the library it chooses
        // between a smooth scroll to the refreshing header and a jump to it.
        if (!isRefreshing()) {
            direction = mode.allowsStart() || !mode.allowsEnd() ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
            refresh();
        }
    }

    public void onRefreshComplete() {
        if (state != State.RESET) {
            pull(0);
            setState(State.RESET);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return track(event) || event.getActionMasked() == MotionEvent.ACTION_DOWN && mode != Mode.DISABLED && !isRefreshing();
    }

    /** Follows one gesture; answers whether a pull is under way. */
    private boolean track(MotionEvent event) {
        if (isRefreshing()) {
            return false;
        }
        float dy = event.getY() - startY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                direction = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (state == State.RESET) {
                    if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
                        direction = Mode.PULL_FROM_START;
                    } else if (-dy > touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
                        direction = Mode.PULL_FROM_END;
                    } else {
                        return false;
                    }
                }
                int distance = Math.max(0, Math.round((direction == Mode.PULL_FROM_START ? dy : -dy) / 2));
                pull(distance);
                setState(distance >= threshold ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == State.RESET) {
                    return false;
                }
                if (state == State.RELEASE_TO_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    refresh();
                } else {
                    onRefreshComplete();
                }
                return true;
            default:
                return state != State.RESET;
        }
    }

    private void refresh() {
        pull(threshold);
        setState(State.REFRESHING);
        boolean start = direction == Mode.PULL_FROM_START;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (refreshListener2 != null) {
            if (start) {
                refreshListener2.onPullDownToRefresh(this);
            } else {
                refreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    /** Opens the indicator of the pull direction to the given height (0 closes both). */
    private void pull(int height) {
        TextView shown = direction == Mode.PULL_FROM_END ? footer : header;
        for (TextView view : new TextView[] {header, footer}) {
            boolean open = view == shown && height > 0;
            view.getLayoutParams().height = open ? height : 0;
            view.setVisibility(open ? VISIBLE : GONE);
            view.requestLayout();
        }
    }

    private void setState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        TextView label = direction == Mode.PULL_FROM_END ? footer : header;
        boolean start = label == header;
        if (newState == State.PULL_TO_REFRESH) {
            label.setText(start ? "下拉刷新" : "上拉加载");
        } else if (newState == State.RELEASE_TO_REFRESH) {
            label.setText(start ? "松开刷新" : "松开加载");
        } else if (newState == State.REFRESHING) {
            label.setText("加载中…");
        }
        if (pullEventListener != null) {
            pullEventListener.onPullEvent(this, newState, direction);
        }
    }
}
