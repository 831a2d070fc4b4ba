package com.jd.lib.rank.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.jdsdk.mta.JDMtaUtils;

/**
 * Page of a ViewPager with its own presenter and navigator. lazyLoad3 runs each time the page
 * becomes the one on screen (after its view exists), onLazyStop when it leaves the screen or the
 * user jumps out of it.
 */
public abstract class BaseRankFragment extends Fragment {
    protected View rootView;
    protected Activity thisActivity;
    private BasePresenter presenter;
    private BaseNavigator navigator;
    private boolean isUseBasePV = true;
    private boolean lazyVisible;

    protected abstract BaseNavigator createNavigator();

    protected abstract BasePresenter createPresenter();

    protected abstract void lazyLoad3();

    protected void onLazyStop() {
        lazyVisible = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        thisActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        navigator = createNavigator();
    }

    public BasePresenter getPresenter() {
        return presenter;
    }

    protected BaseNavigator getNavigator() {
        return navigator;
    }

    public void setIsUseBasePV(boolean isUseBasePV) {
        this.isUseBasePV = isUseBasePV;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkLazy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUseBasePV) {
            JDMtaUtils.sendPagePv(thisActivity, this, "", "", "");
        }
        checkLazy();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (this instanceof IBaseUI) {
            presenter.detachUI((IBaseUI) this);
        }
        super.onDestroy();
    }

    /** The user leaves the page for another screen: it counts as off screen until it resumes. */
    protected void onJumpOut() {
        if (lazyVisible) {
            onLazyStop();
        }
    }

    private void checkLazy() {
        if (rootView == null || !isResumed() || getUserVisibleHint() == lazyVisible) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyVisible = true;
            lazyLoad3();
        } else {
            onLazyStop();
        }
    }
}
