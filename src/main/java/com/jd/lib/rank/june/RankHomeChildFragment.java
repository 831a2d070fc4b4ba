/*
 * Shows one ranking tab inside RankHomeParentFragment. onCreate reads the rank id, category,
 * sub-categories and AB-test data from the arguments into the fragment and RankHomeChildPresenter.
 * onCreateView picks one list adapter by rank id, wraps it in a RankDecorAdapter, and wires
 * pull-to-refresh, scroll listeners and the horizontal sub-category bar. updateRankInfo asks the
 * presenter for rank data and a banner, and the presenter answers through showRankInfo,
 * showBanner, showFooterTip and onLoadFailed. onLazyVisible starts the first load, or once loaded
 * is true sends a category event and reports the rows on screen, while onLazyInvisible and onPause
 * stop exposure and banners; item callbacks send analytics events and open other pages.
 */
package com.jd.lib.rank.june;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.framework.json.JDJSON;
import com.jd.framework.json.JDJSONArray;
import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.base.fragment.BaseRankFragment;
import com.jd.lib.rank.common.util.RankJumpUtil;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.engine.entity.RankList;
import com.jd.lib.rank.june.adapter.HomeDoubleElevenAdapter;
import com.jd.lib.rank.june.adapter.HomeHotAdapter;
import com.jd.lib.rank.june.adapter.HotEventAdapter;
import com.jd.lib.rank.june.adapter.RankListAdapter;
import com.jd.lib.rank.june.adapter.RankListAdapter2;
import com.jd.lib.rank.june.adapter.RankShopAdapter;
import com.jd.lib.rank.june.adapter.SubCateAdapter;
import com.jd.lib.rank.june.bean.RankBanner;
import com.jd.lib.rank.june.navigator.RankHomeChildNavigator;
import com.jd.lib.rank.june.presenter.RankHomeChildPresenter;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.june.ui.RankView;
import com.jd.lib.rank.june.widget.anim.RankDecorAdapter;
import com.jd.lib.rank.view.activity.RankingListActivity;
import com.jd.lib.rank.view.widget.PullToRefreshRecyclerView;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.common.deeplinkhelper.DeepLinkCartHelper;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.common.ui.JDCircleImageView;
import com.weltetia.common.utils.ImageUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.List;

/**
 * 子分类榜单
 */
public class RankHomeChildFragment extends BaseRankFragment<RankHomeChildPresenter> implements View.OnClickListener,
        RankItemListeners.BannerChangeListener, RankItemListeners.CardClickListener,
        RankItemListeners.BrandSelectListener, RankItemListeners.ActivityListener,
        RankItemListeners.ActivityClickListener, RankItemListeners.ProductListener,
        RankItemListeners.TopicClickListener, RankItemListeners.LoadMoreListener,
        RankItemListeners.HotSaleCardClickListener, RankItemListeners.CategoryClickListener,
        RankItemListeners.ProductExposeListener, RankItemListeners.RankFloorListener,
        SubCateAdapter.SubCateSelectListener, RankView {
    /**
     * Log tag for the update-banner, adapter-choice and UI-update messages; the analytics logs use
     * their own tags.
     */
    private static final String TAG = "Rank-june-RankHomeChildFragment";
    /**
     * Length in milliseconds of both the slide-in and slide-out of the update-time bar, so a full
     * show-then-hide takes 800 ms of motion.
     */
    private static final long DURATION_SHOW = 400;
    /**
     * Set in onCreate from parent.getNextCateName(index) and handed to the presenter by
     * setNextCateName before every load; stays empty if onCreate had no arguments.
     */
    private String cateIdKey = "";
    private String cate2Name = "";//保存二级分类cat2Name
    /**
     * Holds the top and cart buttons; its bottom padding depends on bottomTabVisible so the
     * buttons clear the bottom tab bar.
     */
    private LinearLayout snapLayout;
    /**
     * Scroll-to-top button; onClick hides it, and animateTopButton shows or hides it with a scale
     * animation.
     */
    View snapToTop;
    /**
     * Cart shortcut; refreshCartState, onAddToCart and onSubCateSelected switch it between VISIBLE
     * and INVISIBLE, so its space stays reserved.
     */
    View snapToCart;
    TextView cartNum;
    /**
     * Entry name from the "fromName" argument; HomeDoubleElevenAdapter and onFloorClick receive it
     * where the other paths receive rankEntry.
     */
    String fromName;

    /**
     * Label from the "topLabel" argument, forwarded to the RankJumpUtil pages opened by the brand,
     * shop, product and entry card clicks.
     */
    private String topLabel;

    /**
     * Looked up in the activity's view hierarchy rather than rootView, so it is null when the
     * activity layout has no such id.
     */
    JDCircleImageView jshopImage;

    /**
     * Vertical manager for the main list; onLazyVisible asks it for the first and last visible
     * positions to report exposure.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Address from the arguments; the same object is given to the presenter, and click events take
     * their city id from it.
     */
    RankAddress rankAddress;

    /**
     * 划入动画
     */
    ObjectAnimator showAnimator;
    /**
     * 划出动画
     */
    ObjectAnimator hideAnimator;

    /**
     * Read from the argument key "bottomTabVisiable" as spelled; chooses 80dp rather than 25dp
     * bottom padding for the button column.
     */
    boolean bottomTabVisible;//底tab是否打开

    /**
     * Handed to HomeHotAdapter as its rank callback; it wraps this fragment.
     */
    public RankPageCallback listener = new CartActionListener(this);

    /**
     * Pull-to-refresh wrapper; the list inside it, from getRefreshableView, holds the decorated
     * adapter.
     */
    PullToRefreshRecyclerView itemRefreshView;

    /**
     * The undecorated adapter chosen by rank id; the fragment calls it directly while the
     * RecyclerView holds the RankDecorAdapter wrapper. It stays null when the rank id is empty or
     * matches no case.
     */
    BaseRankAdapter adapter;
    /**
     * Adapter for the horizontal sub-category bar; a tap calls back onSubCateSelected with the
     * chosen entry and position.
     */
    SubCateAdapter cate3Adapter;
    RecyclerView cate3Recycler;

    /**
     * Both values come from the arguments; cateId is the starting category, while the presenter's
     * cate id changes with sub-category selection.
     */
    String rankId;
    String cateId;

    /**
     * Position of this tab in the parent; it selects cateIdKey, is passed to HotEventAdapter, and
     * only tab 0 animates the update time on its first load.
     */
    private int index;
    /**
     * Sub-categories from the arguments; when non-empty they fill the sub-category bar and enable
     * the category visit event in onLazyVisible.
     */
    private List<RankList.ResultEntity.CateListEntity.SubCatesEntity> subCates;
    /**
     * Comma-joined ids of all sub-categories, built once in onCreate and passed to the
     * RankJumpUtil pages opened by card clicks.
     */
    private StringBuilder cateIds;
    /**
     * Passed as the page parameter of every analytics call and to startRecommend.
     */
    String rankEntry;// 榜单入口

    private View rootView;
    private ViewGroup contentContainer;
    private LinearLayout errorLayout;
    private Button retryButton;

    /**
     * Set true in onLazyVisible once data is loaded, and false on onPause and onLazyInvisible.
     */
    private boolean visibleFlag = false;
    /**
     * Set by click handlers that leave the page; onResume then shows the activity title again and
     * clears the flag.
     */
    private boolean needsActivityRefresh;
    /**
     * Starts as cate2Name and becomes the selected sub-category's name for any position other than
     * 0; onEntryClick passes it on.
     */
    private String cateName;
    /**
     * Prefix of the page id that showRankInfo builds from the AB-test list and gives to
     * HomeHotAdapter.
     */
    private String testId = "";//方便拼接页面id

    /**
     * Text and container of the update-time bar; the container slides between hiddenY and shownY.
     */
    TextView updateTimeText;
    View updateTimeLayout;
    /**
     * Parsed from the "abTestList" JSON string argument; RankUtils reads group values "10057" and
     * "10186" from it.
     */
    private JDJSONArray abTestList;
    /**
     * Cleared when the view is built and after each later update-time display; showRankInfo
     * replays the animation on non-first loads only while this and hasShownUpdate are both true.
     */
    boolean firstLoad = false;
    /**
     * True until the first successful load on tab 0 shows the update-time animation.
     */
    boolean firstUpdate = true;
    boolean created = true;
    /**
     * Copy of the parent's pvEnabled taken in onLazyVisible; a rebuilt view reads it to decide
     * whether exposure starts on.
     */
    boolean parentActive = false;
    /**
     * Becomes true after the first non-empty showRankInfo; until then onLazyVisible starts a load
     * instead of reporting.
     */
    boolean loaded = false;
    /**
     * Set by updateRankInfo when there is no activity; onCreateView retries the load while this is
     * true and nothing has loaded.
     */
    boolean needsRetry = false;
    /**
     * Position of the last selected sub-category, the first field of both category events; it
     * starts at 0.
     */
    private int cateIndexCurrent = 0;
    /**
     * Lets the parent suppress the category visit event; the exposure reporting in onLazyVisible
     * ignores it.
     */
    private boolean shouldSendMta = true;

    /**
     * Only gates the category event sent in onLazyVisible.
     */
    public final void setPageSelected(boolean enabled) {
        shouldSendMta = enabled;
    }

    /**
     * Cart mode from the "rank_shoppingcart" argument; it makes HomeHotAdapter items editable and
     * shows the cart button when there are no sub-categories.
     */
    boolean isShoppingCart = false;

    @Override
    protected final BaseNavigator createNavigator() {
        return new RankHomeChildNavigator();
    }

    @Override
    protected final BasePresenter createPresenter() {
        return new RankHomeChildPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate, so the base class already has the flag while it creates
        // itself.
        setIsUseBasePV(false);
        super.onCreate(savedInstanceState);
        created = true;
        // The presenter gets this view first, so the setters below and any later callbacks act on
        // an attached presenter.
        getPresenter().attachUI(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            rankId = bundle.getString("rankId");
            cateId = bundle.getString("rank_cate_id");
            isShoppingCart = bundle.getBoolean("rank_shoppingcart");
            rankAddress = bundle.getParcelable("rankAddress");
            // The presenter holds the same address object, so both sides use one city and province
            // for requests and events.
            getPresenter().address = rankAddress;
            index = bundle.getInt("index");
            subCates = bundle.getParcelableArrayList("subCates");
            topLabel = bundle.getString("topLabel");
            testId = bundle.getString("testId");

            // Default and current category both start at the argument; onSubCateSelected later
            // moves only the current one.
            getPresenter().setDefaultCateId(cateId);
            getPresenter().setCateId(cateId);
            getPresenter().setRankId(rankId);
            getPresenter().setSubCates(subCates);

            index = bundle.getInt("index");
            // The fragment must be a child of RankHomeParentFragment; the cast throws
            // ClassCastException for any other parent.
            final RankHomeParentFragment parent = (RankHomeParentFragment) getParentFragment();
            cateIdKey = parent.getNextCateName(index);
            rankEntry = bundle.getString("rank_entry");
            fromName = bundle.getString("fromName");
            bottomTabVisible = bundle.getBoolean("bottomTabVisiable");
            cate2Name = bundle.getString("cate2Name");
            cateName = cate2Name;
            // Parses the JSON string argument into an array; RankUtils looks up AB-test groups in
            // it by id.
            abTestList = JDJSON.parseArray(bundle.getString("abTestList"));
            // Builds the comma list: sub-category ids "11", "" and "12" give "11,12", because
            // empty ids are skipped and a comma is added only after the first id. Without
            // sub-categories the list is just the presenter's current category id.
            cateIds = new StringBuilder("");
            if (subCates != null && subCates.size() > 0) {
                for (int i = 0; i < subCates.size(); i++) {
                    if (!TextUtils.isEmpty(subCates.get(i).cateId)) {
                        if (cateIds.length() > 0) {
                            cateIds.append(",");
                        }
                        cateIds.append(subCates.get(i).cateId);
                    }
                }
            } else {
                cateIds.append(getPresenter().getCateId());
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Debug trace with the tab index; onCreateView can run more than once for one fragment.
        Log.d("isLoad", "onCreateView CHild, " + index);

        // The view is built once and kept in rootView; a later onCreateView returns the same tree
        // and skips every step inside this block.
        if (rootView == null) {
            rootView = ImageUtil.inflate(getContext(), R.layout.fragment_rank_home_child, null);

            contentContainer = (ViewGroup) this.rootView.findViewById(R.id.ranking_contentview);
            snapLayout = (LinearLayout) this.rootView.findViewById(R.id.snap_layout);
            snapToTop = rootView.findViewById(R.id.snap_to_top);
            snapToCart = rootView.findViewById(R.id.snap_to_cart);
            snapToCart.setOnClickListener(this);
            // Top padding is always 50dp; the bottom is 80dp with the bottom tab open and 25dp
            // without it, e.g. 240 and 75 px at density 3.
            if (bottomTabVisible) {
                snapLayout.setPadding(0, DPIUtil.dip2px(50), 0, DPIUtil.dip2px(80));
            } else {
                snapLayout.setPadding(0, DPIUtil.dip2px(50), 0, DPIUtil.dip2px(25));
            }
            jshopImage = (JDCircleImageView) getActivity().findViewById(R.id.view_jshop_item_img);
            cartNum = (TextView) rootView.findViewById(R.id.tv_cart_num);
            // Shows the current cart count at once, whatever the cart mode; onResume and
            // refreshCartState update it later.
            cartNum.setText(RankUtils.getCartNum());
            snapToTop.setOnClickListener(this);
            updateTimeText = (TextView) rootView.findViewById(R.id.tv_update_time);
            updateTimeLayout = rootView.findViewById(R.id.layout_update_time);
            // The bar's laid-out offset is the shown position, and hiddenY sits 33dp above it;
            // with shownY 0 at density 3, hiddenY is -99 px. The bar is moved there at once so it
            // stays hidden until an animation runs.
            shownY = updateTimeLayout.getTranslationY();
            hiddenY = shownY - DPIUtil.dip2px(33);
            updateTimeLayout.setTranslationY(hiddenY);
            // The show animator moves hiddenY to shownY and the hide animator moves back, both
            // linear over DURATION_SHOW; showUpdateTimeAnimation chains them.
            showAnimator = ObjectAnimator.ofFloat(updateTimeLayout, "translationY", hiddenY, shownY);
            showAnimator.setDuration(DURATION_SHOW);
            showAnimator.setInterpolator(new LinearInterpolator());
            hideAnimator = ObjectAnimator.ofFloat(updateTimeLayout, "translationY", shownY, hiddenY);
            hideAnimator.setDuration(DURATION_SHOW);
            hideAnimator.setInterpolator(new LinearInterpolator());

            itemRefreshView = (PullToRefreshRecyclerView) rootView.findViewById(R.id.item_recycler_view);
            // Clips children at the padding edge, and that padding is forced to zero on every
            // side.
            itemRefreshView.getRefreshableView().setClipToPadding(true);
            itemRefreshView.getRefreshableView().setPadding(0, 0, 0, 0);
            itemRefreshView.getRefreshableView().setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            itemRefreshView.getRefreshableView().setLayoutManager(layoutManager);
            // First scroll listener: it hides or shows the activity title after 200 pixels of
            // scrolling in one direction.
            itemRefreshView.getRefreshableView().addOnScrollListener(new ScrollListener());
            RankDecorAdapter decorAdapter;

            // The rank id from the arguments chooses the adapter type; every case wraps it the
            // same way and wires only the listeners that type accepts.
            String pageId = getPresenter().getRankId();
            if (!TextUtils.isEmpty(pageId)) {
                switch (pageId) {
                    // These seven ids share HomeHotAdapter, which also gets the cart callback, the
                    // cart edit flag, the AB-test array and seven listeners that all point back to
                    // this fragment.
                    case "rank3001":
                    case "rank3008":
                    case "rank3009":
                    case "rank3010":
                    case "rank3011":
                    case "rank3012":
                    case "rank3013":
                        adapter = new HomeHotAdapter(getContext());
                        ((HomeHotAdapter) adapter).setCateId(getPresenter().getCateId());
                        ((HomeHotAdapter) adapter).setRankCallback(listener);
                        ((HomeHotAdapter) adapter).setRankEntry(rankEntry);
                        ((HomeHotAdapter) adapter).setEditable(isShoppingCart);
                        ((HomeHotAdapter) adapter).setActivity((RankHomePageActivity) getActivity());
                        ((HomeHotAdapter) adapter).setJsonData(abTestList);
                        // The decorator enables animation, applies its defaults and uses an
                        // OvershootInterpolator with tension 0.5; the RecyclerView gets the
                        // decorator while the field keeps the inner adapter.
                        decorAdapter = new RankDecorAdapter((HomeHotAdapter) adapter);
                        decorAdapter.enableAnimation();
                        decorAdapter.applyDefaults();
                        decorAdapter.setInterpolator(new OvershootInterpolator(.5f));
                        itemRefreshView.getRefreshableView().setAdapter(decorAdapter);
                        ((HomeHotAdapter) adapter).setShopListener(this);
                        ((HomeHotAdapter) adapter).setBannerListener(this);
                        ((HomeHotAdapter) adapter).setBrandListener(this);
                        ((HomeHotAdapter) adapter).setProductListener(this);
                        ((HomeHotAdapter) adapter).setActivityListener(this);
                        ((HomeHotAdapter) adapter).setCouponListener(this);
                        ((HomeHotAdapter) adapter).setEntryListener(this);
                        break;
                    // Shop list: RankShopAdapter takes a single listener, and shop taps arrive at
                    // the four-argument onItemClick.
                    case "rank3006":
                        adapter = new RankShopAdapter(getContext());
                        ((RankShopAdapter) adapter).setCateId(getPresenter().getCateId());
                        ((RankShopAdapter) adapter).setListener(this);
                        ((RankShopAdapter) adapter).setRankEntry(rankEntry);
                        decorAdapter = new RankDecorAdapter((RankShopAdapter) adapter);
                        decorAdapter.enableAnimation();
                        decorAdapter.applyDefaults();
                        decorAdapter.setInterpolator(new OvershootInterpolator(.5f));
                        itemRefreshView.getRefreshableView().setAdapter(decorAdapter);
                        ((RankShopAdapter) adapter).setActivity((RankHomePageActivity) getActivity());
                        break;
                    // RankListAdapter2 sends item taps to the product onItemClick.
                    case "rank4003":
                        adapter = new RankListAdapter2(getContext());
                        ((RankListAdapter2) adapter).setCateId(getPresenter().getCateId());
                        ((RankListAdapter2) adapter).setItemClickListener(this);
                        ((RankListAdapter2) adapter).setRankEntry(rankEntry);
                        decorAdapter = new RankDecorAdapter((RankListAdapter2) adapter);
                        decorAdapter.enableAnimation();
                        decorAdapter.applyDefaults();
                        decorAdapter.setInterpolator(new OvershootInterpolator(.5f));
                        itemRefreshView.getRefreshableView().setAdapter(decorAdapter);
                        ((RankListAdapter2) adapter).setActivity((RankHomePageActivity) getActivity());
                        break;
                    // HotEventAdapter is built with the tab index and sends its taps to this
                    // fragment as its listener.
                    case "rank4001":
                        adapter = new HotEventAdapter(getContext(), index);
                        ((HotEventAdapter) adapter).setListener(this);
                        ((HotEventAdapter) adapter).setRankEntry(rankEntry);
                        decorAdapter = new RankDecorAdapter((HotEventAdapter) adapter);
                        decorAdapter.enableAnimation();
                        decorAdapter.applyDefaults();
                        decorAdapter.setInterpolator(new OvershootInterpolator(.5f));
                        itemRefreshView.getRefreshableView().setAdapter(decorAdapter);
                        ((HotEventAdapter) adapter).setActivity((RankHomePageActivity) getActivity());
                        ((HotEventAdapter) adapter).setCateId(getPresenter().getCateId());
                        break;
                    // RankListAdapter sends category taps and load-more requests here; only this
                    // rank keeps hasNextPage from the response.
                    case "rank3015":
                        adapter = new RankListAdapter(getContext());
                        ((RankListAdapter) adapter).setCateId(getPresenter().getCateId());
                        ((RankListAdapter) adapter).setRankEntry(rankEntry);
                        decorAdapter = new RankDecorAdapter((RankListAdapter) adapter);
                        decorAdapter.enableAnimation();
                        decorAdapter.applyDefaults();
                        decorAdapter.setInterpolator(new OvershootInterpolator(.5f));
                        itemRefreshView.getRefreshableView().setAdapter(decorAdapter);
                        ((RankListAdapter) adapter).setItemClickListener((RankItemListeners.CategoryClickListener) this);
                        ((RankListAdapter) adapter).setLoadMoreListener((RankItemListeners.LoadMoreListener) this);
                        ((RankListAdapter) adapter).setActivity((RankHomePageActivity) getActivity());
                        break;
                    case "rank4005":
                    case "rank4006":
                        // HomeDoubleElevenAdapter takes fromName as its entry and the rank id as
                        // its source, and sends card and floor taps here.
                        adapter = new HomeDoubleElevenAdapter(getContext());
                        ((HomeDoubleElevenAdapter) adapter).setCateId(getPresenter().getCateId());
                        ((HomeDoubleElevenAdapter) adapter).setRankEntry(fromName);
                        ((HomeDoubleElevenAdapter) adapter).setActivity((RankHomePageActivity) getActivity());
                        decorAdapter = new RankDecorAdapter((HomeDoubleElevenAdapter) adapter);
                        decorAdapter.enableAnimation();
                        decorAdapter.applyDefaults();
                        decorAdapter.setInterpolator(new OvershootInterpolator(.5f));
                        itemRefreshView.getRefreshableView().setAdapter(decorAdapter);
                        ((HomeDoubleElevenAdapter) adapter).setRankSource(pageId);
                        ((HomeDoubleElevenAdapter) adapter).setItemListener((RankItemListeners.HotSaleCardClickListener) this);
                        ((HomeDoubleElevenAdapter) adapter).setFloorListener((RankItemListeners.RankFloorListener) this);
                        break;
                    // An unknown id is only logged: adapter stays null and the list gets no
                    // adapter.
                    default:
                        Log.e(TAG, "set adapter error! please check rankId");
                        break;
                }
            }

            // On a recreated view, exposure is switched back on if the parent was already active
            // from an earlier onLazyVisible. parentActive starts false, so a first creation leaves
            // exposure off until onLazyVisible runs.
            if (parentActive) {
                // This chain covers five adapter types; HomeDoubleElevenAdapter is switched on by
                // the matching chain in onLazyVisible.
                if (adapter instanceof HomeHotAdapter) {
                    ((HomeHotAdapter) adapter).setExposureEnabled(true);
                } else if (adapter instanceof RankShopAdapter) {
                    ((RankShopAdapter) adapter).exposureEnabled = true;
                } else if (adapter instanceof RankListAdapter2) {
                    ((RankListAdapter2) adapter).exposureEnabled = true;
                } else if (adapter instanceof HotEventAdapter) {
                    ((HotEventAdapter) adapter).exposureEnabled = true;
                } else if (adapter instanceof RankListAdapter) {
                    ((RankListAdapter) adapter).exposureEnabled = true;
                }
            }

            // Both pull directions are enabled. onLoadFailed and showRankInfo restore this
            // mode after refreshFromTop narrows it.
            itemRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
            // With over-scroll glow off, only the pull-to-refresh header and footer react at the
            // list ends.
            itemRefreshView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Pull events and refresh requests go to helper listeners that hold this fragment.
            itemRefreshView.setOnPullEventListener(new RankPullEventListener(this));
            itemRefreshView.setOnRefreshListener(new HomeChildRefreshListener(this));
            // Second scroll listener, added after ScrollListener, so both get every scroll event.
            itemRefreshView.getRefreshableView().addOnScrollListener(new ScrollVisibilityListener(this));

            // Horizontal sub-category bar, brought to the front so it draws above the list it
            // overlaps.
            cate3Recycler = (RecyclerView) rootView.findViewById(R.id.recycler_view_cate3);
            cate3Recycler.bringToFront();
            cate3Recycler.setLayoutManager(
                    new LinearLayoutManager(thisActivity, LinearLayoutManager.HORIZONTAL, false));
            cate3Recycler.setHasFixedSize(true);
            cate3Adapter = new SubCateAdapter(thisActivity);
            cate3Adapter.setSubCateSelectListener(this);
            cate3Recycler.setAdapter(cate3Adapter);
            // Ranks rank4005 and rank4006 never show the sub-category bar; the check below hides
            // it for them again.
            if ("rank4005".equals(rankId) || "rank4006".equals(rankId)) {
                cate3Recycler.setVisibility(View.GONE);
            }
            errorLayout = (LinearLayout) rootView.findViewById(R.id.ll_ranking_error);
            retryButton = (Button) errorLayout.findViewById(R.id.btn_retry);
            retryButton.setOnClickListener(this);


            // Local copy of the field: the bar gets entries and becomes visible only with a
            // non-empty list and a rank other than rank4005 or rank4006.
            List<RankList.ResultEntity.CateListEntity.SubCatesEntity> subCates = this.subCates;
            if (subCates != null && subCates.size() != 0
                    && !"rank4005".equals(rankId)
                    && !"rank4006".equals(rankId)) {
                cate3Adapter.setSubCates(subCates);
                cate3Recycler.setVisibility(View.VISIBLE);
            } else {
                cate3Recycler.setVisibility(View.GONE);
            }

            // Non-empty sub-categories also show this tab's shadow view, and the parent is told to
            // recompute its own shadow.
            final RankHomeParentFragment parent = (RankHomeParentFragment) this.getParentFragment();

            if (subCates != null && subCates.size() > 0) {
                this.rootView.findViewById(R.id.fragment_child_shadow).setVisibility(View.VISIBLE);
                parent.updateShadowVisibility();
            }

            // A freshly built view counts as not first-loaded for the update-time replay logic in
            // showRankInfo.
            firstLoad = false;
        }
        // Runs on every onCreateView, reused view or not: a load that ran while no activity was
        // attached is repeated once the fragment is added again.
        if (isAdded() && !loaded && needsRetry) {
            updateRankInfo(true);
        }
        return rootView;
    }

    @Override
    protected final void onLazyVisible() {
        // Before the first successful load this only starts loading; showRankInfo calls
        // onLazyVisible again after setting loaded, which reaches the reporting branch.
        if (!loaded) {
            Log.d("isLoad", "updateRankInfo...");
            updateRankInfo(true);
        } else {
            // Category visit event, only with sub-categories: position 2, category "655" and
            // rank3001 with AB value "A" give "2_655_1_A"; other ranks give "2_655_1".
            if (shouldSendMta && subCates != null && subCates.size() > 0) {
                String eventParam;
                if ("rank3001".equals(rankId)) {
                    String abTest = RankUtils.getAbTestValue(abTestList, "10057");
                    eventParam = cateIndexCurrent + "_" + getPresenter().getCateId() + "_" + "1" + "_" + abTest;
                } else {
                    eventParam = cateIndexCurrent + "_" + getPresenter().getCateId() + "_" + "1";
                }
                // The event is sent only when the presenter has a category stat name; the log line
                // below is written either way.
                if (!TextUtils.isEmpty(getPresenter().getTCategoryStatName())) {
                    JDMtaUtils.sendCommonData(thisActivity,
                            getPresenter().getTCategoryStatName(), eventParam, "", "RankHomeChildFragment",
                            rankEntry, "", "", getPresenter().getPageStatName(), "");
                }

                Log.d("TAG-MTA", "event_id:" + getPresenter().getTCategoryStatName() + "\n"
                        + "event param: " + eventParam + "\n"
                        + "page: " + "RankHomeChildFragment" + "\n"
                        + "page params: " + rankEntry + "\n"
                        + "page_id: " + getPresenter().getPageStatName());
            }
            visibleFlag = true;
            // The parent's pvEnabled is read fresh on each visit and decides whether exposure
            // turns on and whether the rows on screen are reported.
            parentActive = ((RankHomeParentFragment) getParentFragment()).pvEnabled;
            Log.d("exp曝光", "lazyLoad()...Child...rankId = " + rankId + ", " + "cateId = " + cateId+",parentActive = "+parentActive);
            if (parentActive) {
                if (adapter instanceof HomeHotAdapter) {
                    ((HomeHotAdapter) adapter).setExposureEnabled(true);
                } else if (adapter instanceof RankShopAdapter) {
                    ((RankShopAdapter) adapter).exposureEnabled = true;
                } else if (adapter instanceof RankListAdapter2) {
                    ((RankListAdapter2) adapter).exposureEnabled = true;
                } else if (adapter instanceof HotEventAdapter) {
                    ((HotEventAdapter) adapter).exposureEnabled = true;
                } else if (adapter instanceof RankListAdapter) {
                    ((RankListAdapter) adapter).exposureEnabled = true;
                } else if (adapter instanceof HomeDoubleElevenAdapter) {
                    ((HomeDoubleElevenAdapter) adapter).exposureEnabled = true;
                }

                // Rows already on screen are reported here because they may not bind again while
                // scrolling; first 0 and last 3 report positions 0 through 3.
                if (layoutManager != null) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        Log.d("exp曝光", "firstVisibleItemPosition = " + firstVisibleItemPosition + ", lastVisibleItemPosition = " + lastVisibleItemPosition);
                        for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
                            // Each adapter type has its own reporter methods; the item key comes
                            // from adapter.getExposureKey with the position as a string.
                            if (adapter instanceof HomeDoubleElevenAdapter) {
                                String tmpKey = adapter.getExposureKey(String.valueOf(position));
                                ExposureReporter.addRank4005Item(tmpKey);
                            } else if (adapter instanceof HomeHotAdapter) {
                                String tmpKey = adapter.getExposureKey(String.valueOf(position));
                                String pageId = ((HomeHotAdapter) adapter).getPageId();
                                // HomeHotAdapter rows also carry the category and page id, with
                                // "-100" when no page id is set.
                                ExposureReporter.addRank3001Item(position, getPresenter().getCateId(), tmpKey, TextUtils.isEmpty(pageId) ? "-100" : pageId);
                                // A banner key is reported only when that position returns a
                                // non-empty one.
                                String bannerKey = ((HomeHotAdapter) adapter).getBannerExposure(String.valueOf(position));
                                if (!TextUtils.isEmpty(bannerKey)) {
                                    ExposureReporter.addRank3001Key(bannerKey);
                                }
                            } else if (adapter instanceof RankShopAdapter) {
                                String tmpKey = adapter.getExposureKey(String.valueOf(position));
                                ExposureReporter.addRank3006Item(position, getPresenter().getCateId(), tmpKey);
                                // For shops the banner key comes from consumeBannerState rather
                                // than a getter.
                                String bannerKey = ((RankShopAdapter) adapter).consumeBannerState(String.valueOf(position));
                                if (!TextUtils.isEmpty(bannerKey)) {
                                    ExposureReporter.addRank3006Key(bannerKey);
                                }
                            } else if (adapter instanceof RankListAdapter2) {
                                String tmpKey = adapter.getExposureKey(String.valueOf(position));
                                ExposureReporter.addRank4003Item(position, getPresenter().getCateId(), tmpKey);
                                String bannerKey = ((RankListAdapter2) adapter).getBannerKey(String.valueOf(position));
                                if (!TextUtils.isEmpty(bannerKey)) {
                                    ExposureReporter.addRank4003Key(bannerKey);
                                }
                            } else if (adapter instanceof HotEventAdapter) {
                                String tmpKey = adapter.getExposureKey(String.valueOf(position));
                                ExposureReporter.addRank4001Item(position, getPresenter().getCateId(), tmpKey);
                                String bannerKey = ((HotEventAdapter) adapter).lookupBannerCache(String.valueOf(position));
                                if (!TextUtils.isEmpty(bannerKey)) {
                                    ExposureReporter.addRank4001Key(bannerKey);
                                }
                            } else if (adapter instanceof RankListAdapter) {
                                String tmpKey = adapter.getExposureKey(String.valueOf(position));
                                ExposureReporter.addRank3015Item(position, getPresenter().getCateId(), tmpKey);
                                String bannerKey = ((RankListAdapter) adapter).getBannerKey(String.valueOf(position));
                                if (!TextUtils.isEmpty(bannerKey)) {
                                    ExposureReporter.addRank3015Key(bannerKey);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TAG-MTA", "child fragment onResume");

        // Each adapter restarts its banner on resume, and HomeDoubleElevenAdapter restarts its
        // carousel; with no adapter nothing happens.
        if (adapter instanceof HomeHotAdapter) {
            ((HomeHotAdapter) adapter).resumeBanner();
        } else if (adapter instanceof RankShopAdapter) {
            ((RankShopAdapter) adapter).resumeBanner();
        } else if (adapter instanceof RankListAdapter2) {
            ((RankListAdapter2) adapter).resumeBanner();
        } else if (adapter instanceof HotEventAdapter) {
            ((HotEventAdapter) adapter).resumeBanner();
        } else if (adapter instanceof RankListAdapter) {
            ((RankListAdapter) adapter).resumeBanner();
        } else if (adapter instanceof HomeDoubleElevenAdapter) {
            ((HomeDoubleElevenAdapter) adapter).resumeCarousel();
        }
        // After returning from a page opened by a click, the activity title is made visible again,
        // once per flag set.
        if (needsActivityRefresh) {
            ((RankHomePageActivity) this.getActivity()).setTitleVisible(true);
            needsActivityRefresh = false;
        }
        // In cart mode the badge shows the current count when the fragment resumes.
        if (isShoppingCart && cartNum != null) {
            cartNum.setText(RankUtils.getCartNum());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing clears the visible flag and stops banners and the carousel; exposure is switched
        // off only by onLazyInvisible.
        visibleFlag = false;
        Log.d("TAG-MTA", "child fragment onPause");

        if (adapter instanceof HomeHotAdapter) {
            ((HomeHotAdapter) adapter).pauseBanner();
        } else if (adapter instanceof RankShopAdapter) {
            ((RankShopAdapter) adapter).pauseBanner();
        } else if (adapter instanceof RankListAdapter2) {
            ((RankListAdapter2) adapter).pauseBanner();
        } else if (adapter instanceof HotEventAdapter) {
            ((HotEventAdapter) adapter).pauseBanner();
        } else if (adapter instanceof RankListAdapter) {
            ((RankListAdapter) adapter).pauseBanner();
        } else if (adapter instanceof HomeDoubleElevenAdapter) {
            ((HomeDoubleElevenAdapter) adapter).pauseCarousel();
        }
    }

    /**
     * Leaving the tab stops exposure counting, so rows scrolled while hidden are not reported.
     * onLazyVisible turns it back on.
     */
    @Override
    protected final void onLazyInvisible() {
        super.onLazyInvisible();
        visibleFlag = false;
        // All six adapter types lose exposure; a null adapter is skipped.
        if (adapter != null) {
            if (adapter instanceof HomeHotAdapter) {
                ((HomeHotAdapter) adapter).setExposureEnabled(false);
            } else if (adapter instanceof RankShopAdapter) {
                ((RankShopAdapter) adapter).exposureEnabled = false;
            } else if (adapter instanceof RankListAdapter2) {
                ((RankListAdapter2) adapter).exposureEnabled = false;
            } else if (adapter instanceof HotEventAdapter) {
                ((HotEventAdapter) adapter).exposureEnabled = false;
            } else if (adapter instanceof RankListAdapter) {
                ((RankListAdapter) adapter).exposureEnabled = false;
            } else if (adapter instanceof HomeDoubleElevenAdapter) {
                ((HomeDoubleElevenAdapter) adapter).exposureEnabled = false;
            }
        }
    }

    /**
     * The boolean goes to loadRankInfo unchanged, and the banner load follows without it.
     */
    public final void updateRankInfo(boolean cached) {
        // The presenter receives the next-category key before the request, so each load carries
        // it.
        getPresenter().setNextCateName(cateIdKey);
        // Ids are read from the presenter, so a sub-category chosen in onSubCateSelected is the
        // one used for the banner.
        String cateId = getPresenter().getCateId();
        String rankId = getPresenter().getRankId();
        // With no activity the retry flag is set, and onCreateView repeats the load when it next
        // runs and nothing has loaded.
        needsRetry = ((RankHomePageActivity) getActivity()) == null;
        getPresenter().loadRankInfo(((RankHomePageActivity) getActivity()), cached);
        getPresenter().loadBanner(((RankHomePageActivity) getActivity()), cateId, rankId);
    }

    /**
     * Sets the cart button from the current sub-category; before onCreateView, when snapToCart is
     * null, it does nothing.
     */
    public final void refreshCartState() {
        if (snapToCart != null) {
            // With no sub-categories only cart mode matters: the button is shown with a fresh
            // count, and otherwise left as it is.
            if (cate3Adapter == null || cate3Adapter.getSubCates() == null || cate3Adapter.getSubCates().size() <= 0) {
                if (isShoppingCart) {
                    snapToCart.setVisibility(View.VISIBLE);
                    cartNum.setText(RankUtils.getCartNum());
                }
                return;
            }
            // With sub-categories, the selected entry's shoppingCart flag decides VISIBLE or
            // INVISIBLE; the count is refreshed either way.
            if (cate3Adapter.getSubCates().get(cate3Adapter.getSelectedPosition()).shoppingCart) {
                snapToCart.setVisibility(View.VISIBLE);
                cartNum.setText(RankUtils.getCartNum());
            } else {
                snapToCart.setVisibility(View.INVISIBLE);
                cartNum.setText(RankUtils.getCartNum());
            }
        }
    }

    @Override
    public final void onAddToCart(RankInfo.ResultEntity.RankInfoEntity entity, int positions) {
        // Adding to cart shows the cart button and marks the activity loaded; onSubCateSelected
        // later reads isLoaded when it sets the button.
        if (entity != null) {
            if (snapToCart != null) {
                snapToCart.setVisibility(View.VISIBLE);
                if (((RankHomePageActivity) getActivity()) != null) {
                    ((RankHomePageActivity) getActivity()).markLoaded();
                }
            }
            // City defaults to "1"; with an address it is cityId, or proviceId when cityId is
            // empty.
            String cityId = "1";
            if (rankAddress != null) {
                if (!TextUtils.isEmpty(rankAddress.cityId)) {
                    cityId = rankAddress.cityId;
                } else {
                    cityId = rankAddress.proviceId;
                }
            }
            // Category "655", position 4, ware "100" and city "1" give "655_4_100_1"; rank3001
            // adds "_" and the page id, or "_-100" when none is set.
            String eventParam;
            if ("rank3001".equals(rankId)) {
                String pageId = ((HomeHotAdapter) adapter).getPageId();
                eventParam = getPresenter().getCateId() + "_" + positions + "_" + entity.wareId + "_" + cityId + "_" + (TextUtils.isEmpty(pageId) ? "-100" : pageId);
            } else {
                eventParam = getPresenter().getCateId() + "_" + positions + "_" + entity.wareId + "_" + cityId;
            }

            // Gated on the product stat name, while the event id sent is the fixed
            // "RankingList_HotSale_AddToCart"; the log prints the stat name.
            if (!TextUtils.isEmpty(getPresenter().getProductStatName())) {
                JDMtaUtils.sendCommonData(thisActivity,
                        "RankingList_HotSale_AddToCart", eventParam, "", "RankHomeChildFragment",
                        rankEntry, "", "", getPresenter().getPageStatName(), "");
            }

            Log.d("TAG-MTA", "event_id: " + getPresenter().getProductStatName() + "\n"
                    + "event param: " + eventParam + "\n"
                    + "page: " + "RankHomeChildFragment" + "\n"
                    + "page params: " + rankEntry + "\n"
                    + "page_id: " + getPresenter().getPageStatName());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Retry hides the error view before reloading, so the list shows while the new request
        // runs.
        if (id == R.id.btn_retry) {
            onLoadFailed(false);
            updateRankInfo(true);
        } else if (id == R.id.snap_to_cart) {
            // Opens the cart screen through the deep-link helper with no extra bundle.
            DeepLinkCartHelper.startCartMain(getActivity(), null);
        } else if (id == R.id.snap_to_top) {
            // Back-to-top sends its event only when a stat name exists, then scrolls to the top,
            // hides the button and shows the activity title.
            if (!TextUtils.isEmpty(getPresenter().getBackToTopStatName())) {
                JDMtaUtils.sendCommonData(thisActivity,
                        getPresenter().getBackToTopStatName(),
                        "", "", "RankHomeChildFragment",
                        rankEntry, "", "", getPresenter().getPageStatName(), "");
            }

            Log.d("TAG-MTA", "event_id: " + getPresenter().getBackToTopStatName() + "\n"
                    + "event param: " + "" + "\n"
                    + "page: " + "RankHomeChildFragment" + "\n"
                    + "page params: " + rankEntry + "\n"
                    + "page_id: " + getPresenter().getPageStatName());
            itemRefreshView.getRefreshableView().smoothScrollToPosition(0);
            snapToTop.setVisibility(View.GONE);
            animateTopButton(false);
            ((RankHomePageActivity) getActivity()).setTitleVisible(true);
        }
    }

    /**
     * Visibility changes at once; a 300 ms ValueAnimator runs 0 to 1 when expanding and 1 to 0
     * when collapsing, and ScaleAnimatorListener applies each value.
     */
    final void animateTopButton(boolean expand) {
        snapToTop.setVisibility(expand ? View.VISIBLE : View.GONE);
        final ValueAnimator animator = ValueAnimator.ofFloat(expand ? 0f : 1f, expand ? 1f : 0f);
        animator.setDuration(300);
        animator.addUpdateListener(new ScaleAnimatorListener(this, expand));
        animator.start();
    }

    @Override
    public final void onLoadFailed(boolean show) {
        ((ImageView) errorLayout.findViewById(R.id.empty_info)).setImageResource(RankUtils.isNetworkAvailable(getActivity()) ? R.drawable.y_004 : R.drawable.y_003);
        ((TextView) errorLayout.findViewById(R.id.empty_text)).setText(RankUtils.isNetworkAvailable(getActivity()) ? "暂无数据" : "网络请求失败");
        itemRefreshView.onRefreshComplete();
        // Called with false before each successful render and on retry, so the error view never
        // stays over new data.
        itemRefreshView.setVisibility(show ? View.GONE : View.VISIBLE);
        itemRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showBanner(RankBanner banner) {
        Log.d(TAG, "updateBanner()...");
        if (adapter instanceof HomeHotAdapter) {
            ((HomeHotAdapter) adapter).setBanner(banner);
        } else if (adapter instanceof RankShopAdapter) {
            ((RankShopAdapter) adapter).setBanner(banner);
        } else if (adapter instanceof RankListAdapter2) {
            ((RankListAdapter2) adapter).setBanner(banner);
        } else if (adapter instanceof HotEventAdapter) {
            ((HotEventAdapter) adapter).setBanner(banner);
        } else if (adapter instanceof RankListAdapter) {
            ((RankListAdapter) adapter).setBanner(banner);
        } else if (adapter instanceof HomeDoubleElevenAdapter) {
            // HomeDoubleElevenAdapter takes only a banner with at least one result, and its source
            // is set again to the current rank id.
            if (banner != null && banner.result != null && banner.result.size() > 0) {
                ((HomeDoubleElevenAdapter) adapter).setBanner(banner);
                ((HomeDoubleElevenAdapter) adapter).setRankSource(rankId);
            }
        }
    }

    /** The presenter's footer text goes to the list's footer row. */
    @Override
    public final void showFooterTip(String text, boolean noMore, String hasNextPage) {
        // Nothing happens before an adapter exists or when no rank case matched.
        if (adapter != null) {
            adapter.setExtraInfo(text, noMore, hasNextPage);
        }
    }

    /**
     * Set only for rank3015 responses from data.result.hasNextPage.
     */
    String hasNextPage;
    int pageNum = 1;

    @Override
    public final void showRankInfo(RankInfo data, boolean error) {
        Log.d(TAG, "updateUI()...");
        itemRefreshView.setMode(PullToRefreshBase.Mode.BOTH);

        if ("rank3015".equals(getPresenter().getRankId())) {
            if (data != null) {
                if (data.result != null) {
                    hasNextPage = data.result.hasNextPage;
                }
            }
        }
        String rankId = getPresenter().getRankId();
        // For rank3015 an empty response shows the error view only when error is true, so an empty
        // further page keeps the current list; other ranks always show it.
        if (data == null || data.result == null || data.result.rankInfo == null || data.result.rankInfo.size() == 0) {
            if ("rank3015".equals(rankId)) {
                if (error) {
                    onLoadFailed(true);
                }
            } else {
                onLoadFailed(true);
            }
        } else {
            // Page id: testId "T" with AB list ["a","b"] gives "T#a#b", an empty testId gives
            // "a#b", and no AB list leaves "T".
            String pageId = testId;
            if (data != null && data.result != null && data.result.abTest != null) {
                for (int i = 0; i < data.result.abTest.size(); i++) {
                    if (i == 0 && !TextUtils.isEmpty(pageId)) {
                        pageId = pageId + "#";
                    }
                    pageId = pageId + data.result.abTest.get(i);
                    if (i != data.result.abTest.size() - 1) {
                        pageId = pageId + "#";
                    }
                }
            }
            if (adapter instanceof HomeHotAdapter) {
                ((HomeHotAdapter) adapter).setPageId(pageId);
            }
            onLoadFailed(false);
            if ("rank3001".equals(getPresenter().getRankId())) {
                // For rank3001 the inserted rows are dropped unless the AB array puts the user in
                // group "10186".
                if (!RankUtils.isAbTestInGroup(abTestList, "10186")) {
                    data.result.rankInsert = null;
                }
            }
            if (adapter instanceof HomeDoubleElevenAdapter) {
                ((HomeDoubleElevenAdapter) adapter).setRankSource(rankId);
            }
            // The adapter gets the data only after the error view is hidden and, for rank3015,
            // after hasNextPage is saved.
            adapter.setRankInfo(data);
            itemRefreshView.onRefreshComplete();
            loaded = true;
            String refreshString = "";
            // The prompt text is topPrompt when refreshTime exists; an empty prompt hides the
            // update bar.
            if (data.result.refreshTime != null) {
                refreshString = data.result.refreshTime.topPrompt;
            }
            if (TextUtils.isEmpty(refreshString)) {
                updateTimeLayout.setVisibility(View.GONE);
            } else {
                // Tab 0 animates on its first successful load. Later loads and other tabs only set
                // the text, and animate only when hasShownUpdate was already true and firstLoad is
                // true.
                if (firstUpdate && index == 0) {
                    updateTimeText.setText(refreshString);
                    showUpdateTimeAnimation();
                    firstUpdate = false;
                    hasShownUpdate = true;
                } else {
                    updateTimeText.setText(refreshString);
                    if (hasShownUpdate) {
                        if (firstLoad) {
                            showUpdateTimeAnimation();
                        }
                    }
                    hasShownUpdate = true;
                    firstLoad = false;
                }
            }
            // Runs only after loaded is set to true above, so onLazyVisible takes its reporting
            // branch. If it ran before that, onLazyVisible would call updateRankInfo again and every
            // successful load would start another request.
            onLazyVisible();
        }
    }

    /**
     * Computed once in onCreateView from the bar's starting translation; the two animators move
     * between them.
     */
    float shownY, hiddenY;
    /**
     * Set true after the first prompt is handled and by refreshFromTop; showRankInfo checks it
     * before a replay.
     */
    boolean hasShownUpdate = false;

    /**
     * Each call builds a new AnimatorSet around the same two animators.
     */
    private void showUpdateTimeAnimation() {
        Log.d(TAG, "showUpdateTime()...");
        AnimatorSet animatorSet = new AnimatorSet();
        // The hide starts only after the show has ended and 2000 ms have passed. With the 200 ms
        // start delay, the bar slides in from 200 to 600 ms and out from 2200 to 2600 ms after
        // start.
        animatorSet.play(hideAnimator).after(showAnimator).after(2000);
        // The layout is made visible before the set starts, because an empty prompt may have set
        // it to GONE.
        updateTimeLayout.setVisibility(View.VISIBLE);
        animatorSet.setStartDelay(200);
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        animatorSet.start();
    }

    private final class ScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Net vertical scroll since the last title change; it is reset to 0 after each hide or
         * show.
         */
        int scrollDistance = 0;

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        // 累计滑动超过 200 时隐藏/显示标题栏
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Scrolls of 120 and 100 add up to 220, above 200, so the title hides if visible; net
            // -210 shows it again if GONE.
            scrollDistance += dy;
            if (scrollDistance > 200) {
                if (((RankHomePageActivity) getActivity()).rankTitleView.getVisibility() == View.VISIBLE) {
                    ((RankHomePageActivity) getActivity()).setTitleVisible(false);
                }
                scrollDistance = 0;
            } else if (scrollDistance < -200) {
                if (((RankHomePageActivity) getActivity()).rankTitleView.getVisibility() == View.GONE) {
                    ((RankHomePageActivity) getActivity()).setTitleVisible(true);
                }
                scrollDistance = 0;
            }
        }
    }

    /**
     * The view callbacks for progress and toasts do nothing in this fragment.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast(String text) {
    }

    /**
     * isRetain always answers false.
     */
    public boolean isRetain() {
        return false;
    }

    /**
     * Returns false for every key, so no key event is consumed here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final void onItemClick(RankInfo.ResultEntity.RankInfoEntity rankInfo,
                                  final int positions) {
        if (rankInfo != null) {
            // Set before leaving, so onResume restores the title on return.
            needsActivityRefresh = true;
            String cityId = "1";
            if (rankAddress != null) {
                if (!TextUtils.isEmpty(rankAddress.cityId)) {
                    cityId = rankAddress.cityId;
                } else {
                    cityId = rankAddress.proviceId;
                }
            }

            String eventParam;
            if ("rank3001".equals(rankId)) {
                String pageId = ((HomeHotAdapter) adapter).getPageId();
                eventParam = getPresenter().getCateId() + "_" + positions + "_" + rankInfo.wareId + "_" + cityId + "_" + (TextUtils.isEmpty(pageId) ? "-100" : pageId);
            } else {
                eventParam = getPresenter().getCateId() + "_" + positions + "_" + rankInfo.wareId + "_" + cityId;
            }
            if (!TextUtils.isEmpty(getPresenter().getProductStatName())) {
                JDMtaUtils.sendCommonData(thisActivity,
                        getPresenter().getProductStatName(), eventParam, "", "RankHomeChildFragment",
                        rankEntry, "", "", getPresenter().getPageStatName(), "");
            }
            Log.d("TAG-MTA", "event_id: " + getPresenter().getProductStatName() + "\n"
                    + "event param: " + eventParam + "\n"
                    + "page: " + "RankHomeChildFragment" + "\n"
                    + "page params: " + rankEntry + "\n"
                    + "page_id: " + getPresenter().getPageStatName());
            // The soft keyboard is hidden before the detail page opens.
            hideSoftKeyboard();
            RankHomeChildNavigator.startProductDetail(getActivity(), rankInfo);
            RankUtils.trackProductView(getContext(), rankInfo.wareId);
        }
    }

    @Override
    public final void onItemClick(String wareId, final List<String> wareIds, final int position,
                                  RankInfo.ResultEntity.RankInfoEntity rankInfo) {
        needsActivityRefresh = true;
        if (rankInfo != null) {
            // Without a shop extension the name is the literal "null"; otherwise it is the
            // "recommendName" entry, which may itself be null.
            String shopName = "null";
            if (rankInfo.shopExt != null && rankInfo.shopExt.shopBusinessName != null) {
                shopName = rankInfo.shopExt.shopBusinessName.get("recommendName");
            }
            // Category "655", position 2 and shop "77" give "655_2_77_" followed by the shop name;
            // the event is sent without a stat-name check.
            String eventParam = getPresenter().getCateId() + "_" + position + "_" + rankInfo.shopId + "_" + shopName;
            JDMtaUtils.sendCommonData(thisActivity,
                    "RankingList_Shop_Shop", eventParam, "", "RankHomeChildFragment", rankEntry,
                    "", "", getPresenter().getPageStatName(), "");

            Log.d("TAG-MTA", "event_id: RankingList_Shop_Shop\n"
                    + "event param: " + eventParam + "\n"
                    + "page: " + "RankHomeChildFragment" + "\n"
                    + "page params: " + rankEntry + "\n"
                    + "page_id: " + getPresenter().getPageStatName());
            hideSoftKeyboard();

            // Opens the shop home with the shop, vendor and name from rankInfo plus the tapped
            // ware id and the ware list.
            RankHomeChildNavigator.startJshopHome(getActivity(),
                    rankInfo.shopId, rankInfo.venderId, rankInfo.shopName, wareId, wareIds, rankInfo);
        }
    }

    @Override
    public final void onProductClick(String activityId, String activityCateId, String wareId,
                                      String activityName, int position, String activityType, String activityUrl) {
        needsActivityRefresh = true;
        String eventParam = position + "_" + activityCateId + "_" + activityName + "_" + activityId;
        JDMtaUtils.sendCommonData(thisActivity,
                "RankingList_Activity_Activity",
                eventParam, "", "RankHomeChildFragment",
                rankEntry, "", "", getPresenter().getPageStatName(), "");

        Log.d("TAG-MTA", "event_id: RankingList_Activity_Activity\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());

        // activityType "1" opens activityUrl in a web page. Any other value, including null, opens the
        // product list for activityId and wareId.
        if ("1".equals(activityType)) {
            // The URL goes in the bundle under "url" for the "webactivity" target.
            Bundle bundle = new Bundle();
            bundle.putString("url", activityUrl);
            DeepLinkCommonHelper.startActivityDirect(getActivity(), "webactivity", bundle);
        } else {
            hideSoftKeyboard();
            RankHomeChildNavigator.startProductList(getActivity(), activityId, wareId, activityName);
        }
    }

    @Override
    public final void onItemClick(String id, int position, String top, String topStartTime, String topEndTime) {
        needsActivityRefresh = true;
        String eventParam = getPresenter().getCateId() + "_" + position + "_" + id + "_" + top + "_" + topStartTime + "_" + topEndTime;
        JDMtaUtils.sendCommonData(thisActivity,
                "RankingList_Recommend_Topic", eventParam, "", "RankHomeChildFragment", rankEntry,
                "", "", getPresenter().getPageStatName(), "");

        Log.d("TAG-MTA", "event_id: RankingList_Recommend_Topic\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());

        hideSoftKeyboard();

        RankHomeChildNavigator.startRecommend(getContext(), id, rankEntry,
                getPresenter().getRankId(), getPresenter().getCateId());
    }

    /**
     * Passes the filter straight to the adapter; it needs an adapter to exist.
     */
    public final void onSubFilter(String filterId, boolean select, String selectIds) {
        adapter.applyFilter(filterId, select, selectIds);
    }

    @Override
    public final void onInsertActivityClick(int position, String skuId) {
        needsActivityRefresh = true;
        String eventParam;
        String abTest = RankUtils.getAbTestValue(abTestList, "10057");
        eventParam = getPresenter().getCateId() + "_" + position + "_" + skuId + "_rank4001_" + abTest;
        JDMtaUtils.sendCommonData(thisActivity,
                "RankingList_HotSale_Cards", eventParam, "", "RankHomeChildFragment", rankEntry,
                "", "", getPresenter().getPageStatName(), "");

        Log.d("TAG-MTA", "event_id:RankingList_HotSale_Cards\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());
        // Receives the sku id, current category, the comma list of all sub-category ids and the
        // second-level name.
        RankJumpUtil.openCartRank(getContext(), "", skuId, "", rankEntry, "", rankAddress, getPresenter().getCateId(), cateIds.toString(), cate2Name, "rankHome");

    }

    @Override
    public final void onBrandClick(int position, String skuId, String wareId) {
        needsActivityRefresh = true;
        String eventParam;
        String abTest = RankUtils.getAbTestValue(abTestList, "10057");
        eventParam = getPresenter().getCateId() + "_" + position + "_" + wareId + "_rank3015_" + abTest;
        JDMtaUtils.sendCommonData(thisActivity,
                "RankingList_HotSale_Cards", eventParam, "", "RankHomeChildFragment", rankEntry,
                "", "", getPresenter().getPageStatName(), "");

        Log.d("TAG-MTA", "event_id:RankingList_HotSale_Cards\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());
        RankJumpUtil.openArticleRank(getContext(), getPresenter().getCateId(), skuId, "", rankEntry, "", rankAddress, null, "rankHome", topLabel,
                null, cateIds.toString(), cate2Name);
    }

    @Override
    public final void onInsertShopClick(int position, String productId, String shopId) {
        needsActivityRefresh = true;
        String eventParam;
        String pageId = ((HomeHotAdapter) adapter).getPageId();
        eventParam = getPresenter().getCateId() + "_" + position + "_" + shopId + "_rank3006_" + (TextUtils.isEmpty(pageId) ? "-100" : pageId);
        JDMtaUtils.sendCommonData(thisActivity,
                "RankingList_HotSale_Cards", eventParam, "", "RankHomeChildFragment", rankEntry,
                "", "", getPresenter().getPageStatName(), "");

        Log.d("TAG-MTA", "event_id:RankingList_HotSale_Cards\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());
        RankJumpUtil.openCategoryRank(getContext(), productId, "", getPresenter().getCateId(), rankAddress, rankEntry, "", null, "", "rankHome", topLabel,
                null, cateIds.toString(), cate2Name);
    }

    @Override
    public final void onInsertProductClick(int position, String skuId, String wareId) {
        needsActivityRefresh = true;
        String eventParam;
        String abTest = RankUtils.getAbTestValue(abTestList, "10057");
        eventParam = getPresenter().getCateId() + "_" + position + "_" + wareId + "_rank4003_" + abTest;
        JDMtaUtils.sendCommonData(thisActivity,
                "RankingList_HotSale_Cards", eventParam, "", "RankHomeChildFragment", rankEntry,
                "", "", getPresenter().getPageStatName(), "");

        Log.d("TAG-MTA", "event_id:RankingList_HotSale_Cards\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());
        RankJumpUtil.openDiscountRank(getContext(), getPresenter().getCateId(), skuId, rankAddress, "", rankEntry, "", null, "rankHome", topLabel,
                null, cateIds.toString(), cate2Name);

    }


    @Override
    public final void onEntryClick(int position, String skuId, String wareId) {
        needsActivityRefresh = true;
        String eventParam;
        String abTest = RankUtils.getAbTestValue(abTestList, "10057");
        eventParam = getPresenter().getCateId() + "_" + position + "_" + wareId + "_rank4004_" + abTest;
        JDMtaUtils.sendCommonData(thisActivity,
                "RankingList_HotSale_Cards", eventParam, "", "RankHomeChildFragment", rankEntry,
                "", "", getPresenter().getPageStatName(), "");
        Log.d("TAG-MTA", "event_id:RankingList_HotSale_Cards\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());
        RankJumpUtil.startBrandRankingList(getContext(), getPresenter().getCateId(), skuId, rankAddress, rankEntry, "rankHome", topLabel,
                cateIds.toString(), cateName, "");
    }

    /**
     * Third field "2" marks a selection made from the sub-category bar, against "1" for the visit
     * event in onLazyVisible.
     */
    @Override
    public final void onSubCateSelected(RankList.ResultEntity.CateListEntity.SubCatesEntity subCate, int position) {
        // The event is built before setCateId below, so its category part is the one active before
        // this selection.
        cateIndexCurrent = position;
        String eventParam;
        if ("rank3001".equals(rankId)) {
            String abTest = RankUtils.getAbTestValue(abTestList, "10057");
            eventParam = cateIndexCurrent + "_" + getPresenter().getCateId() + "_" + "2" + "_" + abTest;
        } else {
            eventParam = cateIndexCurrent + "_" + getPresenter().getCateId() + "_" + "2";
        }
        if (!TextUtils.isEmpty(getPresenter().getTCategoryStatName())) {
            JDMtaUtils.sendCommonData(thisActivity,
                    getPresenter().getTCategoryStatName(), eventParam, "", "RankHomeChildFragment",
                    rankEntry, "", "", getPresenter().getPageStatName(), "");
        }
        Log.d("TAG-MTA", "event_id:" + getPresenter().getTCategoryStatName() + "\n"
                + "event param: " + eventParam + "\n"
                + "page: " + "RankHomeChildFragment" + "\n"
                + "page params: " + rankEntry + "\n"
                + "page_id: " + getPresenter().getPageStatName());

        if (snapToCart != null) {
            // The cart button shows only when the activity reports isLoaded and the chosen
            // sub-category allows the cart; otherwise it becomes INVISIBLE.
            if (getActivity() != null && ((RankHomePageActivity) getActivity()).isLoaded() && subCate != null && subCate.shoppingCart) {
                snapToCart.setVisibility(View.VISIBLE);
            } else {
                snapToCart.setVisibility(View.INVISIBLE);
            }
        }

        // The new category goes to both presenter and adapter; position 0 keeps the earlier
        // cateName, any other position takes the sub-category name.
        if (subCate != null) {
            getPresenter().setCateId(subCate.cateId);
            adapter.setCateId(subCate.cateId);
            if (cateIndexCurrent != 0) {
                cateName = subCate.cateName;
            }
            if (adapter instanceof HomeHotAdapter) {
                ((HomeHotAdapter) adapter).setEditable(subCate.shoppingCart);
            }
        } else {
            // A null selection resets the presenter's category with resetCateId2.
            getPresenter().resetCateId2();
        }
        // Order matters: the adapter is marked for refresh and paging reset before the new load,
        // and the list is scrolled to the top.
        adapter.setRefreshPending(true);
        getPresenter().resetPage();
        updateRankInfo(true);
        // Cleared on each selection.
        scrollPosition = 0;
        itemRefreshView.getRefreshableView().scrollToPosition(0);
    }

    int scrollPosition;

    @Override
    public final void onLoadMore() {
        getPresenter().loadRankInfo(((RankHomePageActivity) getActivity()), true);
    }

    @Override
    public final void onFloorClick(RankInfo.ResultEntity.RankInfoEntity productInfo) {
        String cateId = "";
        String rankCateName = "";
        if (productInfo != null && productInfo.rankCate != null) {
            cateId = productInfo.rankCate.cateId;
            rankCateName = productInfo.rankCate.cateName;
        }
        // rank4005 builds the ranking list intent by hand: cateIds holds the floor's category and
        // rank_cate_name is added only when non-empty.
        if ("rank4005".equals(rankId)) {
            if (productInfo != null) {
                Context context = this.thisActivity;
                Intent intent = new Intent(context, RankingListActivity.class);
                intent.putExtra("rank_entry", fromName);
                intent.putExtra("cateId", "");
                intent.putExtra("cateIds", cateId);
                intent.putExtra("skuId", productInfo.wareId);
                intent.putExtra("skuIds", "");
                intent.putExtra("rank_id", "rank4005");
                intent.putExtra("rank_address", rankAddress);
                intent.putExtra("rank_ab_test", "");
                intent.putStringArrayListExtra("rank_linkage", null);
                intent.putStringArrayListExtra("ui_abtest", null);
                intent.putExtra("rank_title", "");
                intent.putExtra("cate_content", "");
                intent.putExtra("time_switch", "");
                intent.putExtra("rank_from", "rankHome");
                if (!TextUtils.isEmpty(rankCateName)) {
                    intent.putExtra("rank_cate_name", rankCateName);
                }
                context.startActivity(intent);
            }
        } else {
            if (productInfo != null) {
                // Other ranks open the ranking list through RankJumpUtil with the ware id,
                // address, fromName and the floor's category.
                RankJumpUtil.startRankingList(this.thisActivity, "", productInfo.wareId, "", rankAddress, fromName, "", null, "", "rankHome", "", null, cateId, rankCateName, "");
            }
        }
    }

    public final void refreshFromTop() {
        // Marks the update bar as shown, so later loads can replay it.
        hasShownUpdate = true;
        onLoadFailed(false);
        itemRefreshView.getRefreshableView().smoothScrollToPosition(0);
        // While this refresh runs, only pull-from-start is allowed; showRankInfo and onLoadFailed
        // set both directions back.
        itemRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter.setRefreshPending(true);
        getPresenter().resetPage();
        // The refresh view enters its refreshing state after the adapter is marked for refresh and
        // paging is reset.
        itemRefreshView.setRefreshing(true);
    }

    /**
     * Single-method callback type nested in this fragment.
     */
    public interface Callback {
        void run();
    }

}
