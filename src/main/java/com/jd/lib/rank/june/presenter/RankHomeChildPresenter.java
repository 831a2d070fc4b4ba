/*
 * Drives one ranking list page for a single rankId and cateId pair. loadRankInfo and loadBanner
 * build JSON request bodies and hand them to RankHomeChildInteractor, and onEventMainThread turns
 * matching RankEvents into calls on the RankView. Events whose ids differ from the cateId and
 * rankId fields are ignored, so setRankId and setCateId must be called before any event arrives.
 * Only rank3015 is paged: pageIndex is sent as the page parameter, advanced on each good page and
 * reset by resetPage, while other ranks load in one response. The remaining methods map rankId to
 * a footer title, request parameters and statistic names.
 */
package com.jd.lib.rank.june.presenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.engine.entity.RankList;
import com.jd.lib.rank.june.bean.RankBanner;
import com.jd.lib.rank.june.interactor.RankHomeChildInteractor;
import com.jd.lib.rank.june.ui.NullRankView;
import com.jd.lib.rank.june.ui.RankView;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;

import java.util.List;

import org.json.JSONObject;

public final class RankHomeChildPresenter extends BasePresenter<RankView> {
    /**
     * Sends the rank and banner requests; each presenter makes its own interactor.
     */
    private RankHomeChildInteractor model = new RankHomeChildInteractor();

    /**
     * Last rankInfo parcel read from an event bundle; it is replaced on every RankEvent that has a
     * bundle, whatever its type, and becomes null when the bundle lacks the key.
     */
    private RankInfo rankInfo;

    /**
     * One-based page number used only by rank3015; it reads 2 right after the first good page,
     * which is how showRankInfo learns it was given the first page.
     */
    private int pageIndex = 1;

    private String cateId;

    private List<RankList.ResultEntity.CateListEntity.SubCatesEntity> subCates;

    public void setSubCates(List<RankList.ResultEntity.CateListEntity.SubCatesEntity> subCates) {
        this.subCates = subCates;
    }

    /**
     * Category that resetCateId2 restores.
     */
    private String defaultCateId;

    private String rankId;

    /**
     * When empty, the footer points to other lists; otherwise the footer names this next category
     * together with the rank title.
     */
    private String nextCateName;

    /**
     * Time window sent with every request except rank3015, chosen in setRankId.
     */
    private String time;

    /**
     * Activity from the latest loadRankInfo call.
     */
    private IMyActivity activity;

    /**
     * offSet of the latest result that was shown.
     */
    private String offset;

    public String getCateId() {
        return cateId;
    }

    public String getRankId() {
        return rankId;
    }

    /**
     * Location used by both request bodies; when it is null, rank requests fall back to province
     * "1" and city "0".
     */
    public RankAddress address;

    public RankHomeChildPresenter() {
        unregisterEventBusInStop(true);
    }

    /**
     * Call before reloading the first rank3015 page, otherwise the next request asks for the page
     * after the last one loaded.
     */
    public void resetPage() {
        pageIndex = 1;
    }

    public void setNextCateName(String nextCateName) {
        this.nextCateName = nextCateName;
    }

    /**
     * Gives the base class a NullRankView as its null UI object.
     */
    @Override
    protected IBaseUI createNullObject() {
        return new NullRankView();
    }

    @Override
    protected void onAttach(IBaseUI ui) {
    }

    @Override
    protected void onSuspend() {
    }

    @Override
    protected void onDetach(IBaseUI ui) {
    }

    @Override
    public void onEvent(BaseEvent event) {

    }
    /**
     * Acts only on RankEvents, and a null bundle ends handling. The rankId field, not the event,
     * picks the paged rank3015 path or the unpaged path. Each path then matches the event's ids
     * against the fields before it touches the view.
     */
    public void onEventMainThread(BaseEvent event) {
        if (event != null && event instanceof RankEvent) {
            Bundle bundle = event.getBundle();
            if (bundle == null) {
                return ;
            }
            if ("rank3015".equals(this.rankId)) {
                // 优选榜有分页
                this.rankInfo = bundle.getParcelable("rankInfo");
                String cateId = bundle.getString("cateId");
                String rankId = bundle.getString("rankId");
                switch (event.getType()) {
                    case "type_ranklist_child_success":
                        // this.cateId and this.rankId must be non-null here, because equals is
                        // called on them.
                        if (this.cateId.equals(cateId) && this.rankId.equals(rankId)) {
                            // A missing or empty result counts as a load failure while pageIndex
                            // is 1; on a later page, a missing result fails only that page.
                            if ((rankInfo == null
                                    || rankInfo.result == null
                                    || rankInfo.result.rankInfo == null
                                    || rankInfo.result.rankInfo != null && rankInfo.result.rankInfo.size() == 0)
                                    && pageIndex == 1) {
                                ((RankView) getUI()).onLoadFailed(true);
                            } else if (rankInfo == null || rankInfo.result == null) {
                                ((RankView) getUI()).onLoadFailed(false);
                            } else {
                                // Reached only with a non-null result. On a later page an empty
                                // rankInfo list also lands here and is shown; for example,
                                // pageIndex 3 with zero items still moves on to 4.
                                this.offset = rankInfo == null ? "" : rankInfo.offSet;
                                Log.d("RankHomeChildPresenter", "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                                Log.v("RankP", "TYPE_GET_DATA_SUCCESS, cateId: " + this.cateId + ", rankId: " + rankId);
                                // Advances only after a usable page, so a failed page is requested
                                // again with the same number; the pageIndex == 2 check below is
                                // therefore true only for the first page.
                                pageIndex++;
                                StringBuilder sbUpFocus = new StringBuilder();
                                if (TextUtils.isEmpty(nextCateName)) {
                                    // A hasNextPage of "1" in talentRankExt wins over
                                    // nextCateName: the footer offers to load more and passes that
                                    // flag on.
                                    if (rankInfo.result.rankExt != null
                                            && rankInfo.result.rankExt.talentRankExt != null
                                            && "1".equals(rankInfo.result.rankExt.talentRankExt.get("hasNextPage"))) {
                                        ((RankView) getUI()).showFooterTip("上拉加载更多...", false, rankInfo.result.rankExt.talentRankExt.get("hasNextPage"));
                                    } else {
                                        ((RankView) getUI()).showFooterTip("逛逛其他榜单吧", true, "0");
                                    }
                                } else {
                                    if (rankInfo.result.rankExt != null
                                            && rankInfo.result.rankExt.talentRankExt != null
                                            && "1".equals(rankInfo.result.rankExt.talentRankExt.get("hasNextPage"))) {
                                        ((RankView) getUI()).showFooterTip("上拉加载更多...", false, rankInfo.result.rankExt.talentRankExt.get("hasNextPage"));
                                    } else {
                                        // Example: nextCateName "家电" on rank3015 gives
                                        // "上划进入家电-优选榜".
                                        sbUpFocus.append("上划进入").append(nextCateName).append("-").append(getRankTitle());
                                        ((RankView) getUI()).showFooterTip(sbUpFocus.toString(), false, "0");
                                    }
                                }
                                ((RankView) getUI()).showRankInfo(rankInfo, pageIndex == 2);
                            }
                        }
                        break;
                    case "type_ranklist_child_failed":
                        if (this.cateId.equals(cateId) && this.rankId.equals(rankId)) {
                            Log.d("RankHomeChildPresenter", "TYPE_GET_DATA_FAILED, cateId: " + this.cateId + ", rankId: " + rankId);
                            // A failure on the first page is reported with true and one on a later
                            // page with false, matching the success path.
                            if (1 == pageIndex) {
                                ((RankView) getUI()).onLoadFailed(true);
                            } else {
                                ((RankView) getUI()).onLoadFailed(false);
                            }
                        }
                        break;
                    case "type_ranklist_child_banner_success":
                        // Banner events are matched on their own cateIdBanner and rankIdBanner
                        // keys, not on cateId and rankId.
                        RankBanner banner = bundle.getParcelable("rankBanner");
                        String cateIdBanner = bundle.getString("cateIdBanner");
                        String rankIdBanner = bundle.getString("rankIdBanner");
                        Log.d("RankHomeChildPresenter", "TYPE_rankList_child_banner_success, cateId: " + this.cateId + ", rankId: " + rankId);
                        if (this.cateId.equals(cateIdBanner) && this.rankId.equals(rankIdBanner)) {
                            ((RankView) getUI()).showBanner(banner);
                        }
                        break;
                }
            }
            else {
                // 其他榜单都不带分页
                this.rankInfo = bundle.getParcelable("rankInfo");
                String cateId = bundle.getString("cateId");
                String rankId = bundle.getString("rankId");
                switch (event.getType()) {
                    case "type_ranklist_child_success":
                        if (this.cateId.equals(cateId) && this.rankId.equals(rankId)) {
                            // Without paging, any missing or empty result is a full load failure,
                            // and pageIndex is never touched.
                            if (rankInfo == null
                                    || rankInfo.result == null
                                    || rankInfo.result.rankInfo == null
                                    || rankInfo.result.rankInfo != null && rankInfo.result.rankInfo.size() == 0) {
                                ((RankView) getUI()).onLoadFailed(true);
                            } else {
                                this.offset = rankInfo.offSet;
                                Log.d("RankHomeChildPresenter", "TYPE_rankList_child_success, cateId: " + this.cateId + ", rankId: " + rankId+",nextCateName:"+nextCateName);
                                StringBuilder sm = new StringBuilder();
                                // This footer never offers more pages: it points either to other
                                // lists or to the next category, and showRankInfo always gets true
                                // because every response is a first page.
                                if(TextUtils.isEmpty(nextCateName)){
                                    ((RankView) getUI()).showFooterTip("逛逛其他榜单吧", true, "0");
                                }else {
                                    sm.append("上划进入").append(nextCateName).append("-").append(getRankTitle());
                                    ((RankView) getUI()).showFooterTip(sm.toString(), false, "0");
                                }
                                ((RankView) getUI()).showRankInfo(rankInfo, true);
                            }
                        }
                        break;
                    case "type_ranklist_child_failed":
                        if (this.cateId.equals(cateId) && this.rankId.equals(rankId)) {
                            Log.d("RankHomeChildPresenter", "TYPE_GET_DATA_FAILED, cateId: " + this.cateId + ", rankId: " + rankId);
                            ((RankView) getUI()).onLoadFailed(true);
                        }
                        break;
                    case "type_ranklist_child_banner_success":
                        RankBanner banner = bundle.getParcelable("rankBanner");
                        String cateIdBanner = bundle.getString("cateIdBanner");
                        String rankIdBanner = bundle.getString("rankIdBanner");
                        Log.d("RankHomeChildPresenter", "TYPE_rankList_child_banner_success, this.cateId: " + this.cateId + "cateIdBanner："+cateIdBanner+", this.rankId: " + this.rankId+"rankIdBanner:"+rankIdBanner);
                        if (this.cateId.equals(cateIdBanner) && this.rankId.equals(rankIdBanner)) {
                            ((RankView) getUI()).showBanner(banner);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Picks the time window from rankId. rank4003 gets "30DAY", and an empty or null rankId or the
     * other listed ids get "1DAY". Any unlisted id, such as rank3015, leaves time at its earlier
     * value, which is null if it was never set.
     */
    public void setRankId(String rankId) {
        this.rankId = rankId;
        if (TextUtils.isEmpty(this.rankId)) {
            time = "1DAY";
        } else if (this.rankId.equals("rank3001")) {//热卖榜
            time = "1DAY";
        } else if (this.rankId.equals("rank4003")) {//折扣榜
            time = "30DAY";
        } else if (this.rankId.equals("rank3006")) {//店铺榜
            time = "1DAY";
        } else if (this.rankId.equals("rank3005")) {
            time = "1DAY";
        } else if (this.rankId.equals("rank4005")) {//11.11排行榜
            time = "1DAY";
        } else if (this.rankId.equals("rank4006")) {//11.11排行榜
            time = "1DAY";
        }
        time = time;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setDefaultCateId(String defaultCateId) {
        this.defaultCateId = defaultCateId;
    }

    /**
     * Restores the category given to setDefaultCateId and leaves rankId unchanged.
     */
    public void resetCateId2() {
        this.cateId = defaultCateId;
        Log.d("RankHomeChildPresenter", "resetCateId()..." + this.cateId);
    }

    /**
     * Footer title for rankId. Unknown ids fall back to "热卖榜", and rankId must be non-null.
     */
    private String getRankTitle() {
        String rankName = "热卖榜";
        if (rankId.equals("rank3001")) {
            rankName = "热卖榜";
        } else if(rankId.equals("rank4003")) {
            rankName = "折扣榜";
        } else if(rankId.equals("rank3006")) {
            rankName = "店铺榜";
        } else if (rankId.equals("rank4001")) {
            rankName = "活动榜";
        } else if (rankId.equals("rank3015")) {
            rankName = "优选榜";
        } else if (rankId.equals("rank4004")) {
            rankName = "品牌榜";
        } else if (rankId.equals("rank3008") || rankId.equals("rank3009")) {
            rankName = "图书榜";
        } else if (rankId.equals("rank3010")) {
            rankName = "音乐热销榜";
        } else if (rankId.equals("rank3011")) {
            rankName = "影视热销榜";
        } else if (rankId.equals("rank3012")) {
            rankName = "教育热销榜";
        } else if (rankId.equals("rank3013")) {
            rankName = "游戏热销榜";
        }
        return rankName;
    }

    /**
     * rank3015 sends a fixed pageSize of 50 and no location or time, since loadRankInfo adds its
     * page number later; every other rank sends province, city and time. Example: rank3001 with no
     * address sends provinceId "1", cityId "0", time "1DAY" and cutIn "1".
     */
    private JSONObject buildRankInfoParams() {
        JSONObject params = new JSONObject();
        String provinceId = "1";
        String cityId = "0";
        if (address != null) {
            provinceId = address.proviceId;
            cityId = address.cityId;
        }
        try {
            params.put("rankId", rankId);
            params.put("cateId", cateId);
            params.put("dataSource", "0");
            params.put("source", "android_app");
            if ("rank3015".equals(this.rankId)) {
                params.put("pageSize", "50");
            } else {
                params.put("provinceId", provinceId);
                params.put("cityId", cityId);
                params.put("time", time);
            }
            if("rank4005".equals(this.rankId) || "rank4006".equals(this.rankId) || "rank3001".equals(this.rankId)){
                params.put("cutIn", "1");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Stores the activity, builds the body and sends it only when getUI() returns a view.
     * showLoading either shows or hides the progress indicator before the request. The request
     * carries the current rankId and cateId, and the event handler acts only on results whose ids
     * match these fields.
     */
    public void loadRankInfo(IMyActivity activity, boolean showLoading) {
        this.activity = activity;
        Log.d("RankHomeChildPresenter", "getRankInfo()...");
        JSONObject params = buildRankInfoParams();
        if (getUI() != null) {
            if (showLoading) {
                ((RankView) getUI()).showProgress();
            } else {
                ((RankView) getUI()).hideProgress();
            }
            // For rank3015 the current pageIndex is added as a string page number, for example "2"
            // after one good page.
            if("rank3015".equals(this.rankId)){
                try {
                    params.put("page", pageIndex + "");
                    params.remove("cateId");
                    params.put("cateId", cateId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            model.sendHttpRequestWithEffect(activity, "rankInfo", params, this.rankId, this.cateId, showLoading);
        }
    }

    /**
     * Unlike the rank body, the province falls back to "1" also when address exists but its
     * proviceId is empty, and no city or time is sent.
     */
    private JSONObject buildBannerParams() {
        String provinceId = "";
        if (address != null && !TextUtils.isEmpty(address.proviceId)) {
            provinceId = address.proviceId;
        } else {
            provinceId = "1";
        }
        JSONObject params = new JSONObject();
        try {
            params.put("cateId", cateId);
            params.put("provinceId", provinceId);
            params.put("rankId", rankId);
        } catch (Exception e) {
        }
        return params;
    }

    // 广告
    public void loadBanner(IMyActivity activity, String cateId, String rankId) {
        // The request body uses the cateId and rankId fields. The cateId and rankId arguments go
        // only to sendBannerRequest alongside the body.
        model.sendBannerRequest(activity, "rankBanner", buildBannerParams(), rankId, cateId);
    }

    /**
     * 顶部分类的统计
     */
    public String getTCategoryStatName() {
        // Statistic key for the top category bar. An empty rankId gives the literal "null",
        // rank4005 and rank4006 give an empty string, and unlisted ids return rankId itself.
        String stat = "null";
        if (TextUtils.isEmpty(rankId)) {
            return stat;
        } else {
            switch (rankId) {
                case "rank3001":
                    return "RankingList_HotSale_TCategory";
                case "rank3006":
                    return "RankingList_Shop_TCategory";
                case "rank4003":
                    return "RankingList_Discount_TCategory";
                case "rank4001":
                    return "RankingList_Activity_TCategory";
                case "rank3015":
                    return "RankingList_Recommend_TCategory";
                case "rank4005":
                case "rank4006":
                    return "";
                default:
                    return rankId;
            }
        }
    }

    /**
     * 某榜单pv、uv
     */
    public String getPageStatName() {
        // Page view key. Unlike the other statistic methods, rank4005 and rank4006 share
        // "RankingList_1111" here. An empty rankId gives "null", and unlisted ids return rankId.
        String stat = "null";
        if (TextUtils.isEmpty(rankId)) {
            return stat;
        } else {
            switch (rankId) {
                case "rank3001":
                    return "RankingList_HotSale";
                case "rank3006":
                    return "RankingList_Shop";
                case "rank4003":
                    return "RankingList_Discount";
                case "rank4001":
                    return "RankingList_Activity";
                case "rank4005":
                case "rank4006":
                    return "RankingList_1111";
                case "rank3015":
                    return "RankingList_Recommend";
                default:
                    return rankId;
            }
        }
    }

    /**
     * 列表内商品底部的统计
     */

    public String getProductStatName() {
        // Product key, following the same rules as getTCategoryStatName with a _Product suffix.
        String stat = "null";
        if (TextUtils.isEmpty(rankId)) {
            return stat;
        } else {
            switch (rankId) {
                case "rank3001":
                    return "RankingList_HotSale_Product";
                case "rank3006":
                    return "RankingList_Shop_Product";
                case "rank4003":
                    return "RankingList_Discount_Product";
                case "rank4001":
                    return "RankingList_Activity_Product";
                case "rank3015":
                    return "RankingList_Recommend_Product";
                case "rank4005":
                case "rank4006":
                    return "";
                default:
                    return rankId;
            }
        }

    }

    /**
     * 下拉刷新
     */
    public String getDownFreshStatName() {
        // Pull-down refresh key, following the same mapping rules with a _DownFresh suffix.
        String stat = "null";
        if (TextUtils.isEmpty(rankId)) {
            return stat;
        } else {
            switch (rankId) {
                case "rank3001":
                    return "RankingList_HotSale_DownFresh";
                case "rank3006":
                    return "RankingList_Shop_DownFresh";
                case "rank4003":
                    return "RankingList_Discount_DownFresh";
                case "rank4001":
                    return "RankingList_Activity_DownFresh";
                case "rank3015":
                    return "RankingList_Recommend_DownFresh";
                case "rank4005":
                case "rank4006":
                    return "";
                default:
                    return rankId;
            }
        }
    }
    /**
     * 回到顶部
     */
    public String getBackToTopStatName() {
        // Back-to-top key, following the same mapping rules with a _BackToTop suffix.
        String stat = "null";
        if (TextUtils.isEmpty(rankId)) {
            return stat;
        } else {
            switch (rankId) {
                case "rank3001":
                    return "RankingList_HotSale_BackToTop";
                case "rank3006":
                    return "RankingList_Shop_BackToTop";
                case "rank4003":
                    return "RankingList_Discount_BackToTop";
                case "rank4001":
                    return "RankingList_Activity_BackToTop";
                case "rank3015":
                    return "RankingList_Recommend_BackToTop";
                case "rank4005":
                case "rank4006":
                    return "";
                default:
                    return rankId;
            }
        }

    }

}
