/*
 * Drives a two-level category screen from rank events handled on the main thread. A top-level
 * catalog result updates the view and, when it has entries, at once requests sub-categories for
 * its first entry; sub-catalog results and failures only switch the view's error states. The last
 * top-level catalog is kept in topCategory so buildParams can read its rankId, provinceId, time
 * and category ids, which means buildParams needs a top-level catalog event to have arrived first.
 * Network requests go through CategoryModel with the activity given to the constructor, cast to
 * IMyActivity.
 */
package com.jd.lib.rank.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.jd.lib.rank.presenter.model.CategoryModel;
import com.jd.lib.rank.presenter.ui.CategoryView;
import com.jd.lib.rank.presenter.NullCategoryView;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.ListCategorie;
import com.jd.lib.rank.engine.entity.TopCategorie;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryPresenter extends BasePresenter<CategoryView> {

    private Activity activity;
    private CategoryModel categoryModel;
    private TopCategorie topCategory;

    public CategoryPresenter(Activity activity) {
        this.activity = activity;
        categoryModel = new CategoryModel();
        unregisterEventBusInStop(true);
    }

    @Override
    protected final IBaseUI createNullObject() {
        return new NullCategoryView();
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
    public final void onEvent(BaseEvent baseEvent) {

    }

    @Override
    public final void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof RankEvent) {
            RankEvent rankEvent = (RankEvent) baseEvent;
            Bundle openBundle = rankEvent.getBundle();

            switch (rankEvent.getType()) {
                //顶部分类success
                case "type_entrancecatalog":
                    // topCategory is replaced on every such event, even by null, so later
                    // buildParams calls read the latest catalog.
                    topCategory = openBundle.getParcelable("type_entrancecatalog");
                    if (topCategory == null || topCategory.cateInfo == null || topCategory.cateInfo.size() <= 0) {
                        // The second flag is true only for the network-issue event; here it is
                        // false because the data arrived but was null or empty.
                        getUI().showTopCategoryError(true, false);
                    } else {
                        getUI().showTopCategoryError(false, false);
                        getUI().showTopCategories(topCategory.cateInfo);

                        // Sub-categories for entry 0 are requested with no user action, using
                        // buildParams(0) against the catalog just stored.
                        if (topCategory.cateInfo != null && topCategory.cateInfo.get(0) != null) {
                            JSONObject params = buildParams(0);
                            requestCategories(params);
                        }
                    }
                    break;
                //顶部分类网络失败
                case "type_entrancecatalog_network_issue":
                    getUI().showTopCategoryError(true, true);
                    break;
                //子分类success
                case "type_subcatalog":
                    ListCategorie category = openBundle.getParcelable("type_subcatalog");
                    // Same check as the top level: a null parcel, a null list or an empty list all
                    // show the sub-category error instead of an empty list.
                    if (category == null || category.cateInfo == null || category.cateInfo.size() <= 0) {
                        getUI().showSubCategoryError(true, false);
                    } else {
                        getUI().showSubCategoryError(false, false);
                        getUI().showSubCategories(category.cateInfo);
                    }
                    break;
                //子分类数据错误
                case "type_subcatalog_data_issue":
                    getUI().showSubCategoryError(true, false);
                    break;
                //子分类网络失败
                case "type_subcatalog_network_issue":
                    getUI().showSubCategoryError(true, true);
                    break;
            }
        }
    }

    /**
     * 构造列表分类参数
     *
     * @param index categoryIndex
     * @return JsonObject
     */
    public final JSONObject buildParams(int index) {

        // A JSONException is caught and only printed, so if a put fails the object is returned
        // with just the fields added before it.
        JSONObject params = new JSONObject();

        try {
            params.put("rankId", topCategory.rankId);
            params.put("provinceId", topCategory.provinceId);
            params.put("time", topCategory.time);
            params.put("source", "android_app");
            params.put("dataSource", "0");
            // index must lie within topCategory.cateInfo; with three entries, buildParams(2) sends
            // the third entry's cateId as lv1CateId.
            params.put("lv1CateId", topCategory.cateInfo.get(index).cateId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    //顶部分类接口
    public final void requestTopCategories(JSONObject params) {
        categoryModel.loadTopCategories((IMyActivity) activity, "listTopCategories", params);
    }

    //子分类接口
    public final void requestCategories(JSONObject params) {
        categoryModel.loadCategories((IMyActivity) activity, "listCategories", params);
    }

}
