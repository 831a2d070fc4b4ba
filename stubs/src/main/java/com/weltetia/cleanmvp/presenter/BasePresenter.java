// Stand-in for the app SDK's MVP presenter base: attached UI or a null object, EventBus registration.
package com.weltetia.cleanmvp.presenter;

import com.weltetia.cleanmvp.common.BaseEvent;

import de.greenrobot.event.EventBus;

/**
 * While a UI is attached the presenter is registered on EventBus.getDefault(), so its
 * onEvent/onEventMainThread(BaseEvent) receive every posted event. Detached, getUI() answers the
 * createNullObject() result. The screen's base calls onStart/onStop; with
 * unregisterEventBusInStop(true) the presenter leaves the bus at stop and rejoins at start.
 */
public abstract class BasePresenter<UI extends IBaseUI> {
    private UI ui;
    private UI nullUI;
    private boolean unregisterInStop;

    protected abstract IBaseUI createNullObject();

    protected abstract void onAttach(IBaseUI ui);

    protected abstract void onDetach(IBaseUI ui);

    protected abstract void onSuspend();

    public abstract void onEvent(BaseEvent event);

    public abstract void onEventMainThread(BaseEvent event);

    public void unregisterEventBusInStop(boolean unregister) {
        unregisterInStop = unregister;
    }

    @SuppressWarnings("unchecked")
    public void attachUI(IBaseUI ui) {
        this.ui = (UI) ui;
        register();
        onAttach(ui);
    }

    public void detachUI(IBaseUI ui) {
        if (this.ui != ui) {
            return;
        }
        this.ui = null;
        unregister();
        onDetach(ui);
    }

    @SuppressWarnings("unchecked")
    public UI getUI() {
        if (ui != null) {
            return ui;
        }
        if (nullUI == null) {
            nullUI = (UI) createNullObject();
        }
        return nullUI;
    }

    public void onStart() {
        if (ui != null) {
            register();
        }
    }

    public void onStop() {
        if (unregisterInStop) {
            unregister();
        }
        onSuspend();
    }

    private void register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregister() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
