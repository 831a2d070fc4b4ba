// Stand-in for the app's location service: no fix unless a setting gives one.
package com.weltetia.common.lbs;

import android.os.Handler;
import android.os.Looper;

/**
 * The fix is system property rank.location = "provinceId,provinceName,cityId,cityName"; without
 * it the listener gets a null result. The answer comes later on the main thread. The static
 * fields hold the last known region; the app's callers fill them.
 */
public class LocManager {
    private static final LocManager INSTANCE = new LocManager();
    public static int provinceId;
    public static String provinceName;
    public static int cityId;
    public static String cityName;

    private MyLocationListener listener;
    private Runnable pending;

    public interface MyLocationListener {
        void onFinish(ProductInfoUtil info, String message);
    }

    public static LocManager getInstance() {
        return INSTANCE;
    }

    public void queryInfoByLocation(MyLocationListener listener) {
        this.listener = listener;
        pending = new Runnable() {
            @Override
            public void run() {
                if (pending != this || LocManager.this.listener == null) {
                    return;
                }
                pending = null;
                String fix = System.getProperty("rank.location");
                String[] parts = fix == null ? null : fix.split(",", -1);
                LocManager.this.listener.onFinish(parts == null ? null
                        : new ProductInfoUtil(parts[0].trim(), parts[1], parts[2].trim(), parts[3]), fix == null ? "no location" : "ok");
            }
        };
        new Handler(Looper.getMainLooper()).post(pending);
    }

    /** Stops the pending query. */
    public void removeUpdateLocation() {
        pending = null;
    }

    public void unregisterLocationListener() {
        listener = null;
    }
}
