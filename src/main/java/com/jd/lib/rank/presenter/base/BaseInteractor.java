package com.jd.lib.rank.presenter.base;

import com.weltetia.cleanmvp.common.BaseEvent;

import de.greenrobot.event.EventBus;

/**
 * Base of the interactors: their listeners hand results to the presenters through the event bus.
 */
public class BaseInteractor {
    public void postEvent(BaseEvent event) {
        EventBus.getDefault().post(event);
    }
}
