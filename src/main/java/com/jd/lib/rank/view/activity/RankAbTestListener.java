/*
 * Opens the rank home page when the A/B-test request finishes, whatever its outcome. On success it
 * collects the "value" string of each object in the response's "result" array into a JSON array
 * string and passes it as "rank_abtest_list". On an error or a missing result it passes null
 * instead.
 */
package com.jd.lib.rank.view.activity;

import android.content.Intent;

import com.jd.framework.json.JDJSONArray;
import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.june.RankHomePageActivity;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * "进入榜单首页": opens the rank home with the rankAbtest answer's group values, or without them
 * when the request fails.
 */
final class RankAbTestListener implements HttpGroup.OnCommonListener {
    private final RankingListActivity activity;

    RankAbTestListener(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams params) {
    }

    @Override
    public void onEnd(HttpResponse response) {
        JDJSONObject json = response.getFastJsonObject();
        JDJSONArray result = json == null ? null : json.getJSONArray("result");
        List<Object> values = new ArrayList<>();
        // For [{configId:"a", value:"x"}, {configId:"b", value:"y"}] the list becomes ["x","y"].
        // An empty result array gives an empty JSON array string, not null.
        for (int i = 0; result != null && i < result.size(); i++) {
            values.add(result.getJSONObject(i).getString("value"));
        }
        openRankHome(result == null ? null : new JDJSONArray(values).toJSONString());
    }

    @Override
    public void onError(HttpError error) {
        openRankHome(null);
    }

    private void openRankHome(String abTestList) {
        Intent intent = new Intent(activity, RankHomePageActivity.class);
        intent.putExtra("rank_entry", activity.rankEntry);
        intent.putExtra("rank_abtest_list", abTestList);
        activity.startActivity(intent);
    }
}
