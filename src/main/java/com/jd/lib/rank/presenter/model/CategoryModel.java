/*
 * Fetches the level-1 catalog and a level-2/3 list through RankHttpHelper and turns each outcome
 * into a RankEvent on the event bus. Both load methods go through send, which builds a
 * CategoryListener carrying the entity class and three event types. The listener parses the body
 * and calls post, which wraps any entity in a Bundle and posts the event. A failed request posts
 * the network type; an unparsable body posts the data-issue type, with an empty bundle.
 */
package com.jd.lib.rank.presenter.model;

import android.os.Bundle;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.engine.entity.ListCategorie;
import com.jd.lib.rank.engine.entity.TopCategorie;
import com.jd.lib.rank.presenter.base.BaseInteractor;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

import org.json.JSONObject;

/**
 * Sends the catalog's two requests and posts their answers as RankEvents, each with a bundle whose
 * parcelable key is the event type (CategoryPresenter reads them so).
 */
public final class CategoryModel extends BaseInteractor {

    public final void loadTopCategories(IMyActivity activity, String functionId, JSONObject params) {
        // A body that does not parse posts the success type without the entity: the presenter
        // counts that as a data error.
        send(activity, functionId, params, TopCategorie.class, "type_entrancecatalog",
                "type_entrancecatalog", "type_entrancecatalog_network_issue");
    }

    public final void loadCategories(IMyActivity activity, String functionId, JSONObject params) {
        // Unlike the top level, the sub list has its own data-issue type, so a parse failure and a
        // success are told apart by event type alone.
        send(activity, functionId, params, ListCategorie.class, "type_subcatalog",
                "type_subcatalog_data_issue", "type_subcatalog_network_issue");
    }

    private void send(IMyActivity activity, String functionId, JSONObject params, Class<?> type,
                      String successType, String dataIssueType, String networkIssueType) {
        // Each request gets its own listener, so requests sent at the same time keep their own
        // event types.
        RankHttpHelper.request(activity, functionId, params, false, new CategoryListener(this, type, successType, dataIssueType, networkIssueType));
    }

    private void post(String type, android.os.Parcelable value) {
        RankEvent event = new RankEvent(type);
        Bundle bundle = new Bundle();
        // A null value leaves the bundle empty, but a bundle is still set, so a reader's lookup by
        // type yields null instead of failing on a missing bundle.
        if (value != null) {
            bundle.putParcelable(type, value);
        }
        event.setBundle(bundle);
        postEvent(event);
    }

    private static final class CategoryListener implements HttpGroup.OnCommonListener {
        final CategoryModel model;
        final Class<?> type;
        final String successType;
        final String dataIssueType;
        final String networkIssueType;

        CategoryListener(CategoryModel model, Class<?> type, String successType, String dataIssueType, String networkIssueType) {
            this.model = model;
            this.type = type;
            this.successType = successType;
            this.dataIssueType = dataIssueType;
            this.networkIssueType = networkIssueType;
        }

        @Override
        public final void onReady(HttpGroup.HttpSettingParams settingParams) {
        }

        @Override
        public final void onEnd(HttpResponse httpResponse) {
            Object result;
            try {
                // A null response object or a failed bind lands in the catch and becomes the
                // data-issue event.
                result = JDJSONObject.parseObject(httpResponse.getFastJsonObject().toString(), type);
            } catch (Exception e) {
                model.post(dataIssueType, null);
                return;
            }
            // A parse that returns null still posts the success type, with an empty bundle.
            model.post(successType, (android.os.Parcelable) result);
        }

        @Override
        public final void onError(HttpError httpError) {
            // No entity is sent on a network error, so only the event type marks it.
            model.post(networkIssueType, null);
        }
    }
}
