/*
 * Loads and holds the ranking list for one first-level category page. requestRankList builds the
 * request JSON from rankId, address, topCates and newCates, then hands it to RankListInteractor
 * with the success and failure type strings, the page index and the rankId. onEventMainThread
 * accepts a RankEvent only when its bundle's index and rankId match this presenter's. It stores
 * the RankList, picks which category to select first, and passes both to the view. buildStatKey
 * and the get...Name methods turn the loaded list and rankId into statistics keys and event names.
 */
package com.jd.lib.rank.june.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jd.framework.json.JDJSONArray;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankList;
import com.jd.lib.rank.engine.entity.TopCate;
import com.jd.lib.rank.june.interactor.RankListInteractor;
import com.jd.lib.rank.june.ui.NullRankListView;
import com.jd.lib.rank.june.ui.RankHomeView;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一级Category对应的榜单的完整信息
 */
public final class RankListPresenter extends BasePresenter<RankHomeView> {

    public RankList rankList;
    public List<TopCate> topCates;
    public List<String> newCates;
    public String rankId;
    public RankAddress address;
    public JDJSONArray cateArray;
    boolean refreshing = false;
    /**
     * Stays -1 until setIndex is called. Events carry their own index and are dropped unless it
     * equals this value, so results meant for another page index are ignored.
     */
    private int index = -1;

    public String pageKey;
    /**
     * One-based position into newCates, used when pageKey is Home_New or Home_Everyone.
     */
    public int floorIndex;
    public String tempRankKey;
    /**
     * Written by requestRankList before each request, so it reflects the last request sent.
     */
    public String timeType;
    public boolean ready = false;
    /**
     * One-based position into topCates, used for Home_Floor; a value of 0 or less skips that
     * lookup.
     */
    public int selectedIndex;
    RankListInteractor listModel;

    public RankListPresenter() {
        unregisterEventBusInStop(true);
        listModel = new RankListInteractor();
    }

    @Override
    protected IBaseUI createNullObject() {
        return new NullRankListView();
    }

    @Override
    protected void onAttach(IBaseUI ui) {

    }

    @Override
    protected void onDetach(IBaseUI ui) {

    }

    @Override
    protected void onSuspend() {

    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void onEvent(BaseEvent event) {
        /*
         * 不要在此处处理其他(包括子类的)事件
         */
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        if (!(event instanceof RankEvent)) {
            return;
        }
        String type = event.getType();
        Bundle bundle = event.getBundle();
        // Bundle.getInt returns 0 when the key is absent, so such an event matches only a
        // presenter whose index is 0.
        int index = bundle.getInt("index");
        String rankId = bundle.getString("rankId");
        if (index != this.index) {
            Log.d("Rank-june Presenter", "index = " + index + ", this.index = " + this.index);
            return;
        }

        // Category position passed to the view. It stays 0 when no lookup applies or no category
        // matches.
        int defaultIndex = 0;

        switch (type) {
            case "type_ranklist_success":
                if (this.rankId.equals(rankId)) {
                    rankList = bundle.getParcelable("type_ranklist_success");
                    if ("Home_New".equals(pageKey) || "Home_Everyone".equals(pageKey)) {
                        if (newCates != null && newCates.size() > 0) {
                            // floorIndex is one-based: a floorIndex of 2 picks newCates[1], and
                            // the first category whose cateId equals that string becomes the
                            // default.
                            String s = newCates.get(floorIndex - 1);
                            if (rankList != null) {
                                RankList.ResultEntity result = rankList.result;
                                if (result != null && result.cateList != null) {
                                    for (int i = 0; i < result.cateList.size(); i++) {
                                        if (s != null && s.equals(result.cateList.get(i).cateId)) {
                                            defaultIndex = i;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } else if ("Home_Floor".equals(pageKey) && selectedIndex > 0 && topCates != null && topCates.size() > selectedIndex - 1) {
                        // The match is by suffix, so an innerExtId of "x_12" selects the first
                        // category whose cateId is "12".
                        String s = topCates.get(selectedIndex - 1).innerExtId;
                        if (rankList != null) {
                            RankList.ResultEntity result = rankList.result;
                            if (result != null && result.cateList != null) {
                                for (int i = 0; i < result.cateList.size(); i++) {
                                    if (s != null && s.endsWith("_" + result.cateList.get(i).cateId)) {
                                        defaultIndex = i;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Called for every matching success event, even when the bundle held no
                    // RankList, in which case defaultIndex is 0.
                    getUI().showRankList(rankList, defaultIndex);
                }
                break;
            case "type_ranklist_failed":
                if (this.rankId.equals(rankId)) {
                    // Only a failure with the matching index and rankId shows the error view.
                    getUI().setErrorVisible(true);
                }
                break;
            default:
                break;
        }
    }

    public void requestRankList(IMyActivity activity) {
        String timeTypeKey = "time";
        JSONObject paramsObj = new JSONObject();
        // Default province and city codes are used when there is no address or no province id.
        // cityId is sent whenever an address object exists, so an address with an empty province
        // sends both defaults.
        String areaCode = "1";
        String subAreaCode = "0";

        if (address != null && !TextUtils.isEmpty(address.proviceId)) {
            areaCode = address.proviceId;
            subAreaCode = address.cityId;
        }

        try {
            paramsObj.put("rankId", rankId);
            paramsObj.put("provinceId", areaCode);
            if (address != null) {
                paramsObj.put("cityId", subAreaCode);
            }

            // Only rank4003 asks for 30DAY; every other id, including an empty one, asks for 1DAY.
            if (TextUtils.isEmpty(this.rankId) || this.rankId.equals("rank3001")) {
                this.timeType = "1DAY";
            } else if (this.rankId.equals("rank4003")) {
                this.timeType = "30DAY";
            } else if (this.rankId.equals("rank3006")) {
                this.timeType = "1DAY";
            } else if (this.rankId.equals("rank3005")) {
                this.timeType = "1DAY";
            } else {
                this.timeType = "1DAY";
            }

            paramsObj.put(timeTypeKey, this.timeType);

            // Null entries and empty innerExtId values are skipped. An empty list still sends an
            // empty array, while a null list leaves the key out.
            if (topCates != null) {
                JSONArray topCatesArr = new JSONArray();
                for (int i = 0; i < topCates.size(); i++) {
                    if (topCates.get(i) != null && !TextUtils.isEmpty(topCates.get(i).innerExtId)) {
                        topCatesArr.put(topCates.get(i).innerExtId);
                    }
                }
                paramsObj.put("topCates", topCatesArr);
            }

            /// 新品打开的榜单
            if (newCates != null) {
                // Same rule as topCates: empty strings are skipped, and a null newCates omits the
                // key.
                JSONArray newCateArr = new JSONArray();
                for (int i = 0; i < newCates.size(); i++) {
                    if (!TextUtils.isEmpty(newCates.get(i))) {
                        newCateArr.put(newCates.get(i));
                    }
                }
                paramsObj.put("newCates", newCateArr);
            }

            // rank4005 and rank4006 also send layer "1".
            if ("rank4005".equals(rankId) || "rank4006".equals(rankId)) {
                try {
                    paramsObj.put("layer", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (JSONException e) {
            // A JSONException stops adding keys, but the request below still goes out with the
            // keys added so far.
            e.printStackTrace();
        }

        // The two type strings passed here are the ones onEventMainThread switches on. The index
        // and rankId are the values it compares to filter events.
        listModel.requestRankList(activity, paramsObj,
                "type_ranklist_success", "type_ranklist_failed", index, rankId);
    }

    public List<RankList.ResultEntity.CateListEntity> getCateList() {
        // Returns null when no list, result or category list is loaded, so callers must check.
        return rankList != null && rankList.result != null ? rankList.result.cateList : null;
    }

    /**
     * Builds a key of position, cateId and level, adding the joined abTest values for rank3001.
     * For example, i 2, cateId "c", level 1 and abTest ["a","b"] give "2_c_1_a#b". An empty or
     * missing abTest gives "2_c_1_-100", and an out-of-range i puts "null" as the cateId.
     */
    public String buildStatKey(int i, int cateLevel) {
        String cateId = "null";
        if (rankList != null && rankList.result != null && rankList.result.cateList != null
                && rankList.result.cateList.size() > i && rankList.result.cateList.get(i) != null) {
            cateId = rankList.result.cateList.get(i).cateId;
        }

        String abTest = "";
        if (rankList != null && rankList.result != null && rankList.result.abTest != null) {
            abTest = "";

            // Joins entries with "#" and adds no separator after the last one.
            for (int j = 0; j < rankList.result.abTest.size(); j++) {
                abTest = abTest + rankList.result.abTest.get(j);
                if (j != rankList.result.abTest.size() - 1) {
                    abTest = abTest + "#";
                }
            }
        }

        if ("rank3001".equals(rankId)) {
            return i + "_" + cateId + "_" + cateLevel + "_" + (TextUtils.isEmpty(abTest) ? "-100" : abTest);
        } else {
            return i + "_" + cateId + "_" + cateLevel;
        }
    }


    /**
     * An empty rankId yields the text "null", and the five known ids get fixed Arrow names.
     * rank4005 and rank4006 give an empty string, and other ids come back unchanged.
     */
    public String getArrowName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_Arrow";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_Arrow";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_Arrow";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_Arrow";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_Arrow";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;

    }

    /**
     * Unlike RankFramePresenter.getBaseName, there is no rank4004 case here, so that id comes back
     * as itself.
     */
    public String getBaseName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale";
                    break;
                case "rank3006":
                    event = "RankingList_Shop";
                    break;
                case "rank4003":
                    event = "RankingList_Discount";
                    break;
                case "rank4001":
                    event = "RankingList_Activity";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "RankingList_1111";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;
    }

    /**
     * Same mapping scheme as getArrowName, with DefaultCategory names.
     */
    public String getDefaultCategoryName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_DefaultCategory";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_DefaultCategory";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_DefaultCategory";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_DefaultCategory";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_DefaultCategory";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;
    }

    /**
     * Same mapping scheme as getArrowName, with Category names.
     */
    public String getCategoryName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_Category";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_Category";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_Category";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_Category";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_Category";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;
    }
}
