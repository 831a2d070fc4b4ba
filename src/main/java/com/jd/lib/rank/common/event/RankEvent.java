package com.jd.lib.rank.common.event;

import com.weltetia.cleanmvp.common.BaseEvent;

/** Event of the rank screens, posted on EventBus: a type and a Bundle. */
public class RankEvent extends BaseEvent {
    public RankEvent(String type) {
        super(type);
    }
}
