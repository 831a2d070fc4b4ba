// Stand-in for the app SDK's global handle on the application.
package com.weltetia.jdsdk;

import android.app.ActivityThread;
import android.content.Context;

public class JdSdk {
    private static final JdSdk INSTANCE = new JdSdk();

    public static JdSdk getInstance() {
        return INSTANCE;
    }

    /** The running application, as the host (here Robolectric) set it up. */
    public Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
