/*
 * Stores the "result" array of an A/B-test response in the ranking-list activity's jsonArray
 * field. The ready and error callbacks do nothing, so a failed request leaves any earlier value in
 * place.
 */
package com.jd.lib.rank.view.activity;

import com.jd.framework.json.JDJSONArray;
import com.jd.framework.json.JDJSONObject;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

/**
 * Keeps the rankAbtest answer ([{configId, value}]) of onCreate in the activity's jsonArray.
 */
final class RankAbTestCallback implements HttpGroup.OnCommonListener {
    private final RankingListActivity activity;

    RankAbTestCallback(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams params) {
    }

    @Override
    public void onEnd(HttpResponse response) {
        JDJSONObject json = response.getFastJsonObject();
        JDJSONArray result = json == null ? null : json.getJSONArray("result");
        // A missing body or a missing "result" key keeps the previous jsonArray instead of
        // clearing it.
        if (result != null) {
            activity.jsonArray = result;
        }
    }

    @Override
    public void onError(HttpError error) {
    }
}
