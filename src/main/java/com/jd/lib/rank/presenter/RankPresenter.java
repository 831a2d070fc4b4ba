/*
 * Fetches the ranking screen's AB value, the province and city names and the category tabs, and
 * pushes each result to the attached RankView. Every load method sends one request through
 * RankHttpHelper with a RankAnswerListener tagged by a kind constant. The answer comes back to
 * onAnswer, which branches on that kind. getMoreColumnsEventId reads the rankId set through
 * setRankId. rankName is filled only by a successful RANK_LIST answer, and cateName and rankEntry
 * are only stored here.
 */
package com.jd.lib.rank.presenter;

import android.text.TextUtils;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankList;
import com.jd.lib.rank.presenter.view.EmptyRankUI;
import com.jd.lib.rank.presenter.view.RankView;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;

/**
 * 排行榜页数据控制层: the rank's AB value, the city names and the category tabs (rankList).
 */
public final class RankPresenter extends BasePresenter<RankView> {
    /**
     * Kinds that a RankAnswerListener carries back to onAnswer. Any value other than AB_TEST or
     * PROVINCE falls into the rankList branch.
     */
    static final int AB_TEST = 0, PROVINCE = 1, RANK_LIST = 2, PRODUCT_RANK_LIST = 3;
    private String rankId, cateName, rankEntry, rankName;

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setRankEntry(String rankEntry) {
        this.rankEntry = rankEntry;
    }

    public String getRankName() {
        return rankName;
    }

    /** The "more columns" arrow event of the rank's page, "" when the rank has no page id. */
    public String getMoreColumnsEventId() {
        // If getPageId gives "X", the event id is "X_Arrow"; an empty or null page id gives "".
        String pageId = RankUtils.getPageId(rankId);
        return TextUtils.isEmpty(pageId) ? "" : pageId + "_Arrow";
    }

    public void loadAbTest(IMyActivity activity, String rankId, String timeType) {
        org.json.JSONObject params = new org.json.JSONObject();
        // A failing put is only printed, so the request is still sent with whatever keys were set.
        try {
            params.put("rankId", rankId);
            params.put("time", timeType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RankHttpHelper.request(activity, "rankAbtest", params, false, new RankAnswerListener(this, AB_TEST));
    }

    public void loadProvinceInfo(IMyActivity activity, String provinceId, String cityId) {
        org.json.JSONObject params = new org.json.JSONObject();
        try {
            params.put("provinceId", provinceId);
            params.put("cityId", cityId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RankHttpHelper.request(activity, "rankProvinceInfo", params, false, new RankAnswerListener(this, PROVINCE));
    }

    public void loadRankList(IMyActivity activity, org.json.JSONObject params) {
        // params goes through unchanged, so the caller builds the whole rankList body.
        RankHttpHelper.request(activity, "rankList", params, false, new RankAnswerListener(this, RANK_LIST));
    }

    /** The product-detail form of rankList: the product's category with the ranks it is on. */
    public void loadProductRankList(IMyActivity activity, org.json.JSONObject params) {
        // This uses the same function id as loadRankList; only the kind differs, and that changes
        // how onAnswer treats the answer.
        RankHttpHelper.request(activity, "rankList", params, false, new RankAnswerListener(this, PRODUCT_RANK_LIST));
    }

    /** An answer (null on a failed request) of the given kind. */
    void onAnswer(int kind, JDJSONObject json) {
        if (kind == AB_TEST) {
            // A failed request sets the AB value to the empty string instead of leaving the screen
            // without a call.
            getUI().setAbTest(json == null ? "" : json.optString("abTest"));
        } else if (kind == PROVINCE) {
            // Without a result object nothing is shown: no province info and no toast.
            JDJSONObject result = json == null ? null : json.getJSONObject("result");
            if (result != null) {
                getUI().setProvinceInfo(result.getString("provinceId"), result.getString("provinceName"),
                        result.getString("cityId"), result.getString("cityName"));
                // The toast joins the two names with no separator: province "A" and city "B" give
                // "AB".
                getUI().showFirstAddressToast(result.getString("provinceName") + result.getString("cityName"));
            }
        } else {
            // Both rankList kinds share this parse, which binds the JSON to RankList through a
            // string round trip.
            RankList rankList = json == null ? null : JDJSONObject.parseObject(json.toString(), RankList.class);
            // && binds tighter than ||, so this reads rankList == null || (RANK_LIST && result ==
            // null). The product form therefore passes even with a null result.
            if (rankList == null || kind == RANK_LIST && rankList.result == null) {
                getUI().showErrorView(true);
                return;
            }
            if (kind == RANK_LIST) {
                // rankName is kept for getRankName, and each successful category answer overwrites
                // it.
                rankName = rankList.result.rankTitle;
                getUI().updateTitle(rankList.result.rankTitle);
                getUI().setForYouText(rankList.result.topLabel);
                getUI().setRankLinkage(rankList);
            } else {
                // The screen shows its pages itself only for the category form.
                getUI().showErrorView(false);
            }
            // Both forms end here with the parsed list once it has passed the checks above.
            getUI().onRankListLoaded(rankList);
        }
    }

    @Override
    public void onEvent(BaseEvent event) {
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
    }

    @Override
    protected void onSuspend() {
    }

    @Override
    protected IBaseUI createNullObject() {
        // The base class's null view. EmptyRankUI implements RankView, so every call made from
        // onAnswer lands on a no-op.
        return new EmptyRankUI();
    }

    @Override
    protected void onAttach(IBaseUI ui) {
    }

    @Override
    protected void onDetach(IBaseUI ui) {
    }
}
