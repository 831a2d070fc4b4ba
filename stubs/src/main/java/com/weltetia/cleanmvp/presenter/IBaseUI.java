// Stand-in for the app SDK's MVP view contract.
package com.weltetia.cleanmvp.presenter;

public interface IBaseUI {
    void showProgress();

    void hideProgress();

    void showToast(String msg);
}
