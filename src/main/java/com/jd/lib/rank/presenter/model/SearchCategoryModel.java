/*
 * Sends the category middle page request and turns its answer into a bus event through
 * BaseInteractor.postEvent. The anonymous listener checks the answer's code and, on success, binds
 * the whole body to RankCateIntermediate. Every other outcome reaches a single failure post. Each
 * call sends one request with its own listener.
 */
package com.jd.lib.rank.presenter.model;

import android.os.Bundle;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.engine.entity.RankCateIntermediate;
import com.jd.lib.rank.presenter.base.BaseInteractor;
import com.weltetia.common.BaseActivity;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

import org.json.JSONObject;

/**
 * Sends the category middle page request. The answer comes back as type_rankCateIntermediate_success
 * with the parsed RankCateIntermediate under "rankCateIntermediate", or as
 * type_rankCateIntermediate_failed.
 */
public final class SearchCategoryModel extends BaseInteractor {

    public final void searchCategory(BaseActivity activity, JSONObject params, String functionId) {
        RankHttpHelper.request(activity, functionId, params, false, new HttpGroup.OnCommonListener() {
            @Override
            public void onReady(HttpGroup.HttpSettingParams settingParams) {
            }

            @Override
            public void onEnd(HttpResponse httpResponse) {
                try {
                    // A null response object throws here and ends as a failure through the catch.
                    JDJSONObject json = httpResponse.getFastJsonObject();
                    // Only code "0" carries floors; any other answer is a failure.
                    if ("0".equals(json.getString("code"))) {
                        RankEvent event = new RankEvent("type_rankCateIntermediate_success");
                        Bundle bundle = new Bundle();
                        // The full answer, not just a data field, is bound to
                        // RankCateIntermediate.
                        bundle.putParcelable("rankCateIntermediate", JDJSONObject.parseObject(json.toString(), RankCateIntermediate.class));
                        event.setBundle(bundle);
                        postEvent(event);
                        // Returning here keeps the failure post below from also firing after a
                        // success.
                        return;
                    }
                } catch (Exception e) {
                    // A parse error is only logged and then falls through to the failure post.
                    Log.d("SearchCategoryModel", "parse failed: " + e);
                }
                // The failure event carries no bundle, unlike the success event.
                postEvent(new RankEvent("type_rankCateIntermediate_failed"));
            }

            @Override
            public void onError(HttpError httpError) {
                // Network errors and bad answers post the same failure type, so listeners cannot
                // tell them apart.
                postEvent(new RankEvent("type_rankCateIntermediate_failed"));
            }
        });
    }
}
