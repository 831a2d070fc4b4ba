// Stand-in for the app SDK's host-activity contract (request pool and main-thread posting).
package com.weltetia.common.frame;

import com.weltetia.jdsdk.network.toolbox.HttpGroup;

public interface IMyActivity {
    HttpGroup getHttpGroupaAsynPool();

    void post(Runnable task);
}
