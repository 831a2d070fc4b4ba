package com.jd.lib.rank.presenter.base;

import com.weltetia.cleanmvp.common.BaseEvent;

import de.greenrobot.event.EventBus;

/** Base of the request classes: results go to the presenters as events on EventBus. */
public class BaseInteractor {
    public void postEvent(BaseEvent event) {
        EventBus.getDefault().post(event);
    }
}
