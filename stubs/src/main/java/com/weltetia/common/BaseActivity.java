// Stand-in for the app SDK's base activity: main-thread posting, request pool, page PV, Fresco start-up.
package com.weltetia.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;

public class BaseActivity extends FragmentActivity implements IMyActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HttpGroup httpGroup = new HttpGroup();
    private boolean useBasePV = true;
    private String pageId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The host app starts Fresco before any layout inflates; a SimpleDraweeView needs it.
        if (!Fresco.hasBeenInitialized()) {
            SoLoader.setInTestMode();
            Fresco.initialize(getApplicationContext());
        }
        super.onCreate(savedInstanceState);
    }

    /** Sends the page PV unless the page said it sends its own (flag read at resume time). */
    @Override
    protected void onResume() {
        super.onResume();
        if (useBasePV) {
            JDMtaUtils.sendPagePv(this, this, "", pageId, "");
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void setUseBasePV(boolean useBasePV) {
        this.useBasePV = useBasePV;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public void post(Runnable task) {
        handler.post(task);
    }

    public void post(Runnable task, int delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    @Override
    public HttpGroup getHttpGroupaAsynPool() {
        return httpGroup;
    }
}
