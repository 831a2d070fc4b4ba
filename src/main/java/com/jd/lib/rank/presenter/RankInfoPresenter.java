/*
 * Drives the rank list page. It stores the anchor ids, titles, entry info and a page counter, and
 * fetchRankInfo adds fixed fields to the request body before passing it to the owned RankModel.
 * Responses come back as RankEvent objects handled in onEventMainThread. That method drops
 * responses whose "cateId" or "rankId" do not match the current fields, then picks the footer,
 * renders the list and, on the first render, scrolls to the anchor row computed by
 * findAnchorPosition. Code rank3015 is handled as a paged list driven by page and loadMore. All
 * other codes are handled as one complete list, and positionApplied makes the anchor scroll happen
 * only once. The setters need to run before results arrive, because each event is checked against
 * the stored values.
 */
package com.jd.lib.rank.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.jd.lib.rank.presenter.model.RankModel;
import com.jd.lib.rank.presenter.view.EmptyRankUI;
import com.jd.lib.rank.presenter.view.RankListCallback;
import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankBean;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.widget.ToastUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 排行榜页-列表页面数据控制层
 */
public final class RankInfoPresenter extends BasePresenter<RankListCallback> {
    /**
     * Tag used by the corelib Log.d calls throughout this presenter.
     */
    private static final String LOG_TAG = "Rank-RankInfoPresenter";
    /**
     * 排行榜数据类
     */
    private RankModel rankModel = null;
    /**
     * 是否已经定位过锚点位置
     */
    private boolean positionApplied;
    /**
     * Anchor targets, used by findAnchorPosition. Which ones are read depends on rankCode.
     */
    private String skuId, skuIds, extraIds, extraId, activityId, activityIds, shopId, shopIds,recommendId,recommendIds,brandId;
    /**
     * Picks the branch taken in onEventMainThread and the anchoring rule in findAnchorPosition. It
     * is also compared with the event's "rankId" so that responses for another list are not
     * rendered.
     */
    private String rankCode;
    /**
     * Read only by findAnchorPosition. Entry "Productdetail" with any rankFrom other than
     * "rankHome" turns anchoring off.
     */
    private String rankEntry, rankFrom;
    /**
     * A non-empty fromTitle switches the footer to a "continue browsing" prompt. defaultTitle is
     * used in the non-paged footer only when the UI reports no current title.
     */
    private String fromTitle, defaultTitle;
    /**
     * 是否已加载完成
     */
    private boolean hasLoaded;
    /**
     * 来源
     */
    private String from;
    /**
     * 实时cateId
     */
    private String cateId;

    /**
     * 加载更多数据
     */
    private boolean loadMore = false;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 页面View是否已创建
     */
    private boolean viewCreated;

    /**
     * The presenter keeps one RankModel for its whole life, and both fetchRankInfo and
     * requestJBeans send their requests through it.
     */
    public RankInfoPresenter() {
        Log.d(LOG_TAG, "RankInfoPresenter");
        rankModel = new RankModel();
        unregisterEventBusInStop(true);
    }

    /**
     * 设置标题参数
     *
     * @param fromTitle          优选列表的标题。若不为空，需要显示优选-标题形式
     * @param defaultTitle       标题栏默认标题。
     */
    public void setTitleInfo(String fromTitle, String defaultTitle) {
        this.fromTitle = fromTitle;
        this.defaultTitle = defaultTitle;
    }

    /**
     * Call this before a fresh rank3015 load. The next request then asks for page 1, and the next
     * success counts as the first render, because page becomes 2 and the list is replaced and
     * anchored.
     */
    public void resetPage() {
        this.page = 1;
    }

    /**
     * Returns the next page to request. It starts at 1 and goes up only after a rendered rank3015
     * success.
     */
    public int getPageIndex() {
        return page;
    }


    /**
     * The values are stored as given. findAnchorPosition reads them to decide whether this entry
     * path may anchor at all.
     */
    public void setEntryInfo(String rankEntry, String rankFrom) {
        this.rankEntry = rankEntry;
        this.rankFrom = rankFrom;
    }

    /**
     * 参数设置
     *
     */
    public void setRankParams(String skuId, String skuIds, String extraIds, String extraId, String shopId, String activityId, String activityIds,String shopIds
            ,String recommendId,String recommendIds,String brandId,String from) {
        // A null or empty id means there is no anchor of that kind. Value "fromCateInter" for from
        // changes how findShopPosition works.
        this.skuId = skuId;
        this.skuIds = skuIds;
        this.extraIds = extraIds;
        this.extraId = extraId;
        this.shopId = shopId;
        this.activityId = activityId;
        this.activityIds = activityIds;
        this.shopIds = shopIds;
        this.recommendId = recommendId;
        this.recommendIds = recommendIds;
        this.brandId = brandId;
        this.from = from;
    }

    /**
     * 是否已加载完成
     */
    public void setHasLoaded(boolean hasLoaded) {
        // onEventMainThread also sets this to true after any data success or failure event, even
        // one it ignored as not matching.
        this.hasLoaded = hasLoaded;
    }

    /**
     * 是否已加载完成
     */
    public boolean isHasLoaded() {
        return hasLoaded;
    }

    /**
     * 页面View已创建
     */
    public void setViewCreated(boolean viewCreated) {
        this.viewCreated = viewCreated;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    /**
     * The stored cateId is matched against each event's "cateId". In the non-paged success branch,
     * a null value means no data event is rendered.
     */
    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    /**
     * When true, a rank3015 success is rendered without checking that its cateId and rankId match
     * the current ones.
     */
    public void setMoreRecommend(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /**
     * 排行榜页的刷新、加载更多、筛选
     *
     * @param activity     正在运行的activity
     * @param body         请求的body体
     * @param rankCode     实时rankCode
     * @param cateId       实时二级分类cateId
     * @param isFlush      是否是刷新
     */
    public void fetchRankInfo(IMyActivity activity, JSONObject body, String rankCode, String cateId, boolean isFlush) {
        // When getUI() returns null, no progress change happens and no request is sent.
        if (getUI() != null) {
            // A refresh shows the progress indicator. Paging and filtering calls hide it instead.
            if (isFlush) {
                getUI().showProgress();
            } else {
                getUI().hideProgress();
            }
            try {
                // The caller's JSONObject is changed in place, and these two fields are written on
                // every call.
                body.put("dataSource", "0");
                body.put("source", "android_app");
                // Only rank3015 sends a page number, as a string, so page 3 is sent as "3". Its
                // body cateId is replaced with the cateId argument.
                if ("rank3015".equals(rankCode)) {
                    body.put("page", page + "");
                    body.remove("cateId");
                    body.put("cateId", cateId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The model gets the same rankCode and cateId. onEventMainThread later compares the
            // event's "rankId" and "cateId" with this presenter's fields.
            rankModel.requestRankInfo(activity, "rankInfo", body, rankCode, cateId);
        }
    }

    /**
     * 查看jbean赚取详情
     *
     * @param activity     正在运行的activity
     * @param body         请求的body体
     */
    public void requestJBeans(IMyActivity activity, JSONObject body) {
        // The result arrives as a beansdist success or failed event, which onEventMainThread turns
        // into showBeansInfo.
        rankModel.request(activity, "getJBeansDistributeInfo", body);
    }

    /**
     * Nothing is done off the main thread. All rank events are handled in onEventMainThread.
     */
    @Override
    public void onEvent(BaseEvent event) {

    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // Only RankEvent instances are handled. The instanceof test alone already rejects null.
        if (event == null || !(event instanceof RankEvent)) {
            return;
        }
        // The bundle carries the keys "rankInfo", "cateId", "rankId" and, for bean results,
        // "rank_bean".
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            return;
        }
        // The paged list: results add up page by page, using the page counter and the loadMore
        // flag.
        if ("rank3015".equals(rankCode)) {
            RankInfo rankInfo = bundle.getParcelable("rankInfo");
            String cateId = bundle.getString("cateId");
            String rankId = bundle.getString("rankId");
            String type = event.getType();
            // Maps the event type to a code from 0 to 3. An unknown type stays at -1 and falls to
            // the default case, which does nothing.
            int status = -1;
            switch (type){
                case "type_get_data_success":
                    status = 0;
                    break;
                case "type_get_data_failed":
                    status = 1;
                    break;
                case "type_get_jd_rank_beansdist_success":
                    status = 2;
                    break;
                case "type_get_jd_rank_beansdist_failed":
                    status = 3;
                    break;
                default:
                    break;
            }
            switch (status){
                case 0:
                    // In load-more mode, every success is rendered, without matching cateId or
                    // rankId.
                    if (loadMore) {
                        // An empty result counts as a failure only on the first page; a missing
                        // result on a later page fails only that page.
                        if((rankInfo == null || rankInfo.result == null || rankInfo.result.rankInfo == null || rankInfo.result.rankInfo.size() == 0) && page == 1) {
                            getUI().showEmptyView(true);
                        } else if (rankInfo == null || rankInfo.result == null) {
                            getUI().showEmptyView(false);
                        } else {
                            Log.d(LOG_TAG, "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                            android.util.Log.v("RankP", "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                            // page goes up only here. After the first rendered page it equals 2,
                            // which is how the code below recognises the first render.
                            page++;
                            StringBuilder promptText = new StringBuilder();
                            // A "hasNextPage" of "1" shows the load-more footer and passes that
                            // value through. Otherwise the footer is either "no more" marked as
                            // ended, or a prompt naming fromTitle that is not marked as ended.
                            if (TextUtils.isEmpty(fromTitle)) {//没设置标题，不需要显示标题
                                if (rankInfo.result.rankExt != null &&
                                        rankInfo.result.rankExt.talentRankExt != null &&
                                        "1".equals(rankInfo.result.rankExt.talentRankExt.get("hasNextPage"))) {
                                    getUI().showFooter("上拉加载更多...", false, rankInfo.result.rankExt.talentRankExt.get("hasNextPage"));
                                } else {
                                    getUI().showFooter("没有更多了", true, "0");
                                }
                            } else {//设置标题，需要显示标题
                                if (rankInfo.result.rankExt != null &&
                                        rankInfo.result.rankExt.talentRankExt != null &&
                                        "1".equals(rankInfo.result.rankExt.talentRankExt.get("hasNextPage"))) {
                                    getUI().showFooter("上拉加载更多...", false, rankInfo.result.rankExt.talentRankExt.get("hasNextPage"));
                                } else {
                                    promptText.append("上拉继续浏览 ").append(fromTitle).append("-优选榜");
                                    getUI().showFooter(promptText.toString(), false, "0");
                                }
                            }
                            // The second argument is true only for the first page. The first
                            // success moves page from 1 to 2 and passes true, and the second
                            // success moves it from 2 to 3 and passes false.
                            getUI().showRankInfo(rankInfo,page == 2);
                            // The list is anchored only after the first page, so later pages never
                            // move the scroll position.
                            if (page == 2) {
                                int position = findAnchorPosition(rankInfo);
                                findAnchorPosition(rankInfo);
                                getUI().scrollToPosition(position);
                            }
                        }
                    } else if (this.cateId.equals(cateId) && this.rankCode.equals(rankId)) {
                        if((rankInfo == null || rankInfo.result == null || rankInfo.result.rankInfo == null || rankInfo.result.rankInfo.size() == 0) && page == 1) {
                            getUI().showEmptyView(true);
                        } else if (rankInfo == null || rankInfo.result == null) {
                            getUI().showEmptyView(false);
                        } else {
                            Log.d(LOG_TAG, "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                            android.util.Log.v("RankP", "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                            page++;
                            StringBuilder promptText = new StringBuilder();
                            if (TextUtils.isEmpty(fromTitle)) {//没设置标题，不需要显示标题
                                if (rankInfo.result.rankExt != null &&
                                        rankInfo.result.rankExt.talentRankExt != null &&
                                        "1".equals(rankInfo.result.rankExt.talentRankExt.get("hasNextPage"))) {
                                    getUI().showFooter("上拉加载更多...", false, rankInfo.result.rankExt.talentRankExt.get("hasNextPage"));
                                } else {
                                    getUI().showFooter("没有更多了", true, "0");
                                }
                            } else {//设置标题，需要显示标题
                                if (rankInfo.result.rankExt != null &&
                                        rankInfo.result.rankExt.talentRankExt != null &&
                                        "1".equals(rankInfo.result.rankExt.talentRankExt.get("hasNextPage"))) {
                                    getUI().showFooter("上拉加载更多...", false, rankInfo.result.rankExt.talentRankExt.get("hasNextPage"));
                                } else {
                                    promptText.append("上拉继续浏览 ").append(fromTitle).append("-优选榜");
                                    getUI().showFooter(promptText.toString(), false, "0");
                                }
                            }
                            getUI().showRankInfo(rankInfo, page == 2 ?true:false);
                            if (page == 2) {
                                int position = findAnchorPosition(rankInfo);
                                findAnchorPosition(rankInfo);
                                getUI().scrollToPosition(position);
                            }
                        }
                    }
                    // Set after any success event, whether or not it was rendered.
                    hasLoaded = true;
                    break;
                case 1:
                    // TextUtils.equals lets a null stored cateId compare without throwing. page is
                    // left unchanged, so a retry asks for the same page again.
                    if (TextUtils.equals(this.cateId, cateId) && this.rankCode.equals(rankId)) {
                        Log.d(LOG_TAG, "TYPE_GET_DATA_FAILED, cateId: " + this.cateId + ", rankId: " + rankId);
                        // A failure on the first page shows the full empty view. A failure on a
                        // later page passes false instead.
                        if(1 == page){
                            getUI().showEmptyView(true);
                        } else {
                            getUI().showEmptyView(false);
                        }
                    }
                    hasLoaded = true;
                    break;
                case 2:
                    // A bean success passes the parcelled RankBean to the UI. A bean failure below
                    // passes null.
                    RankBean rankBean = bundle.getParcelable("rank_bean");
                    getUI().showBeansInfo(rankBean);
                    break;
                case 3:
                    getUI().showBeansInfo(null);
                    break;
                default:break;
            }
        } else {
            // The class loader is set before reading so that the RankInfo Parcelable can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(RankInfo.class.getClassLoader());
            RankInfo rankInfo = bundle.getParcelable("rankInfo");
            String cateId = bundle.getString("cateId");
            String rankId = bundle.getString("rankId");
            switch (event.getType()) {
                case "type_get_data_success":
                    // In this branch the list is rendered in full, with no page counter. The match
                    // is null-guarded, so events that arrive before setCateId or setRankCode are
                    // ignored.
                    if (this.cateId != null && this.rankCode != null && this.cateId.equals(cateId) && this.rankCode.equals(rankId)) {
                        // Any missing or empty level of the result shows the full empty view.
                        if(rankInfo == null || rankInfo.result == null || rankInfo.result.rankInfo == null || rankInfo.result.rankInfo.size() == 0) {
                            getUI().showEmptyView(true);
                        } else {
                            Log.d(LOG_TAG, "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                            android.util.Log.v("RankP", "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                            // The top prompt comes from refreshTime. An empty string is passed
                            // when refreshTime is absent.
                            getUI().showTopPrompt(rankInfo.result.refreshTime == null ? "" : rankInfo.result.refreshTime.topPrompt);
                            StringBuilder promptText = new StringBuilder();
                            // Without fromTitle, the footer shows the server's bottomPrompt if
                            // there is one, else "no more". Both are marked as ended.
                            if (TextUtils.isEmpty(fromTitle)) {//没设置标题，不需要显示标题
                                if (rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.bottomPrompt)) {
                                    promptText.append(rankInfo.result.refreshTime.bottomPrompt);
                                    getUI().showFooter(promptText.toString(), true, "0");
                                } else {
                                    getUI().showFooter("没有更多了", true, "0");
                                }
                            } else {//设置标题，需要显示标题
                                // For example, fromTitle "A" with current title "B" gives "上拉继续浏览
                                // A-B". When the UI has no title, defaultTitle takes the place of
                                // "B".
                                promptText.append("上拉继续浏览 ").append(fromTitle).append("-").append(getUI().hasCurrentTitle() ? getUI().getCurrentTitle() : defaultTitle);
                                getUI().showFooter(promptText.toString(), false, "0");
                            }
                            // The true flag means the whole list is replaced on every success in
                            // this branch.
                            getUI().showRankInfo(rankInfo, true);
                            // Anchoring happens only on the first rendered success.
                            // positionApplied is never reset here, so later refreshes pass -1 to
                            // scrollToPosition.
                            if (!positionApplied) {
                                int position = findAnchorPosition(rankInfo);
                                findAnchorPosition(rankInfo);
                                getUI().scrollToPosition(position);
                                positionApplied = true;
                            } else {
                                getUI().scrollToPosition(-1);
                            }
                        }
                    }
                    hasLoaded = true;
                    break;
                case "type_get_data_failed":
                    // A failure for the current list always shows the full empty view, since this
                    // branch has no pages.
                    if (this.cateId.equals(cateId) && this.rankCode.equals(rankId)) {
                        Log.d(LOG_TAG, "TYPE_GET_DATA_FAILED, cateId: " + this.cateId + ", rankId: " + rankId);
                        getUI().showEmptyView(true);
                    }
                    hasLoaded = true;
                    break;
                case "type_get_jd_rank_beansdist_success":
                    // Bean results are shown only for the current cateId. There is no beansdist
                    // failure case in this branch, so such events change nothing.
                    if (this.cateId != null && this.cateId.equals(cateId)) {
                        RankBean rankBean = bundle.getParcelable("rank_bean");
                        getUI().showBeansInfo(rankBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * There is no work on suspend, attach or detach, so the stored parameters, page and
     * positionApplied stay in place across UI changes.
     */
    @Override
    protected void onSuspend() {
    }

    @Override
    protected IBaseUI createNullObject() {
        // Supplies EmptyRankUI as the null-object UI that the base presenter creates through this
        // method.
        return new EmptyRankUI();
    }

    @Override
    protected void onAttach(IBaseUI ui) {
    }

    @Override
    protected void onDetach(IBaseUI ui) {
    }


    /**
     * 寻找锚定位置
     *
     * @return 需要锚定的目标位置（即第几个sku）-1：表示不需要锚定
     */
    private int findAnchorPosition(RankInfo rankInfo) {
        // Only the block whose code equals rankCode runs, and -1 means do not scroll. A helper
        // result of 0 counts as not found, which leaves position at -1.
        int position = -1;
        Log.d(LOG_TAG, "findPosition()...rankEntry:" + rankEntry+",rankFrom:"+rankFrom);
        if ("Productdetail".equals(rankEntry) && !"rankHome".equals(rankFrom)) {//从商详进入时不锚定
            return -1;
        }
        // Anchoring by SKU for three codes. A single skuId anchors to that product, otherwise
        // skuIds anchors to a group of products.
        if ("rank4003".equals(rankCode) || "rank3001".equals(rankCode) || "rank4005".equals(rankCode)) {//根据sku锚定
            Log.d(LOG_TAG, "skuId: " + skuId + ", skuIds: " + skuIds);
            StringBuilder nowList = new StringBuilder();
            // Builds a string of "id," for each row, with null rows contributing " ,". It is only
            // used for the presence check, which looks for the id as a whole entry.
            for (int i = 0; i < rankInfo.result.rankInfo.size(); i++) {
                nowList.append(rankInfo.result.rankInfo.get(i) == null ? " ," : (rankInfo.result.rankInfo.get(i).wareId + ",") );
            }
            // Each id is matched as a whole entry. For ",11,22," and skuId "2", ",2," is not
            // found, so a toast appears and position stays -1.
            if (!TextUtils.isEmpty(skuId) && !("," + nowList).contains("," + skuId + ",")) {
                position = -1;
                ToastUtils.longToast("榜单已更新，该商品已离开排行榜");
                Log.d(LOG_TAG, "没有该商品,自动锚点到第一个未结束促销的商品或第0个");
            } else {
                Log.d(LOG_TAG, "有该商品,移动至指定商品或N+1商品");
                if (!TextUtils.isEmpty(skuId)) {//点击具体商品
                    Log.d(LOG_TAG, "点击具体商品 skuId: " + skuId);
                    // A result of 0 leaves position at -1.
                    int productPosition = RankUtils.findPosition("product",rankInfo.result.rankInfo,skuId);
                    if (productPosition != 0) {
                        // A non-empty top prompt adds one, so a product found at 4 becomes 5.
                        if (rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.topPrompt)) {
                            position = productPosition + 1;
                        } else {
                            position = productPosition;
                        }
                    }
                } else {//查看更多——获取sku组合
                    Log.d(LOG_TAG, "商品查看更多");
                    // With no skuIds either, position stays -1.
                    if (!TextUtils.isEmpty(skuIds)) {
                        String[] skuStrs = skuIds.split(",");
                        int total = 0;
                        // total is the number of carried skuIds rounded down to 3, 6 or 9 and
                        // capped at 9. For example, 2 ids give 0, 7 give 6 and 12 give 9.
                        if (skuStrs.length >= 3) {
                            total = 3;
                        }
                        if (skuStrs.length >= 6) {
                            total = 6;
                        }
                        if (skuStrs.length >= 9) {
                            total = 9;
                        }

                        // total is passed to RankUtils.findSkusPosition together with the raw
                        // skuIds string.
                        position = RankUtils.findSkusPosition(skuIds,rankInfo.result.rankInfo,total);
                        Log.d(LOG_TAG, "position:" + position);
                        // A -1 result is kept as it is, and only a found position gets the
                        // top-prompt shift.
                        if (position != -1) {
                            if (rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.topPrompt)) {
                                position = position + 1;
                            }
                        }
                    }
                }
            }
        }
        // Anchoring by recommendation entry id, without the top-prompt shift that the other
        // branches apply.
        if ("rank3015".equals(rankCode)) {//根据推荐锚定
            Log.d(LOG_TAG, "recommend, recommendId: " + recommendId + ", recommendIds: " + recommendIds);
            StringBuilder nowList = new StringBuilder();
            for (int i = 0; i < rankInfo.result.rankInfo.size(); i++) {
                nowList.append(rankInfo.result.rankInfo.get(i) == null ? " ," : (rankInfo.result.rankInfo.get(i).id + ",") );
            }
            // Same whole-entry presence check as for SKUs, but run on each row's id.
            if (!TextUtils.isEmpty(recommendId) && !("," + nowList).contains("," + recommendId + ",")) {
                position = -1;
                Log.d(LOG_TAG, "没有该推荐");
                ToastUtils.longToast("榜单已更新，该优选已离开排行榜");
            } else {
                Log.d(LOG_TAG, "有该推荐,移动至指定推荐活动或N+1推荐活动");
                if (!TextUtils.isEmpty(recommendId)) {//点击具体推荐活动
                    Log.d(LOG_TAG, "点击具体推荐活动 recommendId: " + recommendId);
                    int recommendPosition = RankUtils.findRecommendPosition(recommendId,rankInfo.result.rankInfo);
                    // A result of 0 leaves position at -1.
                    if (recommendPosition != 0) {
                        position = recommendPosition;
                    }
                } else {//查看更多——获取recommend组合
                    Log.d(LOG_TAG, "达人推荐查看更多");
                    // recommendIds is passed as it is, even when empty, and the helper's result is
                    // used without any shift.
                    position = RankUtils.findRecommendsPosition(recommendIds,rankInfo.result.rankInfo);
                    Log.d(LOG_TAG, "达人推荐position:" + position);
                }
            }
        }
        //该榜单活动跟商品一样
        if ("rank4001".equals(rankCode)) {//根据活动锚定
            Log.d(LOG_TAG, "hot event, activityId: " + activityId + ", activityIds: " + this.activityIds);
            StringBuilder nowList = new StringBuilder();
            // Presence is checked against each row's activityId.
            for (int i = 0; i < rankInfo.result.rankInfo.size(); i++) {
                nowList.append(rankInfo.result.rankInfo.get(i) == null ? " ," : (rankInfo.result.rankInfo.get(i).activityId + ",") );
            }
            Log.d(LOG_TAG,"hot event test,nowList.toString(): " + nowList.toString());
            Log.d(LOG_TAG, "hot event test, activityId: " + activityId + ", activityIds: " + this.activityIds);
            // If the activityId is missing from the list, a toast appears and there is no scroll.
            if (!TextUtils.isEmpty(activityId) && !("," + nowList).contains("," + activityId + ",")) {
                position = -1;
                ToastUtils.longToast("榜单已更新，该活动已离开排行榜");
                Log.d(LOG_TAG, "没有该活动,自动锚点到第一个未结束促销的商品");
            } else {
                Log.d(LOG_TAG, "有该活动,移动至指定活动或N+1活动");
                if (!TextUtils.isEmpty(activityId)) {//点击具体活动
                    Log.d(LOG_TAG, "hotevent点击具体活动 activityId: " + activityId);
                    // Uses the same helper as products, with type "activity". A result of 0 counts
                    // as not found.
                    int activityPosition = RankUtils.findPosition("activity",rankInfo.result.rankInfo,activityId);
                    if (activityPosition != 0) {
                        if (rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.topPrompt)) {
                            position = activityPosition + 1;
                        } else {
                            position = activityPosition;
                        }
                    }
                } else {//查看更多——获取activity组合
                    Log.d(LOG_TAG, "hotevent查看更多");
                    // The result is shifted by one only when it is not -1 and a top prompt is
                    // shown.
                    position = RankUtils.findActivitiesPosition(this.activityIds, rankInfo.result.rankInfo);
                    if (position != -1) {
                        if (rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.topPrompt)) {
                            position = position + 1;
                        }
                    }
                }
            }
        }
        // Presence is decided by RankUtils.containsShop. When the shop is present,
        // findShopPosition may still return 0.
        if ("rank3006".equals(rankCode)) {//根据shop定位
            Log.d(LOG_TAG, "shopId:" + shopId);
            if (!RankUtils.containsShop(shopId, rankInfo.result.rankInfo)) {
                position = -1;
                ToastUtils.longToast("榜单已更新，该店铺已离开排行榜");
            } else {
                position = findShopPosition(shopId, rankInfo.result.rankInfo);
            }
        }
        // When brandId is empty, the presence check is skipped, findBrandPosition returns 0 and
        // position stays -1.
        if ("rank4004".equals(rankCode)) {//根据品牌定位
            Log.d(LOG_TAG, "brandId:" + this.brandId);
            StringBuilder nowList = new StringBuilder();
            for (int i = 0; i < rankInfo.result.rankInfo.size(); i++) {
                nowList.append(rankInfo.result.rankInfo.get(i) == null ? " ," : (rankInfo.result.rankInfo.get(i).brandId + ",") );
            }
            if (!TextUtils.isEmpty(brandId) && !("," + nowList).contains("," + brandId + ",")) {
                position = -1;
                Log.d(LOG_TAG, "没有该品牌");
                ToastUtils.longToast("榜单已更新，该品牌已离开排行榜");
            } else {
                Log.d(LOG_TAG, "有该品牌,移动至指定品牌");
                Log.d(LOG_TAG, "点击具体品牌 brandId: " + brandId);
                // findBrandPosition is 1-based, so a brand at index 2 gives 3, with no top-prompt
                // shift.
                int brandPosition = findBrandPosition(brandId, rankInfo.result.rankInfo);
                if (brandPosition != 0) {
                    position = brandPosition;
                }
            }
        }
        // Returns the value from whichever rankCode block ran, or -1 when rankCode matched none of
        // them.
        return position;
    }

    /**
     * 在给定大列表中寻找商品店铺(第一个出现)id的位置
     *
     * @param id    店铺id
     * @param listl 大列表
     * @return 位置，0表示未定位
     */
    private int findShopPosition(String id, List<RankInfo.ResultEntity.RankInfoEntity> listl) {
        // A non-empty id is required in both modes. Normally this returns the 1-based index of the
        // first row with that shopId. For "fromCateInter", it checks that the list starts with the
        // shopIds sequence.
        int position = 0;
        if (TextUtils.isEmpty(id) || listl == null) {
            return 0;
        }
        if (!"fromCateInter".equals(from)) {
            for (int i = 0; i < listl.size(); i++) {
                if (id.equals(listl.get(i).shopId)) {
                    position = i + 1;
                    break;
                }
            }
        } else {
            // For example, shopIds "a,b" with rows [a,b,c] stops at i=2, which equals the id
            // count, so it returns 3. Rows [a,x,c] stop at i=1 and return 0.
            if (!TextUtils.isEmpty(shopIds)) {
                String[] allIds = shopIds.split(",");
                int i = 0;
                for (; i < listl.size(); i++) {
                    if (i < allIds.length && allIds[i].equals(listl.get(i).shopId)) {
                        continue;
                    }
                    break;
                }
                // The list running out before the ids also counts as a match, and it still returns
                // the id count plus one.
                if (i == listl.size() || i == allIds.length) {
                    position = allIds.length + 1;
                }
            }
        }
        return position;
    }

    /**
     * 在列表中找品牌位置
     *
     * @param id      品牌id
     * @param nowList 列表
     * @return 位置，0表示未找到
     */
    private static int findBrandPosition(String id, List<RankInfo.ResultEntity.RankInfoEntity> nowList) {
        // Returns the 1-based index of the first row whose brandId equals id. It returns 0 when
        // the id is empty, the list is null or no row matches.
        int position = 0;
        if (TextUtils.isEmpty(id) || nowList == null) {
            return 0;
        }
        for (int i = 0; i < nowList.size(); i++) {
            if (id.equals(nowList.get(i).brandId)) {
                position = i + 1;
                break;
            }
        }
        return position;
    }

}
