/*
 * Shows a pull-to-refresh vertical list of hot promotional events for one rank and category.
 * onCreate reads launch parameters from intent extras, settles on a city address, wires the list
 * and its listeners, then asks the presenter for the rank data. The view methods (showListOrEmpty,
 * onRankInfoLoaded, setCityName, setCityAndProvince, setAbTest) are where results arrive once the
 * presenter is attached through attachUI. On the first load of rank "rank4001" the list jumps to
 * the event named by the activity_id extra, or shows a toast when that event has left the list.
 * Page views, refreshes and event clicks are reported through JDMtaUtils with the string built by
 * getPageParam.
 */
package com.jd.lib.rank.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.rank.R;
import com.jd.lib.rank.mvp.RankHotEventPresenter;
import com.jd.lib.rank.mvp.adapter.RankHotEventAdapter;
import com.jd.lib.rank.mvp.adapter.callback.RankEventView;
import com.jd.lib.rank.mvp.navigator.RankNavigator;
import com.jd.lib.rank.mvp.view.RankActivityView;
import com.jd.lib.rank.common.util.RankAddressUtil;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.view.widget.PullToRefreshRecyclerView;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.ui.MvpBaseActivity;
import com.weltetia.common.entity.AddressGlobal;
import com.weltetia.common.utils.AddressUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.utils.DPIUtil;
import com.weltetia.jdsdk.widget.ToastUtils;

/**
 * Serves as its own click, pull, refresh and view callback, so every listener set up in onCreate
 * leads back into this instance and its fields.
 */
public class RankHotEventActivity extends MvpBaseActivity<RankHotEventPresenter, RankNavigator> implements View.OnClickListener, PullToRefreshBase.OnPullEventListener<RecyclerView>, PullToRefreshBase.OnRefreshListener<RecyclerView>, RankEventView, RankActivityView {

    /**
     * refreshRecyclerView：可下拉刷新控件
     * layoutManager：LinearLayoutManager
     * retryButton：重试按钮
     * titleView：标题栏文本
     * titleBar：标题栏
     * cityView：城市文本
     * contentView：内容展示区域
     * backButton：返回按钮
     * errorLayout：异常布局
     * adapter：列表Adapter
     */
    PullToRefreshRecyclerView refreshRecyclerView;
    private LinearLayoutManager layoutManager;
    private Button retryButton;
    private TextView titleView;
    private View titleBar;
    private TextView cityView;
    private ViewGroup contentView;
    private ImageView backButton;
    private LinearLayout errorLayout;
    private RankHotEventAdapter adapter;

    /**
     * address：城市信息
     * cateId：类目ID
     * rankId：榜单ID
     * bigEntry：落地页来源
     * shopGuideTitle：导购文案
     * provinceId：省id
     * cityId：市id
     */
    private RankAddress address;
    private String cateId;
    private String rankId;
    private String bigEntry;
    private String shopGuideTitle;
    private String provinceId;
    private String cityId;
    /**
     * Used only as the first segment of the parameter sent by reportActivityCheck.
     */
    private String floorNumber;
    /**
     * Set to the literal string "null" when the extra is missing, and used as the third segment of
     * getPageParam.
     */
    private String smallEntry;
    /**
     * Id of the event to scroll to on the first load; it is matched against the activityId of each
     * list entry.
     */
    private String activityId;
    /**
     * Only checked for emptiness: it decides whether a missing activityId produces the "left the
     * ranking" toast.
     */
    private String activityIds;
    /**
     * Holds the most recent response passed to onRankInfoLoaded.
     */
    private RankInfo rankInfo;

    /**
     * abTest：ab实验编号
     * loaded：加载指示符
     * firstLoad：首次加载标识符
     */
    private String abTest;
    private boolean loaded = false;
    /**
     * Cleared on the first "rank4001" load, so the anchor scroll or toast happens at most once per
     * activity instance and later refreshes keep the user's scroll position.
     */
    private boolean firstLoad = true;

    @Override
    protected BaseNavigator createNavigator() {
        return new RankNavigator();
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RankHotEventPresenter();
    }

    @Override
    protected int createLayout() {
        return R.layout.activity_rank_hot_event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached and given its context before any request is made, both in the
        // address branch below and in the final requestRankInfo call.
        getPresenter().attachUI(this);
        getPresenter().setContext(this);
        if (getIntent() != null) {
            address = getIntent().getParcelableExtra("rank_address");
            bigEntry = getIntent().getStringExtra("rank_big_entry");
            rankId = getIntent().getStringExtra("rank_id");
            // Missing extras fall back to fixed values; the default rankId "rank4001" is also the
            // only id that turns on anchor scrolling in onRankInfoLoaded.
            if (TextUtils.isEmpty(rankId)) {
                rankId = "rank4001";
            }
            shopGuideTitle = getIntent().getStringExtra("rank_shop_guide_title");
            abTest = getIntent().getStringExtra("rank_ab_test");
            floorNumber = getIntent().getStringExtra("floor_number");
            smallEntry = getIntent().getStringExtra("rank_small_entry");
            if (TextUtils.isEmpty(smallEntry)) {
                smallEntry = "null";
            }
            cateId = getIntent().getStringExtra("cateId");
            if (TextUtils.isEmpty(cateId)) {
                cateId = "cate9999";
            }
            activityId = getIntent().getStringExtra("activity_id");
            activityIds = getIntent().getStringExtra("activity_ids");
        }
        titleView = (TextView) findViewById(R.id.tv_title);
        cityView = (TextView) findViewById(R.id.tv_title_city);
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(new HotEventBackClickListener(this));
        cityView.setOnClickListener(this);
        // An address passed in by the caller is used only if it carries a province id; otherwise
        // the global address is used, or a fixed fallback.
        if (address != null && !TextUtils.isEmpty(address.proviceId)) {
            RankAddressUtil.showCityName(cityView, address);
        } else {
            AddressGlobal addressGlobal = AddressUtil.getAddressGlobal();
            // The province id is joined with "" before the emptiness check, so this branch is
            // taken whenever a global address exists.
            if (addressGlobal != null && !TextUtils.isEmpty(addressGlobal.getIdProvince() + "")) {
                Log.d("RankHotEventActivity", "addressGlobal--> " + addressGlobal.toString());
                cityId = addressGlobal.getIdCity() + "";
                provinceId = addressGlobal.getIdProvince() + "";
                getPresenter().setAddressIds(cityId, provinceId);
                getPresenter().requestAddressName(this, cityId, provinceId);
                // The names are left empty here; setCityAndProvince later writes them into this
                // same object, which is also the one passed to every requestRankInfo call.
                address = new RankAddress(addressGlobal.getIdProvince() + "", "", addressGlobal.getIdCity() + "", "", false);
            } else {
                Log.d("RankHotEventActivity", "addressGlobal = null");
                // Fallback address with province "1" and city "0"; its province id is non-empty,
                // so the check below always shows the city name on this path.
                address = new RankAddress("1", "北京", "0", "", false);
            }
            if (!TextUtils.isEmpty(address.proviceId)) {
                RankAddressUtil.showCityName(cityView, address);
            }
        }
        titleBar = findViewById(R.id.ll_title);
        titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        contentView = (ViewGroup) findViewById(R.id.ranking_contentview);
        refreshRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recycler_view);
        // Turns off the overscroll glow and declares a fixed size; the vertical
        // LinearLayoutManager is what scrollToPositionWithOffset in onRankInfoLoaded casts to.
        refreshRecyclerView.getRefreshableView().setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        refreshRecyclerView.getRefreshableView().setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        refreshRecyclerView.getRefreshableView().setLayoutManager(layoutManager);
        adapter = new RankHotEventAdapter(this);
        refreshRecyclerView.getRefreshableView().setAdapter(adapter);
        adapter.setEventView(this);
        refreshRecyclerView.getRefreshableView().addOnScrollListener(new ScrollListener());
        refreshRecyclerView.setOnRefreshListener(this);
        refreshRecyclerView.setOnPullEventListener(this);
        errorLayout = (LinearLayout) findViewById(R.id.ll_ranking_error);
        retryButton = (Button) findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);
        // Initial load; retry and pull-to-refresh repeat this exact request with the same rankId,
        // cateId and address.
        getPresenter().requestRankInfo(this, rankId, cateId, address);
    }

    @Override
    protected void onResume() {
        // Turns off the base class page-view flag before super.onResume runs, then sends its own
        // page view with the built page parameter.
        setUseBasePV(false);
        JDMtaUtils.sendPagePv(this, this, getPageParam(), "ProcurementRanking_ActivityListMain", "");
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Only the retry button's id is matched here; other views that use this listener, such as
        // cityView, fall through.
        if (v.getId() == R.id.btn_retry) {
            getPresenter().requestRankInfo(this, rankId, cateId, address);
        }
    }

    /**
     * Picks the image and text by checking the network again, so an empty result reads "暂无数据" when
     * online and "网络请求失败" when offline.
     */
    @Override
    public final void showListOrEmpty(boolean empty) {
        ((ImageView) errorLayout.findViewById(R.id.empty_info)).setImageResource(RankUtils.isNetworkAvailable(this) ? R.drawable.y_004 : R.drawable.y_003);
        ((TextView) errorLayout.findViewById(R.id.empty_text)).setText(RankUtils.isNetworkAvailable(this) ? "暂无数据" : "网络请求失败");
        // Ends the pull-to-refresh animation whether the result is empty or not, then shows either
        // the list or the error layout.
        refreshRecyclerView.onRefreshComplete();
        refreshRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        errorLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onRankInfoLoaded(RankInfo rankInfo) {
        int position = 0;
        this.rankInfo = rankInfo;
        if (rankInfo.result != null && rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.bottomPrompt)) {
        }
        adapter.setRankInfo(rankInfo);
        // The top prompt is an empty string when result or refreshTime is null.
        adapter.setTopPrompt((rankInfo.result != null && rankInfo.result.refreshTime != null) ? rankInfo.result.refreshTime.topPrompt : "");
        // Setting the same adapter again makes the RecyclerView drop and rebind its current rows
        // with the new data.
        refreshRecyclerView.getRefreshableView().setAdapter(adapter);
        Log.d("RankHotEventActivity", "moveToPosition");
        Log.d("RankHotEventActivity", "hot event, activityIdtest: " + activityId + ", activityIdstest: " + activityIds);
        // Anchoring only happens for "rank4001" and only once, because firstLoad is cleared before
        // the search.
        if ("rank4001".equals(rankId) && firstLoad) {
            Log.d("RankHotEventActivity", "hot event, activityId: " + activityId + ", activityIds: " + activityIds);
            firstLoad = false;
            StringBuilder str = new StringBuilder();
            for (int j = 0; j < rankInfo.result.rankInfo.size(); j++) {
                str.append(rankInfo.result.rankInfo.get(j) == null ? " ," : (rankInfo.result.rankInfo.get(j).activityId + ","));
            }
            Log.d("RankHotEventActivity", "hot event test,nowList.toString(): " + str.toString());
            Log.d("RankHotEventActivity", "hot event test, activityId: " + activityId + ", : " + activityIds);
            // The ids are joined with a trailing comma and null entries become " ,", so ids "a1",
            // "b2" and a null give "a1,b2, ,"; the requested id is searched for as a whole entry
            // between commas, so "a" is not found in "a1".
            if (!TextUtils.isEmpty(activityId) && ("," + str.toString()).contains("," + activityId + ",")) {
                Log.d("RankHotEventActivity", "有该活动,移动至指定活动或N+1活动");
                if (!TextUtils.isEmpty(activityId)) {
                    Log.d("RankHotEventActivity", "hotevent点击具体活动 activityId: " + activityId);
                    RankInfo.ResultEntity.RankInfoEntity rankInfoEntity = new RankInfo.ResultEntity.RankInfoEntity();
                    rankInfoEntity.activityId = activityId;
                    // The probe's activityId is looked up in the list; -1 when no entry has it.
                    int productPosition = RankUtils.findPosition("activity", rankInfo.result.rankInfo, rankInfoEntity.activityId) - 1;
                    // No scroll happens when productPosition is 0.
                    if (productPosition != 0) {
                        // Offsets are in pixels, converted from 70 dp, and measured from the
                        // list's top edge.
                        int offset = 0;
                        if (rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.topPrompt)) {
                            offset = DPIUtil.dip2px(70);
                            // When a top prompt exists, the target moves one row further down. For
                            // example, findPosition returning 4 gives 3, then 4 here, and the
                            // scroll below is to row 4 with a 70 dp offset.
                            productPosition = productPosition + 1;
                        }
                        position = productPosition;
                        if (rankInfo.result.refreshTime != null && !TextUtils.isEmpty(rankInfo.result.refreshTime.topPrompt)) {
                            if (productPosition == 1) {
                                offset = 0;
                            } else {
                                offset = DPIUtil.dip2px(70);
                            }
                        } else if (productPosition == 0) {
                            offset = 0;
                        } else {
                            offset = DPIUtil.dip2px(70);
                        }
                        ((LinearLayoutManager) refreshRecyclerView.getRefreshableView().getLayoutManager()).scrollToPositionWithOffset(position, offset);
                    }
                }
            } else if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(activityIds)) {
                Log.d("RankHotEventActivity", "没有该活动,自动锚点到第一个未结束促销的商品");
                if (!TextUtils.isEmpty(activityId)) {
                    RankInfo.ResultEntity.RankInfoEntity rankInfoEntity = new RankInfo.ResultEntity.RankInfoEntity();
                    rankInfoEntity.activityId = activityId;
                    Log.d("RankHotEventActivity", "productPosition:activityId:" + activityId);
                    int productPosition = RankUtils.findPosition("activity", rankInfo.result.rankInfo, rankInfoEntity.activityId) - 1;
                    Log.d("RankHotEventActivity", "productPosition:" + productPosition);
                    // Per the lookup above, -1 means no entry has this activityId, so the user is
                    // told the event has left the ranking.
                    if (productPosition == -1) {
                        ToastUtils.longToast(this, "榜单已更新，该活动已离开排行榜");
                    }
                }
            }
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public final void setCityName(String cityName) {
        // Shows the city name once the presenter has resolved it.
        cityView.setText(cityName);
    }

    @Override
    public final void setCityAndProvince(String cityName, String provinceName) {
        // address is set on every path through onCreate, so this writes into the object that later
        // requests send.
        address.cityName = cityName;
        address.proviceName = provinceName;
    }

    /**
     * 获取上报参数
     */
    private String getPageParam() {
        // Null strings join as "null": with no abTest, no bigEntry and the default smallEntry,
        // this gives "null_null_null_Activitylist".
        return (TextUtils.isEmpty(abTest) ? "null" : abTest) + "_" + bigEntry + "_" + smallEntry + "_Activitylist";
    }

    public boolean isRetain() {
        return false;
    }

    @Override
    public final void setAbTest(String abTest) {
        // Later page views and click reports use this value, because getPageParam reads abTest
        // each time it is called.
        this.abTest = abTest;
    }

    /**
     * 热门促销点击事件
     */
    @Override
    public final void reportActivityCheck(String activityId, String cateId, String skuId, String firstEventValue, String secondEventValue, String isCollected, String jdPrice) {
        Log.d("RankHotEventActivity", "activityId--->" + activityId + ", cateId--->" + cateId + ", skuId--->" + skuId);
        // Uses the cateId argument, which hides the field of the same name. For example, floor
        // "3", cate "cate9999", values "a" and "b", and activity "x" give "3_cate9999_a_b_x";
        // skuId, isCollected and jdPrice are not sent.
        String param = this.floorNumber + "_" + cateId + "_" + firstEventValue + "_" + secondEventValue + "_" + activityId;
        Log.d("Rank_MTA", "ProcurementRanking_ActivityCheck\nevent_param: " + param + "\npage: RankHomeActivity\npage_param: " + getPageParam() + "\npage_id ProcurementRanking_ActivityListMain");
        JDMtaUtils.sendCommonData(this, "ProcurementRanking_ActivityCheck", param, "", "RankHotEventActivity", getPageParam(), "", "", "ProcurementRanking_ActivityListMain", "");
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        getPresenter().requestRankInfo(this, rankId, cateId, address);
        // Queues HotEventRefreshRunnable with a delay of 10 * 1000 = 10000, alongside the new
        // request.
        post(new HotEventRefreshRunnable(this), 10 * 1000);
        Log.d("Rank_MTA", "ProcurementRanking_DownFresh\npage: RankHomeActivity\npage_param: " + getPageParam() + "\npage_id ProcurementRanking_ActivityListMain");
        JDMtaUtils.sendCommonData(this, "ProcurementRanking_DownFresh", "", "", "RankHotEventActivity", getPageParam(), "", "", "ProcurementRanking_ActivityListMain", "");
    }

    @Override
    public void onPullEvent(PullToRefreshBase<RecyclerView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
        // Only logs the pull state and direction; pulling triggers no other work.
        Log.d("RankHotEventActivity", "state: " + state + ", direction: " + direction);
    }

    /**
     * Registered on the list in onCreate; its overrides add nothing beyond the base class, so
     * scrolling triggers no work here.
     */
    private final class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * 该字段未使用
         */
        private int position = 0;

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    }
}
