/*
 * Shows a category ranking page built from one server response. onCreate reads the intent extras
 * and sends SearchCategoryPresenter a JSON request made from the category and the current address;
 * results come back through showIntermediate or showError. showIntermediate stores the entity and
 * sends the first page view. populateFloors then filters the floors and splits each rank8001 and
 * rank3006 floor into one row per item, placed between header and footer markers, and hands the
 * list and index maps to RankCateFloorAdapter. Click handlers log an event and then open ranking,
 * brand or product lists using the stored cateId, cateName and rankEntry. Exposure ids collected
 * under "rankCateMid" are sent and reset on pause, on the back key and on the title back button.
 */
package com.jd.lib.rank.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.RankCateFloorAdapter;
import com.jd.lib.rank.presenter.adapter.HotSaleCard.OnHotSaleClickListener;
import com.jd.lib.rank.presenter.adapter.BrandCard.OnBrandClickListener;
import com.jd.lib.rank.presenter.adapter.SpecialCard.OnSpecialCardClickListener;
import com.jd.lib.rank.common.util.RankJumpUtil;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankCateIntermediate;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.presenter.SearchCategoryPresenter;
import com.jd.lib.rank.presenter.ui.OnRankEntryListener;
import com.jd.lib.rank.view.widget.PullToRefreshRecyclerView;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.ui.MvpBaseActivity;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.common.deeplinkhelper.DeepLinkProductListHelper;
import com.weltetia.common.entity.AddressGlobal;
import com.weltetia.common.utils.AddressUtil;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the MVP view for SearchCategoryPresenter and as the listener for the retry and title
 * back buttons, and implements the hot-sale, brand, special-card and rank-entry listener
 * interfaces.
 */
public class RankCateIntermediateActivity extends MvpBaseActivity<SearchCategoryPresenter, Object> implements
		View.OnClickListener,OnHotSaleClickListener,OnBrandClickListener,OnSpecialCardClickListener,OnRankEntryListener {

	PullToRefreshRecyclerView recyclerView;

	private View emptyView;

	/**
	 * Holds the last result passed to showIntermediate and stays null until the first load.
	 * populateFloors replaces its rankFloors list and then changes that new list in place.
	 */
	private RankCateIntermediate cateIntermediate;

	/**
	 * The adapter is created once and reused across reloads, while layoutManager is replaced on
	 * each populateFloors. Both are set together, so onResume can treat a non-null layoutManager
	 * as proof that the adapter exists.
	 */
	private RankCateFloorAdapter adapter;
	private LinearLayoutManager layoutManager;

	private String rankEntry;
	private String fullCateId;
	private String levelFirst;
	private String levelSecond;

	/**
	 * Set by the first showIntermediate, so later results from retry or refresh send no further
	 * page view from there.
	 */
	private boolean pvSent = false;

	@Override
	protected BaseNavigator createNavigator() {
		return null;
	}

	@Override
	protected BasePresenter createPresenter() {
		return new SearchCategoryPresenter();
	}

	@Override
	protected int createLayout() {
		return R.layout.activity_rank_cate_inter;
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
	protected void onCreate(Bundle savedInstanceState) {
		// The page id and the switch that turns off the base page view are set before
		// super.onCreate runs. The activity sends its own page views with rankEntry_cateId as the
		// parameter.
		setPageId(RankUtils.getPageId("rankCateMid"));
		setUseBasePV(false);
		super.onCreate(savedInstanceState);

		getPresenter().attachUI(this);

		Intent intent = getIntent();
		rankEntry = intent.getStringExtra("rankEntry");
		// The request below reads fullCateId, so the extras must be read and the replace done
		// before searchCategories is called.
		fullCateId = getIntent().getStringExtra("fullCateId");
		// 将下划线替换成中划线后再交给后台
		if (fullCateId != null)
			fullCateId = fullCateId.replace("_", "-");
		levelFirst = getIntent().getStringExtra("levelFirst");
		levelSecond = getIntent().getStringExtra("levelSecond");
		getPresenter().searchCategories(this, buildRequestParams());

		emptyView = findViewById(R.id.ll_ranking_error);
		recyclerView = findViewById(R.id.recycler_view_cate_inter);

		// Pulling is allowed at both ends, and both listeners receive this activity; showError is
		// where the refresh indicator gets stopped.
		recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		recyclerView.getRefreshableView().setOverScrollMode(View.OVER_SCROLL_NEVER);
		recyclerView.getRefreshableView().setOnScrollListener(new RankCateScrollListener(this));
		recyclerView.setOnRefreshListener(new RankCateRefreshListener(this));

		Button btnRetry = findViewById(R.id.btn_retry);
		btnRetry.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// No page view is sent until the first load has set cateIntermediate, so a fresh start is
		// counted once, in showIntermediate.
		if(cateIntermediate != null && !TextUtils.isEmpty(cateIntermediate.cateId)){
			JDMtaUtils.sendPagePv(this,"",rankEntry+"_"+cateIntermediate.cateId,RankUtils.getPageId("rankCateMid"),"");
		}
		//曝光相关初始化
		if(layoutManager != null){
			// Reports the rows already on screen when the page comes back, since onPause has sent
			// and reset the pending exposure ids.
			int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
			int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
			Log.d("exp曝光", "firstVisibleItemPosition = " + firstVisibleItemPosition + ", lastVisibleItemPosition = " + lastVisibleItemPosition);
			adapter.exposeVisibleRange(firstVisibleItemPosition,lastVisibleItemPosition);
		}

	}

	/**
	 * The icon and text depend on the network state at call time, not on the error flag: online
	 * gives the no-data pair and offline the request-failure pair. The flag only decides which of
	 * emptyView and the list is shown, and every call stops the refresh indicator.
	 */
	@Override
	public final void showError(boolean error) {
		((ImageView) emptyView.findViewById(R.id.empty_info)).setImageResource(RankUtils.isNetworkAvailable(this) ? R.drawable.y_004 : R.drawable.y_003);
		((TextView) emptyView.findViewById(R.id.empty_text)).setText(RankUtils.isNetworkAvailable(this) ? "暂无数据" : "网络请求失败");
		emptyView.setVisibility(error ? View.VISIBLE : View.GONE);
		this.recyclerView.onRefreshComplete();
		recyclerView.setVisibility(error ? View.GONE : View.VISIBLE);
	}

	@Override
	public final void showIntermediate(RankCateIntermediate cateIntermediate) {

		this.cateIntermediate = cateIntermediate;
		if(!pvSent){
			pvSent = true;
			JDMtaUtils.sendPagePv(this,"",rankEntry+"_"+this.cateIntermediate.cateId,RankUtils.getPageId("rankCateMid"),"");
		}

		populateFloors();

		String cateName = this.cateIntermediate.cateName;
		SimpleDraweeView titleBack = findViewById(R.id.title_back);
		titleBack.setOnClickListener(this);
		TextView titleText = findViewById(R.id.titleText);
		titleText.setText(cateName);

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		// Retry sends a fresh request built from fullCateId and the address read at the time of
		// the tap.
		if (R.id.btn_retry == id) {
			getPresenter().searchCategories(this, buildRequestParams());
		}else if(R.id.title_back == id){
			// Pending exposure is sent before finishing, so the onPause that follows finds nothing
			// left to send.
			reportAndClearRankData();
			finish();
		}
	}


	/**
	 * Runs for every result: it builds a new vertical LinearLayoutManager and reuses the adapter,
	 * so a reload replaces the whole list.
	 */
	private void populateFloors() {

		RankCateIntermediate.RankCateInterFloorsEntity floor8001 = null;
		RankCateIntermediate.RankCateInterFloorsEntity floor3006 = null;
		HashMap<String,String> map8001 = null;
		HashMap<String,String> map3006 = null;
		boolean have3006 = false;
		boolean have8001 = false;

		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.getRefreshableView().setLayoutManager(layoutManager);
		if (adapter == null) {
			adapter = new RankCateFloorAdapter();
		}

		// filterRankFloors returns a new list, and every insert and remove below works on that
		// list.
		cateIntermediate.rankFloors = filterRankFloors(cateIntermediate.rankFloors);
		// floorMap maps each rankId to its index after filtering but before expansion. For
		// example, floors 3001, 8001 and 4004 map to 0, 1 and 2. If a rankId repeats, the last
		// index wins, and the loop also keeps the last matching floor as floor8001 or floor3006.
		HashMap<String,String> floorMap = new HashMap<>();


		for (int i=0;i<cateIntermediate.rankFloors.size();i++){
			floorMap.put(cateIntermediate.rankFloors.get(i).rankId,String.valueOf(i));
			if("rank8001".equals(cateIntermediate.rankFloors.get(i).rankId)){
				floor8001 = cateIntermediate.rankFloors.get(i);
				have8001 = true;
			}
			if("rank3006".equals(cateIntermediate.rankFloors.get(i).rankId)){
				floor3006 = cateIntermediate.rankFloors.get(i);
				have3006 = true;
			}
		}

		//8001要拆成列表
		if(have8001){
			// map8001 maps each wareId to its position in rankInfo. The filter keeps only
			// non-empty floors, so this guard passes whenever have8001 is true.
			if (floor8001 != null && floor8001.rankInfo != null && floor8001.rankInfo.size() > 0) {
				map8001 = new HashMap<String, String>();
				for (int i = 0; i < floor8001.rankInfo.size(); i++) {
					map8001.put(floor8001.rankInfo.get(i).wareId, String.valueOf(i));
				}
			}

			// The floor is replaced at its old position by the header, one clone per rankInfo item
			// that holds a one-item list, and the footer. With three wares at index 1, the header
			// lands at 1, the clones at 2 to 4 and the footer at 5, and every later floor moves
			// down by four.
			int position = cateIntermediate.rankFloors.indexOf(floor8001);
			cateIntermediate.rankFloors.remove(floor8001);
			RankCateIntermediate.RankCateInterFloorsEntity headerEntity = new RankCateIntermediate.RankCateInterFloorsEntity();
			RankCateIntermediate.RankCateInterFloorsEntity footerEntity = new RankCateIntermediate.RankCateInterFloorsEntity();
			headerEntity.rankId = "1";// 用1标识卡片列表头部
			footerEntity.rankId = "2";// 用2标识卡片列表底部
			List<RankCateIntermediate.RankCateInterFloorsEntity> _rankFloors = new ArrayList<>();
			_rankFloors.add(headerEntity);
			List rankInfo = floor8001.rankInfo;
			for (int i = 0; i < rankInfo.size(); i++) {
				List tempRankinfo = new ArrayList<>();
				tempRankinfo.add(rankInfo.get(i));
				try {
					// If a clone fails, that item is left out, so the number of rows can be
					// smaller than rankInfo's size.
					RankCateIntermediate.RankCateInterFloorsEntity cloneRankFloor = (RankCateIntermediate.RankCateInterFloorsEntity) floor8001.clone();
					cloneRankFloor.rankInfo = tempRankinfo;
					_rankFloors.add(cloneRankFloor);
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
			_rankFloors.add(footerEntity);

			cateIntermediate.rankFloors.addAll(position, _rankFloors);
		}

		//店铺卡片3006楼层，同样拆成列表
		String shopIds = "";
		String linkage = "";
		// Rank3006 is expanded the same way with header "3" and footer "4". Before that, shopIds
		// joins the first three shopIds and linkage keeps the last of them. Shops A,B,C,D give
		// "A,B,C" and "C"; shops A,B give "A,B" and "B".
		if(have3006){
			for(int i=0;i<floor3006.rankInfo.size()&&i<3;i++){
				shopIds = shopIds + floor3006.rankInfo.get(i).shopId + ",";
				linkage = i+1 == floor3006.rankInfo.size() || i+1 == 3 ? floor3006.rankInfo.get(i).shopId : linkage;
			}
			if(shopIds.length()>0){
				shopIds = shopIds.substring(0,shopIds.length()-1);
			}

			// map3006 maps each shopId to its position in rankInfo, in the same way as map8001.
			if (floor3006 != null && floor3006.rankInfo != null && floor3006.rankInfo.size() > 0) {
				map3006 = new HashMap<String, String>();
				for (int i = 0; i < floor3006.rankInfo.size(); i++) {
					map3006.put(floor3006.rankInfo.get(i).shopId, String.valueOf(i));
				}
			}

			// indexOf searches the list already expanded for rank8001, so the rank3006 block is
			// inserted at its shifted position.
			int position = cateIntermediate.rankFloors.indexOf(floor3006);
			cateIntermediate.rankFloors.remove(floor3006);
			RankCateIntermediate.RankCateInterFloorsEntity headerEntity = new RankCateIntermediate.RankCateInterFloorsEntity();
			RankCateIntermediate.RankCateInterFloorsEntity footerEntity = new RankCateIntermediate.RankCateInterFloorsEntity();
			headerEntity.rankId = "3";
			footerEntity.rankId = "4";
			List<RankCateIntermediate.RankCateInterFloorsEntity> _rankFloors = new ArrayList<>();
			_rankFloors.add(headerEntity);
			List rankInfo = floor3006.rankInfo;
			for (int i = 0; i < rankInfo.size(); i++) {
				List tempRankinfo = new ArrayList<>();
				tempRankinfo.add(rankInfo.get(i));
				try {
					RankCateIntermediate.RankCateInterFloorsEntity cloneRankFloor = (RankCateIntermediate.RankCateInterFloorsEntity) floor3006.clone();
					cloneRankFloor.rankInfo = tempRankinfo;
					_rankFloors.add(cloneRankFloor);
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}
			}
			_rankFloors.add(footerEntity);

			cateIntermediate.rankFloors.addAll(position, _rankFloors);
		}


		// The adapter gets the expanded list, floorMap with pre-expansion indices, and the two
		// item maps, each null when its floor is absent. It also gets linkage and shopIds, which
		// stay empty without a rank3006 floor.
		adapter.setData(this,
				cateIntermediate.rankFloors,
				floorMap,
				map8001,
				map3006,
				linkage,
				shopIds
		);
		adapter.setCateId(cateIntermediate.cateId);
		adapter.setRankEntry(rankEntry);
		
		// The adapter is attached again after each setData, together with the layout manager just
		// created.
		recyclerView.getRefreshableView().setAdapter(adapter);
		recyclerView.getRefreshableView().scrollTo(0, 0);
	}




	/**
	 * Keeps, in response order, only floors whose rankId is rank3001, rank4004, rank4001, rank8001
	 * or rank3006 and whose rankInfo is not empty. A null input gives an empty list. For example,
	 * 3001 with no items, 4004, 9999 and 8001 give 4004 and 8001.
	 */
	private static List<RankCateIntermediate.RankCateInterFloorsEntity> filterRankFloors(List<RankCateIntermediate.RankCateInterFloorsEntity> originRankFloors) {
		List<RankCateIntermediate.RankCateInterFloorsEntity> rankFloors = new ArrayList<RankCateIntermediate.RankCateInterFloorsEntity>();
		if (originRankFloors != null) {
			for (RankCateIntermediate.RankCateInterFloorsEntity item : originRankFloors) {
				if ("rank3001".equals(item.rankId) && item.rankInfo.size() != 0) {
					rankFloors.add(item);
				}

				if ("rank4004".equals(item.rankId) && item.rankInfo.size() != 0) {
					rankFloors.add(item);
				}
				if ("rank4001".equals(item.rankId) && item.rankInfo.size() != 0) {
					rankFloors.add(item);
				}
				if ("rank8001".equals(item.rankId) && item.rankInfo.size() != 0) {
					rankFloors.add(item);
				}
				if ("rank3006".equals(item.rankId) && item.rankInfo.size() != 0) {
					rankFloors.add(item);
				}
			}
		}
		return rankFloors;
	}

	/**
	 * getRankAddress is called twice, and each call reads the global address again. source, time
	 * and dataSource are fixed values. If a JSONException occurs, it is printed and the partly
	 * filled object is still returned.
	 */
	final JSONObject buildRequestParams() {
		JSONObject requestParams = new JSONObject();
		try {
			requestParams.put("fullCateId", fullCateId);
			requestParams.put("provinceId", getRankAddress().proviceId);
			requestParams.put("cityId", getRankAddress().cityId);
			requestParams.put("source", "android_app");
			requestParams.put("time", "1DAY");
			requestParams.put("dataSource", "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.d("RankCateIntermediateActivity", "JsonParams-->" + requestParams.toString());
		return requestParams;
	}

	/**
	 * A province id of 0 is sent as 1. Because getIdProvince()+"" is never an empty string, any
	 * non-null address takes the first branch. Without an address, the fallback is province 1 with
	 * city id "0".
	 */
	private static RankAddress getRankAddress() {
		AddressGlobal addressGlobal = AddressUtil.getAddressGlobal();
		RankAddress rankAddress;

		if (addressGlobal != null && !TextUtils.isEmpty(addressGlobal.getIdProvince() + "")) {
			rankAddress = new RankAddress(
					(((addressGlobal.getIdProvince() == 0) ? 1 : addressGlobal.getIdProvince()) + ""),
					addressGlobal.getProvinceName(), addressGlobal.getIdCity() + "",
					addressGlobal.getCityName(), false
			);
		} else {
			Log.d("RankCateIntermediateActivity", "addressGlobal = null");
			rankAddress = new RankAddress("1", "北京", "0", "", false);
		}
		return rankAddress;
	}

	public void showMoreForHotSale(View v) {
		// Logs a click keyed rank3001_cateId and opens the ranking list with no sku. rankEntry is
		// passed in two argument slots, along with the category id and name.
		JDMtaUtils.onClickWithPageId(this, "RankingList_MidClass_More", getClass().getSimpleName(), "rank3001"+"_"+cateIntermediate.cateId, rankEntry,RankUtils.getPageId("rankCateMid"));
		RankAddress rankAddress = getRankAddress();
		RankJumpUtil.startRankingList(this,
					   "",
					   "",
					   "",
					   rankAddress,
					   rankEntry,
					   "",
					   null,
					   "",
					   rankEntry,
					   "",
					   null,
					   cateIntermediate.cateId,
					   cateIntermediate.cateName,
					   "fromCateInter");
	}

	public void showMoreForBrand(View v) {
		// With an empty shopId, the brand ranking list opens for the whole category.
		JDMtaUtils.onClickWithPageId(this, "RankingList_MidClass_More", getClass().getSimpleName(), "rank4004"+"_"+cateIntermediate.cateId, rankEntry,RankUtils.getPageId("rankCateMid"));
		RankAddress rankAddress = getRankAddress();
		RankJumpUtil.startBrandRankingList(
				this,
				cateIntermediate.cateId,
				"",
				rankAddress,
				rankEntry,
				rankEntry,
				"",
				cateIntermediate.cateId,
				cateIntermediate.cateName,
				"fromCateInter");
	}

	//热销点击
	@Override
	public final void onHotSaleCardClick(String skuId,int floorIndex,int position) {
		// Matches showMoreForHotSale except that it passes skuId and logs the card tracking key
		// instead of the "more" key.
		JDMtaUtils.onClickWithPageId(this, "RankingList_MidClass_Cards", getClass().getSimpleName(), buildTrackingKey("rank3001",floorIndex,skuId,position), rankEntry,RankUtils.getPageId("rankCateMid"));
		RankAddress rankAddress = getRankAddress();
		RankJumpUtil.startRankingList(
				this,
				"",
				skuId,
				"",
				rankAddress,
				rankEntry,
				"",
				null,
				"",
				rankEntry,
				"",
				null,
				cateIntermediate.cateId,
				cateIntermediate.cateName,
				"fromCateInter");
	}

	@Override
	public final void onBrandCardClick(String shopId, int floorIndex, int position) {
		// Matches showMoreForBrand except that it passes shopId and logs the card tracking key.
		JDMtaUtils.onClickWithPageId(this, "RankingList_MidClass_Cards", getClass().getSimpleName(), buildTrackingKey("rank4004", floorIndex, shopId, position), rankEntry,RankUtils.getPageId("rankCateMid"));
		RankAddress rankAddress = getRankAddress();
		RankJumpUtil.startBrandRankingList(this,
					   cateIntermediate.cateId,
					   shopId,
					   rankAddress,
					   rankEntry,
					   rankEntry,
					   "",
					   cateIntermediate.cateId,
					   cateIntermediate.cateName,
					   "fromCateInter");


	}

	@Override
	public final void onSpecialCardClick(String activityId, int floorIndex, int position) {

		JDMtaUtils.onClickWithPageId(this, "RankingList_MidClass_Cards", getClass().getSimpleName(),
				buildTrackingKey("rank4001", floorIndex, activityId, position), rankEntry,
				RankUtils.getPageId("rankCateMid"));

		// Opens the productlistConverge deep link with inlet 5 and the activity id, leaving skuId
		// and tip empty.
		Bundle bundle = new Bundle();
		bundle.putInt("inlet", 5);
		bundle.putString("activityId", activityId);
		bundle.putString("skuId", "");
		bundle.putString("tip", "");
		DeepLinkCommonHelper.startActivityDirect(this, "productlistConverge", bundle);


	}

	/**
	 * 打开当前品类的商品列表
	 */
	public final void openCategoryProductList(){
		// Passes fullCateId after the underscore-to-hyphen replace, with the two level extras
		// unchanged from the intent.
		Bundle bundle = new Bundle();
		bundle.putString("cid", fullCateId);
		bundle.putString("levelFirst", levelFirst);
		bundle.putString("levelSecond", levelSecond);
		DeepLinkProductListHelper.categoryToProductListActvity(this, bundle);
	}

	/**
	 * 打开3006店铺榜单
	 */
	public final void openRankingList(String shopId,String shopIds){

		RankAddress rankAddress = getRankAddress();
		List<String> ui_abtest = null;
		List<String> linkedList = null;

		// Starts RankingListActivity directly for rank3006. cateId is left empty while cateIds
		// carries the category, and the linkage and ui_abtest lists are null.
		Intent intent = new Intent(RankCateIntermediateActivity.this, RankingListActivity.class);

		intent.putExtra("shop_id", shopId);
		intent.putExtra("shop_ids", shopIds);
		intent.putExtra("rank_id", "rank3006");
		intent.putExtra("rank_entry", rankEntry);
		intent.putExtra("cateId", "");
		intent.putExtra("cateIds", cateIntermediate.cateId);
		intent.putExtra("rank_address", rankAddress);
		intent.putExtra("rank_ab_test", "");
		intent.putExtra("cate_content", "");
		intent.putStringArrayListExtra("rank_linkage", (ArrayList) linkedList);
		intent.putStringArrayListExtra("ui_abtest", (ArrayList) ui_abtest);
		intent.putExtra("rank_title", "");
		intent.putExtra("time_switch", "");
		intent.putExtra("rank_from", rankEntry);
		intent.putExtra("rank_cate_name", cateIntermediate.cateName);
		intent.putExtra("from_type", "fromCateInter");
		startActivity(intent);
	}

	/**
	 * The key has the form cateId_floorIndex_id_rankId_position, e.g. "123_1_456_rank3001_2".
	 */
	private String buildTrackingKey(String rankId,int floorIndex,String skuId,int position){
		return cateIntermediate.cateId + "_" + floorIndex + "_" + skuId + "_" + rankId + "_" + position;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key sends pending exposure before the default key handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			reportAndClearRankData();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs on every pause, so exposure is also sent when a card click moves to another screen.
		reportAndClearRankData();
	}


	//发送未上报的数据 并清除
	private void reportAndClearRankData(){
		// When no ids are held for rankCateMid, nothing is sent and nothing is reset.
		String expData = ExposureReporter.getIds("rankCateMid");
		if (!TextUtils.isEmpty(expData)) {
			JDMtaUtils.sendCommonData(this,	RankUtils.getExposureEventId("rankCateMid"), expData, "",
					getClass().getSimpleName(), rankEntry, "", "", RankUtils.getPageId("rankCateMid"));
			ExposureReporter.resetItems();
		}
	}
}
