/*
 * Ranking home screen built on a presenter/navigator pair. onCreate reads launch extras, binds the
 * title bar, tabs, pager and error view, seeds the saved address and asks the presenter for the
 * rank frame. The presenter answers through showRankFrame, showFrameError and the address
 * callbacks, and each of these posts a task instead of changing views inline. Tab taps, back,
 * pause and resume keep rankId current and send page views and exposure batches for it. A pull
 * gesture in a child list calls run() to bring the title back.
 */
package com.jd.lib.rank.june;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.PreferenceUtil;
import com.jd.lib.rank.common.util.RankAddressUtil;
import com.jd.lib.rank.design.AppBarLayout;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.june.bean.RankFrame;
import com.jd.lib.rank.june.navigator.WebNavigator;
import com.jd.lib.rank.june.presenter.RankFramePresenter;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.june.ui.RankFrameView;
import com.jd.lib.rank.june.widget.RankParentViewPager;
import com.jd.lib.rank.june.widget.RankTabListener;
import com.jd.lib.rank.view.activity.RankCatalogActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.ui.MvpBaseActivity;
import com.weltetia.common.entity.ShareInfo;
import com.weltetia.common.lbs.LocManager;
import com.weltetia.common.login.LoginUserBase;
import com.weltetia.common.ui.JDDialog;
import com.weltetia.common.ui.JDDialogFactory;
import com.weltetia.common.utils.ShareUtil;
import com.weltetia.common.widget.popupwindow.JDPopupWindow;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.HashMap;
import java.util.Map;

public class RankHomePageActivity extends MvpBaseActivity<RankFramePresenter, WebNavigator> implements
        View.OnClickListener, RankFrameView, RankHomeChildFragment.Callback, SmartTabLayout.OnTabClickListener {
    SimpleDraweeView titleBack;
    View errorView;
    Button retryButton;
    /**
     * Read from the "order" extra, defaulting to 1 when absent.
     */
    int order;
            
    JDPopupWindow moreMenu;
    View introButton;
    View shareButton;
    /**
     * 标题分组信息
     */
    SmartTabLayout smartTabLayout;
    View categoryView;
    View tabContainer;
    /**
     * 榜单页面视图
     */
    RankParentViewPager viewPager;
    FragmentPagerItems tabAdapter;
    FragmentPagerItemAdapter pagerAdapter;
    /**
     * Random value from 0 to 99999, drawn once per activity instance.
     */
    int randomKey = (int) (Math.random() * 100000.0);
    /**
     * 地址控件
     */
    TextView cityText;

    public View rankTitleView;
    /**
     * Share data per rankId; the share handler reads its "shareContent", "shareUrl" and
     * "shareTitle" keys.
     */
    Map<String, Map<String, String>> shareInfos = new HashMap<>();
    String entry;
    String fromName;
    String rankId;   //榜单id
    String innerLink;
    /**
     * -1 when no intent or no "innerIndex" extra is given.
     */
    int innerIndex = 0;
    String cateIdList;
    String abTestList;

    // 首次进入时显示分类入口提示，5秒后自动隐藏
    static void showCategoryEntryHint(RankHomePageActivity activity) {
        RelativeLayout hintRoot = (RelativeLayout) activity.findViewById(R.id.cate_entry_hint_root);
        String userPin = LoginUserBase.getUserPin();
        // The hint shows only while no preference value is stored under the current user pin.
        if (TextUtils.isEmpty(PreferenceUtil.getString(activity, userPin))) {
            hintRoot.setVisibility(View.VISIBLE);
        } else {
            hintRoot.setVisibility(View.GONE);
        }
        // A value is stored on every call, so the hint appears at most once per user pin.
        PreferenceUtil.putString(activity, userPin, "rank_pin");
        Handler handler = new Handler();
        HideLayoutTask hideHintTask = new HideLayoutTask(activity, hintRoot);
        // Either a tap on the hint or the delayed task hides it, whichever happens first.
        hintRoot.setOnClickListener(new HideLayoutClickListener(activity, hintRoot));
        handler.postDelayed(hideHintTask, 5000L);
    }

    @Override
    protected BaseNavigator createNavigator() {
        return new WebNavigator();
    }

    @Override
    public boolean isRetain() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new RankFramePresenter();
    }

    @Override
    protected int createLayout() {
        return R.layout.activity_rank_home_page;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    AppBarLayout appBarLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base page view is turned off before super.onCreate; onResume sends its own page view
        // for the visible rank instead.
        setUseBasePV(false);
        super.onCreate(savedInstanceState);
        // The UI is attached before any presenter request below, so replies have a view to call
        // back.
        getPresenter().attachUI(this);
        getIntent();

        entry = getIntent() != null ? getIntent().getStringExtra("rank_entry") : "";
        fromName = getIntent() != null ? getIntent().getStringExtra("fromName") : "";
        order = getIntent().getIntExtra("order", 1);
        innerLink = getIntent() != null ? getIntent().getStringExtra("innerLink") : null;
        innerIndex = getIntent() != null ? getIntent().getIntExtra("innerIndex", -1) : -1;
        cateIdList = getIntent() != null ? getIntent().getStringExtra("cateIdList") : null;
        abTestList = getIntent() != null ? getIntent().getStringExtra("rank_abtest_list") : null;
        appBarLayout = findViewById(com.jd.lib.rank.R.id.appbar);
        titleBack = findViewById(R.id.title_back);
        titleBack.setOnClickListener(this);
        categoryView = findViewById(R.id.img_category);
        categoryView.setOnClickListener(this);
        findViewById(R.id.img_more).setOnClickListener(this);
        SimpleDraweeView titleImage = findViewById(R.id.iv_rank_logo);
        titleImage.setVisibility(View.VISIBLE);
        cityText = findViewById(R.id.title_city);
        rankTitleView = findViewById(R.id.rank_title);
        RankAddress rankAddress = RankAddressUtil.getRankAddress(getApplicationContext());
        // The stored address is handed to the presenter, and the city name is shown only when it
        // has a province id. refreshLocation can later trigger showAddressChangeDialog.
        getPresenter().saveAddress(rankAddress);
        if (!TextUtils.isEmpty(rankAddress.proviceId)) {
            RankAddressUtil.showCityName(cityText, rankAddress);
        }
        getPresenter().refreshLocation();

        tabContainer = findViewById(R.id.tab);
        smartTabLayout = findViewById(R.id.smart_tab);
        smartTabLayout.setCustomTabView(new RankTabListener(this));
        smartTabLayout.setOnTabClickListener(this);
        tabAdapter = new FragmentPagerItems(this);

        viewPager = findViewById(R.id.view_pager);

        errorView = findViewById(com.jd.lib.rank.R.id.ll_ranking_error);
        retryButton = findViewById(com.jd.lib.rank.R.id.btn_retry);
        retryButton.setOnClickListener(this);

        // The result arrives later through showRankFrame or showFrameError.
        getPresenter().requestRankFrame(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends a page view for the visible parent page. For rank4005 or rank4006 the page
        // parameter becomes entry + "_" + rankId, for example "home_rank4005". Otherwise it is the
        // plain rankEntry.
        if (viewPager != null) {
            int position = viewPager.getCurrentItem();
            // The count check skips the lookup while the adapter is empty or smaller than the
            // saved position.
            if (pagerAdapter != null && pagerAdapter.getCount() > position) {
                RankHomeParentFragment item = (RankHomeParentFragment) pagerAdapter.getPage(position);
                if (item != null) {
                    Log.d("TAG-MTA", "sendPv Pv-->" + item.rankEntry + ", pageId: " + item.getListPresenter().getBaseName());
                    String pageParam = "";
                    if ("rank4005".equals(item.rankId) || "rank4006".equals(item.rankId)) {
                        pageParam = item.rankEntry + "_" + item.rankId;
                    }
                    JDMtaUtils.sendPagePv(item.getActivity(), item.getListPresenter().getBaseName(), TextUtils.isEmpty(pageParam) ? item.rankEntry : pageParam,
                            item.getListPresenter().getBaseName(), "");
                    item.refreshCurrentPage();
                    // For rank3006 the current child page is marked unselected and lazily shown
                    // again, so its exposure runs once more on return.
                    if ("rank3006".equals(rankId)) {
                        item.needExposure = true;
                        int currentItem = item.viewPager.getCurrentItem();
                        if (item.pagerAdapter != null) {
                            RankHomeChildFragment childFragment = (RankHomeChildFragment) item.pagerAdapter.getPage(currentItem);
                            if (childFragment != null) {
                                childFragment.setPageSelected(false);
                                childFragment.onLazyVisible();
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean loaded = false;
    /**
     * Flag is only ever set, never cleared, within this class.
     */
    public final void markLoaded() {
        loaded = true;
    }
    public final boolean isLoaded() {
        return loaded;
    }

    public final void setTitleVisible(boolean value) {
        rankTitleView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Location updates stop before finishing, and the exposure batch is sent on the way out.
        if (i == R.id.title_back) {
            LocManager.getInstance().removeUpdateLocation();
            finish();
            sendExitStats();
        } else if (i == R.id.btn_retry) {
            // The error view is hidden before the frame is requested again.
            showFrameError(false);
            getPresenter().requestRankFrame(this);
        } else if (i == R.id.img_category) {
            JDMtaUtils.sendCommonData(this, "ProcurementRanking_AllCategory",
                    "", "", "RankHomePageActivity", this.entry,
                    "", "", "ProcurementRanking_HomeMain", "");
            Intent intent = new Intent(this, RankCatalogActivity.class);
            intent.putExtra("rank_address", getPresenter().rankAddress);
            // The A/B test extra is always passed empty. The current entry and rankId go along
            // with the address.
            intent.putExtra("rank_ab_test", "");
            intent.putExtra("rank_entry", this.entry);
            intent.putExtra("rankId", this.rankId);
            startActivity(intent);
        } else if (i == R.id.img_more) {
            if (!TextUtils.isEmpty(getPresenter().getQuickFunctionName())) {
                JDMtaUtils.sendCommonData(this, getPresenter().getQuickFunctionName(),
                        "", "", "RankHomePageActivity", this.entry,
                        "", "", getPresenter().getBaseName(), "");
            }
            Log.d("TAG-MTA", "event_id:" + getPresenter().getQuickFunctionName() + "\nevent param: \npage: RankHomePageActivity\npage params: " + this.entry + "\npage_id: " + getPresenter().getBaseName());

            // The popup menu is inflated once on first use and then reused. showOrClose toggles
            // it, shifted 115dp to the left of the more icon.
            if (moreMenu == null) {
                LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.rank_pop_menu_layout, null);
                introButton = contentView.findViewById(R.id.intro_btn);
                introButton.setOnClickListener(this);
                shareButton = contentView.findViewById(R.id.share_btn);
                shareButton.setOnClickListener(this);
                moreMenu = new JDPopupWindow(this);
                moreMenu.addContent(contentView);
            }
            moreMenu.showOrClose(findViewById(R.id.img_more), -DPIUtil.dip2px(115), DPIUtil.dip2px(0));
        } else if (i == R.id.intro_btn) {
            if (!TextUtils.isEmpty(getPresenter().getTipsName())) {
                JDMtaUtils.sendCommonData(this, getPresenter().getTipsName(),
                        "", "", "RankHomePageActivity", this.entry,
                        "", "", getPresenter().getBaseName(), "");
            }
            Log.d("TAG-MTA", "event_id:" + getPresenter().getTipsName() + "\nevent param: \npage: RankHomePageActivity\npage params: " + this.entry + "\npage_id: " + getPresenter().getBaseName());
            // Opens the frame's assistUrl, or an empty string when no frame or result has loaded
            // yet.
            getNavigator().openWebPage(this, getPresenter().rankFrame != null && getPresenter().rankFrame.result != null ? getPresenter().rankFrame.result.assistUrl : "");
            if (moreMenu != null && moreMenu.isShowing()) {
                moreMenu.dismiss();
            }
        } else if (i == R.id.share_btn) {
            // Disabled to block repeated taps; re-enabled a second later, also when there is
            // nothing to share yet.
            v.setEnabled(false);
            RankFrame rankFrame = getPresenter().rankFrame;
            // With no loaded frame, nothing is shared, but the button is still re-enabled later.
            if (rankFrame != null && rankFrame.result != null) {
                if (!TextUtils.isEmpty(getPresenter().getShareName())) {
                    JDMtaUtils.sendCommonData(this, getPresenter().getShareName(),
                            "", "", "RankHomePageActivity", this.entry,
                            "", "", getPresenter().getBaseName(), "");
                }
                Log.d("TAG-MTA", "event_id:" + getPresenter().getShareName() + "\nevent param: \npage: RankHomePageActivity\npage params: " + this.entry + "\npage_id: " + getPresenter().getBaseName());

                Map<String, String> info = shareInfos.get(rankId);
                // Missing share info for the current rankId leaves every text empty. shareContent
                // is the content followed by the URL, so "abc" and "u" give "abcu".
                String shareExt = info == null ? "" : info.get("shareContent");
                String url = info == null ? "" : info.get("shareUrl");
                String shareContent = shareExt + (info == null ? "" : info.get("shareUrl"));
                String shareTitle = info == null ? "" : info.get("shareTitle");
                String wxImageUrl = "";
                BitmapDrawable iconDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.ranking_share_icon);
                // The dialog is shown only when the bundled share icon loads as a bitmap drawable.
                if (iconDrawable != null) {
                    ShareInfo shareInfo = new ShareInfo(shareTitle, shareExt, shareExt, url, shareContent, wxImageUrl, null, iconDrawable.getBitmap());
                    ShareUtil.showShareDialog(this, shareInfo);
                }
            }
            v.postDelayed(new EnableViewTask(this, v), 1000);

            if (moreMenu != null && moreMenu.isShowing()) {
                moreMenu.dismiss();
            }
        }
    }

    /**
     * Counter starts at 0 and only grows through incrementCounter.
     */
    private int counter = 0;

    public final int getCounter() {
        return counter;
    }

    public final void incrementCounter() {
        ++counter;
    }

    @Override
    public final void showFrameError(boolean isEmpty) {
        post(new EmptyViewUpdateTask(this, isEmpty));
    }

    @Override
    public final void showRankFrame(final RankFrame rankFrame) {
        post(new RankDataLoadTask(this, rankFrame));
    }

    @Override
    public final void showAddressChangeDialog(RankAddress addresses) {
        // The left button only dismisses the dialog. The right button applies the suggested
        // address.
        JDDialog jdDialogWithStyle6 = JDDialogFactory.getInstance().createJdDialogWithStyle6(this, "提示",
                "系统定位您在" + addresses.getCityName() + "，是否切换？", "取消", "切换");
        jdDialogWithStyle6.setCanceledOnTouchOutside(true);
        jdDialogWithStyle6.setOnLeftButtonClickListener(new DismissDialogClickListener(this, jdDialogWithStyle6));
        jdDialogWithStyle6.setOnRightButtonClickListener(new AddressSelectClickListener(this, addresses, jdDialogWithStyle6));
        jdDialogWithStyle6.show();
    }

    @Override
    public final void showAddressName(String name) {
        this.cityText.setText(name);
    }

    @Override
    public final void onTabClicked(int position) {

        // The exposure batch for the old rankId is flushed before rankId changes to the tapped
        // tab.
        sendExitStats();

        RankFrame rankFrame = getPresenter().rankFrame;

        String rankName = "null";
        // rankId is updated only when the frame has an entry at this position; otherwise it keeps
        // its old value and rankName stays "null".
        if (rankFrame != null && rankFrame.result != null && rankFrame.result.rankLinkage != null && rankFrame.result.rankLinkage.size() > position && rankFrame.result.rankLinkage.get(position) != null) {
            this.rankId = rankFrame.result.rankLinkage.get(position).rankId;
            rankName = rankFrame.result.rankLinkage.get(position).rankName;
            getPresenter().rankId = this.rankId;
        }
        setTitleVisible(true);

        // Event parameter is position + "_" + name; tab 2 named "Phones" gives "2_Phones".
        final String eventParam = position + "_" + rankName;
        final String entry = this.entry;
        JDMtaUtils.sendCommonData(this, "RankingList_HotSale_Navigation", eventParam, "", "RankHomeChildFragment", entry, "", "", "", "");
        Log.d("TAG-MTA", "event_id: RankingList_HotSale_Navigation\nevent param: " + eventParam + "\npage: RankHomeChildFragment\npage params: " + entry + "\npage_id: ");
        // Only a tap on the tab already showing refreshes its current child list; a tap on another
        // tab leaves paging to the tab layout.
        if (viewPager.getCurrentItem() == position && pagerAdapter != null) {
            RankHomeParentFragment item = (RankHomeParentFragment) pagerAdapter.getPage(position);
            if (item != null) {
                item.needExposure = true;
                int currentItem = item.viewPager.getCurrentItem();
                if (item.pagerAdapter != null) {
                    RankHomeChildFragment childFragment = (RankHomeChildFragment) item.pagerAdapter.getPage(currentItem);
                    if (childFragment != null) {
                        // 再次点击当前榜单时刷新子榜单
                        childFragment.refreshFromTop();
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends exposure data and then falls through to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sendExitStats();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause also flushes exposure, so leaving by any route reports what was seen.
        sendExitStats();
    }

    //上传曝光数据
    private void sendExitStats() {
        if(!TextUtils.isEmpty(rankId)) {
            String comboExpData = ExposureReporter.getItems(rankId);
            if (!TextUtils.isEmpty(comboExpData)) {
                JDMtaUtils.sendCommonData(this, getPresenter().getElementExpName(),
                        comboExpData, "", "RankHomePageActivity", this.entry,
                        "", "", getPresenter().getBaseName(), "");
                Log.d("TAG-MTA", "event_id: " + getPresenter().getElementExpName() + "\nevent param: " + comboExpData + "\npage: RankHomePageActivity\npage params: " + this.entry + "\npage_id: " + getPresenter().getBaseName());
                ExposureReporter.resetItems();
            }
            String bannerExpData = ExposureReporter.getKeys(rankId);
            if (!TextUtils.isEmpty(bannerExpData)) {
                JDMtaUtils.sendCommonData(this, getPresenter().getBannerExpName(),
                        bannerExpData, "", "RankHomePageActivity", this.entry,
                        "", "", getPresenter().getBaseName(), "");
                Log.d("TAG-MTA", "event_id: " + getPresenter().getBannerExpName() + "\nevent param: " + bannerExpData + "\npage: RankHomePageActivity\npage params: " + this.entry + "\npage_id: " + getPresenter().getBaseName());
                ExposureReporter.resetKeys();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Location updates stop when the page is hidden; the listener itself is unregistered in
        // onDestroy.
        LocManager.getInstance().removeUpdateLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /** 取消监听 */
        LocManager.getInstance().unregisterLocationListener();
    }

    @Override
    public final void run() {
        if (rankTitleView != null && rankTitleView.getVisibility() != View.VISIBLE) {
            rankTitleView.setVisibility(View.VISIBLE);
        }
    }
}
