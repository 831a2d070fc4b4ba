/*
 * Receives the reply to the followShop request sent by FollowRunnable. On code "0" it posts a
 * FollowResultRunnable, carrying follow, optCode and msg, through the adapter's hostContext. Any
 * other code, or an HTTP error, shows a short network-error toast instead.
 */
package com.jd.lib.rank.june.adapter;

import com.jd.framework.json.JDJSONObject;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;
import com.weltetia.jdsdk.widget.ToastUtils;

 final class FollowResponseListener implements HttpGroup.OnCommonListener {
    final FollowRunnable followRunnable;

    FollowResponseListener(FollowRunnable runnable) {
        followRunnable = runnable;
    }

    @Override
    public final void onEnd(HttpResponse httpResponse) {
        try {
            JDJSONObject responseObject = httpResponse.getFastJsonObject();
            String code = responseObject.optString("code");
            String msg = responseObject.optString("msg");
            // The boolean is boxed here and unboxed again in FollowResultRunnable.run.
            Boolean follow = responseObject.optBoolean("follow");
            String optCode = responseObject.optString("optCode");
            if ("0".equals(code)) {
                // The row update is posted through hostContext rather than applied inside this
                // network callback.
                followRunnable.followClickListener.adapter.hostContext.post(new FollowResultRunnable(this, follow, optCode, msg));
            } else {
                ToastUtils.shortToast(followRunnable.followClickListener.adapter.context, "网络请求异常，请稍后再试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(HttpError error) {
        ToastUtils.shortToast(followRunnable.followClickListener.adapter.context, "网络请求异常，请稍后再试");
    }

    @Override
    public final void onReady(HttpGroup.HttpSettingParams httpSettingParams) {
    }
}
