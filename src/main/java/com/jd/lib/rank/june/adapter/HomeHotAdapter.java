/*
 * Feeds a RecyclerView with a hot-sales ranking list. Product rows are mixed with insert cards for
 * shops, talents, discounts, activities and brands. An optional banner row comes first, and a
 * footer row of view type 2 comes last, which the base adapter creates and binds. setRankInfo
 * filters and sorts the insert entries and builds positionMap before it triggers a refresh.
 * getItemViewType and every bind method read that table, so setRankInfo must run before the list
 * lays out. Binding records exposure keys per header-adjusted position and reports exposure at
 * once when exposureEnabled is set, and the bound banner holder is kept so the page can pause,
 * resume or query the carousel.
 */
package com.jd.lib.rank.june.adapter;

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
import com.jd.framework.json.JDJSONArray;
import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.RankPageCallback;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.view.widget.CustomFontTextView;
import com.jd.lib.rank.view.widget.RankTimeView;
import com.weltetia.common.ui.CustomTextViewNoEnter;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.List;
import java.util.Map;

/**
 * Rows run in this order: the banner when hasHeader() is true, then the merged product and insert
 * rows in positionMap order, then the footer; the negative type constants keep these row types
 * apart from the footer value 2.
 */
public final class HomeHotAdapter extends BaseRankAdapter {
    // 数据
    private JDJSONArray jsonData;
    /**
     * Last data given to setRankInfo; binding reads inserts and rankExt icons from it, so it must
     * be set before any row binds.
     */
    private RankInfo rankInfo;
    // 状态
    private boolean editable = false;
    RankItemListeners.BannerChangeListener bannerListener;
    RankItemListeners.HotSaleCardClickListener shopListener;
    RankPageCallback rankCallback;
    /**
     * Product entries, indexed by positionMap column 0 for typeHot rows; its size also drives
     * getItemCount and the footer position.
     */
    private List<RankInfo.ResultEntity.RankInfoEntity> hotList;
    /**
     * Filtered, rank-sorted insert entries, or null when there are no products, in which case
     * getInsertCount returns zero.
     */
    private List<RankInfo.ResultEntity.RankInsertEntity> insertList; //插入
    /**
     * Holder from the latest banner bind, used by resumeBanner, pauseBanner and getBannerExposure;
     * it stays null until a banner row is bound.
     */
    private BannerHolder bannerHolder;
    /**
     * One row per list position after the banner. Column 0 indexes hotList or rankInsert, and
     * column 1 holds the view type. Its length is the product count plus the insert count, which
     * is getItemCount without the banner and footer.
     */
    private int[][] positionMap;//列表实际位置与view位置映射表
    /**
     * Adapter position of the banner at its last bind, used as the map key in getBannerExposure.
     */
    private int bannerPosition;
    /**
     * Row types are negative so they cannot collide with the footer type 2 that onCreateViewHolder
     * hands to the base adapter.
     */
    private int typeHot = -10; //热销
    private int typeBanner = -11;//banner
    private int typeRecommend = -12;//达人
    private int typeShop = -13;//优质好店
    private int typeDiscount = -14;//折扣
    private int typeActivity = -15;//活动
    private int typeBrand = -16;//品牌
    private String pageId;

    public HomeHotAdapter(Context context) {
        super(context);
    }

    /**
     * Decides whether product rows show the add-to-cart button; it takes effect on the next bind
     * of each row.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setJsonData(JDJSONArray jsonData) {
        this.jsonData = jsonData;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    /**
     * Changes info.result.rankInsert in place: it drops unsupported or out-of-range inserts and
     * sorts the rest by currentRank. It then builds positionMap so that an insert with currentRank
     * n appears right after the n-th product. notifyDataSetChanged runs only once hotList and
     * insertList have been swapped in.
     */
    @Override
    public void setRankInfo(RankInfo info) {
        this.rankInfo = info;
        // Merging happens only when both lists are non-empty; otherwise the else branch maps each
        // product to itself.
        if (info.result.rankInsert != null && info.result.rankInsert.size() > 0 && info.result.rankInfo != null && info.result.rankInfo.size() > 0) {
            for (int i = 0; i < info.result.rankInsert.size(); i++) {
                try {
                    // A currentRank that does not parse throws here, and the catch below drops
                    // that entry.
                    int currentRank = Integer.parseInt(info.result.rankInsert.get(i).currentRank);
                    // Keeps an insert only if its source id is one of the five handled card types
                    // and 1 <= currentRank <= product count. For 10 products, ranks 0 and 11 are
                    // dropped and rank 10 is kept.
                    if (!("rank3015".equals(info.result.rankInsert.get(i).srcRankId)//达人推荐
                            || "rank3006".equals(info.result.rankInsert.get(i).srcRankId)//优质好店
                            || "rank4003".equals(info.result.rankInsert.get(i).srcRankId)
                            || "rank4001".equals(info.result.rankInsert.get(i).srcRankId)
                            || "rank4004".equals(info.result.rankInsert.get(i).srcRankId))
                            || currentRank > info.result.rankInfo.size() || currentRank <= 0) {
                        info.result.rankInsert.remove(i);
                        // Stepping back after a removal keeps the loop from skipping the element
                        // that slid into index i.
                        i--;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    info.result.rankInsert.remove(i);
                    i--;
                }
            }
            // Insertion sort by numeric currentRank, ascending; equal ranks keep their received
            // order because only strictly greater entries are shifted.
            for (int j = 1; j < info.result.rankInsert.size(); j++) {
                try {
                    if (Integer.parseInt(info.result.rankInsert.get(j - 1).currentRank) > Integer.parseInt(info.result.rankInsert.get(j).currentRank)) {

                        RankInfo.ResultEntity.RankInsertEntity rankInfoEntity = info.result.rankInsert.get(j);
                        int k = j;
                        // Shifts each larger-ranked entry one slot right until the gap reaches the
                        // place where the held entry belongs.
                        while (k > 0 && Integer.parseInt(info.result.rankInsert.get(k - 1).currentRank) > Integer.parseInt(rankInfoEntity.currentRank)) {

                            info.result.rankInsert.set(k, info.result.rankInsert.get(k - 1));

                            k--;
                        }

                        info.result.rankInsert.set(k, rankInfoEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
            // The table gets one row per product plus one per kept insert.
            int number = info.result.rankInsert.size() + info.result.rankInfo.size();
            positionMap = new int[number][2];
            int hotIndex = 0;
            int insertIndex = 0;
            // head counts the inserts already placed, so the next insert's target row is its
            // currentRank plus head. For 5 products and inserts at ranks 2 and 4, the rows are
            // hot0, hot1, insert0, hot2, hot3, insert1, hot4. Two inserts with the same rank land
            // in consecutive rows, because head grows after the first.
            int head = 0;
            for (int k = 0; k < number; k++) {
                try {
                    if (info.result.rankInsert != null && info.result.rankInsert.size() > 0 && insertIndex < info.result.rankInsert.size() && info.result.rankInsert.get(insertIndex) != null
                            && k == Integer.parseInt(info.result.rankInsert.get(insertIndex).currentRank) + head) {
                        // The matching case sets the view type, and both counters advance so the
                        // next insert's target row moves past this one.
                        switch (info.result.rankInsert.get(insertIndex).srcRankId) {
                            case "rank3006":
                                positionMap[k][0] = insertIndex;
                                positionMap[k][1] = typeShop;
                                head = head + 1;
                                insertIndex = insertIndex + 1;
                                break;
                            case "rank3015":
                                positionMap[k][0] = insertIndex;
                                positionMap[k][1] = typeRecommend;
                                head = head + 1;
                                insertIndex = insertIndex + 1;
                                break;
                            case "rank4003":
                                positionMap[k][0] = insertIndex;
                                positionMap[k][1] = typeDiscount;
                                head = head + 1;
                                insertIndex = insertIndex + 1;
                                break;
                            case "rank4001":
                                positionMap[k][0] = insertIndex;
                                positionMap[k][1] = typeActivity;
                                head = head + 1;
                                insertIndex = insertIndex + 1;
                                break;
                            case "rank4004":
                                positionMap[k][0] = insertIndex;
                                positionMap[k][1] = typeBrand;
                                head = head + 1;
                                insertIndex = insertIndex + 1;
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Any row that is not an insert target takes the next product in order.
                        positionMap[k][0] = hotIndex;
                        positionMap[k][1] = typeHot;
                        hotIndex = hotIndex + 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            if (info.result.rankInfo != null) {
                // With nothing to merge, row j shows product j.
                positionMap = new int[info.result.rankInfo.size()][2];
                for (int j = 0; j < info.result.rankInfo.size(); j++) {
                    positionMap[j][0] = j;
                    positionMap[j][1] = typeHot;
                }
            }

        }
        this.hotList = info.result.rankInfo;
        // Inserts count only when products exist, so an empty product list gives no insert rows
        // even if inserts arrived.
        this.insertList = info.result.rankInfo != null && info.result.rankInfo.size() > 0 ? info.result.rankInsert : null;
        notifyDataSetChanged();
    }

    @Override
    public void setHeaderVisible(boolean visible) {
    }

    @Override
    public int getItemCount() {
        Log.d("Rank-HomeHotAdapter", "getItemCount");
        int size = hotList == null ? 0 : hotList.size() + 1;
        if (hasHeader()) {
            size++;
        }
        size += getInsertCount();
        Log.d("Rank-HomeHotAdapter", "size:" + size);
        return size;
    }

    public void setBannerListener(RankItemListeners.BannerChangeListener listener) {
        this.bannerListener = listener;
    }

    public void setShopListener(RankItemListeners.HotSaleCardClickListener shopListener) {
        this.shopListener = shopListener;
    }

    /**
     * These setters write inherited fields; nothing here rebinds existing rows.
     */
    public void setBrandListener(RankItemListeners.ActivityClickListener brandListener) {
        this.brandListener = brandListener;
    }

    public void setProductListener(RankItemListeners.ProductListener productListener) {
        this.productListener = productListener;
    }

    public void setActivityListener(RankItemListeners.ActivityListener activityListener) {
        this.activityListener = activityListener;
    }

    public void setCouponListener(RankItemListeners.CardClickListener couponListener) {
        this.couponListener = couponListener;
    }

    /**
     * The entry listener goes to each brand card's inner adapter at bind time, so a new listener
     * applies only to cards bound after it is set.
     */
    public void setEntryListener(RankItemListeners.BrandSelectListener entryListener) {
        this.entryListener = entryListener;
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("Rank-HomeHotAdapter", "getItemViewType");
        // The footer sits at products + banner + inserts, the last position, and the banner is
        // position 0 when present; any other position is looked up in positionMap after the banner
        // offset is removed. With the 9 rows from getItemCount, position 8 is the footer and
        // position 3 reads positionMap[2].
        return position == ((hotList == null ? 0 : hotList.size()) + (hasHeader() ? 1 : 0)) + getInsertCount() ? 2 : (hasHeader() && position == 0) ? typeBanner : positionMap[position - (hasHeader() ? 1 : 0)][1];
    }

    @Override
    public String getExposureKey(String position) {
        // Returns the key that binding stored under this header-adjusted position string.
        return exposureKeys.get(position);
    }

    /**
     * Only affects binding: rows bound while this is false still record exposure keys but report
     * nothing.
     */
    public void setExposureEnabled(boolean enable) {
        Log.d("exp曝光", "setExpEnable, " + enable);
        this.exposureEnabled = enable;
    }

    private int getInsertCount() {
        return insertList == null ? 0 : insertList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("Rank-HomeHotAdapter", "onCreateViewHolder");
        if (viewType == 2) {
            return super.onCreateViewHolder(parent, viewType);
        }
        if (viewType == typeBanner) {
            return new BannerHolder(inflater.inflate(R.layout.rank_home_banner, parent, false), bannerWidth);
        }
        if (viewType == typeRecommend) {
            return new RecommendHolder(inflater.inflate(R.layout.rank_home_insert_recommend, parent, false));
        }
        if (viewType == typeShop) {
            return new ShopHolder(inflater.inflate(R.layout.rank_home_insert_shop, parent, false));
        }
        if (viewType == typeDiscount) {
            return new DiscountHolder(inflater.inflate(R.layout.rank_home_insert_discount, parent, false));
        }
        if (viewType == typeActivity) {
            return new ActivityHolder(inflater.inflate(R.layout.rank_home_insert_activity, parent, false));
        }
        if (viewType == typeBrand) {
            return new BrandHolder(inflater.inflate(R.layout.rank_home_insert_brand, parent, false));
        }
        return new ProductHolder(inflater.inflate(R.layout.rank_list_item_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Log.d("Rank-HomeHotAdapter", "onBindViewHolder");
        if (holder instanceof AbstractHolder) {
            super.onBindViewHolder(holder, position);
            return;
        }
        if (holder instanceof ProductHolder) {
            final ProductHolder productHolder = (ProductHolder) holder;
            Log.d("Rank-HomeHotAdapter", "dealWithHot: " + position);

            // 有head和没head排序不一样
            final int real = hasHeader() ? positionMap[position - 1][0] : positionMap[position][0];
            // real is the hotList index taken from positionMap after the banner offset, so product
            // numbering skips insert rows; in the earlier example, adapter position 4 with a
            // banner maps to product 2.
            final RankInfo.ResultEntity.RankInfoEntity item = hotList.get(real);
            if (item != null) {
                Log.d("exp曝光", "dealWithHot, expEnable = " + exposureEnabled);
                if (exposureEnabled) {
                    // The id joins wareId, a hyphen and a null reference, which Java renders as
                    // the text null, so wareId 123 gives 123-null; an empty pageId is sent as the
                    // text null.
                    ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), rankSource, item.wareId + "-" + null, TextUtils.isEmpty(pageId) ? "null" : pageId);
                }
                exposureKeys.put(String.valueOf(position - (hasHeader() ? 1 : 0)), item.wareId + "-" + null);


                // 点击
                productHolder.rootView.setOnClickListener(new RankProductClickListener(this, item, real));

                if (TextUtils.isEmpty(item.imgPath)) {
                    JDImageUtils.displayImage(" ", productHolder.productImage);
                } else {
                    JDImageUtils.displayImage(item.imgPath, productHolder.productImage);
                }
                // shipType 1 and 2 pick different badges; any other value or a missing productExt
                // hides the badge, which also clears a badge left by a recycled row.
                if (item.productExt != null && "1".equals(item.productExt.shipType)) {
                    productHolder.jdActivityImage.setImageResource(R.drawable.rank_jd_activity);
                    productHolder.jdActivityImage.setVisibility(View.VISIBLE);
                } else if (item.productExt != null && "2".equals(item.productExt.shipType)) {
                    productHolder.jdActivityImage.setImageResource(R.drawable.rank_ship);
                    productHolder.jdActivityImage.setVisibility(View.VISIBLE);
                } else {
                    productHolder.jdActivityImage.setVisibility(View.GONE);
                }
                if (item.productExt != null && item.productExt.isIous) {
                    productHolder.baitiaoText.setVisibility(View.VISIBLE);
                } else {
                    productHolder.baitiaoText.setVisibility(View.GONE);
                }
                productHolder.contentInfo.setText(TextUtils.isEmpty(item.wareName) ? "" : item.wareName);
                // Only the first entry of priorityLabel is used, so which label wins depends on
                // the map's iteration order; without labels the key stays -1 and hits the no-op
                // default branch.
                String labelKey = "-1";
                String labelValue = "";
                if (item.priorityLabel != null) {
                    for (Map.Entry<String, String> entry : item.priorityLabel.entrySet()) {
                        labelKey = entry.getKey();
                        labelValue = entry.getValue();
                        break;
                    }
                }
                // 状态切换清干净
                productHolder.remainLayout.setVisibility(View.GONE);
                productHolder.timeView.setVisibility(View.GONE);
                productHolder.noStockText.setVisibility(View.GONE);
                productHolder.promotionText.setVisibility(View.GONE);
                // The three lazy views stay null until a label 1 row first inflates their stubs,
                // hence the null checks before hiding them.
                if (productHolder.noStockImage != null) {
                    productHolder.noStockImage.setVisibility(View.GONE);
                }
                if (productHolder.stockMaskView != null) {
                    productHolder.stockMaskView.setVisibility(View.GONE);
                }
                if (productHolder.stockPicMaskView != null) {
                    productHolder.stockPicMaskView.setVisibility(View.GONE);
                }

                // Label keys: 1 shows the out-of-stock image and both masks, 2 grey text, 4 a
                // countdown, 5 red text, 6 promotion text; 2, 4, 5 and 6 show nothing when the
                // value is empty.
                switch (labelKey) {
                    case "1":
                        // 显示
                        if (productHolder.noStockImage == null) {
                            // A ViewStub can inflate only once, so the inflated view is kept on
                            // the holder and later binds just make it visible; the stub is looked
                            // up again if the field is null.
                            if (productHolder.noStockStub == null) {
                                productHolder.noStockStub = productHolder.rootView.findViewById(R.id.noStockImg);
                            }
                            productHolder.noStockImage = (ImageView) productHolder.noStockStub.inflate();
                        } else {
                            productHolder.noStockImage.setVisibility(View.VISIBLE);
                        }
                        if (productHolder.stockMaskView == null) {
                            if (productHolder.stockMaskStub == null) {
                                productHolder.stockMaskStub = productHolder.rootView.findViewById(R.id.stock_mask_background);
                            }
                            productHolder.stockMaskView = productHolder.stockMaskStub.inflate();
                        } else {
                            productHolder.stockMaskView.setVisibility(View.VISIBLE);
                        }
                        if (productHolder.stockMaskView == null) {
                            if (productHolder.stockMaskStub == null) {
                                productHolder.stockMaskStub = productHolder.rootView.findViewById(R.id.stock_mask_background);
                            }
                            productHolder.stockMaskView = productHolder.stockMaskStub.inflate();
                        } else {
                            productHolder.stockMaskView.setVisibility(View.VISIBLE);
                        }
                        if (productHolder.stockPicMaskView == null) {
                            if (productHolder.stockPicMaskStub == null) {
                                productHolder.stockPicMaskStub = productHolder.rootView.findViewById(R.id.stock_pic_mask_background_stub);
                            }
                            productHolder.stockPicMaskView = productHolder.stockPicMaskStub.inflate();
                        } else {
                            productHolder.stockPicMaskView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "2":
                        if (!TextUtils.isEmpty(labelValue)) {
                            productHolder.noStockText.setTextColor(Color.parseColor("#848689"));
                            productHolder.noStockText.setVisibility(View.VISIBLE);
                            productHolder.noStockText.setText(labelValue);
                        }
                        break;
                    case "4":
                        // 倒计时
                        if (!TextUtils.isEmpty(labelValue)) {
                            productHolder.timeView.setTime(labelValue);
                            productHolder.timeView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "5":
                        if (!TextUtils.isEmpty(labelValue)) {
                            productHolder.noStockText.setTextColor(Color.parseColor("#f02b2b"));
                            productHolder.noStockText.setText(labelValue);
                            productHolder.noStockText.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "6":
                        if (!TextUtils.isEmpty(labelValue)) {
                            productHolder.promotionText.setText(labelValue);
                            productHolder.promotionText.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        // 也会是-1的情况
                        break;
                }

                // hotScore is parsed as a float, cut toward zero and capped at 999999, so 12.9
                // shows 12 and 2500000 shows 999999; text that does not parse hides the count.
                if (item.productValue != null && !TextUtils.isEmpty(item.productValue.get("hotScore"))) {
                    productHolder.hotSaleNum.setVisibility(View.VISIBLE);
                    try {
                        int hotSaleNumResult = Float.valueOf(Float.parseFloat(item.productValue.get("hotScore"))).intValue();

                        if (hotSaleNumResult > 999999) {
                            hotSaleNumResult = 999999;
                        }
                        productHolder.hotSaleNum.setText(String.valueOf(hotSaleNumResult));
                    } catch (NumberFormatException e) {
                        productHolder.hotSaleNum.setVisibility(View.GONE);
                        productHolder.hotSaleNum.setText("");
                    }
                } else {
                    productHolder.hotSaleNum.setVisibility(View.GONE);
                    productHolder.hotSaleNum.setText("");
                }
                // URLs in rankExt replace the bundled seckill and plus icons when present; the
                // icons are set here while their visibility is decided below.
                if (rankInfo.result.rankExt != null && rankInfo.result.rankExt.singleHotRankExt != null) {
                    if (!TextUtils.isEmpty(rankInfo.result.rankExt.singleHotRankExt.secKillPriceIcon)) {
                        JDImageUtils.displayImage(rankInfo.result.rankExt.singleHotRankExt.secKillPriceIcon, productHolder.secKillImage);
                    } else {
                        productHolder.secKillImage.setImageResource(R.drawable.home_hot_second_kill);
                    }
                    if (!TextUtils.isEmpty(rankInfo.result.rankExt.singleHotRankExt.plusPriceIcon)) {
                        JDImageUtils.displayImage(rankInfo.result.rankExt.singleHotRankExt.plusPriceIcon, productHolder.plusImage);
                    } else {
                        productHolder.plusImage.setImageResource(R.drawable.home_hot_plus);
                    }
                } else {
                    productHolder.secKillImage.setImageResource(R.drawable.home_hot_second_kill);
                    productHolder.plusImage.setImageResource(R.drawable.home_hot_plus);
                }
                // All four price extras are hidden first, so the branches below only need to show
                // the ones that apply.
                productHolder.secKillImage.setVisibility(View.GONE);
                productHolder.secKillPrice.setVisibility(View.GONE);
                productHolder.plusPrice.setVisibility(View.GONE);
                productHolder.plusImage.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.secKillPrice)) {
                    // 秒杀价
                    productHolder.secKillImage.setVisibility(View.VISIBLE);
                    // For a seckill item the regular jdPrice is shown struck through, and the
                    // seckill price becomes the main price.
                    productHolder.secKillPrice.setText(RankUtils.formatPrice(item.jdPrice));
                    productHolder.secKillPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    productHolder.secKillPrice.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(item.secKillPrice)) {
                        productHolder.hotPrice.setText("暂无报价");
                        productHolder.hotPrice1.setVisibility(View.GONE);
                    } else {
                        productHolder.hotPrice.setText(item.secKillPrice);
                        productHolder.hotPrice1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // plus价
                    if (TextUtils.isEmpty(item.jdPrice)) {
                        // Without a regular price the main price reads as no quote available and
                        // hotPrice1 is hidden.
                        productHolder.hotPrice.setText("暂无报价");
                        productHolder.hotPrice1.setVisibility(View.GONE);
                    } else {
                        productHolder.hotPrice.setText(item.jdPrice);
                        productHolder.hotPrice1.setVisibility(View.VISIBLE);
                    }

                    productHolder.secKillImage.setVisibility(View.GONE);
                    productHolder.secKillPrice.setVisibility(View.GONE);
                    // The plus price and its icon are shown or hidden together.
                    if (!TextUtils.isEmpty(item.plusPrice)) {
                        productHolder.plusPrice.setText(RankUtils.formatPrice(item.plusPrice));
                        productHolder.plusPrice.setVisibility(View.VISIBLE);
                        productHolder.plusImage.setVisibility(View.VISIBLE);
                    } else {
                        productHolder.plusPrice.setVisibility(View.GONE);
                        productHolder.plusImage.setVisibility(View.GONE);
                    }
                }
                if (TextUtils.isEmpty(item.currentRank)) {
                    productHolder.riseRootView.setVisibility(View.GONE);
                } else {
                    productHolder.riseRootView.setVisibility(View.VISIBLE);
                    int intRiseImage = 0;
                    try {
                        // A rank that does not parse leaves 0, which picks the white badge.
                        intRiseImage = Integer.parseInt(item.currentRank);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    productHolder.rankText.setText(item.currentRank);
                    // Ranks 1 to 3 get the red badge; 0, negatives and 4 upward get the white one,
                    // so rank 3 is red and rank 4 is white.
                    if (intRiseImage <= 0 || intRiseImage >= 4) {
                        productHolder.rankImage.setImageResource(R.drawable.rank_rank_white);
                        productHolder.rankText.setTextColor(context.getResources().getColor(R.color.c_ffffff));
                    } else {
                        productHolder.rankImage.setImageResource(R.drawable.rank_rank_red);
                        productHolder.rankText.setTextColor(context.getResources().getColor(R.color.c_fefefe));
                    }
                }
                // Visibility and text use the same recommendName check, so the text is empty
                // whenever the view is hidden.
                productHolder.recommendText.setVisibility(item.productExt != null && item.productExt.productBusinessName != null && !TextUtils.isEmpty(item.productExt.productBusinessName.get("recommendName")) ? View.VISIBLE : View.GONE);
                productHolder.recommendText.setText(item.productExt != null && item.productExt.productBusinessName != null && !TextUtils.isEmpty(item.productExt.productBusinessName.get("recommendName")) ? item.productExt.productBusinessName.get("recommendName") : "");

                // 其实是两个显示
                if (item.productExt != null && item.productExt.productBusinessName != null && !TextUtils.isEmpty(item.productExt.productBusinessName.get("championDesc"))) {
                    // championDesc drives both the text and its icon, shown or hidden together.
                    productHolder.championDescText.setVisibility(View.VISIBLE);
                    productHolder.championImage.setVisibility(View.VISIBLE);
                    productHolder.championDescText.setText(item.productExt.productBusinessName.get("championDesc"));
                } else {
                    productHolder.championDescText.setVisibility(View.GONE);
                    productHolder.championImage.setVisibility(View.GONE);
                }
                productHolder.cartView.setVisibility(editable ? View.VISIBLE : View.GONE);
                if (editable) {
                    // The cart listener is attached only in editable mode, with the product, its
                    // hotList index and this holder.
                    productHolder.cartViewButton.setOnClickListener(new AddToCartClickListener(this, item, real, productHolder));
                }
            }
            // The divider is hidden only under the last entry of hotList, even when an insert card
            // follows it; this runs even when the item is null.
            productHolder.dividerView.setVisibility(real == hotList.size() - 1 ? View.GONE : View.VISIBLE);
            return;
        }

        if (holder instanceof BannerHolder) {
            BannerHolder bannerHolder = (BannerHolder) holder;
            // Keeps the latest bound banner holder and its position for the banner pause, resume
            // and exposure methods.
            this.bannerHolder = bannerHolder;
            this.bannerPosition = position;
            Log.d("TAG-MTA", "dealWithIntroduce " + position);

            if (bannerHolder.carousel != null) {
                if (hasHeader()) {
                    Log.d("exp曝光", "dealWithIntroduce, expEnable = " + exposureEnabled);
                    // The pending flag is cleared after reporting, so rebinding the banner does
                    // not report again until the flag is set again.
                    if (exposureEnabled && pendingBannerExposure) {
                        // Banner上报曝光
                        if (bannerData.result.size() == 1) {
                            // A single banner is reported directly at index 0; with several, the
                            // carousel reports the list itself.
                            Log.d("TAG-MTA", "1");
                            ExposureReporter.addRank3001Key(rankSource, 0, bannerData.result.get(0).bannerUrl, bannerData.result.get(0).bannerType + "");
                        } else {
                            bannerHolder.carousel.reportExposure(rankSource, bannerData.result, "rank3001");
                        }
                        pendingBannerExposure = false;
                    }
                    if (bannerData != null && bannerData.result != null && bannerData.result.size() > 0) {
                        // The key joins source, position, and the first banner's URL and type;
                        // getBannerExposure overwrites it with the carousel's current page.
                        bannerExposureKeys.put(String.valueOf(position), rankSource + "-" + position + "-" + bannerData.result.get(0).bannerUrl + "-" + bannerData.result.get(0).bannerType);
                    }
                    bannerHolder.carousel.setCarouseFigureImageAdapterListener(new RankBannerPagerListener(this));
                    bannerHolder.carousel.onResume();
                }
            }
            return;
        }

        if (holder instanceof RecommendHolder) {
            bindRecommendHolder((RecommendHolder) holder, position);
        } else if (holder instanceof ShopHolder) {
            bindShopHolder((ShopHolder) holder, position);
        } else if (holder instanceof DiscountHolder) {
            bindDiscountHolder((DiscountHolder) holder, position);
        } else if (holder instanceof ActivityHolder) {
            ActivityHolder activityHolder = (ActivityHolder) holder;
            // The insert is found through positionMap column 0, the same lookup used by the other
            // insert binders.
            RankInfo.ResultEntity.RankInsertEntity item = rankInfo.result.rankInsert == null ? null : rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
            if (item == null) {
                return;
            }
            if (exposureEnabled) {
                // Activity cards report their activityId joined with the source id rank4001.
                ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), rankSource, item.activityId + "-" + "rank4001", TextUtils.isEmpty(pageId) ? "null" : pageId);
            }
            exposureKeys.put(String.valueOf(position - (hasHeader() ? 1 : 0)), item.activityId + "-" + "rank4001");
            activityHolder.rootView.setOnClickListener(new InsertActivityClickListener(this, position, item));

            // A new inner adapter and horizontal layout manager are made on each bind, so the
            // nested list always shows the current insert.
            InsertActivityAdapter adapter = new InsertActivityAdapter(context);
            adapter.setInsertData(rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]));
            activityHolder.contentList.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            activityHolder.contentList.setLayoutManager(layoutManager);
            // 背景
            if (TextUtils.isEmpty(item.topImg)) {
                // Without a topImg the bundled activity background is used.
                activityHolder.backgroundImage.setImageResource(R.drawable.rank_home_insert_activity_bg);
            } else {
                JDImageUtils.displayImage(item.topImg, activityHolder.backgroundImage);
            }
            // The touch listener on the nested list gets the same position and item as the card's
            // click listener.
            activityHolder.contentList.setOnTouchListener(new InsertActivityTouchListener(this, position, item));
        } else if (holder instanceof BrandHolder) {
            bindBrandHolder((BrandHolder) holder, position);
        }
    }

    /**
     * Joins the brand ids with '#', so ids 11, 22 and 33 give 11#22#33. That string plus -rank4004
     * is the exposure id, and the string is also passed to the click and touch listeners and the
     * inner adapter. Returns without binding when the insert or its brand list is null.
     */
    private void bindBrandHolder(BrandHolder brandHolder, int position) {
        RankInfo.ResultEntity.RankInsertEntity item = rankInfo.result.rankInsert == null ? null : rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        if (item == null || item.brands == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.brands.size(); i++) {
            if (i != 0) {
                builder.append("#");
            }
            builder.append(item.brands.get(i).brandId);
        }
        if (exposureEnabled) {
            ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), rankSource, builder.toString() + "-" + "rank4004", TextUtils.isEmpty(pageId) ? "null" : pageId);
        }
        exposureKeys.put(String.valueOf(position - (hasHeader() ? 1 : 0)), builder.toString() + "-" + "rank4004");

        ViewGroup.LayoutParams layoutParams = brandHolder.rootView.getLayoutParams();
        // Fewer than 5 brands give a 105dp card and the short background; 5 or more give 150dp and
        // the tall background.
        if (item.brands.size() < 5) {
            layoutParams.height = DPIUtil.dip2px(105.0F);
        } else {
            layoutParams.height = DPIUtil.dip2px(150.0F);
        }


        brandHolder.rootView.setOnClickListener(new RankTagClickListener(this, position, builder));

        InsertBrandAdapter adapter = new InsertBrandAdapter(context);
        adapter.setInsertData(item);
        // The inner adapter gets the header-adjusted position, matching the index used for
        // exposure.
        adapter.setSource(hasHeader() ? position - 1 : position, builder.toString());
        adapter.setBrandListener(entryListener);
        brandHolder.contentList.setAdapter(adapter);
        // A new grid layout manager, built from this adapter and the context, is set on each bind.
        NonScrollingGridLayoutManager layoutManager = new NonScrollingGridLayoutManager(this, context);
        brandHolder.contentList.setLayoutManager(layoutManager);
        if (TextUtils.isEmpty(item.topImg)) {
            if (item.brands.size() < 5) {
                brandHolder.backgroundImage.setImageResource(R.drawable.rank_home_insert_brand_bg);
            } else {
                brandHolder.backgroundImage.setImageResource(R.drawable.rank_home_insert_brand_bg1);
            }
        } else {
            JDImageUtils.displayImage(item.topImg, brandHolder.backgroundImage);
        }
        brandHolder.contentList.setOnTouchListener(new RankTagTouchListener(this, position, builder));
    }

    /**
     * Same flow as the brand card, using product wareIds joined by '#' and the suffix -rank4003;
     * returns early when the insert or its product list is null.
     */
    private void bindDiscountHolder(DiscountHolder discountHolder, int position) {
        RankInfo.ResultEntity.RankInsertEntity item = rankInfo.result.rankInsert == null ? null : rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        if (item == null || item.products == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.products.size(); i++) {
            if (i != 0) {
                builder.append("#");
            }
            builder.append(item.products.get(i).wareId);
        }
        if (exposureEnabled) {
            ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), rankSource, builder.toString() + "-" + "rank4003", TextUtils.isEmpty(pageId) ? "null" : pageId);
        }
        exposureKeys.put(String.valueOf(position - (hasHeader() ? 1 : 0)), builder.toString() + "-" + "rank4003");

        if (TextUtils.isEmpty(item.topImg)) {
            discountHolder.backgroundImage.setImageResource(R.drawable.rank_home_insert_discount_bg);
        } else {
            JDImageUtils.displayImage(item.topImg, discountHolder.backgroundImage);
        }
        discountHolder.rootView.setOnClickListener(new InsertProductClickListener(this, position, item, builder));
        InsertDiscountAdapter adapter = new InsertDiscountAdapter(context);
        // The inner adapter gets the same insert as item, looked up again through positionMap.
        adapter.setInsertData(rankInfo.result.rankInsert.get(positionMap[position - (!hasHeader() ? 0 : 1)][0]));
        discountHolder.contentList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        discountHolder.contentList.setLayoutManager(layoutManager);
        discountHolder.contentList.setOnTouchListener(new InsertProductTouchListener(this, position, item, builder));
    }

    /**
     * Same flow, using shopIds joined by '#' and the suffix -rank3006; a null insert or shop list
     * leaves the recycled views unchanged.
     */
    private void bindShopHolder(ShopHolder holder, int position) {
        RankInfo.ResultEntity.RankInsertEntity item = rankInfo.result.rankInsert == null ? null : rankInfo.result.rankInsert.get(positionMap[position - (hasHeader() ? 1 : 0)][0]);
        if (item == null || item.shops == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.shops.size(); i++) {
            if (i != 0) {
                builder.append("#");
            }
            builder.append(item.shops.get(i).shopId);
        }
        if (exposureEnabled) {
            ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), rankSource, builder.toString() + "-" + "rank3006", TextUtils.isEmpty(pageId) ? "null" : pageId);
        }
        exposureKeys.put(String.valueOf(position - (hasHeader() ? 1 : 0)), builder.toString() + "-" + "rank3006");

        if (TextUtils.isEmpty(item.topImg)) {
            holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_shop_bg);
        } else {
            JDImageUtils.displayImage(item.topImg, holder.backgroundImage);
        }
        holder.rootView.setOnClickListener(new InsertShopClickListener(this, position, item, builder));
        RankInsertShopAdapter adapter = new RankInsertShopAdapter(context);
        adapter.setData(rankInfo.result.rankInsert.get(positionMap[position - (!hasHeader() ? 0 : 1)][0]));
        holder.contentList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.contentList.setLayoutManager(layoutManager);
        holder.contentList.setOnTouchListener(new InsertShopTouchListener(this, position, item, builder));
    }

    /**
     * Same flow, using talent ids and the suffix -rank3015; only this card also tells its inner
     * adapter whether exposure reporting is on.
     */
    private void bindRecommendHolder(final RecommendHolder holder, int position) {
        Log.d("Rank-HomeHotAdapter", "dealWithRecommend: " + position);
        RankInfo.ResultEntity.RankInsertEntity item = rankInfo.result.rankInsert == null
                ? null : rankInfo.result.rankInsert.get(
                positionMap[position - (hasHeader() ? 1 : 0)][0]);
        if (item == null || item.talents == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < item.talents.size(); i++) {
            if (i != 0) {
                // 通过#分割
                builder.append("#");
            }
            builder.append(item.talents.get(i).id);
        }
        if (exposureEnabled) {
            ExposureReporter.addRank3001Item(position - (hasHeader() ? 1 : 0), rankSource, builder.toString() + "-" + "rank3015",
                    TextUtils.isEmpty(pageId) ? "null" : pageId);
        }
        exposureKeys.put(
                String.valueOf(position - (hasHeader() ? 1 : 0)),
                builder.toString() + "-" + "rank3015");
        if (TextUtils.isEmpty(item.topImg)) {
            holder.backgroundImage.setImageResource(R.drawable.rank_home_insert_recommend_bg);
        } else {
            JDImageUtils.displayImage(item.topImg, holder.backgroundImage);
        }
        holder.rootView.setOnClickListener(new TalentClickListener(this, position, item, builder));
        InsertRecommendAdapter adapter = new InsertRecommendAdapter(context);
        adapter.setInsertData(item);
        adapter.setEnabled(exposureEnabled);
        holder.contentList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.contentList.setLayoutManager(layoutManager);
        holder.contentList.setOnTouchListener(new TalentTouchListener(this, position, item, builder));
    }

    public void resumeBanner() {
        // Does nothing until a banner row has been bound.
        if (bannerHolder != null) {
            bannerHolder.carousel.onResume();
        }
    }

    public void pauseBanner() {
        if (bannerHolder != null) {
            bannerHolder.carousel.onPause();
        }
    }

    /**
     * Builds the key for the carousel's current page, stores it under bannerPosition, returns the
     * entry for the requested position and then clears all banner keys. For a banner at position 0
     * showing page 2, asking for "0" returns source-2-url-type. It returns null before any banner
     * bind.
     */
    public String getBannerExposure(String position) {
        String exposure = null;
        int bannerIndex;
        if (bannerHolder != null) {
            bannerIndex = bannerHolder.carousel.getCurrentIndex();
        } else {
            return null;
        }

        String bannerUrl = "";
        String bannerType = "";
        if (bannerData != null && bannerData.result != null) {
            // With one banner its data is used whatever the index; with several, an index past the
            // end leaves URL and type empty.
            if (bannerData.result.size() == 1) {
                bannerUrl = bannerData.result.get(0).bannerUrl;
                bannerType = bannerData.result.get(0).bannerType + "";
            } else if (bannerData.result.size() > bannerIndex && bannerData.result.get(bannerIndex) != null) {
                bannerUrl = bannerData.result.get(bannerIndex).bannerUrl;
                bannerType = bannerData.result.get(bannerIndex).bannerType + "";
            }
        }
        bannerExposureKeys.put("" + bannerPosition, rankSource + "-" + bannerIndex + "-" + bannerUrl + "-" + bannerType);
        exposure = bannerExposureKeys.get(position);
        // Clearing means keys stored during binding serve only one call.
        bannerExposureKeys.clear();
        return exposure;
    }


    /**
     * pageId is sent with every row exposure report; a null or empty id is sent as the text null.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setRankCallback(RankPageCallback rankCallback) {
        this.rankCallback = rankCallback;
    }

    /**
     * Most views are found once here; the out-of-stock image and both mask views start as stubs,
     * which the label 1 branch inflates on first use.
     */
    public static final class ProductHolder extends RecyclerView.ViewHolder {
        public View cartView;
        public View cartViewButton;
        public View dividerView;
        public RelativeLayout productImageLayout;
        public SimpleDraweeView productImage;
        public View rootView;
        public TextView cartNum;
        public ImageView jdActivityImage;
        public TextView baitiaoText;
        public CustomTextViewNoEnter contentInfo;
        public LinearLayout remainLayout;
        public TextView stockNum;
        public TextView noStockText;
        public ImageView noStockImage;
        public RankTimeView timeView;
        public TextView hotPrice;
        public TextView hotPrice1;
        public TextView plusPrice;
        public SimpleDraweeView plusImage;
        public SimpleDraweeView secKillImage;
        public TextView secKillPrice;
        public TextView hotNum;
        public TextView hotSaleNum;
        public TextView recommendText;
        public TextView promotionText;
        public CustomFontTextView rankText;
        public ImageView rankImage;
        public View riseRootView;
        public TextView championDescText;
        public ImageView championImage;
        public View stockMaskView;
        public View stockPicMaskView;
        public ViewStub noStockStub;
        public ViewStub stockMaskStub;
        public ViewStub stockPicMaskStub;

        public ProductHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            cartNum = itemView.findViewById(R.id.tv_cart_num);
            productImageLayout = itemView.findViewById(R.id.rl_left_product_image);
            productImage = itemView.findViewById(R.id.product_image);
            jdActivityImage = itemView.findViewById(R.id.rank_jd_activity_img);
            baitiaoText = itemView.findViewById(R.id.rank_jd_baitiao_text);
            contentInfo = itemView.findViewById(R.id.tv_content_info);
            remainLayout = itemView.findViewById(R.id.remain_layout);
            stockNum = itemView.findViewById(R.id.stock_num);
            noStockText = itemView.findViewById(R.id.no_stock);
            // 懒加载
            noStockStub = itemView.findViewById(R.id.noStockImg);
            timeView = itemView.findViewById(R.id.time_view);
            promotionText = itemView.findViewById(R.id.tv_promotion);
            hotNum = itemView.findViewById(R.id.hot_num);
            // Both mask stubs are kept so binding can inflate them later; after that, binding uses
            // the stored view fields instead.
            stockMaskStub = itemView.findViewById(R.id.stock_mask_background);
            stockPicMaskStub = itemView.findViewById(R.id.stock_pic_mask_background_stub);
            hotPrice = itemView.findViewById(R.id.tv_hot_price);
            hotPrice1 = itemView.findViewById(R.id.tv_hot_price1);
            plusPrice = itemView.findViewById(R.id.plus_price);
            plusImage = itemView.findViewById(R.id.plus_img);
            secKillImage = itemView.findViewById(R.id.second_kill_img);
            secKillPrice = itemView.findViewById(R.id.second_kill_price);
            hotSaleNum = itemView.findViewById(R.id.hot_num_sale);
            rankText = itemView.findViewById(R.id.iv_product_rank);
            riseRootView = itemView.findViewById(R.id.view_ranking_item_rise_rootview);
            rankImage = itemView.findViewById(R.id.iv_product_rank_img);
            championDescText = itemView.findViewById(R.id.tv_champion_desc);
            championImage = itemView.findViewById(R.id.iv_champion_desc);
            recommendText = itemView.findViewById(R.id.tv_list_recommendation);
            dividerView = itemView.findViewById(R.id.line_divider);
            cartView = itemView.findViewById(R.id.iv_hotsale_cart);
            cartViewButton = itemView.findViewById(R.id.iv_hotsale_cart_view);
        }
    }

    /**
     * Insert card holders share one shape: a root view for clicks, a background image and a nested
     * list whose adapter and layout manager are set at bind time.
     */
    public static final class ShopHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView backgroundImage;
        public RecyclerView contentList;

        public ShopHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            contentList = itemView.findViewById(R.id.shop_item_content);
            backgroundImage = itemView.findViewById(R.id.shop_item_content_bg);
        }
    }

    public static final class DiscountHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView backgroundImage;
        public RecyclerView contentList;

        public DiscountHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            contentList = itemView.findViewById(R.id.discount_item_content);
            backgroundImage = itemView.findViewById(R.id.discount_item_content_bg);
        }
    }

    public static final class ActivityHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView backgroundImage;
        public RecyclerView contentList;

        public ActivityHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            contentList = itemView.findViewById(R.id.activity_item_content);
            backgroundImage = itemView.findViewById(R.id.activity_item_content_bg);
        }
    }

    public static final class RecommendHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RecyclerView contentList;
        public SimpleDraweeView backgroundImage;

        public RecommendHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            contentList = itemView.findViewById(R.id.recommend_item_content);
            backgroundImage = itemView.findViewById(R.id.recommend_item_content_bg);
        }
    }

    /**
     * The brand card's root height is set from the brand count at bind time, and its nested list
     * uses a grid layout manager.
     */
    public static final class BrandHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RecyclerView contentList;
        public SimpleDraweeView backgroundImage;

        public BrandHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            contentList = itemView.findViewById(R.id.brand_item_content);
            backgroundImage = itemView.findViewById(R.id.brand_item_content_bg);
        }
    }
}
