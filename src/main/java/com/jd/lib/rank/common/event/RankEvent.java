package com.jd.lib.rank.common.event;

import com.weltetia.cleanmvp.common.BaseEvent;

/**
 * An interactor's result on the event bus: its type names the request and its outcome, the bundle
 * carries the parsed answer (under the type as key) and the keys the presenters match on.
 */
public class RankEvent extends BaseEvent {

    public RankEvent(String type) {
        super(type);
    }

    /** The answer carried as text under the event's type. */
    public String getValue() {
        return getBundle() == null ? null : getBundle().getString(getType());
    }
}
