/*
 * Base fragment for the rank pages. It creates the presenter and navigator lazily from the
 * subclass's factories, keeps the host activity, tracks lazy visibility, sends a page view on
 * resume and posts work to the main thread. Visibility is recomputed when the activity is created,
 * when the user-visible hint changes and when the view is destroyed, and onVisible or onInvisible
 * runs only when the result flips. onStart and onStop are passed on to the presenter. On destroy,
 * pending posted tasks are dropped and a fragment that is also an IBaseUI detaches from its
 * presenter.
 */
package com.jd.lib.rank.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.BaseActivity;
import com.weltetia.jdsdk.mta.JDMtaUtils;

/**
 * Fragment counterpart of the MVP activity base: presenter and navigator from the subclass, the
 * host activity, posting to the main thread, and lazy visibility. A page is visible while its view
 * exists, it is the user-visible page and so is its parent fragment, if any; a parent's own change is
 * not passed down, as RankHomeParentFragment tells its current child itself. On becoming visible
 * onVisible runs (default: onLazyVisible, whose default is onLazyLoad); on becoming hidden onInvisible
 * (default: onLazyInvisible, whose default is onLazyStop).
 */
public abstract class BaseRankFragment<P extends BasePresenter> extends Fragment {
    /**
     * Set in onAttach by casting the host, so the host activity must be a BaseActivity.
     */
    public BaseActivity thisActivity;
    protected View rootView;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread posts them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private P presenter;
    private BaseNavigator navigator;
    private boolean useBasePV = true;
    /**
     * True from onActivityCreated until onDestroyView. A visible hint that arrives earlier has no
     * effect until the view is ready.
     */
    private boolean viewReady;
    /**
     * The last visibility that was reported, so each change fires exactly one onVisible or
     * onInvisible.
     */
    private boolean visible;

    protected abstract BaseNavigator createNavigator();

    protected abstract BasePresenter createPresenter();

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (presenter == null) {
            // The cast is unchecked, so the factory must return an instance of P, or callers get a
            // ClassCastException where they use the result.
            presenter = (P) createPresenter();
        }
        return presenter;
    }

    protected BaseNavigator getNavigator() {
        if (navigator == null) {
            navigator = createNavigator();
        }
        return navigator;
    }

    protected void setIsUseBasePV(boolean useBasePV) {
        this.useBasePV = useBasePV;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        thisActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created eagerly here so that both exist before any lifecycle callback or subclass code
        // uses them.
        getPresenter();
        getNavigator();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        // For example, a pager page whose visible hint was set to true before its view existed
        // becomes visible here.
        dispatchVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subclasses that report their own page views turn this off through setIsUseBasePV(false).
        if (useBasePV) {
            JDMtaUtils.sendPagePv(getActivity(), this, "", "", "");
        }
    }

    @Override
    public void onStop() {
        // Called before super, while the fragment is still started.
        getPresenter().onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that onInvisible runs while the view still exists.
        viewReady = false;
        dispatchVisibility();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending task, so no posted task runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (this instanceof IBaseUI) {
            getPresenter().detachUI((IBaseUI) this);
        }
        super.onDestroy();
    }

    private void dispatchVisibility() {
        Fragment parent = getParentFragment();
        // Only the direct parent's hint is checked. For example, a child whose parent tab is
        // hidden stays invisible even if the child's own hint is true.
        boolean nowVisible = viewReady && getUserVisibleHint() && (parent == null || parent.getUserVisibleHint());
        if (nowVisible != visible) {
            visible = nowVisible;
            if (nowVisible) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * Hooks run in a chain: onVisible calls onLazyVisible, which calls onLazyLoad. A subclass can
     * override at any level; overriding a higher level skips the lower ones unless it calls super.
     */
    protected void onVisible() {
        onLazyVisible();
    }

    protected void onInvisible() {
        onLazyInvisible();
    }

    protected void onLazyVisible() {
        onLazyLoad();
    }

    protected void onLazyLoad() {
    }

    protected void onLazyInvisible() {
        onLazyStop();
    }

    protected void onLazyStop() {
    }

    /** Before leaving the page for another screen. */
    protected void onJumpOut() {
        hideSoftKeyboard();
    }

    protected void hideSoftKeyboard() {
        // Hides the keyboard only when some view in the activity has focus; a detached fragment
        // does nothing.
        View view = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    /**
     * The delay is in milliseconds. Tasks posted this way are also removed in onDestroy.
     */
    public void post(Runnable task, int delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
