// Stand-in for the app SDK's MVP activity base: layout, presenter and navigator from the subclass.
package com.weltetia.cleanmvp.ui;

import android.os.Bundle;
import android.widget.Toast;

import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.BaseActivity;

/** Subclasses attach themselves to the presenter after super.onCreate; the base detaches at destroy. */
public abstract class MvpBaseActivity<P extends BasePresenter, N> extends BaseActivity {
    private P presenter;
    private N navigator;

    protected abstract BasePresenter createPresenter();

    protected abstract BaseNavigator createNavigator();

    protected abstract int createLayout();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createLayout());
        presenter = (P) createPresenter();
        navigator = (N) createNavigator();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (this instanceof IBaseUI) {
            presenter.detachUI((IBaseUI) this);
        }
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    protected N getNavigator() {
        return navigator;
    }

    /** Whether the presenter outlives the activity; the stand-in never keeps it. */
    public boolean isRetain() {
        return false;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
