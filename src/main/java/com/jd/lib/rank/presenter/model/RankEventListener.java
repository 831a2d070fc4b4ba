/*
 * Shared by RankModel's requests: binds the response to entityClass and posts one RankEvent
 * through the model. The event type is the given prefix plus a result suffix. key, cateId and
 * rankId are fixed at construction.
 */
package com.jd.lib.rank.presenter.model;

import android.os.Bundle;
import android.os.Parcelable;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.event.RankEvent;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

/**
 * Posts type + "_success" with the parsed entity under key, or type + "_failed". Both bundles carry
 * cateId and rankId, so a page can tell its own answer.
 */
final class RankEventListener implements HttpGroup.OnCommonListener {
    private final RankModel model;
    private final String type;
    private final Class<? extends Parcelable> entityClass;
    private final String key;
    private final String cateId;
    private final String rankId;

    RankEventListener(RankModel model, String type, Class<? extends Parcelable> entityClass, String key, String cateId, String rankId) {
        this.model = model;
        this.type = type;
        this.entityClass = entityClass;
        this.key = key;
        this.cateId = cateId;
        this.rankId = rankId;
    }

    @Override
    public void onReady(HttpGroup.HttpSettingParams params) {
    }

    @Override
    public void onEnd(HttpResponse response) {
        Parcelable entity = null;
        try {
            // A null response object or a failed bind is caught and leaves entity null, which
            // posts _failed.
            entity = JDJSONObject.parseObject(response.getFastJsonObject().toString(), entityClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With type "type_get_data", a parsed body posts "type_get_data_success" and a null entity
        // posts "type_get_data_failed".
        post(entity == null ? "_failed" : "_success", entity);
    }

    @Override
    public void onError(HttpError error) {
        post("_failed", null);
    }

    private void post(String result, Parcelable entity) {
        RankEvent event = new RankEvent(type + result);
        Bundle bundle = new Bundle();
        // The entity key is written even on failure, holding null, so readers find the key present
        // with no value.
        bundle.putParcelable(key, entity);
        bundle.putString("cateId", cateId);
        // rankId may be null; RankModel passes null for its JBeans request.
        bundle.putString("rankId", rankId);
        event.setBundle(bundle);
        model.postEvent(event);
    }
}
