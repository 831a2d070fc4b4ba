/*
 * Sends a category search through SearchCategoryModel and shows the resulting RankCateIntermediate
 * when the success event is handled on the main thread. Only onEventMainThread reacts to events;
 * onEvent ignores them. A failure event, or a success whose bundle holds no intermediate, ends
 * with the view in its error state.
 */
package com.jd.lib.rank.presenter;

import android.os.Bundle;
import android.util.Log;

import com.jd.lib.rank.presenter.model.SearchCategoryModel;
import com.jd.lib.rank.presenter.ui.NullRankEntryListener;
import com.jd.lib.rank.presenter.ui.OnRankEntryListener;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.RankCateIntermediate;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.BaseActivity;

import org.json.JSONObject;

public final class SearchCategoryPresenter extends BasePresenter<OnRankEntryListener> {

    private SearchCategoryModel searchModel;

    public SearchCategoryPresenter() {
        searchModel = new SearchCategoryModel();
    }

    @Override
    protected final IBaseUI createNullObject() {
        return new NullRankEntryListener();
    }

    @Override
    protected final void onAttach(final IBaseUI iBaseUI) {

    }

    @Override
    protected final void onDetach(final IBaseUI iBaseUI) {

    }

    @Override
    protected final void onSuspend() {

    }

    @Override
    public final void onEvent(final BaseEvent baseEvent) {

    }

    @Override
    public final void onEventMainThread(final BaseEvent baseEvent) {
        if (baseEvent != null && baseEvent instanceof RankEvent) {
            RankEvent rankEvent = (RankEvent) baseEvent;
            switch (rankEvent.getType()) {
                case "type_rankCateIntermediate_success":
                    Log.d("RankCateInter", "type_rankCateIntermediate_success");
                    // The error is cleared first and then set again from the parcel, so a null
                    // intermediate still ends with showError(true).
                    getUI().showError(false);
                    Bundle bundle = rankEvent.getBundle();
                    // The class loader is set so getParcelable can rebuild RankCateIntermediate
                    // from the bundle.
                    bundle.setClassLoader(RankCateIntermediate.class.getClassLoader());
                    RankCateIntermediate intermediate = bundle.getParcelable("rankCateIntermediate");
                    if (intermediate == null) {
                        getUI().showError(true);
                    } else {
                        getUI().showError(false);
                        getUI().showIntermediate(intermediate);
                    }
                    break;

                case "type_rankCateIntermediate_failed":
                    // Failure reads no bundle and only switches the view to its error state.
                    Log.d("RankCateInter", "type_rankCateIntermediate_failed");
                    getUI().showError(true);
                    break;
            }
        }
    }

    /**
     * The query JSON goes to the model under the "rankSearchCategory" id; the call returns
     * nothing, and the view changes only through the success or failed events handled above.
     */
    public final void searchCategories(final BaseActivity activity, final JSONObject  jsonObject) {
        searchModel.searchCategory(activity, jsonObject, "rankSearchCategory");
    }


}
