// Stand-in for the app SDK's event-bus event: a type and a Bundle.
package com.weltetia.cleanmvp.common;

import android.os.Bundle;

public class BaseEvent {
    private final String type;
    private Bundle bundle;

    public BaseEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
