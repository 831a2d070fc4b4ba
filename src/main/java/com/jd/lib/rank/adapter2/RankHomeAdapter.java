/*
 * Turns a RankInfo response into one RecyclerView list that mixes ranked product rows with insert
 * modules placed at ranks the server gives. setData filters the insert list, sorts it by
 * currentRank and builds positionMap. positionMap maps each list position after the optional
 * header to an index into the product list or the insert list, together with a negative view type.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read positionMap, so setData has to
 * run before rows are bound; header and footer types 0 and 2 are left to the base class. Each bind
 * routine writes an exposure key into the inherited exposureMap, and when exposure is enabled it
 * also reports the row through ExposureReporter.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.RankPageCallback;
import com.jd.lib.rank.june.adapter.HomeHotAdapter;
import com.jd.lib.rank.june.adapter.InsertActivityAdapter;
import com.jd.lib.rank.june.adapter.InsertActivityClickListener;
import com.jd.lib.rank.june.adapter.InsertActivityTouchListener;
import com.jd.lib.rank.june.adapter.InsertProductClickListener;
import com.jd.lib.rank.june.adapter.InsertProductTouchListener;
import com.jd.lib.rank.june.adapter.InsertShopClickListener;
import com.jd.lib.rank.june.adapter.InsertShopTouchListener;
import com.jd.lib.rank.june.adapter.TalentClickListener;
import com.jd.lib.rank.june.adapter.TalentTouchListener;
import com.jd.lib.rank.june.adapter.NonScrollingGridLayoutManager;
import com.jd.lib.rank.june.adapter.InsertBrandAdapter;
import com.jd.lib.rank.june.adapter.InsertDiscountAdapter;
import com.jd.lib.rank.june.adapter.InsertRecommendAdapter;
import com.jd.lib.rank.june.adapter.RankInsertShopAdapter;
import com.jd.lib.rank.june.adapter.RankTagClickListener;
import com.jd.lib.rank.june.adapter.RankTagTouchListener;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.view.widget.CustomFontTextView;
import com.jd.lib.rank.view.widget.RankTimeView;
import com.weltetia.common.ui.CustomTextViewNoEnter;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Header and footer holders, the inflater, context, exposure state and most listener fields used
 * below are inherited from BaseRankAdapter.
 */
public class RankHomeAdapter extends BaseRankAdapter {

    private static final String TAG = RankHomeAdapter.class.getSimpleName();

    //榜单热销组件，普通Item
    private int viewTypeNormal = -10;

    //轮播组件
    private int viewTypeBanner = -11;

    //精选推荐组件
    private int viewTypeRecommend = -12;

    //名店直供组件
    private int viewTypeShop = -13;

    //折扣组件
    private int viewTypeDiscount = -14;

    //活动组件
    private int viewTypeActivity = -15;

    //品牌专区
    private int viewTypeBrand = -16;

    //positionMap存储Item在所属列表中的下标和Item的组件类型
    private int[][] positionMap;
    /**
     * Sent with every exposure report made here; it stays the literal text "null" until
     * setPageName is called.
     */
    private String pageName = "null";

    /**
     * Reports no header rows through the base API; whether position 0 is a header in this class's
     * index math is decided separately by hasHeader().
     */
    @Override
    public final int getHeaderCount() {
        return 0;
    }

    /**
     * Controls whether the cart icon is visible and whether dealWithHot attaches a
     * CartClickListener; off by default.
     */
    private boolean cartEnabled = false;

    public RankHomeAdapter(Context context) {
        super(context);
    }

    @Override
    public final void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * Source value sent with exposure reports, with "-100" sent instead whenever it is empty;
     * getAbTest returns it.
     */
    private String sourceParam;

    /**
     * Despite the method name, this stores the source parameter string; it does not touch the
     * response's abTest list.
     */
    public final void setAbTest(String sourceParam) {
        this.sourceParam = sourceParam;
    }

    RankPageCallback callback;
    public final void setItemListener(RankPageCallback callback) {
        this.callback = callback;
    }

    /**
     * Takes effect on rows bound after the call; rows already on screen keep their current cart
     * state until they are rebound.
     */
    public final void setShowCart(boolean cartEnabled) {
        this.cartEnabled = cartEnabled;
    }

    /**
     * Product rows. Null until setData runs, and getItemCount returns zero while it is null.
     */
    private List<RankInfo.ResultEntity.RankInfoEntity> rankItems;
    /**
     * Insert modules counted by getInsertCount; setData leaves this null when there are no product
     * rows, so inserts alone never add list positions.
     */
    private List<RankInfo.ResultEntity.RankInsertEntity> rankInserts;
    /**
     * Kept whole because the bind routines read rankInsert and rankExt straight from the response
     * instead of from rankInserts.
     */
    private RankInfo rankInfo;
    private ArrayList<String> abTest;

    /**
     * Rebuilds positionMap and refreshes the list. The response's rankInsert list is edited in
     * place: invalid entries are removed and the rest are reordered, so the caller's object
     * changes too.
     */
    @Override
    public final void setData(RankInfo rankInfo) {
        abTest = rankInfo.result.abTest;
        this.rankInfo = rankInfo;

        // Merging runs only when both lists have entries; otherwise the else branch maps product
        // rows one to one.
        if (rankInfo.result.rankInsert != null && rankInfo.result.rankInsert.size() > 0
                && rankInfo.result.rankInfo != null && rankInfo.result.rankInfo.size() > 0) {
            //过滤掉type和currentRank不正确的插入组件
            for (int i = 0; i < rankInfo.result.rankInsert.size(); i++) {
                try {
                    // parseInt throws on a null or non-numeric currentRank, and the catch below
                    // removes such an entry.
                    int currentRank = Integer.parseInt(rankInfo.result.rankInsert.get(i).currentRank);
                    boolean rightType = false;
                    if (rankInfo.result.rankInsert.get(i) != null) {
                        String rankId = rankInfo.result.rankInsert.get(i).srcRankId;
                        // Only these five source ids have a view type further down, so any other
                        // id is dropped here and each kept entry matches a case in the later
                        // switch.
                        rightType = "rank3015".equals(rankId)
                                || "rank3006".equals(rankId)
                                || "rank4003".equals(rankId)
                                || "rank4001".equals(rankId)
                                || "rank4004".equals(rankId);
                    }
                    // A rank is kept only when it lies between 1 and the product count; with 20
                    // products, ranks 0 and 21 are removed and ranks 1 and 20 stay.
                    if (!rightType || currentRank > rankInfo.result.rankInfo.size() || currentRank <= 0) {
                        rankInfo.result.rankInsert.remove(i);
                        // Stepping i back re-checks the element that shifted into slot i after the
                        // removal.
                        i--;
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                    rankInfo.result.rankInsert.remove(i);
                    i--;
                }
            }

            //插入数组按currentRank排序
            for (int i = 1; i < rankInfo.result.rankInsert.size(); i++) {
                try {
                    // Insertion sort on numeric currentRank. For ranks [3, 8, 5], at i = 2 the 8
                    // shifts to slot 2 and the 5 drops into slot 1, giving [3, 5, 8]. The strict
                    // comparison keeps equal ranks in their original order.
                    if (Integer.parseInt(rankInfo.result.rankInsert.get(i - 1).currentRank) > Integer.parseInt(rankInfo.result.rankInsert.get(i).currentRank)) {
                        RankInfo.ResultEntity.RankInsertEntity temp = rankInfo.result.rankInsert.get(i);
                        int j = i;
                        for (; j > 0 && Integer.parseInt(rankInfo.result.rankInsert.get(j - 1).currentRank) > Integer.parseInt(temp.currentRank); j--) {
                            rankInfo.result.rankInsert.set(j, rankInfo.result.rankInsert.get(j - 1));
                        }
                        rankInfo.result.rankInsert.set(j, temp);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            // Each kept insert adds one row on top of the products; 20 products and 2 inserts give
            // 22 mapped positions.
            int allCount = rankInfo.result.rankInsert.size() + rankInfo.result.rankInfo.size();
            // offsetCount counts the inserts already placed. An insert with rank r lands at
            // position r + offsetCount, so each earlier insert pushes the later ones down by one.
            int offsetCount = 0;
            int insertCount = 0;
            int normalCount = 0;

            positionMap = new int[allCount][2];
            for (int i = 0; i < allCount; i++) {
                try {
                    // Inserts are consumed in sorted order. With ranks 3 and 5 and 10 products:
                    // positions 0 to 2 are products 0 to 2, position 3 (3+0) is insert 0,
                    // positions 4 and 5 are products 3 and 4, and position 6 (5+1) is insert 1. An
                    // insert with rank r therefore sits right after r products.
                    if (rankInfo.result.rankInsert != null && rankInfo.result.rankInsert.size() > 0
                            && insertCount < rankInfo.result.rankInsert.size()
                            && rankInfo.result.rankInsert.get(insertCount) != null
                            && (i == (Integer.parseInt(rankInfo.result.rankInsert.get(insertCount).currentRank) + offsetCount))) {
                        // Column 0 stores the insert index, which the dealWith routines later use
                        // to fetch the entry; column 1 stores the view type.
                        switch (rankInfo.result.rankInsert.get(insertCount).srcRankId) {
                            //精选推荐
                            case "rank3015": {
                                positionMap[i][0] = insertCount;
                                positionMap[i][1] = viewTypeRecommend;
                                offsetCount++;
                                insertCount++;
                                break;
                            }
                            //名店直供
                            case "rank3006": {
                                positionMap[i][0] = insertCount;
                                positionMap[i][1] = viewTypeShop;
                                offsetCount++;
                                insertCount++;
                                break;
                            }
                            case "rank4003": {
                                positionMap[i][0] = insertCount;
                                positionMap[i][1] = viewTypeDiscount;
                                offsetCount++;
                                insertCount++;
                                break;
                            }
                            case "rank4001": {
                                positionMap[i][0] = insertCount;
                                positionMap[i][1] = viewTypeActivity;
                                offsetCount++;
                                insertCount++;
                                break;
                            }
                            case "rank4004": {
                                positionMap[i][0] = insertCount;
                                positionMap[i][1] = viewTypeBrand;
                                offsetCount++;
                                insertCount++;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    } else {
                        // Products fill every position no insert claims, numbered in order from
                        // zero.
                        positionMap[i][0] = normalCount;
                        positionMap[i][1] = viewTypeNormal;
                        normalCount++;
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (rankInfo.result.rankInfo != null) {
            //存在某一个类型为空的情况
            positionMap = new int[rankInfo.result.rankInfo.size()][2];
            for (int i = 0; i < rankInfo.result.rankInfo.size(); i++) {
                positionMap[i][0] = i;
                positionMap[i][1] = viewTypeNormal;
            }
        }

        this.rankItems = rankInfo.result.rankInfo;
        // Inserts are dropped when there are no products, which matches the merge condition above.
        this.rankInserts = rankItems != null && !rankItems.isEmpty() ? rankInfo.result.rankInsert : null;

        notifyDataSetChanged();
    }

    /**
     * 获取曝光记录
     */
    @Override
    public final String getExposureKey(String key) {
        // Keys are header-adjusted positions in string form, written by the bind routines. Values
        // are id strings ending in a module suffix such as "-rank3015", or "-null" for product
        // rows.
        return exposureMap.get(key);
    }

    /**
     * 使能曝光
     */
    public final void setExposureEnabled(boolean enable) {
        Log.d("exp曝光", "setExpEnable, " + enable);
        exposureEnabled = enable;
    }

    /**
     * Loading state has no effect on this adapter's rows.
     */
    @Override
    public final void setLoading(boolean loading) {
    }

    /**
     * 获取ItemCount
     */
    @Override
    public int getItemCount() {
        int count;
        if (rankItems == null) {
            count = 0;
        } else if (hasHeader()) {
            count = rankItems.size() + 2;
        } else {
            count = rankItems.size() + (hasHeader() ? 2 : 1);
        }
        return count + getInsertCount();
    }

    /**
     * 获取Insert数量
     */
    private int getInsertCount() {
        // Stays zero whenever setData found no products, because rankInserts is null then.
        if (rankInserts == null) {
            return 0;
        } else {
            return rankInserts.size();
        }
    }

    public final void setBannerChangeListener(RankItemListeners.BannerChangeListener listener) {
        this.bannerChangeListener = listener;
    }
    public final void setHotSaleCardClickListener(RankItemListeners.HotSaleCardClickListener listener) {
        this.hotSaleCardClickListener = listener;
    }
    public final void setActivityClickListener(RankItemListeners.ActivityClickListener listener) {
        // Stored in the inherited brandListener field.
        this.brandListener = listener;
    }
    public final void setProductListener(RankItemListeners.ProductListener listener) {
        this.productListener = listener;
    }
    public final void setActivityListener(RankItemListeners.ActivityListener listener) {
        this.activityListener = listener;
    }
    public final void setCardClickListener(RankItemListeners.CardClickListener listener) {
        // Stored in the inherited couponListener field.
        this.couponListener = listener;
    }
    public final void setBrandSelectListener(RankItemListeners.BrandSelectListener listener) {
        // Stored as entryListener, which dealWithBrand hands to each InsertBrandAdapter; brand
        // rows bound before this call get whatever value the field held then.
        this.entryListener = listener;
    }
    RankItemListeners.BannerChangeListener bannerChangeListener;
    RankItemListeners.HotSaleCardClickListener hotSaleCardClickListener;

    //类型0为头部，类型2为底部
    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return 0;
        } else if ((hasHeader() && position == (rankItems.size() + 1 + getInsertCount()))
                || (!hasHeader() && position == (rankItems.size() + getInsertCount()))) {
            return 2;
        } else {
            int type = positionMap[position - (hasHeader() ? 1 : 0)][1];
            return type;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer come from the base class and each insert type has its own layout.
        // Anything else, including viewTypeNormal, gets a product row layout.
        if (viewType == 0 || viewType == 2) {
            return super.onCreateViewHolder(parent, viewType);
        } else if (viewType == viewTypeRecommend) {
            return new HomeHotAdapter.RecommendHolder(inflater.inflate(R.layout.rank_home_insert_recommend, parent, false));
        } else if (viewType == viewTypeShop) {
            return new HomeHotAdapter.ShopHolder(inflater.inflate(R.layout.rank_home_insert_shop, parent, false));
        } else if (viewType == viewTypeDiscount) {
            return new HomeHotAdapter.DiscountHolder(inflater.inflate(R.layout.rank_home_insert_discount, parent, false));
        } else if (viewType == viewTypeActivity) {
            return new HomeHotAdapter.ActivityHolder(inflater.inflate(R.layout.rank_home_insert_activity, parent, false));
        } else if (viewType == viewTypeBrand) {
            return new HomeHotAdapter.BrandHolder(inflater.inflate(R.layout.rank_home_insert_brand, parent, false));
        } else {
            return new HotViewHolder(inflater.inflate(R.layout.rank_list_item_hot, parent, false));
        }
    }

    /**
     * 几种Holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, not on its view type, so each holder created above
        // reaches the routine written for it.
        if (holder instanceof ExtraHolder) {
            super.onBindViewHolder(holder, position);
        } else if (holder instanceof AbstractHolder) {
            super.onBindViewHolder(holder, position);
        } else if (holder instanceof HotViewHolder) {
            dealWithHot((HotViewHolder) holder, position);
        } else if (holder instanceof HomeHotAdapter.RecommendHolder) {
            dealWithRecommend((HomeHotAdapter.RecommendHolder) holder, position);
        } else if (holder instanceof HomeHotAdapter.ShopHolder) {
            dealWithShop((HomeHotAdapter.ShopHolder) holder, position);
        } else if (holder instanceof HomeHotAdapter.DiscountHolder) {
            dealWithDiscount((HomeHotAdapter.DiscountHolder) holder, position);
        } else if (holder instanceof HomeHotAdapter.ActivityHolder) {
            dealWithActivity((HomeHotAdapter.ActivityHolder) holder, position);
        } else if (holder instanceof HomeHotAdapter.BrandHolder) {
            dealWithBrand((HomeHotAdapter.BrandHolder) holder, position);
        }
    }

    /**
     * 展示精选推荐
     */
    private void dealWithRecommend(HomeHotAdapter.RecommendHolder holder, int position) {
        Log.d(TAG, "dealWithRecommend: "+position);
        RankInfo.ResultEntity.RankInsertEntity insertData = null;
        if (rankInfo.result.rankInsert != null) {
            // Position minus the header offset gives the positionMap row, whose column 0 is the
            // index into rankInsert.
            insertData = rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        }
        if (insertData != null && insertData.talents != null) {
            // Joins talent ids with '#'; ids 7, 9 and 12 become "7#9#12", and a module suffix is
            // appended when the key is recorded.
            StringBuilder idStr = new StringBuilder();
            for (int i = 0; i < insertData.talents.size(); ++i) {
                if (i != 0) {
                    idStr.append("#");
                }
                idStr.append(insertData.talents.get(i).id);
            }
            if (exposureEnabled) {
                // Sends "-100" as the source value when sourceParam is empty.
                ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), pageName, idStr.toString() + "-rank3015", TextUtils.isEmpty(sourceParam) ? "-100" : sourceParam);
            }
            // Written even when reporting is off, so getExposureKey gives the same answer either
            // way.
            exposureMap.put(String.valueOf(position - (hasHeader() ? 1 : 0)), idStr.toString() + "-rank3015");

            // Without a top image URL, a bundled background drawable is used instead.
            if (TextUtils.isEmpty(insertData.topImg)) {
                holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_recommend_bg);
            } else {
                JDImageUtils.displayImage(insertData.topImg, holder.backgroundImage);
            }

            holder.rootView.setOnClickListener(new TalentClickListener(this, position, insertData, idStr));

            // A new inner adapter and horizontal layout manager are built on every bind, so a
            // recycled holder shows only this entry's talents.
            InsertRecommendAdapter adapter = new InsertRecommendAdapter(context);
            adapter.setInsertData(insertData);
            adapter.setEnabled(exposureEnabled);
            holder.contentList.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.contentList.setLayoutManager(layoutManager);
            // The touch listener gets the same position, entry and id string as the click
            // listener.
            holder.contentList.setOnTouchListener(new TalentTouchListener(this, position, insertData, idStr));
        }
    }

    /**
     * 展示名店直供
     */
    private void dealWithShop(HomeHotAdapter.ShopHolder holder, int position) {
        RankInfo.ResultEntity.RankInsertEntity insertData = null;
        if (rankInfo.result.rankInsert != null) {
            insertData = rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        }
        // Binds only when the entry has a shop list; otherwise the recycled holder is left as it
        // was.
        if (insertData != null && insertData.shops != null) {
            StringBuilder idStr = new StringBuilder();
            // Shop ids are joined with '#' in the same way as talent ids, with the "-rank3006"
            // suffix added below.
            for (int i = 0; i < insertData.shops.size(); i++) {
                if (i != 0) {
                    idStr.append("#");
                }
                idStr.append(insertData.shops.get(i).shopId);
            }

            if (exposureEnabled) {
                ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), pageName, idStr.toString() + "-rank3006", TextUtils.isEmpty(sourceParam) ? "-100" : sourceParam);
            }

            exposureMap.put(String.valueOf(position - (hasHeader() ? 1 : 0)), idStr.toString() + "-rank3006");

            if (TextUtils.isEmpty(insertData.topImg)) {
                holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_shop_bg);
            } else {
                JDImageUtils.displayImage(insertData.topImg, holder.backgroundImage);
            }

            holder.rootView.setOnClickListener(new InsertShopClickListener(this, position, insertData, idStr));

            RankInsertShopAdapter adapter = new RankInsertShopAdapter(context);
            // Reads the same rankInsert entry again through positionMap; it is the object already
            // held in insertData.
            adapter.setData(rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]));
            holder.contentList.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.contentList.setLayoutManager(layoutManager);
            holder.contentList.setOnTouchListener(new InsertShopTouchListener(this, position, insertData, idStr));
        }
    }

    /**
     * 展示折扣组件
     */
    private void dealWithDiscount(HomeHotAdapter.DiscountHolder holder, int position) {
        RankInfo.ResultEntity.RankInsertEntity insertData = null;
        if (rankInfo.result.rankInsert == null) {
            insertData = null;
        } else {
            insertData = rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        }
        // Binds only when the entry has a product list; the key joins ware ids and ends in
        // "-rank4003".
        if (insertData != null && insertData.products != null) {
            StringBuilder idStr = new StringBuilder();
            for (int i = 0; i < insertData.products.size(); i++) {
                if (i != 0) {
                    idStr.append("#");
                }
                idStr.append(insertData.products.get(i).wareId);
            }

            if (exposureEnabled) {
                ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), pageName, idStr.toString() + "-rank4003", TextUtils.isEmpty(sourceParam) ? "-100" : sourceParam);
            }

            exposureMap.put(String.valueOf(position - (hasHeader() ? 1 : 0)), idStr.toString() + "-rank4003");

            if (TextUtils.isEmpty(insertData.topImg)) {
                holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_discount_bg);
            } else {
                JDImageUtils.displayImage(insertData.topImg, holder.backgroundImage);
            }

            holder.rootView.setOnClickListener(new InsertProductClickListener(this, position, insertData, idStr));
            InsertDiscountAdapter adapter = new InsertDiscountAdapter(context);
            // The inner adapter gets the same entry as insertData, read again by index.
            adapter.setInsertData(rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]));
            holder.contentList.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.contentList.setLayoutManager(layoutManager);
            holder.contentList.setOnTouchListener(new InsertProductTouchListener(this, position, insertData, idStr));
        }
    }

    /**
     * 展示活动组件
     */
    private void dealWithActivity(HomeHotAdapter.ActivityHolder holder, int position) {
        RankInfo.ResultEntity.RankInsertEntity insertData = null;
        if (rankInfo.result.rankInsert == null) {
            insertData = null;
        } else {
            insertData = rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        }
        // Activity entries carry no id list; their key is the single activityId with the
        // "-rank4001" suffix.
        if (insertData != null) {
            if (exposureEnabled) {
                ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), pageName, insertData.activityId + "-rank4001", TextUtils.isEmpty(sourceParam) ? "-100" : sourceParam);
            }

            exposureMap.put(String.valueOf(position - (hasHeader() ? 1 : 0)), insertData.activityId + "-rank4001");

            // Activity listeners take no id string, unlike the other insert modules.
            holder.rootView.setOnClickListener(new InsertActivityClickListener(this, position, insertData));
            InsertActivityAdapter adapter = new InsertActivityAdapter(context);
            adapter.setInsertData(rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]));
            holder.contentList.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            holder.contentList.setLayoutManager(layoutManager);

            if (TextUtils.isEmpty(insertData.topImg)) {
                holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_activity_bg);
            } else {
                JDImageUtils.displayImage(insertData.topImg, holder.backgroundImage);
            }

            holder.contentList.setOnTouchListener(new InsertActivityTouchListener(this, position, insertData));
        }
    }

    /**
     * 展示品牌专区
     */
    private void dealWithBrand(HomeHotAdapter.BrandHolder holder, int position) {
        RankInfo.ResultEntity.RankInsertEntity insertData = null;
        if (rankInfo.result.rankInsert == null) {
            insertData = null;
        } else {
            insertData = rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        }
        // Binds only when the entry has a brand list; the key joins brand ids and ends in
        // "-rank4004".
        if (insertData != null && insertData.brands != null) {
            StringBuilder idStr = new StringBuilder();
            for (int i = 0; i < insertData.brands.size(); i++) {
                if (i != 0) {
                    idStr.append("#");
                }
                idStr.append(insertData.brands.get(i).brandId);
            }

            if (exposureEnabled) {
                ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), pageName, idStr.toString() + "-rank4004", TextUtils.isEmpty(sourceParam) ? "-100" : sourceParam);
            }

            exposureMap.put(String.valueOf(position - (hasHeader() ? 1 : 0)), idStr.toString() + "-rank4004");

            ViewGroup.LayoutParams layoutParams = holder.rootView.getLayoutParams();
            // Fewer than five brands use a shorter card, 105dp against 150dp, converted to pixels.
            // The default background picked below follows the same threshold.
            if (insertData.brands.size() < 5) {
                layoutParams.height = DPIUtil.dip2px(105);
            } else {
                layoutParams.height = DPIUtil.dip2px(150);
            }

            holder.rootView.setOnClickListener(new RankTagClickListener(this, position, idStr));
            InsertBrandAdapter adapter = new InsertBrandAdapter(context);
            adapter.setInsertData(insertData);
            // The source index is the header-adjusted position, the same value used as this row's
            // exposure key.
            adapter.setSource(hasHeader() ? position - 1 : position, idStr.toString());
            adapter.setBrandListener(entryListener);
            holder.contentList.setAdapter(adapter);
            // The grid layout manager is built with a reference to this adapter, and a new one is
            // built on every bind.
            NonScrollingGridLayoutManager layoutManager = new NonScrollingGridLayoutManager(this, context);
            holder.contentList.setLayoutManager(layoutManager);

            if (TextUtils.isEmpty(insertData.topImg)) {
                if (insertData.brands.size() < 5) {
                    holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_brand_bg);
                } else {
                    holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_brand_bg1);
                }
            } else {
                JDImageUtils.displayImage(insertData.topImg, holder.backgroundImage);
            }

            holder.contentList.setOnTouchListener(new RankTagTouchListener(this, position, idStr));
        }
    }

    /**
     * 展示主榜单
     */
    private void dealWithHot(HotViewHolder holder, int position) {
        Log.d(TAG, "dealWithHot: "+position);

        // rankPosition is the product index from positionMap, not the list position. With one
        // insert at rank 3, list position 5 maps to product 4.
        int prePosition = hasHeader() ? 1 : 0;
        int rankPosition = positionMap[position - prePosition][0];
        RankInfo.ResultEntity.RankInfoEntity entity = rankItems.get(rankPosition);

        if (entity != null) {
            Log.d("exp曝光", "dealWithHot, exposureEnabled = " + exposureEnabled+",position:"+position);

            if (exposureEnabled) {
                // Product rows use the ware id with a "-null" suffix, which tells them apart from
                // insert modules in exposure keys.
                ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), pageName, entity.wareId + "-null", TextUtils.isEmpty(sourceParam) ? "-100" : sourceParam);
            }

            exposureMap.put(String.valueOf(position - (hasHeader() ? 1 : 0)), entity.wareId + "-null");

            // The click listener gets the header-adjusted list position, while the cart listener
            // below gets the product index.
            holder.rootView.setOnClickListener(new HotItemClickListener(this, entity,
                    position - (hasHeader() ? 1 : 0)));

            if (TextUtils.isEmpty(entity.imgPath)) {
                // An empty image path still issues a load, with a single space as the address,
                // instead of leaving the view untouched.
                JDImageUtils.displayImage(" ", holder.productImage);
            } else {
                JDImageUtils.displayImage(entity.imgPath, holder.productImage);
            }

            // shipType "1" and "2" pick two different badges; any other value, or a missing
            // productExt, hides the badge.
            if (entity.productExt != null && "1".equals(entity.productExt.shipType)) {
                holder.jdActivityImage.setImageResource(R.drawable.rank_jd_activity);
                holder.jdActivityImage.setVisibility(View.VISIBLE);
            } else if (entity.productExt != null && "2".equals(entity.productExt.shipType)) {
                holder.jdActivityImage.setImageResource(R.drawable.rank_ship);
                holder.jdActivityImage.setVisibility(View.VISIBLE);
            } else {
                holder.jdActivityImage.setVisibility(View.GONE);
            }

            //白条
            if (entity.productExt != null && entity.productExt.isIous == true) {
                holder.baitiaoText.setVisibility(View.VISIBLE);
            } else {
                holder.baitiaoText.setVisibility(View.GONE);
            }

            holder.contentInfo.setText(TextUtils.isEmpty(entity.wareName) ? "" : entity.wareName);

            // "-1" matches no case below, so a row without labels shows none.
            String labelType = "-1";
            String labelText = "";
            if (entity.priorityLabel != null) {
                // Only the first entry is used; which entry comes first depends on the map's
                // iteration order.
                for (Map.Entry<String, String> entry : entity.priorityLabel.entrySet()) {
                    labelType = entry.getKey();
                    labelText = entry.getValue();
                    break;
                }
            }

            // Every label view is hidden first, so a recycled holder shows only the current row's
            // label. Stub-backed views are hidden only if they were already inflated.
            holder.remainLayout.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
            holder.noStockText.setVisibility(View.GONE);
            holder.promotionText.setVisibility(View.GONE);
            if (holder.noStockImage != null) {
                holder.noStockImage.setVisibility(View.GONE);
            }
            if (holder.maskView != null) {
                holder.maskView.setVisibility(View.GONE);
            }
            if(holder.stockPicMask != null)
                holder.stockPicMask.setVisibility(View.GONE);

            switch (labelType) {
                //无货
                case "1":
                    // Stub views are inflated on first use and cached in the holder, and later
                    // binds just show them again. A stub is found again by id when its holder
                    // field is null.
                    if (holder.noStockImage == null) {
                        if (holder.noStockStub == null) {
                            holder.noStockStub = (ViewStub) (holder.rootView).findViewById(R.id.noStockImg);
                        }
                        holder.noStockImage = (ImageView) holder.noStockStub.inflate();
                    } else {
                        holder.noStockImage.setVisibility(View.VISIBLE);
                    }
                    if (holder.maskView == null) {
                        if (holder.stockMaskStub == null) {
                            holder.stockMaskStub = (ViewStub) (holder.rootView).findViewById(R.id.stock_mask_background);
                        }
                        holder.maskView = holder.stockMaskStub.inflate();
                    } else {
                        holder.maskView.setVisibility(View.VISIBLE);
                    }
                    if (holder.maskView == null) {
                        if (holder.stockMaskStub == null) {
                            holder.stockMaskStub = (ViewStub) (holder.rootView).findViewById(R.id.stock_mask_background);
                        }
                        holder.maskView = holder.stockMaskStub.inflate();
                    } else {
                        holder.maskView.setVisibility(View.VISIBLE);
                    }

                    if(holder.stockPicMask == null){
                        if(holder.stockPicMaskStub == null){
                            holder.stockPicMaskStub = (ViewStub)(holder.rootView).findViewById(R.id.stock_pic_mask_background_stub);
                        }
                        holder.stockPicMask = holder.stockPicMaskStub.inflate();
                    }else{
                        holder.stockPicMask.setVisibility(View.VISIBLE);
                    }

                    break;
                // Labels "2" and "5" share noStockText and differ only in text color, grey against
                // red; they show only when the label text is non-empty.
                case "2":
                    if (!TextUtils.isEmpty(labelText)) {
                        holder.noStockText.setTextColor(Color.parseColor("#848689"));
                        holder.noStockText.setVisibility(View.VISIBLE);
                        holder.noStockText.setText(labelText);
                    }
                    break;
                case "4":
                    if (!TextUtils.isEmpty(labelText)) {
                        // Label "4" hands the text to the time view, which parses and displays it
                        // itself.
                        holder.timeView.setTime(labelText);
                        holder.timeView.setVisibility(View.VISIBLE);
                    }
                    break;
                case "5":
                    if (!TextUtils.isEmpty(labelText)) {
                        holder.noStockText.setTextColor(Color.parseColor("#f02b2b"));
                        holder.noStockText.setText(labelText);
                        holder.noStockText.setVisibility(View.VISIBLE);
                    }
                    break;
                case "6":
                    if (!TextUtils.isEmpty(labelText)) {
                        holder.promotionText.setText(labelText);
                        holder.promotionText.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }

            // The score is parsed as a float and truncated, so "1234.7" shows 1234. Values above
            // 999999 are capped at six digits, and text that does not parse hides the view.
            if (entity.productValue != null && !TextUtils.isEmpty(entity.productValue.get("hotScore"))) {
                holder.hotSaleText.setVisibility(View.VISIBLE);
                try {
                    int num = Float.valueOf(Float.parseFloat(entity.productValue.get("hotScore"))).intValue();
                    // 热度收敛为六位即可
                    if (num > 999999) {
                        num = 999999;
                    }
                    holder.hotSaleText.setText(String.valueOf(num));
                } catch (NumberFormatException ex) {
                    holder.hotSaleText.setVisibility(View.GONE);
                    holder.hotSaleText.setText("");
                }
            } else {
                holder.hotSaleText.setVisibility(View.GONE);
                holder.hotSaleText.setText("");
            }

            // 秒杀plus icon设置
            if (rankInfo.result.rankExt != null
                    && rankInfo.result.rankExt.singleHotRankExt != null) {
                if (!TextUtils.isEmpty(rankInfo.result.rankExt.singleHotRankExt.secKillPriceIcon)) {
                    JDImageUtils.displayImage(rankInfo.result.rankExt.singleHotRankExt.secKillPriceIcon, holder.secKillImage);
                } else {
                    holder.secKillImage.setImageResource(R.drawable.home_hot_second_kill);
                }

                if (!TextUtils.isEmpty(rankInfo.result.rankExt.singleHotRankExt.plusPriceIcon)) {
                    JDImageUtils.displayImage(rankInfo.result.rankExt.singleHotRankExt.plusPriceIcon, holder.plusImage);
                } else {
                    holder.plusImage.setImageResource(R.drawable.home_hot_plus);
                }
            } else {
                holder.secKillImage.setImageResource(R.drawable.home_hot_second_kill);
                holder.plusImage.setImageResource(R.drawable.home_hot_plus);
            }

            // All four price extras are hidden here and then shown again only by the branch that
            // applies.
            holder.secKillImage.setVisibility(View.GONE);
            holder.secKillPriceText.setVisibility(View.GONE);
            holder.plusPriceText.setVisibility(View.GONE);
            holder.plusImage.setVisibility(View.GONE);

            // With a secKillPrice, the regular jdPrice goes to secKillPriceText with
            // strike-through and the secKillPrice becomes the main price. The plus price stays
            // hidden in this branch.
            if (!TextUtils.isEmpty(entity.secKillPrice)) {
                holder.secKillImage.setVisibility(View.VISIBLE);
                holder.secKillPriceText.setText(RankUtils.formatPrice(entity.jdPrice));
                holder.secKillPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.secKillPriceText.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(entity.secKillPrice)) {
                    holder.hotPriceText.setText("暂无报价");
                    holder.hotPriceStrikeText.setVisibility(View.GONE);
                } else {
                    holder.hotPriceText.setText(entity.secKillPrice);
                    holder.hotPriceStrikeText.setVisibility(View.VISIBLE);
                }
            } else {
                // Without a secKillPrice, jdPrice is the main price, or "暂无报价" when it is empty,
                // in which case the companion text is hidden.
                if (TextUtils.isEmpty(entity.jdPrice)) {
                    holder.hotPriceText.setText("暂无报价");
                    holder.hotPriceStrikeText.setVisibility(View.GONE);
                } else {
                    holder.hotPriceText.setText(entity.jdPrice);
                    holder.hotPriceStrikeText.setVisibility(View.VISIBLE);
                }
                holder.secKillImage.setVisibility(View.GONE);
                holder.secKillPriceText.setVisibility(View.GONE);

                // A plus price and its icon show only when there is no secKillPrice and plusPrice
                // is non-empty.
                if (!TextUtils.isEmpty(entity.plusPrice)) {
                    holder.plusPriceText.setText(RankUtils.formatPrice(entity.plusPrice));
                    holder.plusPriceText.setVisibility(View.VISIBLE);
                    holder.plusImage.setVisibility(View.VISIBLE);
                } else {
                    holder.plusPriceText.setVisibility(View.GONE);
                    holder.plusImage.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(entity.currentRank)) {
                holder.riseRootView.setVisibility(View.GONE);
            } else {
                holder.riseRootView.setVisibility(View.VISIBLE);
                // Text that does not parse leaves currentRank at 0, which falls into the white
                // branch below.
                int currentRank = 0;
                try {
                    currentRank = Integer.parseInt(entity.currentRank);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.rankText.setText(entity.currentRank);
                // Ranks 1 to 3 get the red badge and anything else gets the white one; the raw
                // rank string is shown in both cases.
                if (currentRank > 0 && currentRank < 4) {
                    holder.rankImage.setImageResource(R.drawable.rank_rank_red);
                    holder.rankText.setTextColor(context.getResources().getColor(R.color.c_fefefe));
                } else {
                    holder.rankImage.setImageResource(R.drawable.rank_rank_white);
                    holder.rankText.setTextColor(context.getResources().getColor(R.color.c_ffffff));
                }
            }

            // 推荐语
            holder.recommendText.setVisibility(entity.productExt != null
                    && entity.productExt.productBusinessName != null
                    && !TextUtils.isEmpty(entity.productExt.productBusinessName.get("recommendName"))
                    ? View.VISIBLE
                    : View.GONE);
            // Recommendation text and its visibility come from the same "recommendName" lookup in
            // productBusinessName.
            holder.recommendText.setText(entity.productExt != null
                    && entity.productExt.productBusinessName != null
                    && !TextUtils.isEmpty(entity.productExt.productBusinessName.get("recommendName"))
                    ? entity.productExt.productBusinessName.get("recommendName")
                    : "");

            // 冠军标签
            if (entity.productExt != null && entity.productExt.productBusinessName != null
                    && !TextUtils.isEmpty(entity.productExt.productBusinessName.get("championDesc"))) {
                // The champion text and its icon are shown or hidden together, based on
                // "championDesc".
                holder.championDescText.setVisibility(View.VISIBLE);
                holder.championDescImage.setVisibility(View.VISIBLE);
                holder.championDescText.setText(entity.productExt.productBusinessName.get("championDesc"));
            } else {
                holder.championDescText.setVisibility(View.GONE);
                holder.championDescImage.setVisibility(View.GONE);
            }

            // 购物车
            holder.cartIcon.setVisibility(cartEnabled ? View.VISIBLE : View.INVISIBLE);
            // INVISIBLE rather than GONE keeps the icon's space in the row. The listener receives
            // the product index and the holder.
            if (cartEnabled) {
                holder.cartView.setOnClickListener(new CartClickListener(this, entity, rankPosition, holder));
            }
        }

        // The divider is hidden only under the last product, judged by product index, so trailing
        // insert modules do not affect it. This line runs even when the entity is null.
        holder.dividerView.setVisibility(rankPosition == rankItems.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Caches every view a product row uses. The stub-backed views noStockImage, maskView and
     * stockPicMask start null and are inflated by dealWithHot the first time a row needs them.
     */
    public static final class HotViewHolder extends RecyclerView.ViewHolder {
        public View rootView;                                //根View
        public SimpleDraweeView productImage;                //商品主图
        public ImageView jdActivityImage;                    //京东活动角标
        public TextView baitiaoText;                         //白条标记
        public CustomTextViewNoEnter contentInfo;            //商品标题
        public LinearLayout remainLayout;                    //无货layout
        public TextView stockNumText;                        //库存数量
        public TextView noStockText;                         //无货文案
        public ViewStub noStockStub;                         //无货蒙层插图
        public ImageView noStockImage;                       //无货蒙层插图
        public View maskView;                                //无货蒙层
        public View stockPicMask;                            //无货图片蒙层
        public ViewStub stockPicMaskStub;
        public ViewStub stockMaskStub;                       //无货蒙层
        public RankTimeView timeView;                        //时间
        public TextView promotionText;                       //促销
        public TextView hotNumText;                          //热度
        public TextView hotPriceText;                        //京东价格
        public TextView hotPriceStrikeText;                  //价格附属文字
        public TextView plusPriceText;                       //plus价格
        public SimpleDraweeView plusImage;                   //plus图片
        public SimpleDraweeView secKillImage;                //秒杀图片
        public TextView secKillPriceText;                    //秒杀时的原价
        public TextView hotSaleText;                         //热度值
        public CustomFontTextView rankText;                  //排名
        public View riseRootView;                            //排名布局
        public ImageView rankImage;                          //排名图片
        public TextView championDescText;                    //冠军标签
        public ImageView championDescImage;                  //冠军图标
        public TextView recommendText;                       //推荐Text
        public View dividerView;                             //分隔线
        public View cartIcon;                                //购物车icon
        public View cartView;                                //购物车
        public RelativeLayout leftImageLayout;               //商品图片外部layout

        /**
         * All lookups run once per holder, and each bind only updates the cached views.
         */
        public HotViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            productImage = (SimpleDraweeView) itemView.findViewById(R.id.product_image);
            jdActivityImage = (ImageView) itemView.findViewById(R.id.rank_jd_activity_img);
            baitiaoText = (TextView) itemView.findViewById(R.id.rank_jd_baitiao_text);
            contentInfo = (CustomTextViewNoEnter) itemView.findViewById(R.id.tv_content_info);
            remainLayout = (LinearLayout) itemView.findViewById(R.id.remain_layout);
            stockNumText = (TextView) itemView.findViewById(R.id.stock_num);
            noStockText = (TextView) itemView.findViewById(R.id.no_stock);
            noStockStub = (ViewStub) itemView.findViewById(R.id.noStockImg);
            timeView = (RankTimeView) itemView.findViewById(R.id.time_view);
            promotionText = (TextView) itemView.findViewById(R.id.tv_promotion);
            hotNumText = (TextView) itemView.findViewById(R.id.hot_num);
            stockMaskStub = (ViewStub) itemView.findViewById(R.id.stock_mask_background);
            stockPicMaskStub = (ViewStub) itemView.findViewById(R.id.stock_pic_mask_background_stub);
            hotPriceText = (TextView) itemView.findViewById(R.id.tv_hot_price);
            hotPriceStrikeText = (TextView) itemView.findViewById(R.id.tv_hot_price1);
            plusPriceText = (TextView) itemView.findViewById(R.id.plus_price);
            plusImage = (SimpleDraweeView) itemView.findViewById(R.id.plus_img);
            secKillImage = (SimpleDraweeView) itemView.findViewById(R.id.second_kill_img);
            secKillPriceText = (TextView) itemView.findViewById(R.id.second_kill_price);
            hotSaleText = (TextView) itemView.findViewById(R.id.hot_num_sale);
            rankText = (CustomFontTextView) itemView.findViewById(R.id.iv_product_rank);
            riseRootView = itemView.findViewById(R.id.view_ranking_item_rise_rootview);
            rankImage = (ImageView) itemView.findViewById(R.id.iv_product_rank_img);
            championDescText = (TextView) itemView.findViewById(R.id.tv_champion_desc);
            championDescImage = (ImageView) itemView.findViewById(R.id.iv_champion_desc);
            recommendText = (TextView) itemView.findViewById(R.id.tv_list_recommendation);
            dividerView = itemView.findViewById(R.id.line_divider);
            cartIcon = itemView.findViewById(R.id.iv_hotsale_cart);
            cartView = itemView.findViewById(R.id.iv_hotsale_cart_view);
            leftImageLayout = (RelativeLayout) itemView.findViewById(R.id.rl_left_product_image);
        }
    }

    /**
     * Returns the value stored by setAbTest, not the abTest list from the response.
     */
    public final String getAbTest() {
        return sourceParam;
    }
}
