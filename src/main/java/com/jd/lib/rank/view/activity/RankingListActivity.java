/*
 * Hosts a ranking screen. onCreate reads launch extras and sets the address label and time range,
 * then refreshFragments either reuses cateList or asks the presenter to load categories. A loaded
 * list reaches onRankListLoaded, which passes it to setupSmartTab; that picks the tab list, calls
 * selectDefaultCate, styles the SmartTabLayout and hands over to initFragments. initFragments
 * builds one RankListFragment per category inside a RankViewPager created in code. Fragments read
 * shared state back through public getters such as getTimeRange, getAddress and
 * getCurrentTabIndex. Time-switch, tab, book-bar, popup and title clicks act on the current page's
 * fragment, and many steps also send tracking events.
 */
package com.jd.lib.rank.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.framework.json.JDJSONArray;
import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.RankAddressUtil;
import com.jd.lib.rank.common.util.PreferenceUtil;
import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankBean;
import com.jd.lib.rank.engine.entity.RankList;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.presenter.RankPresenter;
import com.jd.lib.rank.june.adapter.CateTagAdapter;
import com.jd.lib.rank.june.navigator.PlaceholderNavigator;
import com.jd.lib.rank.presenter.view.RankView;
import com.jd.lib.rank.view.ranklist.RankListFragment;
import com.jd.lib.rank.view.widget.RankTimeButtonNew;
import com.jd.lib.rank.view.widget.RankViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.ui.MvpBaseActivity;
import com.weltetia.common.XView.IXView;
import com.weltetia.common.entity.AddressGlobal;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.common.login.LoginUserBase;
import com.weltetia.common.tagcloud.CloudTagLayout;
import com.weltetia.common.ui.JDProgressBar;
import com.weltetia.common.utils.AddressUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.config.Configuration;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.network.toolbox.HttpSetting;
import com.weltetia.jdsdk.utils.DPIUtil;
import com.weltetia.jdsdk.widget.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own listener for page changes, clicks, the time switch and tab taps. It is
 * also the RankView handed to the presenter through attachUI.
 */
public class RankingListActivity extends MvpBaseActivity<RankPresenter, PlaceholderNavigator> implements ViewPager.OnPageChangeListener, View.OnClickListener, RankView, RankTimeButtonNew.OnSwitchListener, SmartTabLayout.OnTabClickListener {
    /**
     * Counts taps on the title bar for the double-tap check in onClick. It returns to 0 on the
     * second tap once the pager and adapter exist.
     */
    private int clickCount = 0;
    private TextView titleText;
    TextView titleNum, popupTitleNum;
    private TextView titleCity;
    private RankAddress rankAddress;
    String rankId;
    /**
     * Random id from 0 to 99999 for the pager built in code. A ViewPager needs a view id before
     * its FragmentPagerAdapter can tag and find its fragments, and initViewPager increments the
     * value so a rebuilt pager gets a new id.
     */
    private int viewPagerId = (int) (Math.random() * 100000.0);
    private View rankBookBar;
    PopupWindow popupWindow;
    private SimpleDraweeView moreImage;
    private ImageView moreColumnsIcon;
    ImageView popupMoreIcon, redPacketIcon;
    /**
     * Time of the first title tap, compared with the time of the second tap against a 1000 ms
     * window.
     */
    private long lastClickTime;
    private LinearLayout moreColumnsLayout, popupDimLayout;
    ViewGroup rootView;
    /**
     * 数据加载框
     */
    private JDProgressBar progressBar;
    /**
     * 数据加载 失败 提示
     */
    private LinearLayout errorLayout, toHomeContainer;
    private RankTimeButtonNew rankTimeButton;
    private LinearLayout contentContainer;
    RankViewPager viewPager;
    private TextView rankBookBtnFirst;
    private TextView rankBookBtnSecond;

    private SmartTabLayout smartTab;

    /**
     * The empty-string defaults only last until onCreate. getStringExtra returns null for a
     * missing extra, so after launch these may be null; they are checked with TextUtils.isEmpty
     * where it matters.
     */
    private String keyWord, keyWords, skuId = "", skuIds = "";
    String rankEntry;
    /**
     * cateId is the category the screen was launched with, and it decides which fragment receives
     * the launch-only extras. selectedCateId is the category used to restore the tab, and
     * selectDefaultCate matches it.
     */
    private String cateId, recommendId = "", recommendIds = "", brandId = "", brandIds = "", cate2Id = "", cateIds = "", selectedCateId = "";
    private String rankCateName, shopId, shopIds;
    private String fromPage;
    /**
     * timeSwitch "1" is the value that lets the time button show. onCreate overwrites it from the
     * extras and setupSmartTab overwrites it again from the loaded data. timeType holds "1DAY" or
     * "30DAY", or stays null for a rank id that computeRankTimeType does not list.
     */
    private String timeSwitch = "1", timeType;
    private String fromType;
    private String rankFrom;
    private String activityId;
    private String activityIds;
    private String jbeanSwitch;
    private String provinceId;
    JDJSONArray jsonArray;
    int clickFlag, lastClickFlag;
    private String abTest;
    private String tagId;
    private String tagName;
    private String title;
    private String cateContent;
    private ArrayList<String> uiAbTest;
    private View cateColumns;
    private FragmentPagerItems fragmentItems;
    FragmentPagerItemAdapter fragmentAdapter;
    /**
     * Categories shown as tabs, index-aligned with the pager pages. setupSmartTab replaces it with
     * the loaded list or, for a product-detail entry, with entries built from rank types. It may
     * therefore be null, may hold null entries, and may be a subList view.
     */
    List<RankList.ResultEntity.CateListEntity> cateList = new ArrayList<>();
    private RankList rankData;
    private boolean fromCategory;
    private RankBean rankBean;
    /**
     * How the current page was reached, reported in the tab tracking event. It is 1 while
     * initFragments attaches the adapter, 2 after a tab tap, 4 after moveToNextTab, and 3
     * otherwise; onPageSelected resets it to 3 after each report.
     */
    int pageSource = 3;
    /**
     * The result's abTest list joined with '#', e.g. ["a", "b"] becomes "a#b"; it is empty when
     * the result has none. getAbTest returns this value, not the abTest field.
     */
    private String abTestText = "";
    IXView xView;
    /**
     * Lets initFragments jump to the launch category only on the first build that has a non-empty
     * cateId.
     */
    private boolean firstLoad = true;
    /**
     * While true, the launch-only extras (sku, keyword, shop and activity ids) have not yet been
     * given to a fragment. initFragments clears it once a page has taken them, and
     * onSearchKeyClick sets it again.
     */
    private boolean needParams = true;
    /**
     * Set when a tab selection has been restored or chosen again; fragments read it through
     * needMoveToSubCate.
     */
    private boolean cateIndexRestored;
    /**
     * Set by onStop and reported by isRefreshBlocked.
     */
    private boolean stopped;
    private boolean attached = true;
    /**
     * Set by updateCartNum. While it is set, onPageSelected asks the newly shown fragment to
     * update its cart view, and needRequestJBeans reports it. It is private and nothing in this
     * class sets it back to false.
     */
    private boolean refreshPending;
    boolean showTabs = true;
    /**
     * When true, the screen shows a single rank3015 fragment for the launch tag instead of a
     * category list, and uses its own page and exposure ids.
     */
    private boolean moreRecommend;

    @Override
    protected BasePresenter createPresenter() {
        return new RankPresenter();
    }

    @Override
    protected BaseNavigator createNavigator() {
        return new PlaceholderNavigator();
    }

    @Override
    protected int createLayout() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach before any request goes out, so presenter callbacks that arrive during creation
        // reach this view.
        getPresenter().attachUI(this);
        // Builds the ab-test request body with a configIds array of three ids. A JSON failure is
        // only printed, and the request is still sent with whatever params holds.
        JSONObject params = new JSONObject();
        JSONArray configIdArray = new JSONArray();
        configIdArray.put("10167");
        configIdArray.put("10186");
        configIdArray.put("10057");
        try {
            params.put("configIds", configIdArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RankAbTestCallback rankAbTestCallback = new RankAbTestCallback(this);
        RankHttpHelper.request(this, "rankAbtest", params, false, rankAbTestCallback);

        // Copies the launch extras into fields. Later setup reads these, so this must come before
        // computeRankTimeType and the address logic.
        if (getIntent() != null) {
            fromCategory = getIntent().getBooleanExtra("rank_from_category", false);
            activityId = getIntent().getStringExtra("activity_id");
            activityIds = getIntent().getStringExtra("activity_ids");
            skuId = getIntent().getStringExtra("skuId");
            cate2Id = getIntent().getStringExtra("cate2Id");
            cateIds = getIntent().getStringExtra("cateIds");
            rankId = getIntent().getStringExtra("rank_id");
            cateId = getIntent().getStringExtra("cateId");
            rankAddress = getIntent().getParcelableExtra("rank_address");
            skuIds = getIntent().getStringExtra("skuIds");
            recommendId = getIntent().getStringExtra("recommend_id");
            recommendIds = getIntent().getStringExtra("recommend_ids");
            brandId = getIntent().getStringExtra("brandId");
            keyWord = getIntent().getStringExtra("keyWord");
            keyWords = getIntent().getStringExtra("keyWords");
            rankEntry = getIntent().getStringExtra("rank_entry");
            fromPage = getIntent().getStringExtra("from");
            // An empty entry is replaced by the literal "null", so from here on the comparisons
            // and tracking strings get a non-null rankEntry.
            if (TextUtils.isEmpty(rankEntry)) {
                rankEntry = "null";
            }
            rankCateName = getIntent().getStringExtra("rank_cate_name");
            shopId = getIntent().getStringExtra("shop_id");
            shopIds = getIntent().getStringExtra("shop_ids");
            fromType = getIntent().getStringExtra("from_type");
            abTest = getIntent().getStringExtra("rank_ab_test");
            title = getIntent().getStringExtra("rank_title");
            cateContent = getIntent().getStringExtra("cate_content");
            uiAbTest = getIntent().getStringArrayListExtra("ui_abtest");
            timeSwitch = getIntent().getStringExtra("time_switch");
            rankFrom = getIntent().getStringExtra("rank_from");
            moreRecommend = getIntent().getBooleanExtra("more_recommend", false);
            tagId = getIntent().getStringExtra("tagId");
            tagName = getIntent().getStringExtra("tagName");
        }

        // Only fetch an ab-test value when none was passed in. computeRankTimeType also writes
        // timeType as a side effect.
        if (TextUtils.isEmpty(abTest)) {
            getPresenter().loadAbTest(this, rankId, computeRankTimeType());
        }
        Log.d("Rank_MTA", "rankEntry-> " + rankEntry + ", rankId->" + rankId);
        getPresenter().setRankId(rankId);
        getPresenter().setCateName(rankCateName);
        getPresenter().setRankEntry(rankEntry);
        View titleView = findViewById(R.id.ranking_title);
        titleView.setOnClickListener(this);
        titleText = titleView.findViewById(R.id.titleText);
        View titleBack = findViewById(R.id.title_back);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        moreImage = titleView.findViewById(R.id.img_more);
        toHomeContainer = titleView.findViewById(R.id.toHomeContainer);
        moreImage.setVisibility(View.GONE);
        toHomeContainer.setVisibility(View.GONE);
        titleCity = findViewById(R.id.title_city);
        // rank3015 screens hide the city label; later code still writes text to it.
        if ("rank3015".equals(rankId)) {
            titleCity.setVisibility(View.GONE);
        } else {
            titleCity.setVisibility(View.VISIBLE);
        }
        titleCity.setOnClickListener(this);
        toHomeContainer.setOnClickListener(this);
        findViewById(R.id.img_category).setVisibility(View.GONE);

        // Chooses the city label. moreRecommend leaves it as laid out, the ids rank3008 to
        // rank3013 get a fixed label, and a passed address with a province id shows its own name.
        // Otherwise the app's global address is used.
        if (moreRecommend) {
            Log.d("Rank-RankingListActivity", "moreRecommend RANK_MAIN_FLOOR_TYPE_RECOMMEND");
        } else if ("rank3008".equals(rankId) || "rank3009".equals(rankId) || "rank3010".equals(rankId) ||
                "rank3011".equals(rankId) || "rank3012".equals(rankId) || "rank3013".equals(rankId)) {
            titleCity.setText("全国");
        } else if (rankAddress != null && !TextUtils.isEmpty(rankAddress.proviceId)) {
            RankAddressUtil.showCityName(titleCity, rankAddress);
            if (!"rank3008".equals(rankId) && !"rank3009".equals(rankId) && !"rank3010".equals(rankId)
                    && !"rank3011".equals(rankId) && !"rank3012".equals(rankId) && !"rank3013".equals(rankId)) {
                if (RankAddressUtil.isProvinceLevelOnly(rankAddress.proviceId) || rankAddress.isUseProvinceData()) {
                    rankAddress.getProviceName();
                } else {
                    rankAddress.getCityName();
                }
            }
        } else {
            // Fallback to the global address. Its ids become strings by concatenation, so the
            // emptiness test passes whenever the object exists. A province id of 0 is mapped to
            // "1" both here and in the RankAddress built below.
            AddressGlobal addressGlobal = AddressUtil.getAddressGlobal();
            if (addressGlobal != null && !TextUtils.isEmpty(addressGlobal.getIdProvince() + "")) {
                Log.d("Rank-RankingListActivity", "addressGlobal--> " + addressGlobal.toString());
                JSONObject paramsLoc = new JSONObject();
                String cityId = addressGlobal.getIdCity() + "";
                provinceId = addressGlobal.getIdProvince() + "";
                if ("0".equals(provinceId)) {
                    provinceId = "1";
                }
                try {
                    paramsLoc.put("provinceId", provinceId);
                    if (!RankAddressUtil.isProvinceLevelOnly(provinceId)) {
                        paramsLoc.put("cityId", cityId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Asks the presenter to resolve names for these ids. setProvinceInfo is the view
                // method that writes such names into the label and into rankAddress.
                getPresenter().loadProvinceInfo(this, provinceId, cityId);
                rankAddress = new RankAddress(addressGlobal.getIdProvince() == 0 ? "1" : addressGlobal.getIdProvince() + "", addressGlobal.getProvinceName(), addressGlobal.getIdCity() + "", addressGlobal.getCityName(), false);
            } else {
                Log.d("Rank-RankingListActivity", "addressGlobal = null");
                // With no global address the screen uses province "1" with city "0", the same
                // province id that the 0 mapping above produces.
                rankAddress = new RankAddress("1", "北京", "0", "", false);
                if ("rank3008".equals(rankId) || "rank3009".equals(rankId) || "rank3010".equals(rankId) ||
                        "rank3011".equals(rankId) || "rank3012".equals(rankId) || "rank3013".equals(rankId)) {
                }
            }
            if (!TextUtils.isEmpty(rankAddress.proviceId)) {
                RankAddressUtil.showCityName(titleCity, rankAddress);
            }
        }

        // A launch title replaces the layout default. For rank3015 the next block overwrites it
        // with the tag-based title, e.g. tagName "Books" gives "Books-优选榜".
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        if ("rank3015".equals(rankId)) {
            if (TextUtils.isEmpty(tagName)) {
                titleText.setText("优选榜");
            } else {
                titleText.setText(tagName + "-" + "优选榜");
            }
        }

        rootView = findViewById(R.id.rank_root);
        cateColumns = findViewById(R.id.cate_columns);
        moreColumnsLayout = findViewById(R.id.ll_more_columns);
        titleNum = findViewById(R.id.title_num);
        moreColumnsIcon = findViewById(R.id.button_more_columns);
        contentContainer = findViewById(R.id.ll_content_container);
        errorLayout = findViewById(R.id.ll_ranking_error);
        ((Button) findViewById(R.id.btn_retry)).setOnClickListener(this);

        rankBookBar = findViewById(R.id.rank_book_bar);
        rankBookBtnFirst = findViewById(R.id.rank_book_btn01);
        rankBookBtnSecond = findViewById(R.id.rank_book_btn02);
        rankBookBtnSecond.setOnClickListener(this);
        rankBookBtnFirst.setOnClickListener(this);
        // Hidden until setRankLinkage finds a valid pair of book ranks.
        rankBookBar.setVisibility(View.GONE);

        smartTab = findViewById(R.id.smart_tab);
        // Once initFragments calls setViewPager, the tab layout forwards the pager's page changes
        // and tab taps to this activity.
        smartTab.setOnPageChangeListener(this);
        smartTab.setOnTabClickListener(this);

        rankTimeButton = findViewById(R.id.btn_rank_time);
        redPacketIcon = findViewById(R.id.icon_red_packet);
        // Index 0 is the 1DAY side; any other timeType, including null, selects index 1.
        timeType = computeRankTimeType();
        rankTimeButton.setSelectedIndex(!"1DAY".equals(timeType) ? 1 : 0);
        rankTimeButton.setOnSwitchListener(this);

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        // initViewPager must run first, because refreshFragments adds viewPager to the container
        // and initFragments needs fragmentItems to exist.
        initViewPager();
        refreshFragments();

        setPageId("ProcurementRanking_MainPage");
    }

    public final RankViewPager getRankViewPager() {
        return viewPager;
    }

    @Override
    protected void onResume() {
        // Turns off the base page view so the rank-specific one below is the only one sent.
        // moreRecommend screens report under their article page id, with rankEntry_tagId as the
        // parameter.
        setUseBasePV(false);
        Log.d("Rank_MTA", "rankListPv-->" + rankEntry + ", pageId: " + RankUtils.getPageId(rankId));
        if (moreRecommend) {
            JDMtaUtils.sendPagePv(this, "RankingList_Articles", rankEntry + "_" + tagId, "RankingList_Articles", "");
        } else {
            JDMtaUtils.sendPagePv(this, RankUtils.getPageId(rankId), rankEntry, RankUtils.getPageId(rankId), "");
        }

        // onPause and onStop detach the presenter when the activity is registered on EventBus. An
        // unregistered activity here is therefore taken to mean it was detached and needs
        // attaching again.
        if (!EventBus.getDefault().isRegistered(this)) {
            getPresenter().attachUI(this);
            Log.d("Rank-RankingListActivity", "getPresenter attachUI");
        }
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // Lets the visible fragment reload lazily on return. The count check guards against an
        // index past the adapter, e.g. before any pages exist.
        if (viewPager != null) {
            int index = viewPager.getCurrentItem();
            if (fragmentAdapter != null && fragmentAdapter.getCount() > index) {
                RankListFragment currentFragment = (RankListFragment) fragmentAdapter.getPage(index);
                if (currentFragment != null) {
                    currentFragment.reloadLazy();
                }
            }
        }
        super.onResume();
    }

    /**
     * Returns the '#'-joined list built in onRankListLoaded, not the abTest string passed to
     * fragments.
     */
    public final String getAbTest() {
        return abTestText;
    }


    @Override
    public final void setForYouText(String text) {
        // An empty text falls back to the resource string. The stored copy becomes the header of
        // the popup built in onClick.
        titleNum.setText(TextUtils.isEmpty(text) ? getResources().getString(R.string.rank_cate_for_you) : text);
        forYouText = TextUtils.isEmpty(text) ? getResources().getString(R.string.rank_cate_for_you) : text;
    }

    @Override
    public final void updateTitle(String title) {
        // Every branch stores and shows the title; only the city label differs. rank4005 is in the
        // first list, so it keeps the city visible; rank3015 hides it; other ids leave it
        // unchanged. Nothing happens before titleCity is bound.
        Log.d("Rank-RankingListActivity", "setTitle:" + title + ",rankId:" + rankId + ",cateName = " + rankCateName);
        if (titleCity != null) {
            if ("rank3001".equals(rankId) || "rank4005".equals(rankId)
                    || "rank3006".equals(rankId) || "rank4003".equals(rankId)
                    || "rank4004".equals(rankId)) {
                this.title = title;
                titleText.setText(title);
                titleCity.setVisibility(View.VISIBLE);
            } else if ("rank3015".equals(rankId) || "rank4005".equals(rankId)) {
                this.title = title;
                titleText.setText(title);
                titleCity.setVisibility(View.GONE);
            } else {
                this.title = title;
                titleText.setText(title);
            }
        }
    }

    private void initViewPager() {
        // Each call makes a new pager with the next id and a new, empty item list, so earlier
        // items are dropped.
        viewPager = new RankViewPager(this);
        viewPager.setId(viewPagerId++);
        fragmentItems = new FragmentPagerItems(this);
    }

    private void refreshFragments() {
        // Removes the adapter's fragments from the fragment manager. commitAllowingStateLoss lets
        // this run after onSaveInstanceState without throwing.
        if (fragmentAdapter != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragmentAdapter.getCount(); i++) {
                transaction.remove(fragmentAdapter.getItem(i));
            }
            transaction.commitAllowingStateLoss();
        }

        // Clearing first is required because addView throws for a view that already has a parent.
        // The pager is then filled from one of three sources: the moreRecommend tag, the cached
        // cateList, or a new load.
        contentContainer.removeAllViews();

        contentContainer.addView(viewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (moreRecommend) {
            initFragments(null);
        } else if (cateList != null && cateList.size() != 0) {
            setupSmartTab(cateList, timeSwitch, uiAbTest, null);
        } else {
            Log.d("Rank-RankingListActivity", "getColumnData11...rankId = " + rankId);
            loadColumnData();
        }
    }

    private void loadColumnData() {
        Log.d("Rank-RankingListActivity", "getColumnData()...");
        // Runs when there is an address with a province id, or for rank3008 to rank3013 whatever
        // the address; otherwise it does nothing. Because && binds tighter than ||, the address
        // test and the id list are alternatives.
        if (rankAddress != null && !TextUtils.isEmpty(rankAddress.proviceId) || "rank3008".equals(rankId)
                || "rank3009".equals(rankId) || "rank3010".equals(rankId) || "rank3011".equals(rankId)
                || "rank3012".equals(rankId) || "rank3013".equals(rankId)) {
            // Hides the pager and the error view while loading. The home shortcut is hidden for
            // fromCateInter entries and for rankHome launches.
            if (viewPager != null) {
                viewPager.setVisibility(View.GONE);
            }
            errorLayout.setVisibility(View.GONE);
            toHomeContainer.setVisibility(!TextUtils.isEmpty(fromType) && "fromCateInter".equals(fromType)
                    || "rankHome".equals(rankFrom) ? View.GONE : View.VISIBLE);
            // rank3006 sends an empty sku id instead of the launch sku.
            boolean isSearch = "rank3006".equals(rankId);
            // The general list request serves category entries, non-product-detail entries, the
            // two book ranks and rankHome launches. Only a product-detail entry outside those
            // cases uses the product request, built from the address, sku and time range.
            if (fromCategory || !"Productdetail".equals(rankEntry) || "rank3009".equals(rankId) || "rank3008".equals(rankId) || "rankHome".equals(rankFrom)) {
                getPresenter().loadRankList(this, RankUtils.buildRankListParams(rankId, rankAddress, isSearch ? "" : skuId, cate2Id, rankEntry, timeType,
                        cateId, cateIds, rankFrom, fromCategory));
                getPresenter().setRankId(rankId);
            } else {
                getPresenter().loadProductRankList(this, RankUtils.buildProductDetailParams(rankAddress, skuId, timeType));
                getPresenter().setRankId(rankId);
            }
        }
    }

    /**
     * Sets the category id that selectDefaultCate looks for the next time a list is applied.
     */
    public final void setSelectedCateId(String selectedCateId) {
        this.selectedCateId = selectedCateId;
    }

    private void selectDefaultCate(List<RankList.ResultEntity.CateListEntity> cateList) {
        // Chooses selectedIndex and selectedCateId for a new category list; an empty or null list
        // changes nothing.
        if (cateList == null || cateList.size() == 0) {
            return;
        }
        // With no launch category the first tab is taken, and its id also becomes cateId, so later
        // code that compares cateId has a value.
        if (TextUtils.isEmpty(cateId)) {
            cateId = cateList.get(0).cateId;
            selectedCateId = cateList.get(0).cateId;
            selectedIndex = 0;
        } else {
            selectedIndex = 0;
            cateIndexRestored = false;
            if (selectedIndex >= cateList.size()) {
                return;
            }

            // Linear search for selectedCateId that skips null entries and empty ids. E.g. ids [a,
            // b, c] with selectedCateId "b" stop at 1; "z" or an empty selectedCateId runs to 3
            // and falls back to index 0 and id "a".
            int cateIndex = 0;
            while (cateIndex < cateList.size()) {
                if (cateList.get(cateIndex) != null
                        && !TextUtils.isEmpty(cateList.get(cateIndex).cateId)
                        && !TextUtils.isEmpty(selectedCateId)
                        && cateList.get(cateIndex).cateId.equals(selectedCateId)) {
                    break;
                }
                cateIndex++;
            }
            if (cateIndex >= 0 && cateIndex < cateList.size()) {
                selectedIndex = cateIndex;
                selectedCateId = cateList.get(selectedIndex).cateId;
            } else {
                selectedCateId = cateList.get(0).cateId;
                selectedIndex = 0;
            }

            // Records that the index came from this lookup; fragments read it through
            // needMoveToSubCate.
            cateIndexRestored = true;
        }
    }

    private void initFragments(List<RankList.ResultEntity.CateListEntity> cateList) {
        // Builds or updates the pager's pages and binds the tabs. Callers are refreshFragments and
        // setupSmartTab.
        Log.d("cqy", "initFragment " + cateList);
        // moreRecommend appends one rank3015 page titled with the tag name and wires up the
        // adapter and tabs; the category branch below is skipped.
        if (moreRecommend) {
            if (viewPager == null) {
                initViewPager();
            }
            Bundle bundle = new Bundle();
            bundle.putString("tagId", tagId);
            bundle.putString("tagName", tagName);
            bundle.putBoolean("more_recommend", true);
            bundle.putString("rankId", "rank3015");
            bundle.putString("abTest", abTest);
            bundle.putString("rankEntry", rankEntry);
            fragmentItems.add(FragmentPagerItem.of(tagName,
                    RankListFragment.class, bundle));
            fragmentAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragmentItems);

            viewPager.setAdapter(fragmentAdapter);

            smartTab.setViewPager(viewPager);
        } else if (cateList != null && cateList.size() != 0) {

            if (viewPager == null) {
                initViewPager();
            }
            // Syncs the time button with timeType, which computeRankTimeType or a time switch may
            // have changed.
            if (rankTimeButton != null) {
                rankTimeButton.setSelectedIndex(!TextUtils.isEmpty(timeType) && "1DAY".equals(timeType) ? 0 : 1);
            }

            // Page-selected events fired while the adapter is attached report source 1; the value
            // is set back to 3 at the end.
            pageSource = 1;

            Log.d("Rank-RankingListActivity", "initFragment" + cateList.size());
            // First build: one page per non-null category. The "index" argument is the position in
            // cateList, so skipped null entries leave gaps in the numbering.
            if (fragmentItems.size() == 0) {
                for (int i = 0; i < cateList.size(); i++) {
                    if (cateList.get(i) == null) {
                        continue;
                    }
                    Log.d("Rank-RankingListActivity", i + " ==> " + cateList.get(i).toString());
                    Bundle bundle = new Bundle();
                    bundle.putString("text", cateList.get(i).cateName);
                    bundle.putString("cateId", cateList.get(i).cateId);

                    bundle.putString("jbeanSwitch", jbeanSwitch);
                    bundle.putString("rankFrom", rankFrom);
                    bundle.putBoolean("rank_shoppingcart", cateList.get(i).shoppingCart);
                    bundle.putParcelable("cateListEntity", cateList.get(i));
                    // Launch-only extras go to one page. For rank4003, rank3001 and rank4005 the
                    // sku ids go to the first page reached while cateId is non-null. The other
                    // ranks require the page's cateId to equal the launch cateId. rank3015 and
                    // rank4004 pass their ids without clearing needParams.
                    if (needParams) {
                        if ("rank4003".equals(rankId) || "rank3001".equals(rankId) || "rank4005".equals(rankId)) {
                            if (cateId != null) {
                                needParams = false;
                                if (!TextUtils.isEmpty(skuId)) {
                                    bundle.putString("skuId", skuId);
                                }
                                if (!TextUtils.isEmpty(skuIds)) {
                                    bundle.putString("skuIds", skuIds);
                                }
                            }
                        }
                        Log.d("Rank-RankingListActivity", "keywords2-->" + keyWords + "++++++ keyword2-->" + keyWord);
                        if ("rank3005".equals(rankId)) {
                            if (cateId.equals(cateList.get(i).cateId)) {
                                needParams = false;
                                if (!TextUtils.isEmpty(keyWord)) {
                                    bundle.putString("keyWord", keyWord);
                                }
                                if (!TextUtils.isEmpty(keyWords)) {
                                    bundle.putString("keyWords", keyWords);
                                }
                            }
                        }
                        Log.d("Rank-RankingListActivity", "shopId: " + shopId + ", cateId: " + cateId + ", ." + cateList.get(i).cateId);
                        if ("rank3006".equals(rankId) && cateId.equals(cateList.get(i).cateId)) {
                            // A rank3006 page takes the shop ids only when a shop id is present.
                            if (!TextUtils.isEmpty(shopId) || "-99".equals(shopId)) {
                                needParams = false;
                                bundle.putString("shopId", shopId);
                                bundle.putString("shopIds", shopIds);
                                bundle.putString("from_type", fromType);
                            }
                        }
                        Log.d("Rank-RankingListActivity", "activityId: " + activityId + ", activityIds: " + activityIds + ", cateId: " + cateId + ", " + cateList.get(i).cateId);
                        if ("rank4001".equals(rankId) && cateId.equals(cateList.get(i).cateId)) {
                            needParams = false;
                            bundle.putString("activityId", activityId);
                            bundle.putString("activityIds", activityIds);
                        }
                        if ("rank3015".equals(rankId) && cateId.equals(cateList.get(i).cateId)) {
                            bundle.putString("recommendId", recommendId);
                            bundle.putString("recommendIds", recommendIds);
                        }
                        if ("rank4004".equals(rankId) && cateId.equals(cateList.get(i).cateId)) {
                            bundle.putString("brandId", brandId);
                            bundle.putString("brandIds", brandIds);
                        }
                    }

                    // General entries give every page the activity's rankId. A product-detail
                    // entry gives each page its own rankId, because those tabs are rank types.
                    bundle.putInt("index", i);
                    if (fromCategory
                            || !"Productdetail".equals(rankEntry)
                            || "rankHome".equals(rankFrom)
                            || "rank3009".equals(rankId)
                            || "rank3008".equals(rankId)) {
                        bundle.putString("rankId", rankId);
                    } else {
                        bundle.putString("rankId", cateList.get(i).rankId);
                    }
                    bundle.putString("abTest", abTest);
                    bundle.putString("rankEntry", rankEntry);
                    // Only the page at position 0 carries the requestBean key.
                    if (i == 0) {
                        bundle.putString("requestBean", "requestBean");
                    }
                    fragmentItems.add(FragmentPagerItem.of(cateList.get(i).cateName,
                            RankListFragment.class, bundle));
                    Log.d("Rank-RankingListActivity", "i:" + i + ",cateName:" + cateList.get(i).cateName);
                }
                fragmentAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), fragmentItems);
            } else {
                // Later builds keep the existing pages. They only replace the arguments of the
                // page at selectedIndex and notify the adapter. Any exception from that is
                // printed, and the page keeps its old arguments.
                if (selectedIndex < cateList.size() && cateList.get(selectedIndex) != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", cateList.get(selectedIndex).cateName);
                    bundle.putString("cateId", cateId);
                    bundle.putParcelable("cateListEntity", cateList.get(selectedIndex));
                    if (needParams) {
                        if ("rank4003".equals(rankId) || "rank3001".equals(rankId) || "rank4005".equals(rankId)) {
                            if (cateId.equals(cateList.get(selectedIndex).cateId)) {
                                needParams = false;
                                if (!TextUtils.isEmpty(skuId)) {
                                    bundle.putString("skuId", skuId);
                                }
                                if (!TextUtils.isEmpty(skuIds)) {
                                    bundle.putString("skuIds", skuIds);
                                }
                            }
                        }
                        Log.d("Rank-RankingListActivity", "keywords1-->" + keyWords + "++++++ keyword1-->" + keyWord);
                        if ("rank3005".equals(rankId)) {
                            if (cateId.equals(cateList.get(selectedIndex).cateId)) {
                                needParams = false;
                                if (!TextUtils.isEmpty(keyWord)) {
                                    bundle.putString("keyWord", keyWord);
                                }
                                if (!TextUtils.isEmpty(keyWords)) {
                                    bundle.putString("keyWords", keyWords);
                                }
                            }
                        }
                        Log.d("Rank-RankingListActivity", "shopId: " + shopId + ", cateId: " + cateId + ", ." + cateList.get(selectedIndex).cateId);
                        if ("rank3006".equals(rankId) && cateId.equals(cateList.get(selectedIndex).cateId) && !TextUtils.isEmpty(shopId)) {
                            if (cateId.equals(cateList.get(selectedIndex).cateId)) {
                                needParams = false;
                                bundle.putString("shopId", shopId);
                                bundle.putString("shopIds", shopIds);
                                bundle.putString("from_type", fromType);
                            }
                        }
                        Log.d("Rank-RankingListActivity", "activityId: " + activityId + ", activityIds: " + activityIds + ", cateId: " + cateId + ", ." + cateList.get(selectedIndex).cateId);
                        if ("rank4001".equals(rankId) && cateId.equals(cateList.get(selectedIndex).cateId)) {
                            needParams = false;
                            bundle.putString("activityId", activityId);
                            bundle.putString("activityIds", activityIds);
                        }
                        if ("rank3015".equals(rankId) && cateId.equals(cateList.get(selectedIndex).cateId)) {
                            bundle.putString("recommendId", recommendId);
                            bundle.putString("recommendIds", recommendIds);
                        }
                        if ("rank4004".equals(rankId) && cateId.equals(cateList.get(selectedIndex).cateId)) {
                            bundle.putString("brandId", brandId);
                            bundle.putString("brandIds", brandIds);
                        }
                    }
                    bundle.putInt("index", selectedIndex);
                    bundle.putString("rankId", rankId);
                    bundle.putString("abTest", abTest);
                    bundle.putString("rankEntry", rankEntry);

                    Log.d("hello", "Frament- one");
                    try {
                        fragmentAdapter = (FragmentPagerItemAdapter) viewPager.getAdapter();
                        fragmentAdapter.getItem(selectedIndex).setArguments(bundle);
                        fragmentAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // The adapter is set before the tab layout is bound, so the tabs are created from its
            // titles.
            viewPager.setAdapter(fragmentAdapter);

            smartTab.setViewPager(viewPager);
            // The time button shows only for rank3001, rank4006, rank3006 and rank3005 when
            // timeSwitch is "1". updateRankTimeVisibility applies its own id list when it is
            // called later.
            if (("rank3001".equals(rankId) || "rank4006".equals(rankId) || "rank3006".equals(rankId)
                    || "rank3005".equals(rankId)) && "1".equals(timeSwitch)) {
                rankTimeButton.setVisibility(View.VISIBLE);
            } else {
                rankTimeButton.setVisibility(View.GONE);
            }
            rankTimeVisible = rankTimeButton.getVisibility() == View.VISIBLE;
            rankTimeButton.setSelectedIndex(!TextUtils.isEmpty(timeType) && "1DAY".equals(timeType) ? 0 : 1);

            // On the first build with a launch category, this finds its position, clears its
            // new-dot flag, and selects it 500 ms later through SelectCateTask. newCateIndex stays
            // -1 when the id is not in the list, and then no jump is scheduled.
            if (!TextUtils.isEmpty(cateId) && firstLoad) {
                firstLoad = false;
                for (int k = 0; k < cateList.size(); k++) {
                    if (cateList.get(k) != null) {
                        if (cateList.get(k).cateId.equals(cateId)) {
                            newCateIndex = k;
                            break;
                        }
                    }
                }

                if (-1 != newCateIndex) {
                    if (cateList.get(newCateIndex) != null) {
                        cateList.get(newCateIndex).isNew = false;
                    }
                }
                Log.d("Rank-RankingListActivity", "i-----------------> " + newCateIndex + "cateId:" + cateId);
                if (-1 != newCateIndex) {
                    post(new SelectCateTask(this), 500);
                }
            }
            // Reports the initial tab with a fixed source of 1, only for ranks that have a tab
            // event id.
            if (!TextUtils.isEmpty(RankUtils.getTabEventId(rankId))) {
                Log.d("Rank_MTA", "event_id: " + RankUtils.getTabEventId(rankId) + "\nevent param: " + RankUtils.buildTabEventParam(rankId, viewPager.getCurrentItem(), cateId, 1, abTestText)
                        + "\npage: RankingListActivity\npage params: " + rankEntry + "\npage_id: " + RankUtils.getPageId(rankId));
                JDMtaUtils.sendCommonData(this, RankUtils.getTabEventId(rankId), RankUtils.buildTabEventParam(rankId, viewPager.getCurrentItem(), cateId, 1, abTestText), "",
                        RankingListActivity.class.getName(), rankEntry, "", "", RankUtils.getPageId(rankId), "");
            }

            pageSource = 3;
        }
    }

    public final boolean needMoveToSubCate() {
        // Tells fragments whether the tab index came from a restore or from tapping the current
        // tab again.
        return cateIndexRestored;
    }

    public final int getCurrentTabIndex() {
        // Returns the remembered index. It can differ from the pager's current item until
        // onSubCateChanged copies it.
        return selectedIndex;
    }

    private int selectedIndex;

    public final void onSubCateChanged() {
        // Copies the pager's current page into selectedIndex, or 0 when there is no pager.
        if (viewPager != null) {
            selectedIndex = viewPager.getCurrentItem();
        } else {
            selectedIndex = 0;
        }
    }

    @Override
    public final void setRankLinkage(RankList rankList) {
        // Shows the book bar only when rankLinkage has at least two entries and the first two are
        // each rank3008 or rank3009; fewer entries, empty values or other ids hide it. E.g.
        // [rank3008, rank3009] with rankId rank3009 styles the second button as active. rankData
        // keeps the list for the book-button clicks.
        rankData = rankList;
        if (rankData != null) {
            switch (rankData.result.rankLinkage.size()) {
                case 0:
                    rankBookBar.setVisibility(View.GONE);
                    break;
                case 1:
                    rankBookBar.setVisibility(View.GONE);
                    break;
                default:
                    if (rankData.result.rankLinkage.get(0) == null || rankData.result.rankLinkage.get(1) == null
                            || TextUtils.isEmpty(rankData.result.rankLinkage.get(0)) || TextUtils.isEmpty(rankData.result.rankLinkage.get(1))
                            || !("rank3008".equals(rankData.result.rankLinkage.get(0)) || "rank3009".equals(rankData.result.rankLinkage.get(0)))
                            || !("rank3008".equals(rankData.result.rankLinkage.get(1)) || "rank3009".equals(rankData.result.rankLinkage.get(1)))) {
                        rankBookBar.setVisibility(View.GONE);
                        return;
                    }
                    rankBookBar.setVisibility(View.VISIBLE);
                    styleBookButton(rankBookBtnFirst, rankData.result.rankLinkage.get(0), g(rankData.result.rankLinkage.get(0)), rankId.equals(rankData.result.rankLinkage.get(0)));
                    styleBookButton(rankBookBtnSecond, rankData.result.rankLinkage.get(1), g(rankData.result.rankLinkage.get(1)), rankId.equals(rankData.result.rankLinkage.get(1)));
                    break;
            }
        } else {
            rankBookBar.setVisibility(View.GONE);
        }
    }

    public final boolean isTimeRangeKept() {
        return rankTimeVisible;
    }

    boolean rankTimeVisible;
    private int countdownOriginal;
    int countdownMillis;
    /**
     * Created during construction on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    Handler handler = new Handler();
    AnimationSet animationSet;
    RotateAnimation rotateAnimation;

    public final void hideJBeans() {
        redPacketIcon.setVisibility(View.GONE);
    }

    /**
     * 开始倒计时
     *
     * @param countDownTime 倒计时
     */
    public final void startCountDown(int countDownTime) {
        // Both counters start from the same value, and countdownOriginal keeps it for the delay
        // choice in showRedPacket. DelayedRefreshRunnable runs 1000 ms later on this handler.
        countdownMillis = countDownTime;
        countdownOriginal = countDownTime;
        handler.postDelayed(delayedRunnable, 1000);
    }

    public final void setRankBean(RankBean rankBean) {
        this.rankBean = rankBean;
    }

    public final RankBean getRankBean() {
        return rankBean;
    }

    public final void showRedPacket(String rankId) {
        // Shows the red-packet icon only while countdownMillis is above zero. The wobble turns
        // between -5 and 5 degrees around the centre, 100 ms per pass, repeated 20 times in
        // reverse, so 21 passes or about 2.1 s. It starts only the first time, while animationSet
        // is still null.
        if (countdownMillis > 0) {
            redPacketIcon.setVisibility(View.VISIBLE);
            if (rotateAnimation == null) {
                rotateAnimation = new RotateAnimation(-5.0f, 5.0f,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                rotateAnimation.setDuration(100);
                rotateAnimation.setRepeatMode(Animation.REVERSE);
                rotateAnimation.setRepeatCount(20);
            }

            if (animationSet == null) {
                animationSet = new AnimationSet(false);
                animationSet.addAnimation(rotateAnimation);
                redPacketIcon.startAnimation(animationSet);
            }

            // Hide delay: a starting value under 3000 ms gives 3000 ms, otherwise the current
            // countdownMillis is used. E.g. a start of 2000 gives 3000; a start of 8000 with 5000
            // left gives 5000.
            post(new RedPacketHideTask(this), countdownOriginal < 3000 ? 3000 : countdownMillis);

            redPacketIcon.setOnClickListener(new RedPacketClickListener(this, rankId));
        }
    }

    /**
     * Field initializers run in textual order during construction, so this exists before any
     * method can call startCountDown.
     */
    Runnable delayedRunnable = new DelayedRefreshRunnable(this);

    private void styleBookButton(TextView button, String rankId, String title, boolean isActive) {
        // Styles only rank3008 and rank3009 buttons; any other id leaves the button untouched.
        // Active buttons get the active drawable and #f02b2b text, inactive ones #252525, and an
        // empty title falls back to the default label.
        if ("rank3008".equals(rankId)) {
            Drawable saleItem = getResources().getDrawable(isActive ? R.drawable.rank_book_sale_active : R.drawable.rank_book_sale_inactive);
            button.setCompoundDrawablesWithIntrinsicBounds(null, saleItem, null, null);
            button.setTextColor(isActive ? Color.parseColor("#f02b2b") : Color.parseColor("#252525"));
            button.setText(TextUtils.isEmpty(title) ? "畅销榜" : title);
        } else if ("rank3009".equals(rankId)) {
            Drawable newItem = getResources().getDrawable(isActive ? R.drawable.rank_book_new_active : R.drawable.rank_book_new_inactive);
            button.setCompoundDrawablesWithIntrinsicBounds(null, newItem, null, null);
            button.setTextColor(isActive ? Color.parseColor("#f02b2b") : Color.parseColor("#252525"));
            button.setText(TextUtils.isEmpty(title) ? "新书榜" : title);
        }
    }

    /**
     * 更新tab
     */
    private void updateTabRedDots(List<RankList.ResultEntity.CateListEntity> cateList) {
        // Draws or clears the red dot on each tab. Tab views are looked up by cateList index, so
        // this must run after the tabs exist.
        if (cateList == null || cateList.size() == 0) {
            return;
        }
        if (smartTab != null) {
            for (int i = 0; i < cateList.size(); i++) {
                TextView tv = (TextView) smartTab.getTabAt(i);
                boolean isNew = cateList.get(i).isNew;
                if (tv != null) {
                    if (isNew) {
                        // The dot's bounds are shifted up by the offset. With an offset of 6 and a
                        // height of 10, top is -6 and bottom is 4, so the dot is drawn 6 px higher
                        // than its natural position.
                        Drawable drawable = getResources().getDrawable(R.drawable.reanking_shape_round);
                        int drawablePadding = getResources().getDimensionPixelOffset(R.dimen.ranklist_red_point_offset);
                        drawable.setBounds(0, 0 - drawablePadding, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() - drawablePadding);
                        tv.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.ranklist_red_point_offset));
                        tv.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        tv.setCompoundDrawables(null, null, null, null);
                    }
                }
            }
        }
    }

    /**
     * Index of the launch category in cateList, or -1 when none was found.
     */
    int newCateIndex = -1;

    /**
     * Drops the reference after dismissing, so the next more-columns tap builds a new popup.
     */
    final void dismissMoreColumnsPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
            titleNum.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the arrow on both the bar and the popup around its centre over 500 ms and holds the
     * end angle. onClick calls this after changing the popup, so a showing popup turns 0 to 180
     * degrees and a dismissed one 180 to 360. With no popup the default of 0 to 180 is used.
     */
    final void animateMoreArrow() {
        Log.d("Rank-RankingListActivity", "showAnimation");
        final float pivotX = moreColumnsIcon.getWidth() / 2f;
        final float pivotY = moreColumnsIcon.getHeight() / 2f;
        RotateAnimation animation = new RotateAnimation(0.0f, 180f, pivotX, pivotY);
        if (popupWindow != null && popupWindow.isShowing()) {
            Log.d("Rank-RankingListActivity", "showAnimation,下拉");
            animation = new RotateAnimation(0.0f, 180f, pivotX, pivotY);
        } else if (popupWindow != null && !popupWindow.isShowing()) {
            Log.d("Rank-RankingListActivity", "showAnimation,收起");
            animation = new RotateAnimation(180f, 360f, pivotX, pivotY);
        }
        animation.setDuration(500);
        // 动画结束后保留状态
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        animation.setInterpolator(new LinearInterpolator());
        // 启动动画
        moreColumnsIcon.startAnimation(animation);
        popupMoreIcon.startAnimation(animation);
    }

    @Override
    public void onClick(View v) {
        lastClickFlag = clickFlag;
        int i = v.getId();
        if (i == R.id.title_back) {
            // Exposure is sent before finishing so the page's collected ids are reported.
            sendPageExposure();
            this.finish();
        } else if (i == R.id.btn_retry) {
            loadColumnData();
        } else if (i == R.id.toHomeContainer) {
            // Sends the same ab-test request as onCreate, this time through an HttpSetting with a
            // timeout of 300 and one attempt, answered by RankAbTestListener. It then tracks the
            // entry with the first category id, or "" when there is none.
            JSONObject params = new JSONObject();
            JSONArray configIdArray = new JSONArray();
            configIdArray.put("10167");
            configIdArray.put("10186");
            configIdArray.put("10057");
            try {
                params.put("configIds", configIdArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RankAbTestListener listener = new RankAbTestListener(this);
            Log.d("Rank-RankHttpRequestUtil", "sendForHttpRequestAbTest()...functionId = rankAbtest, params = " + params.toString());
            if (this != null) {
                HttpSetting setting = new HttpSetting();
                setting.setHost(Configuration.getNgwHost());
                setting.setFunctionId("rankAbtest");
                setting.setUseFastJsonParser(true);
                setting.setJsonParams(params);
                if (LoginUserBase.hasLogin()) {
                    setting.setUseCookies(true);
                } else {
                    setting.setUseCookies(false);
                }
                setting.setNotifyUser(false);
                setting.setIncompatibleWithOkHttp(true);
                setting.setReadTimeout(300);
                setting.setConnectTimeout(300);
                setting.setAttempts(1);
                setting.setEffect(0);
                setting.setUseCookies(true);
                setting.setListener(listener);
                ((IMyActivity) this).getHttpGroupaAsynPool().add(setting);
            }

            String firstCateId = "";
            if (cateList != null && cateList.size() > 0 && cateList.get(0) != null) {
                firstCateId = cateList.get(0).cateId;
            }
            Log.d("Rank_MTA", "event_id: ProductRanking_RankEnter\nevent param: " + firstCateId
                    + "\npage: RankingListActivity\npage params: " + rankEntry + "\npage_id: RankingList_SHotSale");
            JDMtaUtils.sendCommonData(this, "ProductRanking_RankEnter", firstCateId,
                    "", RankingListActivity.class.getName(), rankEntry, "", "", "RankingList_SHotSale", "");
        } else if (i == R.id.ranking_title) {
            // A double tap on the title scrolls the current list to the top: two taps less than
            // 1000 ms apart post ScrollToTopTask after 100 ms. E.g. taps at 0 and 600 ms scroll;
            // taps at 0 and 1500 ms do not, and the counter restarts for the next tap.
            clickCount++;
            if (clickCount == 1) {
                lastClickTime = System.currentTimeMillis();
            } else if (clickCount == 2) {
                long currentTime = System.currentTimeMillis();
                long delta = currentTime - lastClickTime;
                if (delta < 1000) {
                    if (viewPager == null || fragmentAdapter == null) {
                        return;
                    }
                    post(new ScrollToTopTask(this), 100);
                }
                clickCount = 0;
                lastClickTime = 0;
            }
        } else if (i == R.id.ll_more_columns) {
            // Opens or closes the more-columns popup. It tracks the tap when an event id exists,
            // inflates the category cloud with the current page highlighted, and stops if there
            // are no categories.
            if (viewPager != null) {
                if (!TextUtils.isEmpty(getPresenter().getMoreColumnsEventId())) {
                    JDMtaUtils.sendCommonData(this, getPresenter().getMoreColumnsEventId(), "1", "", "RankHomeParentFragment", rankEntry, "", "", RankUtils.getPageId(rankId), "");
                }
                Log.d("TAG-MTA", "event_id:" + getPresenter().getMoreColumnsEventId() + "\nevent param: 1\npage: RankHomeParentFragment\npage params: " + rankEntry + "\npage_id: " + RankUtils.getPageId(rankId));
                View moreCategoryView = getLayoutInflater().inflate(R.layout.rank_cate_cloud_tag_layout_2, null);
                CloudTagLayout cloudTagLayout = moreCategoryView.findViewById(R.id.rank_cloud_tag_layout);
                popupTitleNum = moreCategoryView.findViewById(R.id.title_num_pop);
                popupTitleNum.setText(forYouText);
                popupDimLayout = moreCategoryView.findViewById(R.id.ll_rank_popup_dim);
                popupMoreIcon = moreCategoryView.findViewById(R.id.button_more_columns_pop);

                moreCategoryView.findViewById(R.id.ll_more_columns_pop).setOnClickListener(new MoreColumnsClickListener(this));

                CateTagAdapter cloudTagAdapter = new CateTagAdapter(getApplicationContext(), cateList, viewPager.getCurrentItem());
                cloudTagLayout.setAdapter(cloudTagAdapter);
                cloudTagLayout.setItemClickListener(new CateTagClickListener(this));
                View anchorView = cateColumns;
                if (cateList == null || cateList.size() == 0) {
                    return;
                }
                titleNum.setVisibility(View.VISIBLE);
                // Three states: with no popup, one is created; a showing popup is dismissed; a
                // popup that exists but was closed another way is rebuilt. The new popup is
                // focusable and full width, and drops from cateColumns moved up 33 dp so it
                // overlaps that bar.
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(moreCategoryView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setAnimationStyle(R.style.popup_anim_alpha_style);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown(anchorView, 1, -DPIUtil.dip2px(33));
                    popupWindow.update();
                } else if (popupWindow.isShowing()) {
                    dismissMoreColumnsPopup();
                } else {
                    popupWindow = null;
                    popupWindow = new PopupWindow(moreCategoryView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setAnimationStyle(R.style.popup_anim_alpha_style);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.showAsDropDown(anchorView, 1, -DPIUtil.dip2px(33));
                    popupWindow.update();
                }
                // The dismiss and dim listeners go on whichever popup now exists. After a dismiss
                // popupWindow is null, so this is skipped.
                if (popupWindow != null) {
                    popupWindow.setOnDismissListener(new PopupDismissListener(this));
                    popupDimLayout.setOnClickListener(new PopupDimClickListener(this));
                }

                animateMoreArrow();
            }
        } else if (i == R.id.rank_book_btn01) {
            // Switches to the first linked book rank, and is ignored without a current page or
            // when that rank is already active. It restyles both buttons, updates rankId for this
            // screen and the current fragment, and reloads the fragment. The new title is the rank
            // name plus the category, e.g. rank3009 with category "Fiction" gives "新书榜-Fiction".
            if (viewPager == null || fragmentAdapter == null || fragmentAdapter.getPage(viewPager.getCurrentItem()) == null || rankId.equals(rankData.result.rankLinkage.get(0))) {
                return;
            }
            styleBookButton(rankBookBtnFirst, rankData.result.rankLinkage.get(0), g(rankData.result.rankLinkage.get(0)), true);
            styleBookButton(rankBookBtnSecond, rankData.result.rankLinkage.get(1), g(rankData.result.rankLinkage.get(1)), false);
            rankId = rankData.result.rankLinkage.get(0);
            ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).setRankId(rankId);
            ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).refreshList();
            String targetTitle = TextUtils.isEmpty(rankCateName) ? g(rankData.result.rankLinkage.get(0)) :
                    g(rankData.result.rankLinkage.get(0)) + "-" + rankCateName;
            titleText.setText(targetTitle);
            // rank3009 is tracked as the new-book event; any other id, rank3008 included, is
            // tracked as the best-seller event.
            String eventId = "rank3008".equals(rankId) ? "HotSaleBook_BestSellerList" :
                    "rank3009".equals(rankId) ? "HotSaleBook_NewBookList" : "HotSaleBook_BestSellerList";
            Log.d("Rank_MTA", "event_id: " + eventId + "\nevent param: \npage: RankingListActivity\npage params: "
                    + rankEntry + "\npage_id: " + RankUtils.getBookPageId(rankId));
            JDMtaUtils.sendCommonData(this, eventId, "", "", RankingListActivity.class.getName(), rankEntry, "", "", RankUtils.getBookPageId(rankId), "");
        } else if (i == R.id.rank_book_btn02) {
            // Same as the first button, for the second linked rank.
            if (viewPager == null || fragmentAdapter == null || fragmentAdapter.getPage(viewPager.getCurrentItem()) == null || rankId.equals(rankData.result.rankLinkage.get(1))) {
                return;
            }
            styleBookButton(rankBookBtnFirst, rankData.result.rankLinkage.get(0), g(rankData.result.rankLinkage.get(0)), false);
            styleBookButton(rankBookBtnSecond, rankData.result.rankLinkage.get(1), g(rankData.result.rankLinkage.get(1)), true);
            rankId = rankData.result.rankLinkage.get(1);
            ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).setRankId(rankId);
            ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).refreshList();
            String targetTitle = TextUtils.isEmpty(rankCateName) ? g(rankData.result.rankLinkage.get(1)) :
                    g(rankData.result.rankLinkage.get(1)) + "-" + rankCateName;
            titleText.setText(targetTitle);
            String eventId = "rank3008".equals(rankId) ? "HotSaleBook_BestSellerList" :
                    "rank3009".equals(rankId) ? "HotSaleBook_NewBookList" : "HotSaleBook_BestSellerList";
            Log.d("Rank_MTA", "event_id: " + eventId + "\nevent param: \npage: RankingListActivity\npage params: "
                    + (TextUtils.isEmpty(abTest) ? "null" : abTest) + "_" + rankEntry + "_" + RankUtils.getRankMtaName(rankId) + "\npage_id: " + RankUtils.getBookPageId(rankId));
            JDMtaUtils.sendCommonData(this, eventId, "", "", RankingListActivity.class.getName(), rankEntry, "", "", RankUtils.getBookPageId(rankId), "");
        }
    }

    public final String getRankSubType() {
        // Copies the current title text into title first, so a non-empty title on screen is
        // returned. Otherwise the presenter's rank name is used, then a name chosen by rankId,
        // with "热卖榜" for ids not listed.
        if (titleText != null) {
            title = titleText.getText().toString();
        }
        if (!TextUtils.isEmpty(title)) {
            return title;
        } else if (!TextUtils.isEmpty(getPresenter().getRankName())) {
            return getPresenter().getRankName();
        } else if (TextUtils.isEmpty(rankId)) {
            return "排行榜";
        } else if ("rank3001".equals(rankId)) {
            return "热卖榜";
        } else if ("rank4005".equals(rankId)) {
            return "加购榜";
        } else if ("rank4003".equals(rankId)) {
            return "折扣榜";
        } else if ("rank3004".equals(rankId)) {
            return "最后疯抢榜";
        } else if ("rank3006".equals(rankId)) {
            return "人气店铺";
        } else if ("rank3005".equals(rankId)) {
            return "热搜榜";
        } else if ("rank3008".equals(rankId)) {
            return "畅销榜";
        } else if ("rank3009".equals(rankId)) {
            return "新书榜";
        } else if ("rank3015".equals(rankId)) {
            return "优选榜";
        } else if ("rank4004".equals(rankId)) {
            return "品牌榜";
        }
        return "热卖榜";
    }

    /**
     * Maps a rank id to its display name, or "" for ids not listed. rankId must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    private static String g(String rankId) {
        String title = "";
        switch (rankId) {
            case "rank3001":
                return "热卖榜";
            case "rank4005":
                return "加购榜";
            case "rank4003":
                return "折扣榜";
            case "rank3003":
                return "降价榜";
            case "rank3006":
                return "人气店铺";
            case "rank3005":
                return "热搜榜";
            case "rank3008":
                return "畅销榜";
            case "rank3009":
                return "新书榜";
            case "rank3015":
                return "优选榜";
            case "rank4004":
                return "品牌榜";
        }

        return title;
    }

    /**
     * 根据当前类目索引，获取后一个类目名称
     *
     * @param currentIndex 当前类目索引
     * @return 当前类目的后一个类目名称
     */
    public final String getRankTab(int currentIndex) {
        // Returns the name of the tab after currentIndex, or "" at the last tab or beyond. E.g.
        // with three tabs, index 1 gives the name at 2 and index 2 gives "". The catch covers a
        // subList view of cateList whose backing list has changed.
        Log.d("Rank-RankingListActivity", "getNextCateName--" + currentIndex);
        String cateName = "";
        try {
            if (cateList != null && currentIndex < cateList.size() - 1) {
                cateName = cateList.get(currentIndex + 1).cateName;
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
        Log.d("Rank-RankingListActivity", "getNextCateName-->" + cateName);
        return cateName;
    }


    public final String getRankTabName(int currentIndex) {
        // Returns the name of the tab at currentIndex, or "" when the index is at or past the end.
        Log.d("Rank-RankingListActivity", "getNextCateName--" + currentIndex);
        try {
            if (cateList != null && currentIndex < cateList.size()) {
                return cateList.get(currentIndex).cateName;
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
        return "";
    }

    public final String getRankType() {
        // Returns the title text shown now, which updateTitle and the book buttons change.
        return titleText.getText().toString();
    }

    /**
     * 判断是否是从商详入口进来的，不包含分类子类目入口进入的
     */

    public final boolean isCartVisible() {
        // True only when rankEntry is "Productdetail", the screen was not opened from a category,
        // and rankFrom is not "rankHome".
        return rankEntry != null && !TextUtils.isEmpty(rankEntry) && ((!fromCategory && "Productdetail".equals(rankEntry) && !"rankHome".equals(rankFrom)));
    }

    private void markNewCates() {
        // Flags categories added since the last visit by comparing against the comma-joined ids
        // that saveCatalog stored. The key is per rank, and per user when logged in. With no
        // stored list this counts as a first visit, and nothing is flagged.
        String userOldCatalog = PreferenceUtil.getString(this, "ranking_catalog_" + rankId);
        String userOldSubCatalog = PreferenceUtil.getString(this, "ranking_sub_catalog_" + rankId);
        if (LoginUserBase.hasLogin()) {
            userOldCatalog = PreferenceUtil.getString(this, "ranking_catalog_" + rankId + "_" + LoginUserBase.getLoginUserName());
            userOldSubCatalog = PreferenceUtil.getString(this, "ranking_sub_catalog_" + rankId + "_" + LoginUserBase.getLoginUserName());
        }

        if (TextUtils.isEmpty(userOldCatalog) || cateList == null) {
            return;
        }

        for (int i = 0; i < cateList.size(); i++) {
            if (cateList.get(i) == null || TextUtils.isEmpty(cateList.get(i).cateId)) {
                continue;
            }
            // A top category is new when its id is not found in the stored string; cate9999 never
            // gets the flag.
            if (!userOldCatalog.contains(cateList.get(i).cateId) && !"cate9999".equals(cateList.get(i).cateId)) {
                cateList.get(i).isNew = true;
            } else {
                cateList.get(i).isNew = false;
            }
            if (TextUtils.isEmpty(userOldSubCatalog) || cateList.get(i).subCates == null) {
                continue;
            }
            for (int j = 0; j < cateList.get(i).subCates.size(); j++) {
                if (cateList.get(i).subCates.get(j) == null || TextUtils.isEmpty(cateList.get(i).subCates.get(j).cateId)) {
                    continue;
                }
                // Stored sub entries are the parent id followed by the sub id, so a sub id is
                // found as the tail of its entry: stored "c1s1," contains "s1". A sub is flagged
                // only when its parent is not itself new.
                if (!userOldSubCatalog.contains(cateList.get(i).subCates.get(j).cateId)
                        && !"cate9999".equals(cateList.get(i).cateId) && !cateList.get(i).isNew) {
                    cateList.get(i).subCates.get(j).subIsNew = true;
                } else {
                    cateList.get(i).subCates.get(j).subIsNew = false;
                }
            }
        }
    }

    private void saveCatalog(List<RankList.ResultEntity.CateListEntity> cateList) {
        // Stores the current ids for the next markNewCates comparison. E.g. c1 with subs s1 and
        // s2, plus c2, store "c1,c2," and "c1s1,c1s2,". A null or empty list stores "" for the top
        // ids and leaves the sub key as it was.
        String userCatalog = "";
        String userSubCatalog = "";
        String catalogKey = "ranking_catalog_" + rankId;
        String subCatalogKey = "ranking_sub_catalog_" + rankId;
        if (LoginUserBase.hasLogin()) {
            catalogKey = "ranking_catalog_" + rankId + "_" + LoginUserBase.getLoginUserName();
            subCatalogKey = "ranking_sub_catalog_" + rankId + "_" + LoginUserBase.getLoginUserName();
        }

        if (cateList != null) {
            for (int i = 0; i < cateList.size(); i++) {
                if (cateList.get(i) == null) {
                    continue;
                }
                userCatalog = userCatalog + cateList.get(i).cateId + ",";
                if (cateList.get(i).subCates != null) {
                    for (int j = 0; j < cateList.get(i).subCates.size(); j++) {
                        userSubCatalog = userSubCatalog + cateList.get(i).cateId + cateList.get(i).subCates.get(j).cateId + ",";
                    }
                }
                PreferenceUtil.putString(this, subCatalogKey, userSubCatalog);
            }
        }
        PreferenceUtil.putString(this, catalogKey, userCatalog);
    }

    /**
     * 自动滑到下一屏
     */
    public final void moveToNextTab() {
        // Source 4 marks the automatic move for the report in onPageSelected. Past the last page
        // ViewPager clamps the index, so the pager stays on the last page.
        if (viewPager != null) {
            Log.d("Rank-RankingListActivity", "currentItem>>>" + viewPager.getCurrentItem());
            pageSource = 4;
            int currentItem = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(currentItem, true);
        }
    }

    public final String getRealRankId() {
        // Can differ from the launch id after a book button has switched ranks.
        return rankId;
    }

    public final RankAddress getAddress() {
        return rankAddress;
    }

    public final boolean hasBottomBar() {
        // True while the book bar is shown, which setRankLinkage controls.
        return rankBookBar.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDestroy() {
        // Releases the page list, adapter and data after the base class's own teardown, then
        // detaches the pager from its container.
        super.onDestroy();

        if (fragmentItems != null) {
            fragmentItems.clear();
            fragmentItems = null;
        }

        if (fragmentAdapter != null) {
            fragmentAdapter = null;
        }

        if (rankData != null) {
            rankData = null;
        }

        if (contentContainer != null) {
            contentContainer.removeAllViews();
        }
    }

    @Override
    public final void setAbTest(String abTest) {
        // An empty value becomes the literal "null", the same convention onCreate uses for
        // rankEntry.
        if (TextUtils.isEmpty(abTest)) {
            this.abTest = "null";
        } else {
            this.abTest = abTest;
        }
    }

    @Override
    public final void setProvinceInfo(String provinceId, String provinceName, String cityId, String cityName) {
        // Writes into the existing rankAddress rather than replacing it, so anything holding the
        // object from getAddress sees the new ids and names.
        titleCity.setText(provinceName);
        if (rankAddress != null) {
            rankAddress.proviceName = provinceName;
            rankAddress.proviceId = provinceId;
            rankAddress.cityName = cityName;
            rankAddress.cityId = cityId;
        }
    }

    @Override
    public final void showFirstAddressToast(String address) {
        // Shows the address toast once per key: logged-in users get a key with their user name,
        // and everyone else shares one. The flag defaults to true and is written false with a
        // synchronous commit after the toast.
        String toastKey = "";
        if (LoginUserBase.hasLogin()) {
            toastKey = "jd_rank_list_first_" + LoginUserBase.getLoginUserName();
        } else {
            toastKey = "jd_rank_list_first";
        }
        boolean isFirst = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(toastKey, true);
        if (isFirst) {
            ToastUtils.longToast(this, String.format(getResources().getString(R.string.rank_address_toast), address));
            if (LoginUserBase.hasLogin()) {
                toastKey = "jd_rank_list_first_" + LoginUserBase.getLoginUserName();
            } else {
                toastKey = "jd_rank_list_first";
            }
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(toastKey, false).commit();
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public boolean isRetain() {

        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public final boolean isRefreshBlocked() {
        // Becomes true once onStop has run.
        return stopped;
    }

    public final boolean isCartEnabled() {
        return attached;
    }

    @Override
    protected void onStop() {
        // Detaches the presenter as onPause does when it is still registered, then marks the
        // screen stopped for isRefreshBlocked.
        Log.d("cqy", "onStop");
        if (EventBus.getDefault().isRegistered(this)) {
            getPresenter().detachUI(this);
            Log.d("Rank-RankingListActivity", "getPresenter detachUI");
        }
        stopped = true;
        super.onStop();
    }

    @Override
    public void onPageSelected(int position) {
        // Handles each page change. It ignores positions without a category, reports the tab event
        // with the current pageSource and resets it to 3, then clears the page's new flag and
        // redraws the dots. E.g. a tab tap sets 2 and the event carries 2; a later swipe reports
        // 3.
        if (cateList == null || cateList.size() == 0 || viewPager == null) {
            return;
        }

        //判断该position是否可以获取到该fragment，如果获取不到这立即返回
        if (cateList != null) {
            if (position >= cateList.size() || cateList.get(position) == null) {
                return;
            }
        }

        if (!TextUtils.isEmpty(RankUtils.getTabEventId(rankId))) {
            Log.d("Rank_MTA", "event_id: " + RankUtils.getTabEventId(rankId) + "\nevent param: " + RankUtils.buildTabEventParam(rankId, viewPager.getCurrentItem(), cateId, pageSource, abTestText)
                    + "\npage: RankingListActivity\npage params: " + rankEntry + "\npage_id: " + RankUtils.getPageId(rankId));
            JDMtaUtils.sendCommonData(this, RankUtils.getTabEventId(rankId), RankUtils.buildTabEventParam(rankId, viewPager.getCurrentItem(), cateId, pageSource, abTestText), "",
                    RankingListActivity.class.getName(), rankEntry, "", "", RankUtils.getPageId(rankId), "");
        }
        pageSource = 3;
        if (cateList != null) {
            if (position < cateList.size() && cateList.get(position) != null) {
                cateList.get(position).isNew = false;
            }
        }
        updateTabRedDots(cateList);
        if (viewPager != null) {
            int index = viewPager.getCurrentItem();
            if (fragmentAdapter != null) {
                RankListFragment currentFragment = (RankListFragment) fragmentAdapter.getPage(index);

                // When a cart update is pending, the newly visible fragment refreshes its cart
                // view.
                if (currentFragment != null && refreshPending) {
                    currentFragment.updateCartView();
                }
            }
        }
    }

    public final boolean needRequestJBeans() {
        // Reports whether updateCartNum has been called.
        return refreshPending;
    }

    public final void updateCartNum() {
        refreshPending = true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press sends exposure before the default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendPageExposure();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onTabClicked(int position) {
        // The source is set before the pager moves, so onPageSelected reports a tap. Tapping the
        // current tab while a sub-category is selected resets that fragment to its top category.
        // The fragment reloads, its selection is cleared, its views are rebuilt, and this tab is
        // remembered as restored.
        pageSource = 2;
        //二次点击该tab,收起二级目录
        if (viewPager != null && position == viewPager.getCurrentItem()) {
            if (fragmentAdapter != null && fragmentAdapter.getPage(viewPager.getCurrentItem()) != null) {
                if (((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).isSubCateSelected()) {
                    Log.d("Rank-RankingListActivity", "clicked!");
                    ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).resetCateId();
                    ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).refreshList();
                    View rootView = ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).getRootView();
                    ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).clearSubCateSelection();
                    ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).initViews(rootView);

                    if (cateList != null) {
                        if (position < cateList.size() && cateList.get(position) != null) {
                            selectedCateId = cateList.get(position).cateId;
                            selectedIndex = position;
                            cateIndexRestored = true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void showErrorView(boolean show) {
        Log.d("Rank-RankingListActivity", "showErrorView " + show);
        // The progress bar is the inverse of the error view. The image and text depend on network
        // state: a connected device shows the no-data message, an offline one the request-failed
        // message. The time button is then checked again.
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        errorLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (viewPager != null) {
            viewPager.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        ((ImageView) errorLayout.findViewById(R.id.empty_info)).setImageResource(RankUtils.isNetworkAvailable(this) ? R.drawable.y_004 : R.drawable.y_003);
        ((TextView) errorLayout.findViewById(R.id.empty_text)).setText(RankUtils.isNetworkAvailable(this) ? "暂无数据" : "网络请求失败");

        updateRankTimeVisibility(show);
    }

    public final void updateRankTimeVisibility(boolean show) {
        if (rankTimeButton != null) {
            // Hidden on error, for ranks other than rank3001, rank3006 and rank3005, or when
            // timeSwitch is not "1". E.g. rank3005 with "1" and no error is shown. rankTimeVisible
            // copies the result.
            if (show || !("rank3001".equals(rankId) || "rank3006".equals(rankId) || "rank3005".equals(rankId)) || !"1".equals(timeSwitch)) {
                rankTimeButton.setVisibility(View.GONE);
            } else {
                rankTimeButton.setVisibility(View.VISIBLE);
            }
            rankTimeVisible = rankTimeButton.getVisibility() == View.VISIBLE;
        }
    }

    @Override
    public final void onRankListLoaded(RankList rankList) {
        // Receives the loaded list. It reads the jbean switch, fills cateIds if none were passed,
        // hands the data to setupSmartTab and rebuilds abTestText.
        RankList.ResultEntity result = rankList.result;
        if (result != null && result.switchInfo != null) {
            jbeanSwitch = result.switchInfo.get("jbeanSwitch");
        }

        // Builds cateIds from the result when none came in, e.g. ids a, b and c give "a,b,c" once
        // the trailing comma is cut.
        if (TextUtils.isEmpty(cateIds)) {
            StringBuilder sb = new StringBuilder("");
            if (result != null && result.cateList != null) {
                for (RankList.ResultEntity.CateListEntity cate : result.cateList) {
                    sb.append(cate.cateId).append(",");
                }
            }
            cateIds = sb.toString();
            if (cateIds.endsWith(",")) {
                cateIds = cateIds.substring(0, cateIds.length() - 1);
            }
        }

        // General entries use result.cateList and its switchInfo, and a null result shows the
        // error view instead. Product-detail entries pass the whole rankList and read timeSwitch
        // and abTest from its top level.
        if (fromCategory || !"Productdetail".equals(rankEntry) || "rankHome".equals(rankFrom) || "rank3009".equals(rankId)
                || "rank3008".equals(rankId)) {
            if (result == null) {
                showErrorView(true);
            } else {
                showErrorView(false);

                setupSmartTab(result.cateList, result.switchInfo == null ? "" : result.switchInfo.get("timeSwitch"), result.abTest, null);
            }
        } else {
            setupSmartTab(null, rankList.timeSwitch, rankList.abTest, rankList);
        }

        // Joins the abTest list again with '#', e.g. ["x", "y"] gives "x#y".
        if (rankList.result != null && rankList.result.abTest != null) {
            abTestText = "";
            for (int i = 0; i < rankList.result.abTest.size(); i++) {
                abTestText += rankList.result.abTest.get(i);
                if (i != rankList.result.abTest.size() - 1) {
                    abTestText += "#";
                }

            }
        } else {
            abTestText = "";
        }
    }

    /**
     * Default header for the more-columns popup; setForYouText replaces it.
     */
    String forYouText = "为你精选以下标签";

    private void setupSmartTab(List<RankList.ResultEntity.CateListEntity> result, String timeSwitch, ArrayList<String> uiAbTest, RankList rankList) {
        // Chooses the tab list, styles the tab strip and hands over to initFragments. timeSwitch
        // and uiAbTest replace the stored values, even when they are null.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        // The home shortcut is hidden for fromCateInter. Otherwise it is shown for product-detail
        // and Classification entries that were not launched from rankHome.
        toHomeContainer.setVisibility(!TextUtils.isEmpty(fromType) && "fromCateInter".equals(fromType) ? View.GONE
                : !fromCategory && "Productdetail".equals(rankEntry) && !"rankHome".equals(rankFrom)
                || "Classification".equals(rankEntry) && !"rankHome".equals(rankFrom) ? View.VISIBLE : View.GONE);
        this.timeSwitch = timeSwitch;
        this.uiAbTest = uiAbTest;
        Log.d("Rank-RankingListActivity", "initSmartTab, rankEntry: " + rankEntry + ",rankId:" + rankId);

        // Product-detail entry: the tabs are the rank types of the first category, each carrying
        // that category's cateId and one rankId. A response without categories gets the default
        // title.
        if (!fromCategory && "Productdetail".equals(rankEntry) && !"rankHome".equals(rankFrom) && !"rank3009".equals(rankId)
                && !"rank3008".equals(rankId)) {
            if (rankList.cateList != null && !rankList.cateList.isEmpty() && rankList.cateList.get(0) != null) {
                if (!TextUtils.isEmpty(rankList.cateList.get(0).cateName)) {
                    titleText.setText(rankList.cateList.get(0).cateName);
                } else {
                    titleText.setText("排行榜");
                }

                // Reuses the existing list object when there is one, instead of allocating a new
                // list.
                if (cateList == null) {
                    cateList = new ArrayList<>();
                } else {
                    cateList.clear();
                }
                if (rankList.cateList.get(0).rankList != null) {
                    for (int i = 0; i < rankList.cateList.get(0).rankList.size(); i++) {
                        if (rankList.cateList.get(0).rankList.get(i) != null) {
                            RankList.ResultEntity.CateListEntity cateListEntity = new RankList.ResultEntity.CateListEntity();
                            cateListEntity.cateId = rankList.cateList.get(0).cateId;
                            cateListEntity.rankId = rankList.cateList.get(0).rankList.get(i).rankId;
                            String rankId = cateListEntity.rankId;
                            String rankTitle = rankList.cateList.get(0).rankList.get(i).rankTitle;
                            // Empty titles get a default name by rank id, and unknown ids use
                            // "热卖榜".
                            if (("Productdetail".equals(rankEntry) || "rankHome".equals(rankFrom)) && TextUtils.isEmpty(rankTitle)) {
                                switch (rankId) {
                                    case "rank3001":
                                        rankTitle = "热卖榜";
                                        break;
                                    case "rank4005":
                                        rankTitle = "加购榜";
                                        break;
                                    case "rank4003":
                                        rankTitle = "折扣榜";
                                        break;
                                    case "rank3003":
                                        rankTitle = "降价榜";
                                        break;
                                    case "rank3004":
                                        rankTitle = "最后疯抢榜";
                                        break;
                                    case "rank3005":
                                        rankTitle = "热搜榜";
                                        break;
                                    case "rank3006":
                                        rankTitle = "人气店铺";
                                        break;
                                    case "rank3007":
                                        rankTitle = "导购榜";
                                        break;
                                    case "rank4001":
                                        rankTitle = "活动榜";
                                        break;
                                    case "rank3015":
                                        rankTitle = "优选榜";
                                        break;
                                    case "rank4004":
                                        rankTitle = "品牌榜";
                                        break;
                                    default:
                                        rankTitle = "热卖榜";
                                }
                            }
                            cateListEntity.cateName = rankTitle;
                            cateList.add(cateListEntity);
                        }
                    }
                }
                for (int i = 0; i < cateList.size(); i++) {
                    Log.d("Rank-RankingListActivity", "initSmartTab, cateList: " + cateList.get(i).cateName);
                }
                // Keeps at most four rank-type tabs, e.g. six become the first four. The result is
                // a subList view of the list built above.
                cateList = cateList.subList(0, cateList.size() >= 4 ? 4 : cateList.size());
            } else {
                titleText.setText("排行榜");
            }
        } else {
            // General entries use the loaded categories as they are, which may be null.
            cateList = result;
        }

        selectDefaultCate(cateList);

        // The category bar is hidden for zero or one tab; a null list reaches the else branch and
        // shows it.
        if (cateList != null && (cateList.size() == 1 || cateList.size() == 0)) {
            cateColumns.setVisibility(View.GONE);
        } else {
            cateColumns.setVisibility(View.VISIBLE);
        }

        // Screens narrower than 1080 px fit 4 fixed tabs, wider ones 5. More tabs than that switch
        // to a scrollable strip padded 40 dp on the right for the more button. E.g. 5 tabs scroll
        // on a 720 px screen but are spread evenly on a 1080 px screen.
        int smartTabSize = RankUtils.getScreenWidth(this);

        int smartTabFixCount = 5;

        if (smartTabSize < 1080) {
            smartTabFixCount = 4;
        }

        boolean tooMany = cateList != null && cateList.size() > smartTabFixCount;

        if (tooMany) {
            moreColumnsLayout.setVisibility(View.VISIBLE);
            smartTab.setDistributeEvenly(false);
            smartTab.setClipToPadding(false);
            smartTab.setPadding(0, 0, DPIUtil.dip2px(40), 0);
            smartTab.setCustomTabView(R.layout.rank_list_tab, R.id.tv_rank_list_tab);
        } else {
            moreColumnsLayout.setVisibility(View.GONE);
            smartTab.setCustomTabView(R.layout.rank_list_tab_distribute, R.id.tv_rank_list_tab);
            smartTab.setDistributeEvenly(true);
            smartTab.setClipToPadding(true);
            smartTab.setPadding(0, 0, 0, 0);
        }
        moreColumnsLayout.setOnClickListener(this);

        // Only rankHome launches track new categories. Marking runs before saving so the
        // comparison is against the previous visit.
        if ("rankHome".equals(rankFrom)) {
            markNewCates();
            saveCatalog(cateList);
        }

        // initFragments binds the pager only after the tab style above is set. The dots are drawn
        // afterwards because they need the tab views.
        initFragments(cateList);
        updateTabRedDots(cateList);

        // The exposure parameter lists index-id pairs joined by '_', e.g. "0-a_1-b", with "null"
        // for a null entry.
        if (cateList != null) {
            String data = "";
            for (int i = 0; i < cateList.size(); i++) {
                data += cateList.get(i) == null ? "null" : i + "-" + cateList.get(i).cateId;
                if (i != cateList.size() - 1) {
                    data += "_";
                }
            }
            if (!TextUtils.isEmpty(RankUtils.getCateExposureEventId(rankId))) {
                Log.d("Rank_MTA", "event_id: " + RankUtils.getCateExposureEventId(rankId) + "\nevent param: " + data + "\npage: RankingListActivity\npage params: "
                        + rankEntry + "\npage_id: " + RankUtils.getPageId(rankId));
                JDMtaUtils.sendCommonData(this, RankUtils.getCateExposureEventId(rankId), data, "", RankingListActivity.class.getName(), rankEntry, "", "", RankUtils.getPageId(rankId), "");
            }
        }
    }

    @Override
    public final void onTopSelected() {
        // Left time option: records 1DAY for the screen and reloads the current page only if it
        // was on another range. Other pages are not touched here, and nothing happens without a
        // current page.
        if (fragmentAdapter != null && viewPager != null && fragmentAdapter.getPage(viewPager.getCurrentItem()) != null) {
            timeType = "1DAY";
            String mCurrentRankTime = ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).getTimeRange();
            Log.d("Rank-RankingListActivity", "currentRankTime " + mCurrentRankTime);
            Log.d("Rank-RankingListActivity", "mFragmentPagerItemAdapter.getCount(): " + fragmentAdapter.getCount());
            if ("1DAY".equals(mCurrentRankTime)) {
                Log.d("Rank-RankingListActivity", "onLeftClick 1");
            } else {
                Log.d("Rank-RankingListActivity", "onLeftClick 2");
                ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).setTimeRange("1DAY");
                ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).refreshList();
            }
        }
    }

    @Override
    public final void onBottomSelected() {
        // Same as onTopSelected, for 30DAY.
        if (fragmentAdapter != null && viewPager != null && fragmentAdapter.getPage(viewPager.getCurrentItem()) != null) {
            timeType = "30DAY";
            String mCurrentRankTime = ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).getTimeRange();
            Log.d("Rank-RankingListActivity", "currentRankTime " + mCurrentRankTime);
            Log.d("Rank-RankingListActivity", "mFragmentPagerItemAdapter.getCount(): " + fragmentAdapter.getCount());
            if (!"30DAY".equals(mCurrentRankTime)) {
                ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).setTimeRange("30DAY");
                ((RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem())).refreshList();
            }
        }
    }

    private String computeRankTimeType() {
        // Writes timeType as well as returning it. Listed ids map to 1DAY, except rank4003 and
        // rank3003, which get 30DAY. An unlisted id keeps the previous value, which is null on the
        // first call.
        if (TextUtils.isEmpty(rankId)) {
            timeType = "1DAY";
        } else if (rankId.equals("rank3001")) {
            timeType = "1DAY";
        } else if (rankId.equals("rank4003") || rankId.equals("rank3003")) {
            timeType = "30DAY";
        } else if (rankId.equals("rank3004")) {
            timeType = "1DAY";
        } else if (rankId.equals("rank3006")) {
            timeType = "1DAY";
        } else if (rankId.equals("rank3005")) {
            timeType = "1DAY";
        } else if (rankId.equals("rank4004")) {
            timeType = "1DAY";
        } else if (rankId.equals("rank4001")) {
            timeType = "1DAY";
        } else if (rankId.equals("rank4005")) {
            timeType = "1DAY";
        }

        // 从商详或商品楼层进入时固定使用1DAY
        if ((!fromCategory && "Productdetail".equals(rankEntry) && !"rankHome".equals(rankFrom) || "Productfloor".equals(rankEntry))
                && !"rank3009".equals(rankId) && !"rank3008".equals(rankId)) {
            // Since && binds tighter than ||, the test reads: (a product-detail entry not from a
            // category or rankHome, or a Productfloor entry) and not a book rank. E.g. rank4003
            // opened from Productdetail ends with 1DAY.
            timeType = "1DAY";
            Log.d("Rank-RankingListActivity", "rankList-->fromProductdetail");
        }
        return timeType;
    }

    public final String getTimeRange() {
        // Null when computeRankTimeType met an unlisted id and no time switch has set a value.
        return timeType;
    }

    /**
     * 点击搜索词，使用关键词进入排行榜
     *
     * @param view 搜索词
     */
    public void onSearchKeyClick(View view) {
        // Takes the keyword from the tapped view: the second child of a RelativeLayout, or the
        // TextView itself. A leading '#' is dropped, e.g. "#phone" becomes "phone".
        if (view instanceof RelativeLayout) {
            keyWord = ((TextView) ((RelativeLayout) view).getChildAt(1)).getText().toString();
        } else if (view instanceof TextView) {
            keyWord = ((TextView) view).getText().toString();
        }

        if (keyWord.startsWith("#")) {
            keyWord = keyWord.substring(1, keyWord.length());
        }

        StringBuilder sb = new StringBuilder();
        if (fragmentAdapter != null) {
            fragmentAdapter.getPage(viewPager.getCurrentItem());
        }
        keyWords = sb.toString();
        // Sets the launch-only params pending again and drops the sku id for the new keyword
        // screen.
        needParams = true;
        skuId = null;
        // Uses the current fragment's category when it has one, so the new screen opens on the
        // same tab.
        if (fragmentAdapter != null) {
            RankListFragment currentFragment = (RankListFragment) fragmentAdapter.getPage(viewPager.getCurrentItem());
            if (currentFragment != null) {
                String updatedCateId = currentFragment.getCateId();
                if (!TextUtils.isEmpty(updatedCateId)) {
                    cateId = updatedCateId;
                }
            }
        }
        // Opens a new instance of this activity as a rank3005 list that carries the keyword and
        // the current context.
        Intent intent = new Intent(this, RankingListActivity.class);
        intent.putExtra("rank_id", "rank3005");
        intent.putExtra("rank_entry", rankEntry);
        intent.putExtra("cateId", cateId);
        intent.putExtra("cateIds", cateIds);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("keyWords", keyWords);
        intent.putExtra("rank_address", rankAddress);
        intent.putExtra("rank_ab_test", abTest);
        intent.putExtra("cate_content", cateContent);
        intent.putStringArrayListExtra("ui_abtest", uiAbTest);
        intent.putExtra("time_switch", timeSwitch);
        intent.putExtra("rank_from", rankFrom);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        Log.d("cqy", "onPause");
        // Detaches while paused, and onResume attaches again. Exposure is sent after
        // super.onPause.
        if (EventBus.getDefault().isRegistered(this)) {
            getPresenter().detachUI(this);
            Log.d("Rank-RankingListActivity", "getPresenter detachUI");
        }
        super.onPause();

        sendPageExposure();
    }

    private void sendPageExposure() {
        // Sends the ids that ExposureReporter collected for this rank, under the article ids for
        // moreRecommend screens, and clears them after sending. Nothing is sent without a rankId
        // or when there are no ids.
        if (!TextUtils.isEmpty(rankId)) {
            String json = ExposureReporter.getIds(rankId);
            if (!TextUtils.isEmpty(json)) {
                JDMtaUtils.sendCommonData(this, moreRecommend ? "RankingList_Articles_ArticleExp" : RankUtils.getExposureEventId(rankId),
                        json, "", "RankingListActivity", rankEntry, "", "", moreRecommend ? "RankingList_Articles" : RankUtils.getPageId(rankId), "");
                Log.d("Rank_MTA", "event_id: " + (moreRecommend ? "RankingList_Articles_ArticleExp" : RankUtils.getExposureEventId(rankId)) + "\nevent param: " + json + "\npage: RankingListActivity"
                        + "\npage params: " + rankEntry + "\npage_id: " + (moreRecommend ? "RankingList_Articles" : RankUtils.getPageId(rankId)));
                ExposureReporter.resetIds();
            }
        }
    }
}
