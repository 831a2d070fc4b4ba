/*
 * Shows one ranking list inside the host RankingListActivity, which it casts to throughout and
 * reads for the address, time range, tab and real rank id. onCreate reads the arguments, and
 * onCreateView inflates the layout once and builds it in initViews, which picks the list adapter
 * from rankId and wires the optional sub-category strip. The first onLazyLoad calls fetchRankList,
 * which hands parameters to RankInfoPresenter and calls refreshList; the presenter answers through
 * showRankInfo, showEmptyView and the other RankListCallback methods. Later onLazyLoad calls
 * switch on exposure and report the visible rows, and onLazyStop switches exposure off. Click
 * callbacks from the adapters open target pages through RankNavigator or RankJumpUtil and send
 * JDMtaUtils events built from cateId, position and the A/B test string.
 */
package com.jd.lib.rank.view.ranklist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.RankAddressUtil;
import com.jd.lib.rank.common.util.RankJumpUtil;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankBean;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.engine.entity.RankInfo.ResultEntity.RankInfoEntity;
import com.jd.lib.rank.engine.entity.RankList;
import com.jd.lib.rank.june.RankPageCallback;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.presenter.RankInfoPresenter;
import com.jd.lib.rank.adapter2.ArticleRankAdapter;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.BrandRankAdapter;
import com.jd.lib.rank.adapter2.CardRankAdapter;
import com.jd.lib.rank.adapter2.CategoryRankAdapter;
import com.jd.lib.rank.adapter2.DiscountRankAdapter;
import com.jd.lib.rank.adapter2.RankAdapter;
import com.jd.lib.rank.adapter2.RankHomeAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.adapter2.RankPageAdapter;
import com.jd.lib.rank.adapter2.SubCateAdapter;
import com.jd.lib.rank.mvp.navigator.RankNavigator;
import com.jd.lib.rank.base.fragment.BaseRankFragment;
import com.jd.lib.rank.presenter.view.RankListCallback;
import com.jd.lib.rank.view.activity.RankingListActivity;
import com.jd.lib.rank.view.widget.PullToRefreshRecyclerView;
import com.jd.lib.rank.view.widget.SubCateRecyclerView;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.common.deeplinkhelper.DeepLinkCartHelper;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.common.ui.JDCircleImageView;
import com.weltetia.common.ui.JDProgressBar;
import com.weltetia.common.utils.ImageUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.List;

import org.json.JSONObject;

/**
 * 榜列表Fragment，展示榜单列表
 */
public class RankListFragment extends BaseRankFragment
        implements View.OnClickListener, RankItemListeners.BannerChangeListener, RankItemListeners.CartClickListener,
        RankItemListeners.CardClickListener, RankItemListeners.BrandSelectListener, RankItemListeners.ActivityListener,
        RankItemListeners.ActivityClickListener, RankItemListeners.ProductListener, RankItemListeners.TopicClickListener,
        RankItemListeners.SubCateClickListener, RankItemListeners.HotSaleCardClickListener,
        RankItemListeners.CategoryClickListener, RankItemListeners.ProductExposeListener,
        RankItemListeners.BrandClickListener, RankListCallback {

    //数据相关：

    private RankList.ResultEntity.CateListEntity cateEntity;

    /**
     * Read from the arguments; showRankInfo asks for JBeans only when it equals "1" and rankFrom
     * is "rankHome".
     */
    private String jbeanSwitch;

    /**
     * Taken from the activity in onCreate and sent as "time" in the request; onResume resets it to
     * "1DAY" in some cases, and fetchRankList adopts the activity's value when they differ.
     */
    private String timeRange;

    /**
     * Replaced by a sub-category's cateId when one is selected, and sent to the presenter and the
     * request body on every refresh.
     */
    String cateId = "";//当前分类cateId
    /**
     * Captured in onCreate before cateId may be switched to "cateSubId", so resetCateId can return
     * to the tab's own category.
     */
    private String defaultCateId = "";//外部传入的分类cateId
    /**
     * Decides the adapter in initViews, the request body and the tracking events; onCreate
     * defaults it to "rank3001", and rank3008 or rank3009 are replaced by the activity's real rank
     * id.
     */
    String rankId = "";
    /**
     * Falls back to the literal string "null" when the fragment has no arguments, and is sent as
     * the page parameter of every tracking event.
     */
    String rankEntry;//入口参数
    private String abTest;
    /**
     * Set by showFooter to the A/B string the presenter passes in.
     */
    String extraInfo;

    /**
     * These lookup ids go to the presenter in fetchRankList; skuId, shopId, activityId and
     * recommendId are cleared after that first use, the plural ones and brandId are kept.
     */
    private String skuId;
    private String skuIds;
    private String keyWord;
    private String keyWords;
    private String shopId;
    private String fromType;
    private String activityId;
    private String activityIds;
    private String shopIds;
    private String recommendId;
    private String recommendIds;
    /**
     * Taken from the activity in onCreate; supplies provinceId and cityId to the request and the
     * city part of tracking arguments.
     */
    private RankAddress address;
    /**
     * "rankHome" enables the JBeans path, and "rankCate" makes buildRequestParams send cutIn "1"
     * for the home-style rank ids.
     */
    private String rankFrom;
    private String brandId;
    /**
     * When it equals "requestBean", showRankInfo requests JBeans even if the activity does not ask
     * for them.
     */
    private String requestBean;

    /**
     * With moreRecommend set, rank3015 requests, exposure and topic tracking use tagId in place of
     * cateId.
     */
    private String tagId;
    private String tagName;
    /**
     * Read from the "more_recommend" argument and also passed to the presenter and the
     * ArticleRankAdapter.
     */
    private boolean moreRecommend;


    PullToRefreshRecyclerView refreshView;//列表View
    LinearLayoutManager layoutManager;//布局管理器
    BaseRankAdapter listAdapter;//列表适配器
    int pageIndex;
    int scrollOffset;

    //榜单Tab
    private String rankTab = "";
    private String rankTabName = "";
    private int tabIndex = 0;
    /**
     * Number of entries in the last non-empty result; showBeansInfo requires the returned rank to
     * be within 0..rankSize, and the JBeans request sends it as skuNum.
     */
    private int rankSize;

    /**
     * Read again from the activity on each refreshList and passed to the presenter with rankTab.
     */
    private String rankSubType = "";

    //View相关：
    //subCate二级分类列表
    SubCateRecyclerView subCateView;
    /**
     * Stays null when the category has no usable sub-categories, which also disables the
     * sub-category refresh branch of onResume.
     */
    private SubCateAdapter subCateAdapter;
    private GridLayoutManager subCateLayoutManager;

    // 加载失败错误提示
    private LinearLayout errorView;
    private Button retryButton;

    // 进度条
    private JDProgressBar progressBar;
    // 内容容器View
    private ViewGroup contentView;

    //标记位相关：
    boolean needRefresh;
    /**
     * True once showRankInfo has bound non-empty data; while false, onLazyLoad fetches instead of
     * reporting exposure.
     */
    private boolean loaded = false;
    /**
     * Set when fetchRankList runs before the activity is attached; onCreateView then repeats the
     * fetch.
     */
    private boolean detached = false;//请求数据时Activity尚未关联
    /**
     * Set by the first fetchRankList; exposure switches are touched only when it is true.
     */
    private boolean initialized;//是否已经初始化
    /**
     * Lets scrollToPosition honour only its first requested position.
     */
    private boolean needScrollToPosition = true;
    /**
     * Set at the end of onCreate and cleared by the first onResume.
     */
    private boolean resumeSkip = false;//跳过onCreate之后第一次onResume中的刷新
    /**
     * Handed to RankHomeAdapter in initViews as its item listener.
     */
    public RankPageCallback itemListener = new RankItemCallback(this);
    boolean needLoad = true;
    boolean listScrolling;
    boolean subCateScrolled = false;

    //二级榜分类Tab, 子分类
    private boolean subCateSelected;//选择了二级榜分类

    private String unusedText = "";

    /**
     * -1 means no sub-category is selected; otherwise an index into cateEntity.subCates.
     */
    private int selectedSubCatePosition = -1;//选中的二级榜分类所在的位置, 默认没有选中

    //购物车
    View cartView;//购物车入口
    TextView cartNumView;//购物车商品数量显示
    JDCircleImageView cartImage;
    /**
     * From the "rank_shoppingcart" argument; controls the cart in RankHomeAdapter and the cart
     * count refresh in onResume.
     */
    boolean showCartEntry = false;//是否显示购物车
    /**
     * Comes either from the activity, when this tab is current, or from the "needMoveToSubCate"
     * argument; initSubCates uses it to restore the highlight.
     */
    private boolean needMoveToSubCate = false;//是否需要移动到二级榜


    @Override
    protected final BaseNavigator createNavigator() {
        return new RankNavigator();
    }

    /**
     * Every getPresenter() call in this class casts the result to RankInfoPresenter, so this must
     * keep returning that type.
     */
    @Override
    protected final BasePresenter createPresenter() {
        return new RankInfoPresenter();
    }

    @Override
    public final void showTopPrompt(String keyword) {
        listAdapter.setKeyword(keyword);
    }

    /**
     * Refreshes only when the resume is not the first one after onCreate and the fragment has
     * sub-categories.
     */
    @Override
    public void onResume() {
        Log.d("Rank-RankListFragment", "ORDER--->onResume... ");
        //让BaseFragment不上报BasePV
        setIsUseBasePV(false);
        // Base PV reporting is switched off just before super.onResume so the base class already
        // sees the flag.
        super.onResume();
        // First resume after onCreate: only the flag is cleared, since onLazyLoad makes the first
        // request.
        if (resumeSkip) {
            resumeSkip = false;
        } else if (subCateAdapter != null && getActivity() != null) {
            // When the activity does not keep the time range, the list always falls back to "1DAY"
            // and reloads.
            if (!((RankingListActivity) getActivity()).isTimeRangeKept()) {
                timeRange = "1DAY";
                refreshList();
            } else {
                // Refreshes only when the activity asks to move to a sub-category, this tab is the
                // current one, refresh is not blocked and the range is not already "1DAY"; for
                // example "7DAY" becomes "1DAY" and the list reloads.
                needMoveToSubCate = ((RankingListActivity) getActivity()).needMoveToSubCate();
                if (needMoveToSubCate && tabIndex == ((RankingListActivity) getActivity()).getCurrentTabIndex()) {
                    if (!((RankingListActivity) getActivity()).isRefreshBlocked()
                            && timeRange != null && cateId != null && !"1DAY".equals(timeRange)) {
                        timeRange = "1DAY";

                        // Reapplies the stored selection to the strip; with -1 the highlight is
                        // cleared.
                        subCateAdapter.setSelectedPosition(selectedSubCatePosition);
                        subCateAdapter.notifyDataSetChanged();
                        //标记切换过二级榜
                        subCateSelected = (selectedSubCatePosition >= 0);
                        refreshList();
                    }
                }
            }
        }

        // The cart count is reread on every resume, since items may have been added on another
        // page.
        if (showCartEntry && cartNumView != null) {
            cartNumView.setText(RankUtils.getCartNum());
        }
    }

    /**
     * 懒加载回调：首次加载时请求数据，之后打开曝光开关并对当前可见的item上报曝光
     */
    @Override
    protected final void onLazyLoad() {
        // Fetches on the first visible pass; after data has loaded, it switches exposure on for
        // the current adapter and reports every visible row.
        Log.d("Rank-RankListFragment", "ORDER--->lazyLoad... ");

        if (!loaded) {
            fetchRankList();

        } else {
            //打开曝光开关
            if (initialized) {
                Log.d("exp曝光", "lazyLoad()...Child..." + "rankId = " + this.rankId + ", cateId = " + this.cateId);
                // The instanceof checks run in this order and the first match wins, so RankAdapter
                // is reached only when none of the earlier types matches.
                if (listAdapter instanceof RankHomeAdapter) {
                    ((RankHomeAdapter) listAdapter).setExposureEnabled(true);
                } else if (listAdapter instanceof CategoryRankAdapter) {
                    ((CategoryRankAdapter) listAdapter).exposureEnabled = true;
                } else if (listAdapter instanceof DiscountRankAdapter) {
                    ((DiscountRankAdapter) listAdapter).exposureEnabled = true;
                } else if (listAdapter instanceof RankPageAdapter) {
                    ((RankPageAdapter) listAdapter).exposureEnabled = true;
                } else if (listAdapter instanceof ArticleRankAdapter) {
                    ((ArticleRankAdapter) listAdapter).exposureEnabled = true;
                } else if (listAdapter instanceof BrandRankAdapter) {
                    ((BrandRankAdapter) listAdapter).exposureEnabled = true;
                } else if (listAdapter instanceof RankAdapter) {
                    RankAdapter adapter = (RankAdapter) listAdapter;
                    Log.d("exp曝光", "setExpEnable, true");
                    adapter.exposureEnabled = true;
                }
            }
            // 对当前界面上显示的item上报曝光
            if (layoutManager != null) {
                // 第一个出现在界面上的ItemPosition
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // 最后一个出现在界面上的ItemPosition
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no row
                // is laid out, so nothing is reported then.
                if (firstVisibleItemPosition != -1) {
                    Log.d("exp曝光", "firstVisibleItemPosition = " + firstVisibleItemPosition + ", lastVisibleItemPosition = " + lastVisibleItemPosition);
                    // The upper bound is inclusive. For first = 2 and last = 5, positions 2, 3, 4
                    // and 5 are reported.
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        // Each adapter type reports through its own ExposureReporter method, using
                        // the exposure key it stores for that position; only RankHomeAdapter also
                        // passes the activity's A/B string.
                        if (listAdapter instanceof RankHomeAdapter) {
                            String exposureKey = ((RankHomeAdapter) listAdapter).getExposureKey(String.valueOf(i));
                            ExposureReporter.addRank3001Id(i, cateId, exposureKey, ((RankingListActivity) getActivity()).getAbTest());
                        } else if (listAdapter instanceof CategoryRankAdapter) {
                            String exposureKey = ((CategoryRankAdapter) listAdapter).getExposureKey(String.valueOf(i));
                            ExposureReporter.addRank3006Id(i, cateId, exposureKey);
                        } else if (listAdapter instanceof DiscountRankAdapter) {
                            String exposureKey = ((DiscountRankAdapter) listAdapter).getExposureKey(String.valueOf(i));
                            ExposureReporter.addRank4003Id(i, cateId, exposureKey);
                        } else if (listAdapter instanceof RankPageAdapter) {
                            String exposureKey = ((RankPageAdapter) listAdapter).getExposureKey(String.valueOf(i));
                            ExposureReporter.addRank4001Id(i, cateId, exposureKey);
                        } else if (listAdapter instanceof ArticleRankAdapter) {
                            String exposureKey = ((ArticleRankAdapter) listAdapter).getExposureKey(String.valueOf(i));
                            // Article ranks opened as "more recommend" report against tagId
                            // instead of cateId.
                            ExposureReporter.addRank3015Id(i, moreRecommend ? tagId : cateId, exposureKey);
                        } else if (listAdapter instanceof BrandRankAdapter) {
                            String exposureKey = ((BrandRankAdapter) listAdapter).getExposureKey(String.valueOf(i));
                            ExposureReporter.addRank4004Id(i, cateId, exposureKey);
                        } else if (listAdapter instanceof RankAdapter) {
                            String exposureKey = ((RankAdapter) listAdapter).getExposureKey(String.valueOf(i));
                            ExposureReporter.addRank4005Id(i, cateId, exposureKey);
                        }
                    }
                }
            }
        }
    }

    /**
     * Pushes all request parameters to the presenter, makes the request, then records the entry
     * info and the initialized flag before comparing with the activity's current time range.
     */
    private void fetchRankList() {
        // getActivity() is null when the fetch comes before attachment; onCreateView checks this
        // flag and fetches again.
        detached = getActivity() == null;
        ((RankInfoPresenter) getPresenter()).setCateId(cateId);
        ((RankInfoPresenter) getPresenter()).setRankCode(rankId);
        ((RankInfoPresenter) getPresenter()).setRankParams(skuId, skuIds, keyWord, keyWords, shopId, activityId, activityIds, shopIds, recommendId, recommendIds, brandId, fromType);
        //参数用完之后重置
        skuId = "";
        shopId = "";
        activityId = "";
        recommendId = "";
        ((RankInfoPresenter) getPresenter()).setTitleInfo(rankTab, rankSubType);

        Log.d("Rank-RankListFragment", "onCreate, getRankInfo: params: " + buildRequestParams().toString());

        // buildRequestParams runs inside this call and may replace a rank3008 or rank3009 rankId
        // with the activity's real id.
        refreshList();

        ((RankInfoPresenter) getPresenter()).setEntryInfo(this.rankEntry, rankFrom);
        // From here on, onLazyLoad, onLazyStop and initViews toggle the adapter's exposure switch.
        // Before the first fetch they leave it untouched.
        this.initialized = true;
        // 与Activity中的榜单id或时间不一致时重新刷新数据
        if ("rank3008".equals(rankId)
                || "rank3009".equals(rankId)) {
            if (!rankId.equals(((RankingListActivity) getActivity()).getRealRankId())) {
                rankId = ((RankingListActivity) getActivity()).getRealRankId();

                refreshList();
            }
        } else {
            // A non-empty range that differs from the activity's, ignoring case, is adopted and
            // triggers a second request; for example "1DAY" against "7day" reloads with "7day".
            if (!TextUtils.isEmpty(timeRange) && !timeRange.equalsIgnoreCase(
                    ((RankingListActivity) getActivity()).getTimeRange())) {
                timeRange = ((RankingListActivity) getActivity()).getTimeRange();

                refreshList();
            }
        }

    }


    /**
     * 关闭曝光开关
     */
    @Override
    protected final void onLazyStop() {
        // Exposure is switched off only after the first fetch; before that the adapter's switch is
        // left untouched.
        super.onLazyStop();
        if (initialized) {
            // RankAdapter has no branch here, so its exposure switch is not changed on stop.
            if (listAdapter != null && listAdapter instanceof RankHomeAdapter) {
                ((RankHomeAdapter) listAdapter).setExposureEnabled(false);
            } else if (listAdapter instanceof CategoryRankAdapter) {
                ((CategoryRankAdapter) listAdapter).exposureEnabled = false;
            } else if (listAdapter instanceof DiscountRankAdapter) {
                ((DiscountRankAdapter) listAdapter).exposureEnabled = false;
            } else if (listAdapter instanceof RankPageAdapter) {
                ((RankPageAdapter) listAdapter).exposureEnabled = false;
            } else if (listAdapter instanceof ArticleRankAdapter) {
                ((ArticleRankAdapter) listAdapter).exposureEnabled = false;
            } else if (listAdapter instanceof BrandRankAdapter) {
                ((BrandRankAdapter) listAdapter).exposureEnabled = false;
            }
        }
    }


    /**
     * Reads the arguments and the host activity's state; getActivity() is cast to
     * RankingListActivity, so the fragment must be attached to that activity here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Log.d("Rank-RankListFragment", "ORDER--->onCreate()...");
        super.onCreate(savedInstanceState);
        ((RankInfoPresenter) getPresenter()).attachUI(this);

        //获取传递的参数，不同的榜单需要的参数也不同
        Bundle arguments = this.getArguments();
        // Bundle.getString returns null for a missing key, so with arguments present but a key
        // absent these fields become null, not "".
        this.cateId = arguments != null ? arguments.getString("cateId") : "";
        this.defaultCateId = this.cateId;
        if (arguments != null) {
            // The Bundle needs this class loader to unparcel the CateListEntity it holds.
            arguments.setClassLoader(RankList.ResultEntity.CateListEntity.class.getClassLoader());
            cateEntity = arguments.getParcelable("cateListEntity");
        }
        // Missing arguments mean no cart entry.
        this.showCartEntry = arguments != null && arguments.getBoolean("rank_shoppingcart");
        this.tabIndex = arguments != null ? arguments.getInt("index") : 0;
        this.rankId = arguments != null ? arguments.getString("rankId") : "";
        // Uses the string "null", not an empty string, when there are no arguments.
        this.rankEntry = arguments != null ? arguments.getString("rankEntry") : "null";
        this.abTest = arguments != null ? arguments.getString("abTest") : "";

        this.skuId = arguments != null ? arguments.getString("skuId") : "";
        this.shopIds = arguments != null ? arguments.getString("shopIds") : "";
        this.skuIds = arguments != null ? arguments.getString("skuIds") : "";
        this.recommendId = arguments != null ? arguments.getString("recommendId") : "";
        this.recommendIds = arguments != null ? arguments.getString("recommendIds") : "";
        this.keyWord = arguments != null ? arguments.getString("keyWord") : "";
        this.keyWords = arguments != null ? arguments.getString("keyWords") : "";
        this.shopId = arguments != null ? arguments.getString("shopId") : "";
        this.fromType = arguments != null ? arguments.getString("from_type") : "";
        this.activityId = arguments != null ? arguments.getString("activityId") : "";
        this.activityIds = arguments != null ? arguments.getString("activityIds") : "";
        this.jbeanSwitch = arguments != null ? arguments.getString("jbeanSwitch") : "";
        this.rankFrom = arguments != null ? arguments.getString("rankFrom") : "";

        this.brandId = arguments != null ? arguments.getString("brandId") : "";
        this.requestBean = arguments != null ? arguments.getString("requestBean") : "";

        // An absent or empty rank id falls back to the hot-sale home rank "rank3001".
        if (TextUtils.isEmpty(rankId)) {
            rankId = "rank3001";
        }
        // The address, time range, tab key, tab name and sub-type all come from the activity at
        // creation.
        this.address = ((RankingListActivity) getActivity()).getAddress();
        this.timeRange = ((RankingListActivity) getActivity()).getTimeRange();
        this.rankTab = ((RankingListActivity) getActivity()).getRankTab(tabIndex);
        this.rankTabName = ((RankingListActivity) getActivity()).getRankTabName(tabIndex);
        this.rankSubType = ((RankingListActivity) getActivity()).getRankSubType();

        // For these two ids the activity holds the id that is actually requested, so it replaces
        // the argument.
        if ("rank3008".equals(rankId)
                || "rank3009".equals(rankId)) {
            this.rankId = ((RankingListActivity) getActivity()).getRealRankId();
        }


        // 是否需要滚动到子分类
        if (tabIndex == ((RankingListActivity) getActivity()).getCurrentTabIndex()
                && (needMoveToSubCate = ((RankingListActivity) getActivity()).needMoveToSubCate())) {
            // The assignment in the condition above runs only when this tab is current, by
            // short-circuit; at creation the selection is still -1, so subCateSelected ends up
            // false.
            subCateSelected = (selectedSubCatePosition >= 0);
        } else {
            // Any other tab takes the sub-category jump from its arguments, if present.
            this.needMoveToSubCate = arguments != null ? arguments.getBoolean("needMoveToSubCate")
                    : false;
            if (needMoveToSubCate) {
                // cateId switches to the sub-category while defaultCateId keeps the parent, so
                // deselecting later restores the parent.
                this.cateId = arguments != null ? arguments.getString("cateSubId")
                        : "";
                this.selectedSubCatePosition = arguments != null ? arguments.getInt("selectedSubCatePosition")
                        : -1;
                subCateSelected = (selectedSubCatePosition >= 0);
            }
        }

        // tagId and tagName are used by article ranks opened as "more recommend".
        this.tagId = arguments != null ? arguments.getString("tagId") : "";
        this.tagName = arguments != null ? arguments.getString("tagName") : "";

        // getBoolean with a default of false, so a missing flag means a normal article rank.
        this.moreRecommend = arguments != null && arguments.getBoolean("more_recommend", false);
        ((RankInfoPresenter) getPresenter()).setMoreRecommend(moreRecommend);

        // Set last so the first onResume after creation skips its refresh. The first request comes
        // from onLazyLoad instead.
        this.resumeSkip = true;
    }

    /**
     * Reads the rank type from the activity.
     */
    @Override
    public final String getCurrentTitle() {
        //获得所在Activity的榜单类型
        return ((RankingListActivity) getActivity()).getRankType();
    }


    /**
     * 根据排名结果显示JBeans信息
     *
     * @param rankBean
     */
    @Override
    public final void showBeansInfo(RankBean rankBean) {
        // The red packet shows only for rankHome entries with time left, JBeans enabled, a
        // distribution URL and a rank within the list; for example rankSize 20 with rank 5 shows
        // it, rank 21 hides it.
        if (rankBean != null && rankBean.result != null && rankBean.result.leftTime > 0
                && rankBean.result.showJBeans
                && !TextUtils.isEmpty(rankBean.result.distributeUrl)
                && rankBean.result.rank >= 0 && rankBean.result.rank <= rankSize
                && "rankHome".equals(rankFrom)) {
            // leftTime is converted to int for the countdown; the try keeps 0 if the conversion
            // throws.
            int leftTime = 0;
            try {
                leftTime = (int) rankBean.result.leftTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
            //开启倒计时
            ((RankingListActivity) getActivity()).startCountDown(leftTime);
            //显示jbeans信息
            ((RankingListActivity) getActivity()).setRankBean(rankBean);
            ((RankingListActivity) getActivity()).showRedPacket(rankId);
        } else {
            ((RankingListActivity) getActivity()).hideJBeans();
        }
    }

    /**
     * Returns the activity's cart visibility.
     */
    @Override
    public final boolean hasCurrentTitle() {
        return ((RankingListActivity) getActivity()).isCartVisible();
    }

    /**
     * 构造网络请求的参数
     *
     * @return 请求参数
     */
    final JSONObject buildRequestParams() {
        // Body for the rank request; for rank4003 with rankFrom "rankCate" it holds rankId,
        // cateId, provinceId, cityId when allowed, time, and cutIn "0", because rank4003 is not
        // among the ids that honour rankCate.
        JSONObject reqBody = new JSONObject();
        try {
            // Article ranks send only rankId, a page size of "50" and either tagId or cateId,
            // without address or time.
            if ("rank3015".equals(rankId)) {
                reqBody.put("rankId", rankId);
                reqBody.put("pageSize", "50");
                if (moreRecommend) {
                    reqBody.put("tagId", tagId);
                } else {
                    reqBody.put("cateId", cateId);
                }
            } else {
                if (!"rank3008".equals(rankId) && !"rank3009".equals(rankId)) {
                    reqBody.put("rankId", rankId);
                } else {
                    // Overwrites the rankId field itself, so the checks below and the caller see
                    // the activity's real id.
                    rankId = ((RankingListActivity) getActivity()).getRealRankId();
                    reqBody.put("rankId", rankId);
                }
                reqBody.put("cateId", cateId);
                // Checked again after the replacement: if the real id is neither rank3008 nor
                // rank3009, address and time are added.
                if (!"rank3008".equals(rankId) && !"rank3009".equals(rankId)) {
                    reqBody.put("provinceId", address.proviceId);
                    // cityId is added only when the address is not set to province data and the
                    // province is not marked province-level only.
                    if (!address.isUseProvinceData() && !RankAddressUtil.isProvinceLevelOnly(address.proviceId)) {
                        reqBody.put("cityId", address.cityId);
                    }
                    reqBody.put("time", timeRange);
                }
                // Only the brand rank sends brandId.
                if ("rank4004".equals(rankId)) {
                    reqBody.put("brandId", brandId);
                }
            }


            // A null rankId makes this switch throw, which lands in the empty catch, so the body
            // is returned without cutIn.
            switch (rankId) {
                case "rank3001":
                case "rank3008":
                case "rank3009":
                case "rank3010":
                case "rank3011":
                case "rank3012":
                case "rank3013":
                    // Only the home-style ranks opened from a category entry send cutIn "1"; every
                    // other case sends "0".
                    if ("rankCate".equals(rankFrom)) {
                        reqBody.put("cutIn", "1");
                    } else {
                        reqBody.put("cutIn", "0");
                    }
                    break;
                default:
                    reqBody.put("cutIn", "0");
                    break;
            }


        } catch (Exception e) {
        }
        // Exceptions from any put above are swallowed, so the returned body may be partly filled.
        return reqBody;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Marks the view as created in the presenter, then inflates and builds the layout only
        // when rootView is null, so a recreated view reuses the same list, adapter and state.
        Log.d("Rank-RankListFragment", "onCreateView");

        ((RankInfoPresenter) getPresenter()).setViewCreated(true);
        if (rootView == null) {
            rootView = ImageUtil.inflate(getContext(), R.layout.rank_item_list, null);
            initViews(rootView);
        }

        //请求数据时Activity尚未关联，则重新请求
        if (isAdded() && !loaded && detached) {
            fetchRankList();
        }

        return rootView;
    }

    /**
     * Returns the cached root, which is null before the first onCreateView.
     */
    public final View getRootView() {
        return rootView;
    }


    /**
     * 初始化二级分类列表
     *
     * @param rootView 榜单页面  View
     */
    private void initSubCates(View rootView) {
        // Builds the horizontal sub-category strip from cateEntity, or hides it when there are
        // none; it needs refreshView, because it adds a scroll listener to the main list.
        Log.d("Rank-RankListFragment", "initSubCates()");
        subCateView = (SubCateRecyclerView) rootView.findViewById(R.id.ranking_subcate);
        // Passes the activity's view pager to the strip.
        subCateView.setRankViewPager(((RankingListActivity) getActivity()).getRankViewPager());

        // With no sub-categories the strip is hidden and subCateAdapter stays null.
        if (cateEntity != null && cateEntity.subCates != null && cateEntity.subCates.size() != 0) {
            subCateView.setVisibility(View.VISIBLE);
            //去掉cateId或cateName为空的分类
            for (int i = 0; i < cateEntity.subCates.size(); i++) {
                // Entries with a null or empty id or name are removed from the list in place.
                if (cateEntity.subCates.get(i).cateId == null || cateEntity.subCates.get(i).cateName == null
                        || TextUtils.isEmpty(cateEntity.subCates.get(i).cateId) || TextUtils.isEmpty(cateEntity.subCates.get(i).cateName)) {
                    // i-- makes the next element, which shifts into index i, be checked too; with
                    // [A, B(no name), C], B is removed and C is still checked.
                    cateEntity.subCates.remove(i);
                    i--;
                }
            }

            // The size is counted after invalid entries are removed.
            ViewGroup.LayoutParams params = subCateView.getLayoutParams();
            //超过6个分类时显示两行
            if (cateEntity.subCates.size() > 6) {
                params.height = DPIUtil.dip2px(80);
                subCateLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            } else {
                params.height = DPIUtil.dip2px(45);
                subCateLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
            }
            subCateView.setLayoutManager(subCateLayoutManager);
            //设置列表适配器
            subCateAdapter = new SubCateAdapter(cateEntity.subCates, getContext());
            if (cateEntity.subCates.size() > 6) {
                // With two rows each column holds two entries, rounded up; for example 9 entries
                // give 9/2 + 9%2 = 5 columns.
                subCateAdapter.setColumnCount(cateEntity.subCates.size() / 2 + cateEntity.subCates.size() % 2);
            } else {
                // -1 is passed for the single-row layout.
                subCateAdapter.setColumnCount(-1);
            }


            //设置二级榜分类点击监听器
            subCateAdapter.setOnSubCateClickListener(this);

            //标记选中状态
            if (needMoveToSubCate) {
                //设置选中位置
                subCateAdapter.setSelectedPosition(selectedSubCatePosition);
                // The highlight is restored only when the fragment was opened to move to a
                // sub-category.
                subCateAdapter.notifyDataSetChanged();
            }
            //设置列表适配器
            subCateView.setAdapter(subCateAdapter);


            // 设置RecyclerView的滑动监听
            subCateView.addOnScrollListener(new SubCateScrollListener(this));
            ((RecyclerView) refreshView.getRefreshableView()).addOnScrollListener(new ListSubCateScrollListener(this));


        } else {
            //隐藏列表RecyclerView
            subCateView.setVisibility(View.GONE);
            // The selected flag is cleared whenever the strip is hidden.
            subCateSelected = false;
        }
    }


    /**
     * 重置二级榜分类选中状态
     */
    public final void clearSubCateSelection() {
        // Clears only these two fields; the adapter highlight and cateId are left as they are.
        selectedSubCatePosition = -1;
        subCateSelected = false;
    }


    /**
     * Sets up the list, the adapter chosen by rankId, pull-to-refresh, scroll listeners, the
     * sub-category strip, the error view and the cart entry; the activity must be attached when it
     * runs.
     */
    public final void initViews(View view) {
        contentView = (ViewGroup) view.findViewById(R.id.ranking_contentview);
        progressBar = (JDProgressBar) view.findViewById(R.id.progress_bar);
        refreshView = (PullToRefreshRecyclerView) view.findViewById(R.id.item_recycler_view);

        // With a bottom bar the list gets 48dp of bottom padding and draws into it, so the last
        // rows can scroll clear of the bar.
        if (((RankingListActivity) getActivity()).hasBottomBar()) {
            ((RecyclerView) refreshView.getRefreshableView()).setClipToPadding(false);
            ((RecyclerView) refreshView.getRefreshableView()).setPadding(0, 0, 0, DPIUtil.dip2px(48));
        } else {
            ((RecyclerView) refreshView.getRefreshableView()).setClipToPadding(true);
            ((RecyclerView) refreshView.getRefreshableView()).setPadding(0, 0, 0, 0);
        }

        ((RecyclerView) refreshView.getRefreshableView()).setHasFixedSize(true);
        // Kept in a field so onLazyLoad can read the visible positions for exposure.
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,
                false);
        ((RecyclerView) refreshView.getRefreshableView()).setLayoutManager(layoutManager);

        //根据不同的rankId,获取不同的adapter
        if (!TextUtils.isEmpty(rankId)) {
            // Each rank id gets its own adapter and listener set; an id without a case only logs,
            // and listAdapter is not assigned.
            switch (rankId) {
                case "rank4005":
                    listAdapter = new RankAdapter(getContext());
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((RankAdapter) listAdapter);
                    ((RankAdapter) listAdapter).setCateId(cateId);
                    ((RankAdapter) listAdapter).setHotSaleCardClickListener((RankItemListeners.HotSaleCardClickListener) this);
                    ((RankAdapter) listAdapter).setCategoryClickListener((RankItemListeners.CategoryClickListener) this);
                    ((RankAdapter) listAdapter).setTopicClickListener((RankItemListeners.TopicClickListener) this);
                    break;
                case "rank3001":
                case "rank3008":
                case "rank3009":
                case "rank3010":
                case "rank3011":
                case "rank3012":
                case "rank3013":
                    // These home-style ranks share RankHomeAdapter, which gets the cart flag and
                    // most of the click listener interfaces this fragment implements.
                    listAdapter = new RankHomeAdapter(getContext());
                    ((RankHomeAdapter) listAdapter).setItemListener(this.itemListener);
                    ((RankHomeAdapter) listAdapter).setShowCart(showCartEntry);
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((RankHomeAdapter) listAdapter);
                    ((RankHomeAdapter) listAdapter).setCateId(cateId);
                    ((RankHomeAdapter) listAdapter).setBannerChangeListener((RankItemListeners.BannerChangeListener) this);
                    ((RankHomeAdapter) listAdapter).setHotSaleCardClickListener((RankItemListeners.HotSaleCardClickListener) this);
                    ((RankHomeAdapter) listAdapter).setActivityClickListener((RankItemListeners.ActivityClickListener) this);
                    ((RankHomeAdapter) listAdapter).setProductListener((RankItemListeners.ProductListener) this);
                    ((RankHomeAdapter) listAdapter).setActivityListener((RankItemListeners.ActivityListener) this);
                    ((RankHomeAdapter) listAdapter).setCardClickListener((RankItemListeners.CardClickListener) this);
                    ((RankHomeAdapter) listAdapter).setBrandSelectListener((RankItemListeners.BrandSelectListener) this);
                    break;
                case "rank3005":
                    listAdapter = new CardRankAdapter(getContext());
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((CardRankAdapter) listAdapter);
                    ((CardRankAdapter) listAdapter).setItemClickListener(this);
                    break;
                case "rank3006":
                    listAdapter = new CategoryRankAdapter(getContext());
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((CategoryRankAdapter) listAdapter);
                    ((CategoryRankAdapter) listAdapter).setCateId(cateId);
                    ((CategoryRankAdapter) listAdapter).setItemClickListener(this);
                    ((CategoryRankAdapter) listAdapter).setRankActivity(((RankingListActivity) getActivity()));
                    break;
                case "rank4003":
                    listAdapter = new DiscountRankAdapter(getContext());
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((DiscountRankAdapter) listAdapter);
                    ((DiscountRankAdapter) listAdapter).setCateId(cateId);
                    ((DiscountRankAdapter) listAdapter).setItemClickListener(this);
                    break;
                case "rank3015":
                    listAdapter = new ArticleRankAdapter(getContext());
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((ArticleRankAdapter) listAdapter);
                    ((ArticleRankAdapter) listAdapter).setMoreRecommend(moreRecommend);
                    ((ArticleRankAdapter) listAdapter).setTagId(tagId);
                    ((ArticleRankAdapter) listAdapter).setCateId(cateId);
                    ((ArticleRankAdapter) listAdapter).setItemClickListener(this);
                    break;
                case "rank4001":
                    listAdapter = new RankPageAdapter(getContext(), tabIndex);
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((RankPageAdapter) listAdapter);
                    ((RankPageAdapter) listAdapter).setCateId(cateId);
                    ((RankPageAdapter) listAdapter).setItemClickListener(this);
                    break;
                case "rank4004":
                    listAdapter = new BrandRankAdapter(getContext());
                    ((RecyclerView) refreshView.getRefreshableView()).setAdapter((BrandRankAdapter) listAdapter);
                    ((BrandRankAdapter) listAdapter).setCateId(cateId);
                    // BrandRankAdapter's click listener is set through a static method, not on the
                    // instance.
                    BrandRankAdapter.setItemClickListener(this);
                    break;
                // Only logs the unknown rank id.
                default:
                    Log.e("Rank-RankListFragment", "set adapter error! please check rankId");
                    break;
            }
        }

        // Pull is enabled at both ends; the gestures go to ListRefreshListener, and the
        // RecyclerView also gets ListScrollListener through setOnScrollListener, separate from the
        // listener that initSubCates adds.
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        ((RecyclerView) refreshView.getRefreshableView()).setOverScrollMode(View.OVER_SCROLL_NEVER);

        //打开曝光开关
        if (initialized) {
            if (listAdapter instanceof RankHomeAdapter) {
                ((RankHomeAdapter) listAdapter).setExposureEnabled(true);
            } else if (listAdapter instanceof CategoryRankAdapter) {
                ((CategoryRankAdapter) listAdapter).exposureEnabled = true;
            } else if (listAdapter instanceof DiscountRankAdapter) {
                ((DiscountRankAdapter) listAdapter).exposureEnabled = true;
            } else if (listAdapter instanceof RankPageAdapter) {
                ((RankPageAdapter) listAdapter).exposureEnabled = true;
            } else if (listAdapter instanceof ArticleRankAdapter) {
                ((ArticleRankAdapter) listAdapter).exposureEnabled = true;
            } else if (listAdapter instanceof BrandRankAdapter) {
                ((BrandRankAdapter) listAdapter).exposureEnabled = true;
            }
        }

        //刷新监听器
        refreshView.setOnRefreshListener(new ListRefreshListener(this));

        //监听RecyclerView的滚动
        ((RecyclerView) refreshView.getRefreshableView()).setOnScrollListener(new ListScrollListener(this));

        // This runs after the list's RecyclerView is set up, because initSubCates adds a scroll
        // listener to it.
        initSubCates(view);

        //加载失败错误提示
        errorView = (LinearLayout) view.findViewById(R.id.ll_ranking_error);
        // The retry button and the cart entry both go to onClick.
        retryButton = (Button) view.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);

        // The cart image view is looked up in the activity's layout, not in this fragment's view.
        cartImage = (JDCircleImageView) getActivity().findViewById(R.id.view_jshop_item_img);
        cartView = view.findViewById(R.id.snap_to_cart);
        cartView.setOnClickListener(this);
        // The cart count is set once here and refreshed in onResume, updateCartView and after
        // adding to the cart.
        cartNumView = (TextView) view.findViewById(R.id.tv_cart_num);
        cartNumView.setText(RankUtils.getCartNum());
    }


    /**
     * 所有的点击事件入口
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Retry reloads the list; the cart entry opens the cart page.
        int id = v.getId();
        if (id == R.id.btn_retry) {//加载错误，点击重试
            refreshList();
        } else if (id == R.id.snap_to_cart) {
            DeepLinkCartHelper.startCartMain(getActivity(), null);

        }
    }


    /**
     * Scrolls smoothly back to the first row.
     */
    public final void scrollToTop() {
        ((RecyclerView) refreshView.getRefreshableView()).smoothScrollToPosition(0);
    }


    @Override
    public void showProgress() {
        // The progress bar may be missing when the presenter calls before the view exists, so both
        // progress methods check for null.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
            android.util.Log.v("RankP", "hideProgress()...");
        }
    }

    /**
     * Messages from the presenter are not shown.
     */
    @Override
    public void showToast(String msg) {

    }

    /**
     * Always returns false.
     */
    public boolean isRetain() {
        return false;
    }

    @Override
    public final void showRankInfo(RankInfo data, boolean isShopChecked) {
        // Checks the result for the current rank, marks the list loaded, decides on JBeans, binds
        // the data and then reports exposure.
        Log.d("Rank-RankListFragment", "updateUI()...");

        // Ranks in this group show the empty view for a missing or empty rankInfo list.
        boolean result = "rank3001".equals(rankId) || "rank4003".equals(rankId)
                || "rank3004".equals(rankId) || "rank3008".equals(rankId)
                || "rank3009".equals(rankId) || "rank3007".equals(rankId)
                || "rank3003".equals(rankId) || "rank3010".equals(rankId)
                || "rank3011".equals(rankId) || "rank3012".equals(rankId)
                || "rank3013".equals(rankId) || "rank4004".equals(rankId);
        if (result) {
            if (data == null || data.result == null || data.result.rankInfo == null
                    || data.result.rankInfo.size() == 0) {
                showEmptyView(true);
                return;
            }
            // Counted before binding, for the JBeans rank check and the skuNum parameter.
            rankSize = data.result.rankInfo.size();
            if (listAdapter != null && listAdapter instanceof RankHomeAdapter) {
                //拼接ab测试标识
                String strAbTest = ((RankingListActivity) getActivity()).getAbTest();
                // Appends the result's A/B tags to the activity's string with "#"; for example "A"
                // with tags ["B","C"] gives "A#B#C", and an empty activity string with the same
                // tags gives "B#C".
                if (data.result.abTest != null) {
                    for (int i = 0; i < data.result.abTest.size(); i++) {
                        if (i == 0 && !TextUtils.isEmpty(strAbTest)) {
                            strAbTest += "#";
                        }
                        strAbTest += data.result.abTest.get(i);
                        if (i != data.result.abTest.size() - 1) {
                            strAbTest += "#";
                        }
                    }
                }
                ((RankHomeAdapter) listAdapter).setAbTest(strAbTest);
            }
        } else if ("rank3006".equals(rankId)) {
            // rank3006 uses the same empty check without the A/B handling.
            if (data == null || data.result == null || data.result.rankInfo == null ||
                    data.result.rankInfo.size() == 0) {
                showEmptyView(true);
                return;
            }
            rankSize = data.result.rankInfo.size();

        } else if ("rank3015".equals(rankId)) {

            // For article ranks an empty result still binds unless isShopChecked is true.
            if (data != null && data.result != null && data.result.rankInfo != null &&
                    data.result.rankInfo.size() != 0) {
                rankSize = data.result.rankInfo.size();
            } else if (isShopChecked) {
                showEmptyView(true);
                return;
            }
        }


        showEmptyView(false);

        // loaded becomes true only after the data passes the empty checks above. An empty result
        // leaves it false, so the next onLazyLoad requests data again.
        loaded = true;
        // JBeans are considered only for rankHome entries with the switch set to "1" and one of
        // these four ranks; in any other case they are hidden.
        if (!TextUtils.isEmpty(jbeanSwitch) && "1".equals(jbeanSwitch) && "rankHome".equals(rankFrom)
                && ("rank3001".equals(rankId) || "rank4003".equals(rankId)
                || "rank3006".equals(rankId) || "rank3015".equals(rankId))) {
            // Requests JBeans when the activity needs them or the argument forces it; for article
            // ranks only when the presenter's page index is 2. When this inner check fails, JBeans
            // are neither requested nor hidden.
            if ((((RankingListActivity) getActivity()).needRequestJBeans()
                    || !TextUtils.isEmpty(requestBean) && "requestBean".equals(requestBean))
                    && (!"rank3015".equals(rankId) || ((RankInfoPresenter) getPresenter()).getPageIndex() == 2)) {
                //请求jbeans信息
                JSONObject paramJson = new JSONObject();

                try {
                    paramJson.put("cateId", cateId);
                    // skuNum is sent as a string, for example "20" for twenty entries.
                    paramJson.put("skuNum", "" + rankSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((RankInfoPresenter) getPresenter()).requestJBeans((RankingListActivity) getActivity(), paramJson);
            }
        } else {
            ((RankingListActivity) getActivity()).hideJBeans();
        }

        // The pending flag is set before the data, so setData sees it.
        listAdapter.setRefreshPending(isShopChecked);
        listAdapter.setData(data);

        // Since loaded is now true, this call enables exposure and reports the items visible after
        // the new data is bound: posted, so the list has laid them out first.
        refreshView.getRefreshableView().post(this::reloadLazy);
    }

    @Override
    public final void showFooter(String starLevel, boolean isOverseas, String abTest) {
        // Passes the footer values to the adapter and keeps the A/B string in extraInfo.
        listAdapter.setExtraInfo(starLevel, isOverseas, abTest);
        this.extraInfo = abTest;

    }


    @Override
    public final void showEmptyView(boolean emptyState) {
        // The image and text are chosen by network state on every call: with the network up it
        // shows y_004 and "暂无数据", without it y_003 and "网络请求失败".
        ImageView image = (ImageView) errorView.findViewById(R.id.empty_info);
        image.setImageResource(RankUtils.isNetworkAvailable(getActivity()) ? R.drawable.y_004 : R.drawable.y_003);
        ((TextView) errorView.findViewById(R.id.empty_text))
                .setText(RankUtils.isNetworkAvailable(getActivity()) ? "暂无数据" : "网络请求失败");
        hideProgress();
        // Called for both states, so the progress bar is hidden and any pull-to-refresh spinner
        // stops after every response.
        refreshView.onRefreshComplete();
        // Only one of the list and the error view is visible; the activity is told the state so it
        // can show or hide its time view.
        refreshView.setVisibility(emptyState ? View.GONE : View.VISIBLE);
        errorView.setVisibility(emptyState ? View.VISIBLE : View.GONE);
        ((RankingListActivity) getActivity()).updateRankTimeVisibility(emptyState);
    }


    /**
     * 监听Back键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so the key event is not consumed.
        return false;
    }

    /**
     * 焦点图点击回调
     *
     * @param id
     */
    @Override
    public final void onBannerClick(String id) {
        // onJumpOut is called before each navigation in these click handlers.
        onJumpOut();
        RankNavigator.openBanner(getActivity(), id);
    }

    /**
     * 列表商品的点击回调
     *
     * @param product
     */
    @Override
    public final void onItemClick(RankInfoEntity product, int position) {
        // Opens the product, records the view, then sends a tracking event whose arguments depend
        // on rankId.
        onJumpOut();
        RankNavigator.openProduct(getActivity(), product);
        RankUtils.trackProductView(getContext(), product.wareId);
        String cityId;
        // Uses cityId, or proviceId when cityId is empty, or "1" when there is no address.
        if (address != null) {
            cityId = TextUtils.isEmpty(address.cityId) ? address.proviceId : address.cityId;
        } else {
            cityId = "1";
        }
        String args, event;
        // For rank3001 the arguments are cateId_position_wareId_city_abTest, with "-100" for an
        // empty A/B string; for example "652_3_100_2_-100". The cast is valid because rank3001 is
        // given a RankHomeAdapter in initViews.
        if ("rank3001".equals(rankId)) {
            String abTest = (((RankHomeAdapter) listAdapter).getAbTest());
            args = cateId + "_" + position + "_" + product.wareId + "_" + cityId + "_" +
                    (TextUtils.isEmpty(abTest) ? "-100" : abTest);
            event = "RankingList_SHotSale_Product";
        } else if ("rank4003".equals(rankId)) {
            args = cateId + "_" + position + "_" + product.wareId + "_" + cityId;
            event = "RankingList_SDiscount_Product";
        } else if ("rank4005".equals(rankId)) {
            args = cateId + "_" + position + "_" + product.wareId + "_" + cityId;
            event = "RankingList_Cart_Product";
        } else {
            // Other ranks still send the event, with the arguments "null" and an empty event id.
            args = "null";
            event = "";
        }

        // Every event uses "RankListFragment" as page name, rankEntry as page parameter and the
        // page id for the current rankId.
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                RankUtils.getPageId(rankId),
                "");
        Log.d("Rank_MTA", "event_id: " + (event) + "\n"
                + "event param: " + args + "\n"
                + "page: " + "RankListFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + (RankUtils.getPageId(rankId)));

    }

    @Override
    public final void onBrandProductClick(RankInfoEntity.ProductsEntity product, int productPosition, String brandName) {
        // Opens the brand product; the view is tracked only when a context is available.
        onJumpOut();
        RankNavigator.openBrandProduct(getActivity(), product);
        if (getContext() != null) {
            RankUtils.trackProductView(getContext(), product.wareId);
        }
        String cityId;
        if (address != null) {
            cityId = TextUtils.isEmpty(address.cityId) ? address.proviceId : address.cityId;
        } else {
            cityId = "1";
        }
        // The arguments add the brand name after cateId: cateId_brand_position_wareId_city.
        String args = cateId + "_" + brandName + "_" + productPosition + "_" + product.wareId + "_"  + cityId;
        String event = "RankingList_SBrand_Product";
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                RankUtils.getPageId(rankId),
                "");
        Log.d("Rank_MTA", "event_id: " + (event) + "\n"
                + "event param: " + args + "\n"
                + "page: " + "RankListFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + (RankUtils.getPageId(rankId)));
    }

    /**
     * 活动的点击回调
     */
    @Override
    public final void onProductClick(String activityId, String cateId, String skuId, String url, int productPosition,
                                      String jumpType, String jumpUrl) {
        Log.d("Rank-RankListFragment", "activityId--->" + activityId + ", cateId--->" + cateId + ", skuId--->" + skuId);
        //jumpType为"1"时直接打开网页
        if ("1".equals(jumpType)) {
            // jumpType "1" opens jumpUrl in the web page directly, without onJumpOut; any other
            // value opens the activity page.
            Bundle bundle = new Bundle();
            bundle.putString("url", jumpUrl);
            DeepLinkCommonHelper.startActivityDirect(getActivity(), "webactivity", bundle);
        } else {
            onJumpOut();
            RankNavigator.openActivity(getActivity(), activityId, skuId, url);
        }
        // The event is sent in both cases as position_cateId_url_activityId, where cateId is the
        // callback's parameter, not the field.
        String args = productPosition + "_" + cateId + "_" + url + "_" + activityId;
        String event = "RankingList_SActivity_Activity";
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                RankUtils.getPageId(rankId),
                "");
        Log.d("Rank_MTA", "event_id: " + (event) + "\n"
                + "event param: " + args + "\n"
                + "page: " + "RankListFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + (RankUtils.getPageId(rankId)));
    }

    /**
     * 店铺点击回调
     *
     * @param wareId
     * @param wareIds
     * @param productPosition
     * @param shopEntity
     */
    @Override
    public final void onItemClick(String wareId, List<String> wareIds, int productPosition, RankInfoEntity shopEntity) {
        // A null shop entity does nothing, not even tracking.
        if (shopEntity != null) {
            onJumpOut();
            RankNavigator.openShop(getActivity(), shopEntity.shopId, shopEntity.venderId, shopEntity.shopName, wareId, wareIds, shopEntity);

            // The business name comes from the "recommendName" entry of shopExt, or "" when
            // shopExt or its map is null.
            String shopBusinessName = shopEntity.shopExt != null && shopEntity.shopExt.shopBusinessName != null
                    ? shopEntity.shopExt.shopBusinessName.get("recommendName") : "";
            String args = cateId + "_" + productPosition + "_" + shopEntity.shopId + "_" + (shopBusinessName);
            String event = "RankingList_SShop_Shop";
            JDMtaUtils.sendCommonData(thisActivity,
                    event,
                    args,
                    "",
                    "RankListFragment",
                    rankEntry,
                    "",
                    "",
                    RankUtils.getPageId(rankId),
                    "");
            Log.d("Rank_MTA", "event_id: " + (event) + "\n"
                    + "event param: " + args + "\n"
                    + "page: " + "RankListFragment" + "\n"
                    + "page params: " + rankEntry + "\n"
                    + "page_id: " + (RankUtils.getPageId(rankId)));
        }
    }


    /**
     * 推荐话题点击回调
     *
     * @param id
     * @param position
     * @param eventPage
     * @param eventRecommendId
     * @param eventId
     */
    @Override
    public final void onItemClick(String id, int position, String eventPage, String eventRecommendId, String eventId) {

        onJumpOut();
        RankNavigator.openTopic(getContext(), id, rankEntry, rankId, cateId);

        String event, args, page;
        // Article ranks opened as "more recommend" report with tagId and a fixed page id; others
        // use cateId and the page id for rankId.
        if (moreRecommend) {
            event = "RankingList_Articles_Article";
            args = tagId + "_" + position + "_" + id + "_" + eventPage + "_" + eventRecommendId + "_" + eventId;
            page = "RankingList_Articles";

        } else {
            event = "RankingList_SRecommend_Topic";
            args = cateId + "_" + position + "_" + id + "_" + eventPage + "_" + eventRecommendId + "_" + eventId;
            page = RankUtils.getPageId(rankId);
        }

        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                page,
                "");
        Log.d("Rank_MTA", "event_id: " + (event) + "\n"
                + "event param: " + args + "\n"
                + "page: " + "RankListFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + page);
    }


    /**
     * 子榜单点击事件
     *
     * @param position 位置
     */
    @Override
    public final void onSubCateItemClick(int position) {
        // Updates the cart entry, then toggles the clicked sub-category, reloads the list and
        // informs the activity.
        Log.d("Rank-RankListFragment", "onSubCateItemClick: position = " + position);
        // 显示购物车
        if (cartView != null && cateEntity != null) {
            if (getActivity() != null && ((RankingListActivity) getActivity()).isCartEnabled() && cateEntity.shoppingCart) {
                cartView.setVisibility(View.VISIBLE);
            } else {
                cartView.setVisibility(View.INVISIBLE);
            }
        }

        if (cateEntity.subCates == null || cateEntity.subCates.size() == 0) {
            return;
        }

        // A second click on the selected entry clears the selection and reloads with the parent
        // cateId; for example a selection at 2 clicked again becomes -1.
        if (selectedSubCatePosition == position) {
            //再次点击已选中的分类时取消选中
            selectedSubCatePosition = -1;
            subCateAdapter.setSelectedPosition(selectedSubCatePosition);
            subCateAdapter.notifyDataSetChanged();

            resetCateId();
            refreshList();

            subCateSelected = false;
        } else {
            // A new selection highlights the entry and reloads with that entry's cateId.
            subCateSelected = true;
            //设置选中位置
            selectedSubCatePosition = position;
            subCateAdapter.setSelectedPosition(selectedSubCatePosition);
            subCateAdapter.notifyDataSetChanged();
            Log.d("Rank-RankListFragment", "cateId: "+cateEntity.subCates.get(position).cateId+" cateName: "+cateEntity.subCates.get(position).cateName);
            // The activity is told the parent category's cateId, not this sub-category's.
            cateId = cateEntity.subCates.get(position).cateId;
            refreshList();
        }
        ((RankingListActivity) getActivity()).setSelectedCateId(cateEntity.cateId);
        ((RankingListActivity) getActivity()).onSubCateChanged();
    }

    /**
     * 设置rankTime
     *
     * @param rankTime
     */
    public final void setTimeRange(String rankTime) {
        // Only stores the value; refreshList must be called for the list to change.
        this.timeRange = rankTime;
    }

    /**
     * 重新请求榜单数据
     */
    public final void refreshList() {
        // Pushes cateId and rankId to the presenter, then requests; Java evaluates
        // buildRequestParams() before the rankId argument, so a rank3008 or rank3009 id replaced
        // there is the one passed to fetchRankInfo.
        needRefresh = false;
        this.needLoad = true;

        ((RankInfoPresenter) getPresenter()).setCateId(cateId);
        ((RankInfoPresenter) getPresenter()).setRankCode(rankId);

        // The sub-type is refreshed only while an activity is attached.
        if (((RankingListActivity) getActivity())!=null) {
            rankSubType = ((RankingListActivity) getActivity()).getRankSubType();
        }

        ((RankInfoPresenter) getPresenter()).setTitleInfo(rankTab, rankSubType);
        ((RankInfoPresenter) getPresenter()).fetchRankInfo((RankingListActivity) getActivity(), buildRequestParams(),
                rankId, cateId, true);
    }

    public final String getTimeRange() {
        return this.timeRange;
    }


    /***
     * 设置滑动到某个position, 只在第一次调用时滚动到指定位置
     * @param position
     */
    @Override
    public final void scrollToPosition(int position) {
        // Only the first call moves the list, placing the row at the top; later calls ignore
        // positions except -1.
        if (needScrollToPosition) {
            Log.d("Rank-RankListFragment", "moveToPositionWithOffset()...position: " + position + ", offset: " + 0);
            needScrollToPosition = false;
            ((LinearLayoutManager) ((RecyclerView) refreshView.getRefreshableView()).getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            // On later calls -1 returns the list to its first row.
            if (position == -1) {
                ((LinearLayoutManager) ((RecyclerView) refreshView.getRefreshableView()).getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        }
    }


    /**
     * Changes the id used by later requests; the adapter chosen in initViews stays.
     */
    public final void setRankId(String rankId) {
        this.rankId = rankId;
    }


    /**
     * Restores the category the fragment was created with.
     */
    public final void resetCateId() {
        cateId = defaultCateId;
    }


    public final boolean isSubCateSelected() {
        return this.subCateSelected;
    }

    public final String getCateId() {
        return this.cateId;
    }


    /**
     * Posted by showRankInfo after binding, so exposure runs once the new rows are laid out.
     */
    public final void reloadLazy() {
        onLazyLoad();
    }

    /**
     * 点击热销榜卡片打点并跳转
     *
     * @param position
     */
    @Override
    public final void onBrandClick(int position, String id, String name) {
        // Casts to RankHomeAdapter, which these card callbacks rely on; an empty A/B string is
        // sent as "-100".
        String abTest = ((RankHomeAdapter) (listAdapter)).getAbTest();
        // The arguments name the target rank; for example cateId "652", position 1 and name "X"
        // with no A/B string give "652_1_X_rank3015_-100".
        String args = cateId + "_" + position + "_" + name + "_" + "rank3015" + "_" + (TextUtils.isEmpty(abTest) ? "-100" : abTest);
        String event = "RankingList_SHotSale_Cards";
        String page = "RankingList_SHotSale";
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                page,
                "");
        // Opens the article ranking for the same category, passing the tab name and "rankHome" as
        // source.
        RankJumpUtil.openArticleRank(getContext(), cateId, id, "", rankEntry, "", address, null, "rankHome", null, null, cateId, rankTabName);
    }

    @Override
    public final void onInsertActivityClick(int position, String id) {
        String abTest = ((RankHomeAdapter) (listAdapter)).getAbTest();
        // Same card event, tagged "rank4001"; the card then opens that ranking.
        String args = cateId + "_" + position + "_" + id + "_" + "rank4001" + "_" + (TextUtils.isEmpty(abTest) ? "-100" : abTest);
        String event = "RankingList_SHotSale_Cards";
        String page = "RankingList_SHotSale";
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                page,
                "");
        // Opens the cart ranking with the card id.
        RankJumpUtil.openCartRank(getContext(), "", id, "", rankEntry, "", address, cateId, cateId, rankTabName, "rankHome");

    }

    @Override
    public final void onEntryClick(int position, String name, String brandId) {
        String abTest = ((RankHomeAdapter) (listAdapter)).getAbTest();
        // Same card event, tagged "rank4004"; the arguments carry brandId, while the jump below
        // receives only the name.
        String args = cateId + "_" + position + "_" + brandId + "_" + "rank4004" + "_" + (TextUtils.isEmpty(abTest) ? "-100" : abTest);
        String event = "RankingList_SHotSale_Cards";
        String page = "RankingList_SHotSale";
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                page,
                "");
        // Opens the brand ranking for the current category.
        RankJumpUtil.startBrandRankingList(getContext(), cateId, name, address, rankEntry, "rankHome", "", cateId.toString(), rankTabName, "");
    }

    @Override
    public final void onInsertProductClick(int position, String name, String id) {
        String abTest = ((RankHomeAdapter) (listAdapter)).getAbTest();
        // Same card event, tagged "rank4003", before opening the discount ranking.
        String args = cateId + "_" + position + "_" + id + "_" + "rank4003" + "_" + (TextUtils.isEmpty(abTest) ? "-100" : abTest);
        String event = "RankingList_SHotSale_Cards";
        String page = "RankingList_SHotSale";
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                page,
                "");

        RankJumpUtil.openDiscountRank(getContext(), cateId, name, address, "", rankEntry, "", null, "rankHome", "", null, cateId.toString(), rankTabName);
    }

    @Override
    public final void onInsertShopClick(int position, String name, String id) {
        String abTest = ((RankHomeAdapter) (listAdapter)).getAbTest();
        // Same card event, tagged "rank3006", before opening the category ranking.
        String args = cateId + "_" + position + "_" + id + "_" + "rank3006" + "_" + (TextUtils.isEmpty(abTest) ? "-100" : abTest) ;
        String event = "RankingList_SHotSale_Cards";
        String page = "RankingList_SHotSale";
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                page,
                "");

        RankJumpUtil.openCategoryRank(getContext(), name, "", cateId, address, rankEntry, "", null, "", "rankHome", "", null, cateId.toString(), rankTabName);
    }

    @Override
    public final void onAddToCart(RankInfoEntity item, int position) {

        // Adding an item always makes the cart entry visible and asks the activity to update its
        // count.
        if (cartView != null) {
            cartView.setVisibility(View.VISIBLE);
            if (((RankingListActivity) getActivity()) != null) {
                ((RankingListActivity) getActivity()).updateCartNum();
            }
        }

        String event, args;
        String cityId;
        if (address != null) {
            cityId = TextUtils.isEmpty(address.cityId) ? address.proviceId : address.cityId;
        } else {
            cityId = "1";
        }
        // Only rank3001 gets an add-to-cart event id; other ranks send an empty event with the
        // arguments "null".
        if ("rank3001".equals(rankId)) {
            String abTest = (((RankHomeAdapter) listAdapter).getAbTest());
            args = cateId + "_" + position + "_" + item.wareId + "_" + cityId + "_" +
                    (TextUtils.isEmpty(abTest) ? "-100" : abTest);
            event = "RankingList_SHotSale_AddToCart";

        } else {
            args = "null";
            event = "";
        }
        JDMtaUtils.sendCommonData(thisActivity,
                event,
                args,
                "",
                "RankListFragment",
                rankEntry,
                "",
                "",
                RankUtils.getPageId(rankId),
                "");
        Log.d("Rank_MTA", "event_id: " + (event) + "\n"
                + "event param: " + args + "\n"
                + "page: " + "RankListFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + (RankUtils.getPageId(rankId)));
    }

    /**
     * 更新二级榜购物车
     * 根据选中的二级分类的shoppingCart属性决定是否显示
     */
    public final void updateCartView() {
        // Cart visibility follows the selected sub-category; with none selected, it is shown only
        // when showCartEntry is set, and otherwise left as it is.
        if (cartView != null) {
            if (subCateAdapter != null && subCateAdapter.getSubCates() !=null && subCateAdapter.getSubCates().size() > 0
                    && subCateAdapter.getSelectedPosition() >= 0) {

                // The selected entry's shoppingCart flag decides; the count is refreshed in both
                // cases.
                if (((RankList.ResultEntity.CateListEntity.SubCatesEntity) subCateAdapter.getSubCates()
                        .get(subCateAdapter.getSelectedPosition())).shoppingCart) {
                    cartView.setVisibility(View.VISIBLE);
                    cartNumView.setText(RankUtils.getCartNum());
                } else {
                    cartView.setVisibility(View.INVISIBLE);
                    cartNumView.setText(RankUtils.getCartNum());
                }
            } else {
                // Without a selection and with showCartEntry false, the visibility is not changed.
                if (showCartEntry) {
                    cartView.setVisibility(View.VISIBLE);
                    cartNumView.setText(RankUtils.getCartNum());
                }
            }
        }
    }


}
