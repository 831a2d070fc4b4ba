/*
 * Hosts a ranking's category tabs and their child pages. onCreate copies the fragment arguments
 * into the list presenter, and onCreateView inflates the layout once and keeps it. The list is
 * requested on first visibility, or again in onCreateView when an earlier request ran without an
 * activity. The presenter answers through showRankList or setErrorVisible; showRankList rebuilds
 * the pager items, adapter and tabs, then calls onVisible to send the page view and wake the
 * current child. A popup of category tags opens from the more-columns bar, and
 * ParentPageChangeListener and SelectPageRunnable read viewPager, pagerAdapter and pageChangeType
 * directly.
 */
package com.jd.lib.rank.june;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jd.framework.json.JDJSON;
import com.jd.lib.rank.R;
import com.jd.lib.rank.base.fragment.BaseRankFragment;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankList;
import com.jd.lib.rank.engine.entity.TopCate;
import com.jd.lib.rank.june.adapter.CateTagAdapter;
import com.jd.lib.rank.june.navigator.PlaceholderNavigator;
import com.jd.lib.rank.june.presenter.RankListPresenter;
import com.jd.lib.rank.june.ui.RankHomeView;
import com.jd.lib.rank.june.widget.RankTabCreator;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.common.BaseActivity;
import com.weltetia.common.tagcloud.CloudTagLayout;
import com.weltetia.common.utils.ImageUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Map;

/**
 * Parent page of one ranking: loads the category list, builds one child page per category, and
 * sends page-view and click statistics. pageChangeType records what caused the next page
 * selection: 1 after a list update, 2 from onTabClicked, 4 from scrollToNextPage. onPageSelected reads
 * it and then resets it to 3.
 */
public class RankHomeParentFragment extends BaseRankFragment implements View.OnClickListener, RankHomeView, SmartTabLayout.OnTabClickListener {

	/**
	 * Inflated once and reused on later onCreateView calls, so the view fields below stay bound to
	 * the same layout.
	 */
	View rootView;
	SmartTabLayout tabLayout;
	ViewPager viewPager;
	/**
	 * Cleared and refilled on every showRankList, and a new adapter is built around it each time.
	 */
	FragmentPagerItems pagerItems;
	FragmentPagerItemAdapter pagerAdapter;
	private String fromName;
	private int order;
	View cateColumns, moreColumns;
	/**
	 * Latest category list from showRankList; getNextCateName reads it.
	 */
	List<RankList.ResultEntity.CateListEntity> cateList;
	TextView titleNum, titleNumPop;
	/**
	 * dismissPopup sets this to null; onClick builds a new window whenever none is showing.
	 */
	PopupWindow popupWindow;
	LinearLayout popupDim;
	ImageView moreColumnsIcon, moreColumnsPopIcon;
	View errorView;
	Button retryButton;
	/**
	 * Bundle.getInt yields 0 for a missing key, so after onCreate index and innerIndex are 0
	 * rather than -1 when the arguments lack them.
	 */
	int index = -1, innerIndex = -1, pageChangeType = 3;
	String rankId, rankEntry;
	List<TopCate> topCate;
	List<String> topCateNew;
	String abTestList;
	RankAddress rankAddress;
	boolean bottomTabVisible;
	/**
	 * pvEnabled turns true on the first onVisible, and statistics in showRankList are sent only
	 * after that. hasAdapter turns true once a pager adapter exists. pendingLoad is true only
	 * after a load was started with a null activity.
	 */
	boolean pvEnabled = false, hasAdapter = false, pendingLoad = false;
	/**
	 * Popup header text, replaced in showRankList by the list's topLabel or, when that is empty,
	 * the default string resource.
	 */
	String topLabel = "为你精选以下标签";
	public boolean needExposure = false;

	@Override
	protected final BaseNavigator createNavigator() {
		return new PlaceholderNavigator();
	}

	/**
	 * Every use of getPresenter in this class casts the result to RankListPresenter, so this
	 * factory must keep returning that type.
	 */
	@Override
	protected final BasePresenter createPresenter() {
		return new RankListPresenter();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Called before super.onCreate; this class sends its own page views from onVisible.
		setIsUseBasePV(false);
		super.onCreate(savedInstanceState);
		((RankListPresenter)getPresenter()).attachUI(this);
		// The arguments bundle is dereferenced without a check, so the fragment must be created
		// with one; topCate, topCateNew and abTestList arrive as JSON strings and are parsed here.
		Bundle args = getArguments();
		index = args.getInt("index");
		rankId = args.getString("rankId");
		rankEntry = args.getString("rank_entry");
		fromName = args.getString("fromName");
		order = args.getInt("order");
		topCate = JDJSON.parseArray(args.getString("topCate"), TopCate.class);
		innerIndex = args.getInt("innerIndex");
		topCateNew = JDJSON.parseArray(args.getString("topCateNew"), String.class);
		abTestList = args.getString("abTestList");
		((RankListPresenter)getPresenter()).cateArray = JDJSON.parseArray(abTestList);
		rankAddress = args.getParcelable("rankAddress");
		((RankListPresenter)getPresenter()).address = rankAddress;
		// This key spelling must match the one written into each child's arguments in
		// showRankList.
		bottomTabVisible = args.getBoolean("bottomTabVisiable");
		((RankListPresenter)getPresenter()).setIndex(index);
		((RankListPresenter)getPresenter()).rankId = rankId;
		((RankListPresenter)getPresenter()).tempRankKey = rankEntry;
		((RankListPresenter)getPresenter()).topCates = topCate;
		((RankListPresenter)getPresenter()).selectedIndex = innerIndex;
		((RankListPresenter)getPresenter()).newCates = topCateNew;
		((RankListPresenter)getPresenter()).pageKey = fromName;
		((RankListPresenter)getPresenter()).floorIndex = order;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Log.d("isLoad", "onCreateView, " + index);
		// The same view tree is returned on later calls, so tab, pager and listener setup runs
		// only once.
		if (rootView == null) {
			rootView = ImageUtil.inflate(getContext(), R.layout.fragment_rank_home_parent, null);
			moreColumns = rootView.findViewById(R.id.ll_more_columns);
			moreColumns.setOnClickListener(this);
			titleNum = rootView.findViewById(R.id.title_num);
			moreColumnsIcon = rootView.findViewById(R.id.button_more_columns);
			tabLayout = rootView.findViewById(R.id.smart_tab);
			tabLayout.setCustomTabView(new RankTabCreator(thisActivity));
			tabLayout.setOnTabClickListener(this);
			pagerItems = new FragmentPagerItems(getContext());
			viewPager = rootView.findViewById(R.id.view_pager);
			cateColumns = rootView.findViewById(R.id.cate_columns);
			// Rankings rank4005 and rank4006 never show the category columns; showRankList
			// keeps them hidden as well.
			if ("rank4005".equals(rankId) || "rank4006".equals(rankId)) {
				cateColumns.setVisibility(View.GONE);
			}
			errorView = rootView.findViewById(R.id.ll_ranking_error);
			retryButton = errorView.findViewById(R.id.btn_retry);
			retryButton.setOnClickListener(this);
			// The listener is set on the tab layout, which forwards the pager's page callbacks to
			// it.
			tabLayout.setOnPageChangeListener(new ParentPageChangeListener(this));
		}
		//如果最后没有adapter，那么请求
		if (isAdded() && !hasAdapter && pendingLoad)
			loadRankList(thisActivity);
		return rootView;
	}

	/**
	 * 更新当前榜单界面
	 */
	public final void refreshCurrentPage() {
		if (viewPager != null) {
			int currentItem = viewPager.getCurrentItem();
			if (pagerAdapter != null) {
				RankHomeChildFragment child = ((RankHomeChildFragment) pagerAdapter.getPage(currentItem));
				if (child != null) {
					child.onLazyVisible();
				}
			}
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		//把可见状态传给presenter
		((RankListPresenter)getPresenter()).setRefreshing(isVisibleToUser);
	}

	/**
	 * The first call without an adapter only starts the load; showRankList calls this again once
	 * the adapter exists, and that pass sends the page view and wakes the current child.
	 */
	@Override
	protected final void onVisible() {
		pvEnabled = true;
		if (!hasAdapter) {
			loadRankList(thisActivity);
		} else {
			Log.d("TAG-MTA", "Pv-->" + rankEntry + ", pageId: " + ((RankListPresenter)getPresenter()).getBaseName());
			String bizParam = "";
			// For rank4005 and rank4006 the page-view parameter becomes rankEntry_rankId, for
			// example "home" and "rank4005" give "home_rank4005"; other rankings send rankEntry
			// alone.
			if ("rank4005".equals(rankId) || "rank4006".equals(rankId)) {
				bizParam = rankEntry + "_" + rankId;
			}
			if ("Home_Floor".equals(fromName) || "Home_New".equals(fromName) || "Home_Everyone".equals(fromName)) {
				// For these two rankings from the three home entries, no page view is sent while
				// the activity counter is still 0, and the counter is incremented on every
				// display.
				if ("rank4005".equals(rankId) || "rank4006".equals(rankId)) {
					//计数不为0时才发送pv
					if (((RankHomePageActivity)getActivity()).getCounter() != 0) {
						JDMtaUtils.sendPagePv(getActivity(), ((RankListPresenter) getPresenter()).getBaseName(),
								TextUtils.isEmpty(bizParam) ? rankEntry : bizParam, ((RankListPresenter) getPresenter()).getBaseName(), "");
					}
					((RankHomePageActivity)getActivity()).incrementCounter();
				} else {
					JDMtaUtils.sendPagePv(getActivity(), ((RankListPresenter) getPresenter()).getBaseName(),
							TextUtils.isEmpty(bizParam) ? rankEntry : bizParam, ((RankListPresenter) getPresenter()).getBaseName(), "");
				}
			} else {
				JDMtaUtils.sendPagePv(getActivity(), ((RankListPresenter)getPresenter()).getBaseName(), TextUtils.isEmpty(bizParam) ? rankEntry : bizParam, ((RankListPresenter)getPresenter()).getBaseName(), "");
			}
			if (viewPager != null) {
				int currentItem = viewPager.getCurrentItem();
				if (pagerAdapter != null) {
					RankHomeChildFragment child = ((RankHomeChildFragment) pagerAdapter.getPage(currentItem));
					if (child != null) {
						// The child is flagged not selected here, whereas ParentPageChangeListener
						// flags it selected on a page selection.
						child.setPageSelected(false);
						child.onLazyVisible();
					}
				}
			}
		}
	}

	/**
	 * pendingLoad records whether the request ran without an activity. If it did, the next
	 * onCreateView repeats the load while the fragment is added and has no adapter. For example, a
	 * null thisActivity at the first onVisible sets the flag, and the next onCreateView calls this
	 * again.
	 */
	private void loadRankList(BaseActivity activity) {
		Log.d("isLoad", "getRankList...");
		((RankListPresenter)getPresenter()).requestRankList(activity);
		pendingLoad = activity == null;
	}

	@Override
	public void showProgress() {

	}

	@Override
	public void hideProgress() {

	}

	@Override
	public void showToast(String msg) {

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected final void onInvisible() {
		super.onInvisible();
	}

	public final RankListPresenter getListPresenter() {
		return (RankListPresenter) getPresenter();
	}

	public boolean isRetain() {
		return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public final void showRankList(RankList rankList, int pageNum) {
		Log.d("Rank-june", "updateRankList()..." + index + ", rankId: " + rankId);
		// A page selection that follows this update is reported with type 1 until onPageSelected
		// resets it.
		pageChangeType = 1;
		// Position 0 with type 1 is the statistic key for the first page after an update, and it
		// is sent only after onVisible has run once.
		if (pvEnabled) {
			if (!TextUtils.isEmpty(((RankListPresenter)getPresenter()).getCategoryName())) {
				JDMtaUtils.sendCommonData(thisActivity, ((RankListPresenter)getPresenter()).getCategoryName(),
						((RankListPresenter)getPresenter()).buildStatKey(0, 1), "", "RankHomeParentFragment",
						rankEntry, "", "", ((RankListPresenter)getPresenter()).getBaseName(), "");
			}
			Log.d("TAG-MTA", "event_id:" + ((RankListPresenter)getPresenter()).getCategoryName() + "\nevent param: " +
					((RankListPresenter)getPresenter()).buildStatKey(0, 1) + "\npage: RankHomeParentFragment\npage params: "
					+ rankEntry + "\npage_id: " + ((RankListPresenter)getPresenter()).getBaseName());
		}
		// A null rankList, result or cateList, or an empty cateList, shows the error view instead
		// of pages.
		if (rankList != null && rankList.result != null && rankList.result.cateList != null && rankList.result.cateList.size() != 0) {
			setErrorVisible(false);
			RankHomePageActivity act = (RankHomePageActivity) getActivity();
			String rankStr = rankId;
			Map<String, String> src = rankList.result.shareInfo;
			// Share info is stored per rankId on the hosting activity, which must be a
			// RankHomePageActivity; an empty rankId skips the store.
			if (!TextUtils.isEmpty(rankStr)) {
				act.shareInfos.put(rankStr, src);
			}
			cateList = rankList.result.cateList;
			titleNum.setText(TextUtils.isEmpty(rankList.result.topLabel) ? getResources().getString(R.string.rank_cate_for_you) : rankList.result.topLabel);
			topLabel = TextUtils.isEmpty(rankList.result.topLabel) ? getResources().getString(R.string.rank_cate_for_you) : rankList.result.topLabel;
			// Old items are dropped first, so a repeated update replaces the pages instead of
			// appending to them.
			pagerItems.clear();
			// One category or either of these two rankings hides the category columns; otherwise
			// they are shown again, even after the error view hid them.
			if (rankList.result.cateList.size() == 1 || "rank4005".equals(rankId) || "rank4006".equals(rankId)) {
				cateColumns.setVisibility(View.GONE);
			} else {
				cateColumns.setVisibility(View.VISIBLE);
			}
			viewPager.setVisibility(View.VISIBLE);
			for (int i = 0; i < rankList.result.cateList.size(); i++) {
				RankList.ResultEntity.CateListEntity cateEntity = rankList.result.cateList.get(i);
				Bundle args = new Bundle();
				// testId joins all abTest entries with "#", e.g. [a, b, c] gives "a#b#c"; the same
				// string is rebuilt for every category.
				String testId = "";
				if (rankList.result != null && rankList.result.abTest != null) {
					for (int testIndex = 0; testIndex < rankList.result.abTest.size(); testIndex++) {
						testId += rankList.result.abTest.get(testIndex);
						if (testIndex != rankList.result.abTest.size() - 1) {
							testId += "#";
						}
					}
				}
				args.putString("testId", testId);
				args.putInt("index", i);
				args.putString("rankId", rankId);
				args.putString("topLabel", rankList.result.topLabel);
				args.putString("rank_entry", rankEntry);
				args.putString("fromName", fromName);
				args.putString("rank_cate_id", cateEntity.cateId);
				args.putBoolean("rank_shoppingcart", cateEntity.shoppingCart);
				args.putParcelable("rankAddress", rankAddress);
				args.putBoolean("bottomTabVisiable", bottomTabVisible);
				args.putString("cate2Name", cateEntity.cateName);
				args.putString("abTestList", abTestList);
				// When the first sub-category's id differs from the category's own id, a
				// whole-category entry is prepended with the category's id and cart flag. The list
				// is changed in place, and the first-element check keeps a repeated update from
				// prepending it twice.
				if (cateEntity.subCates != null && cateEntity.subCates.size() > 0) {
					if (cateEntity.subCates.get(0) != null && !cateEntity.subCates.get(0).cateId.equals(cateEntity.cateId)) {
						RankList.ResultEntity.CateListEntity.SubCatesEntity subCate = new RankList.ResultEntity.CateListEntity.SubCatesEntity();
						subCate.cateId = cateEntity.cateId;
						subCate.cateName = "总榜";
						subCate.shoppingCart = cateEntity.shoppingCart;
						cateEntity.subCates.add(0, subCate);
					}
					args.putParcelableArrayList("subCates", cateEntity.subCates);
				}
				pagerItems.add(FragmentPagerItem.of(cateEntity.cateName,
						RankHomeChildFragment.class, args));
			}
			// The adapter is rebuilt on every update with the child fragment manager and the
			// refilled items.
			pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pagerItems);
			viewPager.setAdapter(pagerAdapter);
			// Four or fewer categories spread the tabs evenly across the width; with more, the tab
			// layout keeps its own sizing.
			if (rankList.result.cateList.size() <= 4) {
				tabLayout.setDistributeEvenly(true);
			}
			// Binding the tabs after setAdapter lets them take their titles from the new adapter.
			tabLayout.setViewPager(viewPager);
			hasAdapter = true;
			Log.d("isLoad", "set viewpager:" + hasAdapter);
			// resultInfo lists each category as index-cateId joined by "_", e.g. ids 10 and 20
			// give "0-10_1-20"; a null entry is written as "null" without its index.
			String resultInfo = "";
			if (cateList != null) {
				for (int i = 0; i < cateList.size(); i++) {
					resultInfo += (cateList.get(i) == null ? "null" : (i + "-") + cateList.get(i).cateId);
					if (i != cateList.size() - 1) {
						resultInfo += "_";
					}
				}
				if (pvEnabled) {
					Log.d("TAG-MTA", "event_id: " + ((RankListPresenter)getPresenter()).getDefaultCategoryName() +
							"\nevent param: " + resultInfo + "\npage: RankHomeParentFragment\npage params: "
							+ rankEntry + "\npage_id: " + ((RankListPresenter)getPresenter()).getBaseName());
					if (!TextUtils.isEmpty(((RankListPresenter)getPresenter()).getDefaultCategoryName())) {
						JDMtaUtils.sendCommonData(getActivity(), ((RankListPresenter)getPresenter()).getDefaultCategoryName(),
								resultInfo, "", "RankHomeParentFragment", rankEntry, "", "",
								((RankListPresenter)getPresenter()).getBaseName(), "");
					}
				}
			}
			if (pageNum > 0 && "rank3001".equals(rankId)) {//应该跳到pageNum楼层
				// Ranking rank3001 jumps to page pageNum after 500 ms.
				post(new SelectPageRunnable(this, pageNum), 500);
			}
			// With hasAdapter now true this sends the page view and wakes the current child, and
			// it also sets pvEnabled.
			onVisible();
		} else {
			setErrorVisible(true);
		}
	}

	/**
	 * The icon and text depend on connectivity at call time. The category columns and pager are
	 * hidden whether show is true or false, so they stay hidden after setErrorVisible(false) until
	 * showRankList makes them visible again.
	 */
	@Override
	public final void setErrorVisible(boolean show) {
		((ImageView) errorView.findViewById(R.id.empty_info)).setImageResource(
				RankUtils.isNetworkAvailable(thisActivity) ? R.drawable.y_004 : R.drawable.y_003);
		((TextView) errorView.findViewById(R.id.empty_text)).setText(RankUtils.isNetworkAvailable(thisActivity) ? "暂无数据" : "网络请求失败");
		errorView.setVisibility(show ? View.VISIBLE : View.GONE);
		cateColumns.setVisibility(View.GONE);
		viewPager.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The popup layout is inflated again on each tap while the presenter has a category list.
		// With no window one is created and shown, a showing window is dismissed, and a kept but
		// hidden window is replaced.
		if (id == R.id.ll_more_columns) {
			if (((RankListPresenter)getPresenter()).getCateList() != null) {
				titleNum.setVisibility(View.VISIBLE);
				View contentView = LayoutInflater.from(getContext()).inflate(R.layout.rank_cate_cloud_tag_layout_2, null);
				CloudTagLayout cloudTagLayout = contentView.findViewById(R.id.rank_cloud_tag_layout);
				popupDim = contentView.findViewById(R.id.ll_rank_popup_dim);
				titleNumPop = contentView.findViewById(R.id.title_num_pop);
				titleNumPop.setText(topLabel);
				moreColumnsPopIcon = contentView.findViewById(R.id.button_more_columns_pop);
				contentView.findViewById(R.id.ll_more_columns_pop).setOnClickListener(new RankParentClickListener(this));
				cloudTagLayout.setAdapter(new CateTagAdapter(getContext(), ((RankListPresenter)getPresenter()).getCateList(), viewPager.getCurrentItem()));
				cloudTagLayout.setItemClickListener(new RankTagItemClickListener(this));
				if (popupWindow == null) {
					popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
					popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
					popupWindow.setAnimationStyle(R.style.popup_anim_alpha_style);
					popupWindow.setOutsideTouchable(true);
					//第三个参数是Y方向的偏移
					popupWindow.showAsDropDown(cateColumns, 1, -DPIUtil.dip2px(33));
					popupWindow.update();
				} else {
					if (popupWindow.isShowing()) {
						dismissPopup();
					} else {
						popupWindow = null;
						popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
						popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
						popupWindow.setAnimationStyle(R.style.popup_anim_alpha_style);
						popupWindow.setOutsideTouchable(false);
						popupWindow.showAsDropDown(cateColumns, 1, -DPIUtil.dip2px(33));
						popupWindow.update();
					}
				}
				// After dismissPopup the window is null, so listeners are attached only when a
				// window was just shown.
				if (popupWindow != null) {
					popupWindow.setOnDismissListener(new RankPopupDismissListener(this));
					popupDim.setOnClickListener(new RankPopupClickListener(this));
				}
				// Runs after the show or dismiss step because the rotation direction depends on
				// the popup state.
				rotateArrow();
			}
			// The arrow statistic is sent on every tap of the bar, even when the presenter has no
			// category list.
			if (!TextUtils.isEmpty(((RankListPresenter)getPresenter()).getArrowName())) {
				JDMtaUtils.sendCommonData(thisActivity, ((RankListPresenter)getPresenter()).getArrowName(),
						"1", "", "RankHomeParentFragment", rankEntry, "", "",
						((RankListPresenter)getPresenter()).getBaseName(), "");
			}
			Log.d("TAG-MTA", "event_id:" + ((RankListPresenter)getPresenter()).getArrowName() + "\nevent param: 1" +
					"\npage: RankHomeParentFragment\npage params: " + rankEntry + "\npage_id: " +
					((RankListPresenter)getPresenter()).getBaseName());
		} else if (id == R.id.btn_retry) {
			// Retry hides the error view and requests again directly, leaving pendingLoad
			// unchanged.
			setErrorVisible(false);
			((RankListPresenter)getPresenter()).requestRankList(thisActivity);
		}
	}

	/**
	 * Clearing the field makes the next tap build a new window, and titleNum is hidden again after
	 * onClick made it visible.
	 */
	final void dismissPopup() {
		if (popupWindow != null) {
			popupWindow.dismiss();
			popupWindow = null;
			titleNum.setVisibility(View.GONE);
		}
	}

	/**
	 * A showing popup turns the arrows from 0 to 180 degrees, a kept but hidden one from 180 to
	 * 360, and no popup from 0 to 180. One 300 ms animation is shared by both icons and holds its
	 * end angle, pivoting on the bar icon's centre. moreColumnsPopIcon is set only in onClick, so
	 * this must not run before the popup layout has been inflated.
	 */
	final void rotateArrow() {
		Log.d("Rank-june", "showAnimation");
		RotateAnimation mRotateAnimation = null;
		float pivotX = moreColumnsIcon.getWidth() / 2.0f;
		float pivotY = moreColumnsIcon.getHeight() / 2.0f;
		if (popupWindow != null && popupWindow.isShowing()) {
			mRotateAnimation = new RotateAnimation(0, 180, pivotX, pivotY);
		} else if (popupWindow != null && !popupWindow.isShowing()) {
			mRotateAnimation = new RotateAnimation(180, 360, pivotX, pivotY);
		} else {
			mRotateAnimation = new RotateAnimation(0, 180, pivotX, pivotY);
		}
		mRotateAnimation.setDuration(300);
		mRotateAnimation.setFillAfter(true);
		mRotateAnimation.setFillEnabled(true);
		mRotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
		moreColumnsIcon.startAnimation(mRotateAnimation);
		moreColumnsPopIcon.startAnimation(mRotateAnimation);
	}

	/**
	 * Returns the following category's name, or an empty string when i is the last index or
	 * beyond; with three categories, i = 1 gives the third name and i = 2 gives "".
	 */
	public final String getNextCateName(int i) {
		String nextCateName = "";
		Log.d("Rank-june", "getNextCateName--" + i);
		try {
			if (cateList != null && i < (cateList.size() - 1)) {
				nextCateName = cateList.get(i + 1).cateName;
			}
		} catch (ConcurrentModificationException e) {
			e.printStackTrace();
		}
		Log.d("Rank-june", "getNextCateName-->" + nextCateName);
		return nextCateName;
	}

	/**
	 * The pager clamps the target to its last page, so on the last page no selection follows and
	 * type 4 stays set until the next one.
	 */
	public final void scrollToNextPage() {
		if (viewPager != null) {
			Log.d("Rank-june", "currentItem>>>" + viewPager.getCurrentItem());
			pageChangeType = 4;
			int currentItem = viewPager.getCurrentItem() + 1;
			viewPager.setCurrentItem(currentItem, true);
		}
	}

	/**
	 * Must run before the selection the tap causes, so that onPageSelected reports that selection
	 * with type 2.
	 */
	@Override
	public final void onTabClicked(int position) {
		pageChangeType = 2;
	}

	/**
	 * The shadow shows unless the current child exists and its cate3Recycler is non-null and
	 * visible; with no adapter or child the shadow shows. rootView is dereferenced, so
	 * onCreateView must have run first.
	 */
	public final void updateShadowVisibility() {
		boolean refreshing = false;
		if (viewPager != null) {
			int currentItem = viewPager.getCurrentItem();
			if (pagerAdapter != null) {
				RankHomeChildFragment child = ((RankHomeChildFragment) pagerAdapter.getPage(currentItem));
				refreshing = child != null && child.cate3Recycler != null && child.cate3Recycler.getVisibility() == View.VISIBLE;
			}
		}
		View shadowView = rootView.findViewById(R.id.fragment_parent_shadow);
		if (shadowView != null) {
			shadowView.setVisibility(!refreshing ? View.VISIBLE : View.GONE);
		}
	}
}
