/*
 * Builds the mixed ranking list shown in a RecyclerView, merging the products from RankInfo with
 * inserted activity, brand and hot-search cards, and binds each row to its own view holder.
 * setRankInfo must run first. It filters and sorts the inserted entries, sizes positionMap to the
 * merged length and fills every slot with a card type and an index. It then replaces rankList with
 * a merged list whose insert slots are null. getItemCount, getItemViewType and onBindViewHolder
 * read rankList and positionMap, shift positions by one when isFooterShown() is true, and pass
 * view types 0 and 2 to BaseRankAdapter. Product binds with a non-null entry record its wareId in
 * wareIds, which getExposureKey reads back by position.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.view.widget.CustomFontTextView;
import com.jd.lib.rank.view.widget.RankTimeView;
import com.weltetia.common.ui.CustomTextViewNoEnter;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Products and inserted cards form one flat sequence of rows. The card type of each data row comes
 * from positionMap, not from the row's entity, because insert slots hold null in rankList.
 */
public class RankAdapter extends BaseRankAdapter {
    private static final String TAG = RankAdapter.class.getSimpleName();
    /**
     * 加购卡片类型
     */
    private int TYPE_ADD_CART = -10;
    /**
     * The card view types, including TYPE_ADD_CART above, are negative so they never collide with
     * view types 0 and 2, which getItemViewType returns for rows handled by BaseRankAdapter.
     * TYPE_HOT_SEARCH is the single card built from the rank3005 entries.
     */
    private int TYPE_HOT_SEARCH = -12;
    /**
     * A rank4001 insert with an empty activityId, bound by ActivityViewHolder.
     */
    private int TYPE_HOT_EVENT = -13;
    /**
     * A rank4001 insert with a non-empty activityId, bound by BrandViewHolder.
     */
    private int TYPE_ACTIVITY = -14;

    /**
     * After setRankInfo, this holds the insert entries, filtered, trimmed of extra rank3005
     * entries and sorted by currentRank. positionMap[slot][0] indexes into it for every insert
     * slot. When A/B key 10124 is present, it is the same list object as
     * rankInfo.result.rankInsert.
     */
    List<RankInfo.ResultEntity.RankInsertEntity> insertList;
    /**
     * The rank3005 entries shown by the hot-search card: 7 or 11 of them, or null when fewer than
     * 7 arrived.
     */
    private List<RankInfo.ResultEntity.RankInsertEntity> rank3005List;
    /**
     * Until setRankInfo finishes, this is the server's product list. Afterwards it is the merged
     * list, with one element per data row and null at each insert slot.
     */
    private List<RankInfo.ResultEntity.RankInfoEntity> rankList;
    /**
     * The A/B test keys from the response. Key 10124 switches the inserted cards on.
     */
    private ArrayList<String> abTestList;
    /**
     * 页面pageId
     */
    private String pageId = "null";
    /**
     * 实际商品List和混排卡片里最终位置的对应。([0]实际商品在列表中的位置，[1]混排模块类型)
     */
    int[][] positionMap;

    /**
     * Nothing is shown until setRankInfo is called, because getItemCount returns 0 while rankList
     * is null.
     */
    public RankAdapter(Context context) {
        super(context);
    }

    @Override
    public final void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Rebuilds the whole list in one pass and ends with notifyDataSetChanged. rankInfo.result and
     * its product list are read without null checks, so both must be present.
     */
    @Override
    public final void setRankInfo(RankInfo rankInfo) {
        // Every product count read below, for the filter bounds and the merged size, is the server
        // list's size, taken before rankList is replaced at the end.
        rankList = rankInfo.result.rankInfo;
        abTestList = rankInfo.result.abTest;

        /**
         * 过滤混排卡片
         */
        List<RankInfo.ResultEntity.RankInsertEntity> tmpInsertList = null;
        // Inserts are used only when the A/B list contains 10124. Otherwise the insert list stays
        // empty and the result is the plain product list.
        if (RankUtils.containsAbTest(abTestList, "10124")) {
            tmpInsertList = rankInfo.result.rankInsert;
        }
        // Keeps an entry only if it is non-null, its currentRank parses, its srcRankId is rank4001
        // or rank3005, and 1 <= currentRank <= product count. A null srcRankId or an unparsable
        // rank throws inside the try, which leaves flag true and drops the entry. Removal happens
        // in place on the response list, so --i revisits the index that the next entry shifted
        // into.
        if (tmpInsertList != null && tmpInsertList.size() > 0) {
            for (int i = 0; i < tmpInsertList.size(); i++) {
                boolean flag = true;
                if (tmpInsertList.get(i) != null) {
                    try {
                        int currentRank = Integer.parseInt(tmpInsertList.get(i).currentRank);
                        if (tmpInsertList.get(i) != null) {
                            String srcRankId = tmpInsertList.get(i).srcRankId;
                            if ((srcRankId.equals("rank4001") || srcRankId.equals("rank3005")) && currentRank > 0 && currentRank <= rankList.size()) {
                                flag = false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (flag) {
                    tmpInsertList.remove(i);
                    --i;
                }
            }
        } else {
            // An empty list lets the later loops and the size arithmetic run with no inserts.
            tmpInsertList = new ArrayList<>();
        }
        insertList = tmpInsertList;

        /**
         * 找到虚拟rank3005卡片
         */
        this.rank3005List = new ArrayList<RankInfo.ResultEntity.RankInsertEntity>();
        // Collects the hot-search entries before any trimming, so the slot count below can
        // subtract them.
        for (RankInfo.ResultEntity.RankInsertEntity c : insertList) {
            if (c.srcRankId.equals("rank3005")) {
                rank3005List.add(c);
            }
        }

        /**
         * 将找到的这些活动卡片增加到当前List中
         */
        // 记录实际卡片index和卡片的位置的对应关系
        int insertSize = insertList == null ? 0 : insertList.size();
        // All rank3005 entries share one card. Fewer than 7 take no slot, and 7 or more take
        // exactly one. Example: 2 rank4001 and 8 rank3005 entries give 10 - 8 + 1 = 3 insert
        // slots.
        if (insertList != null && rank3005List != null && rank3005List.size() != 0) {
            // 少于7个的rank3005卡片会被移除，不占位置
            insertSize = insertSize - rank3005List.size() + (rank3005List.size() < 7 ? 0 : 1);
        }
        // Merged row count. With 10 products and the example above, positionMap gets 13 rows.
        int size = rankList.size() + insertSize;
        if (positionMap != null) {
            positionMap = null;
        }
        // Every slot starts as {0, 0}. Type 0 matches no card type, so any slot not marked below
        // becomes a product row in the final loop.
        positionMap = new int[size][2];
        Log.d(TAG, "size:" + size);

        /**
         * 处理rank3005卡片
         */
        if (insertList != null) {
            // Trims the hot-search set to the sizes the card can show. Under 7 removes them all
            // and nulls rank3005List; 8 to 10 keep the first 7; 12 or more keep the first 11;
            // exactly 7 or 11 stay as they are. Kept entries are re-added at the end, and the sort
            // below puts them back in rank order.
            if (rank3005List.size() < 7) {
                insertList.removeAll(rank3005List);
                rank3005List = null;
            } else if (rank3005List.size() > 7 && rank3005List.size() < 11) {
                insertList.removeAll(rank3005List);
                rank3005List = rank3005List.subList(0, 7);
                insertList.addAll(rank3005List);
            } else if (rank3005List.size() > 11) {
                insertList.removeAll(rank3005List);
                rank3005List = rank3005List.subList(0, 11);
                insertList.addAll(rank3005List);
            }

            //对insertList进行排序
            for (int i = 0; i < tmpInsertList.size(); i++) {
                // Selection sort of the insert list, which is the same object as insertList, by
                // ascending currentRank, so each card's slot can be offset by the cards placed
                // before it. It is not stable: ranks [5, 3a, 3b] become [3b, 3a, 5]. A parse error
                // is caught and that comparison is skipped.
                int idx = i;
                for (int j = tmpInsertList.size() - 1; j > i; j--) {
                    try {
                        if (Integer.parseInt(tmpInsertList.get(j).currentRank) < Integer.parseInt(tmpInsertList.get(idx).currentRank)) {
                            idx = j;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                RankInfo.ResultEntity.RankInsertEntity temp = tmpInsertList.get(i);
                tmpInsertList.set(i, tmpInsertList.get(idx));
                tmpInsertList.set(idx, temp);
            }
            // 建立两个映射表，插入活动列表和rank列表 （唯一）
            int insertOrder = 0;
            // Only its -99 sentinel is tested. Once the first rank3005 entry is placed, later ones
            // get no slot, since the single hot-search card shows the whole rank3005List.
            int sameRankOrder = -99;//同活动排名rank只插入一个搜索热词卡片，保留rank3005卡片第一个，并记录其位置
            // Slot = currentRank + cards already placed, which puts each card after currentRank
            // products. Example with 10 products, a rank4001 at rank 3 and rank3005 entries at
            // rank 5: the activity card goes to slot 3 and the hot-search card to slot 5 + 1 = 6.
            for (int i = 0; i < insertList.size(); i++) {
                int rank;
                try {
                    // Every entry here already parsed in the filter above, so the fallback to 0
                    // only guards the index.
                    rank = Integer.parseInt(insertList.get(i).currentRank);
                } catch (Exception e) {
                    e.printStackTrace();
                    rank = 0;
                }
                //LIMIT和CURRENTRANK的大小关系?
                if (rank > rankList.size()) {
                    // The filter already limits currentRank to the product count, so this clamp
                    // only guards against an index past the merged size.
                    rank = rankList.size();
                }
                // An empty activityId makes a rank4001 entry a hot-event card; a non-empty one
                // makes it a brand card.
                if (insertList.get(i).srcRankId.equals("rank4001")) {
                    positionMap[rank + insertOrder][1] = TextUtils.isEmpty(insertList.get(i).activityId) ? TYPE_HOT_EVENT : TYPE_ACTIVITY;
                    positionMap[rank + insertOrder][0] = i;
                    insertOrder++;
                } else if (insertList.get(i).srcRankId.equals("rank3005") && sameRankOrder == -99) {
                    positionMap[rank + insertOrder][1] = TYPE_HOT_SEARCH;
                    positionMap[rank + insertOrder][0] = i;
                    insertOrder++;
                    sameRankOrder = rank + i;
                }
            }
        }

        /**
         * 生成新的RankList
         */
        List<RankInfo.ResultEntity.RankInfoEntity> newList = new ArrayList<>();
        // insertTimes counts the insert slots passed so far, so i - insertTimes is the index of
        // the next product in the server list. In the example, slots 4 and 5 take products 3 and
        // 4.
        int insertTimes = 0;
        for (int i = 0; i < size; i++) {
            // Insert slots get a null placeholder in the merged list; their holders read their
            // data through positionMap instead.
            if (positionMap[i][1] == TYPE_HOT_EVENT || positionMap[i][1] == TYPE_ACTIVITY || positionMap[i][1] == TYPE_HOT_SEARCH) {
                newList.add(i, null);
                insertTimes++;
            } else {
                newList.add(i, rankList.get(i - insertTimes));
                // Product slots are rewritten here. After this loop every positionMap row holds
                // either an insert index with a card type, or a product index with TYPE_ADD_CART.
                positionMap[i][0] = i - insertTimes;
                positionMap[i][1] = TYPE_ADD_CART;
            }
        }
        // From here on, rankList is the merged list that getItemCount and onBindViewHolder index.
        rankList = newList;
        notifyDataSetChanged();
    }

    /**
     * position 当前产品位置
     *
     * @return String
     */
    @Override
    public final String getExposureKey(String position) {
        // This adapter fills wareIds only while binding a product card. The key is the position
        // without the header offset, as a string, so inserted cards count toward it.
        return wareIds.get(position);
    }

    /**
     * Does nothing. The isFooterShown() value read throughout this adapter is not changed by this
     * call.
     */
    @Override
    public final void setFooterShown(boolean isFooterShown) {
        //no implement
    }

    /**
     * No rows count as headers. The optional leading row is handled through isFooterShown() in
     * getItemCount and getItemViewType instead.
     */
    @Override
    public int getHeaderCount() {
        return 0;
    }

    /**
     * One row, of view type 2, always follows the data rows. When isFooterShown() is true, another
     * row of view type 0 comes before them. Example: 12 merged rows give 14 with the flag set and
     * 13 without.
     */
    @Override
    public int getItemCount() {
        if (rankList == null) {
            return 0;
        } else if (isFooterShown()) {
            return rankList.size() + 2;
        } else if (!isFooterShown()) {
            return rankList.size() + 1;
        } else {
            return rankList.size() + 1;
        }
    }

    /**
     * 点击事件
     */
    RankItemListeners.HotSaleCardClickListener clickListener;
    /**
     * exposeListener receives clicks on hot-event and brand cards, and clickListener receives
     * clicks on product cards. Both are checked for null at click time, so they may be set after
     * rows are bound.
     */
    RankItemListeners.TopicClickListener exposeListener;
    private RankItemListeners.CategoryClickListener footerListener;

    public final void setHotSaleCardClickListener(RankItemListeners.HotSaleCardClickListener listener) {
        this.clickListener = listener;
    }

    public final void setTopicClickListener(RankItemListeners.TopicClickListener listener) {
        this.exposeListener = listener;
    }

    public final void setCategoryClickListener(RankItemListeners.CategoryClickListener footerListener) {
        this.footerListener = footerListener;
    }

    /**
     * Row 0 is type 0 only when isFooterShown() is true. The trailing row is type 2, at
     * rankList.size() + 1 or at rankList.size(). Data rows drop the leading row's offset and take
     * their card type from positionMap, defaulting to TYPE_ADD_CART.
     */
    @Override
    public int getItemViewType(int position) {
        if (isFooterShown() && position == 0) {
            //第一个是头部
            return 0;
        } else if (isFooterShown() && position == rankList.size() + 1
                || !isFooterShown() && position == rankList.size()) { // 底部
            return 2;
        } else {
            if (isFooterShown()) position -= 1;
            if (positionMap[position][1] == TYPE_HOT_SEARCH) return TYPE_HOT_SEARCH;
            if (positionMap[position][1] == TYPE_HOT_EVENT) return TYPE_HOT_EVENT;
            if (positionMap[position][1] == TYPE_ACTIVITY) return TYPE_ACTIVITY;
            return TYPE_ADD_CART;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        final View view;
        // Types 0 and 2 are created by BaseRankAdapter. Each card type gets its own layout and
        // holder class.
        if (viewType == 0 || viewType == 2) {
            holder = super.onCreateViewHolder(parent, viewType);
        } else if (viewType == TYPE_ADD_CART) {
            view = inflater.inflate(R.layout.rank_list_item_add_cart, parent, false);
            holder = new ProductViewHolder(view);
        } else if (viewType == TYPE_HOT_SEARCH) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_hot_search_cate, parent, false);
            holder = new HotSearchViewHolder(view);
        } else if (viewType == TYPE_HOT_EVENT) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_hot_event_cate, parent, false);
            holder = new ActivityViewHolder(view, context);
        } else if (viewType == TYPE_ACTIVITY) {
            view = inflater.inflate(R.layout.rank_activity_item,parent,false);
            holder = new BrandViewHolder(view);
        } else {
            // Any view type not listed above gets the recommend-banner layout and holder.
            view = inflater.inflate(R.layout.rank_recommend_hot_banner, parent, false);
            holder = new RecommendBannerViewHolder(view);
        }
        return holder;
    }

    /**
     * Dispatches on the holder class rather than the view type. HeaderHolder and AbstractHolder
     * instances go back to BaseRankAdapter, and each card holder reaches its own branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof HeaderHolder) {
            super.onBindViewHolder(viewHolder, position);
        } else if (viewHolder instanceof AbstractHolder) {
            super.onBindViewHolder(viewHolder, position);
        } else if (viewHolder instanceof ProductViewHolder) {
            //普通加购卡片
            ProductViewHolder holder = (ProductViewHolder) viewHolder;
            Log.d(TAG, "dealWithHot: " + position);
            // Position without the header offset. It is also the exposure index, the wareIds key
            // and the click index, so inserted cards before it are counted.
            final int adjustedPosition = position - (isFooterShown() ? 1 : 0);
            // A ProductViewHolder only gets TYPE_ADD_CART slots, so this reads a server entry.
            // That entry may itself be null, in which case only the divider below is updated.
            final RankInfo.ResultEntity.RankInfoEntity rankInfo = rankList.get(adjustedPosition);
            if (rankInfo != null) {
                Log.d("exp曝光", "dealWithHot, exposureEnabled = " + exposureEnabled + ",position:" + position);
                // This runs on every bind of the card while exposureEnabled is set, including rebinds
                // after scrolling back.
                if (exposureEnabled) {
                    ExposureReporter.addRank4005Item(rankInfo.wareId);
                }

                // Keyed by the adjusted position as a string. getExposureKey reads the same key,
                // so both must keep the same offset rule.
                wareIds.put(String.valueOf(adjustedPosition), rankInfo.wareId);
                // A new listener is set on every bind, so a recycled row never reports the
                // previous product. It captures this bind's entry and adjustedPosition.
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemClick(rankInfo, adjustedPosition);
                        }
                    }
                });

                //图片
                if (TextUtils.isEmpty(rankInfo.imgPath)) {
                    JDImageUtils.displayImage(" ", holder.productImage);
                } else {
                    JDImageUtils.displayImage(rankInfo.imgPath, holder.productImage);
                }

                //京东icon 、注意：京东标签也是在这里
                if (rankInfo.productExt != null && "1".equals(rankInfo.productExt.shipType)) {
                    //京东自营，设置京东icon图标
                    holder.jdActivityIcon.setImageResource(R.drawable.rank_jd_activity);
                    holder.jdActivityIcon.setVisibility(View.VISIBLE);
                } else if (rankInfo.productExt != null && "2".equals(rankInfo.productExt.shipType)) {
                    holder.jdActivityIcon.setImageResource(R.drawable.rank_ship);
                    holder.jdActivityIcon.setVisibility(View.VISIBLE);
                } else {
                    // Every branch sets visibility both ways, because holders are recycled and may
                    // still show the previous row's icon.
                    holder.jdActivityIcon.setVisibility(View.GONE);
                }
                // The baitiao text shows only when productExt is present and isIous is true.
                if (rankInfo.productExt != null && rankInfo.productExt.isIous) {
                    holder.baitiaoText.setVisibility(View.VISIBLE);
                } else {
                    holder.baitiaoText.setVisibility(View.GONE);
                }

                //商品名称
                holder.contentText.setText(TextUtils.isEmpty(rankInfo.wareName) ? "" : rankInfo.wareName);

                //优先标签
                String stockHintState = "-1"; // 标签类型
                String stockHintDesc = ""; // 标签文案
                // Only the first entry the map's iterator yields is used. With no map, the state
                // stays -1 and no label is shown.
                if (rankInfo.priorityLabel != null) {
                    Iterator<Map.Entry<String, String>> iterator = rankInfo.priorityLabel.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        stockHintState = entry.getKey();
                        stockHintDesc = entry.getValue();
                    }
                }

                // 标签统一设置成不可见
                holder.remainLayout.setVisibility(View.GONE);
                // All label views are hidden first, so a recycled holder drops the last row's
                // label. The stub-backed views are null-checked because they exist only after
                // their stub has been inflated once.
                holder.timeView.setVisibility(View.GONE);
                holder.noStockText.setVisibility(View.GONE);
                holder.promotionText.setVisibility(View.GONE);
                if (holder.noStockImage != null) {
                    holder.noStockImage.setVisibility(View.GONE);
                }
                if (holder.stockMaskView != null) {
                    holder.stockMaskView.setVisibility(View.GONE);
                }
                if (holder.picMaskView != null) {
                    holder.picMaskView.setVisibility(View.GONE);
                }
                switch (stockHintState) {
                    case "1": // 无货
                        // A ViewStub can be inflated only once, so the inflated view is kept in
                        // the holder and later binds only toggle its visibility. The stub field is
                        // looked up again only if it is missing.
                        if (holder.noStockImage == null) {
                            if (holder.noStockStub == null) {
                                holder.noStockStub = (ViewStub) holder.rootView.findViewById(R.id.noStockImg);
                            }
                            holder.noStockImage = (ImageView) holder.noStockStub.inflate();
                        } else {
                            holder.noStockImage.setVisibility(View.VISIBLE);
                        }
                        if (holder.stockMaskView == null) {
                            if (holder.stockMaskStub == null) {
                                holder.stockMaskStub = (ViewStub) holder.rootView.findViewById(R.id.stock_mask_background);
                            }
                            holder.stockMaskView = holder.stockMaskStub.inflate();
                        } else {
                            holder.stockMaskView.setVisibility(View.VISIBLE);
                        }
                        if (holder.stockMaskView == null) {
                            if (holder.stockMaskStub == null) {
                                holder.stockMaskStub = (ViewStub) holder.rootView.findViewById(R.id.stock_mask_background);
                            }
                            holder.stockMaskView = holder.stockMaskStub.inflate();
                        } else {
                            holder.stockMaskView.setVisibility(View.VISIBLE);
                        }
                        // The picture mask uses the same inflate-once pattern on its own stub.
                        if (holder.picMaskView == null) {
                            if (holder.picMaskStub == null) {
                                holder.picMaskStub = (ViewStub) holder.rootView.findViewById(R.id.stock_pic_mask_background_stub);
                            }
                            holder.picMaskView = holder.picMaskStub.inflate();
                        } else {
                            holder.picMaskView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "2": // 来货通知
                        // States 2, 4, 5 and 6 show their view only when the label text is
                        // non-empty. States 2 and 5 share noStockText and differ only in text
                        // colour.
                        if (!TextUtils.isEmpty(stockHintDesc)) {
                            holder.noStockText.setTextColor(Color.parseColor("#848689"));
                            holder.noStockText.setVisibility(View.VISIBLE);
                            holder.noStockText.setText(stockHintDesc);
                        }
                        break;
                    case "4": // 倒计时
                        if (!TextUtils.isEmpty(stockHintDesc)) {
                            // Countdown label: the text is passed to RankTimeView unchanged.
                            holder.timeView.setTime(stockHintDesc);
                            holder.timeView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "5": // 手慢无
                        if (!TextUtils.isEmpty(stockHintDesc)) {
                            holder.noStockText.setTextColor(Color.parseColor("#f02b2b"));
                            holder.noStockText.setText(stockHintDesc);
                            holder.noStockText.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "6": // 促销
                        if (!TextUtils.isEmpty(stockHintDesc)) {
                            holder.promotionText.setText(stockHintDesc);
                            holder.promotionText.setVisibility(View.VISIBLE);
                        }
                        break;
                    // Any other state, including the default -1, leaves every label hidden.
                    default:
                        break;
                }

                // The score shows only when productValue has a non-empty addScore. Otherwise the
                // text is also cleared, so a recycled row shows no stale value.
                if (rankInfo.productValue == null || TextUtils.isEmpty(rankInfo.productValue.get("addScore"))) {
                    holder.hotSaleText.setVisibility(View.GONE);
                    holder.hotSaleText.setText("");
                } else {
                    holder.hotSaleText.setVisibility(View.VISIBLE);
                    try {
                        // Parsed as a float, truncated toward zero by intValue and capped at six
                        // digits. "12.9" shows 12 and "1234567" shows 999999.
                        int hotValueZ = Float.valueOf(Float.parseFloat(rankInfo.productValue.get("addScore"))).intValue();
                        if (hotValueZ > 999999) hotValueZ = 999999;
                        holder.hotSaleText.setText(String.valueOf(hotValueZ));
                    } catch (NumberFormatException e) {
                        // A non-numeric score hides the view instead of showing the raw text.
                        holder.hotSaleText.setVisibility(View.GONE);
                        holder.hotSaleText.setText("");
                    }
                }

                //京东价
                holder.hotPriceText.setText(RankUtils.formatPrice(rankInfo.jdPrice));

                //榜单排名
                if (TextUtils.isEmpty(rankInfo.currentRank)) {
                    holder.riseRootView.setVisibility(View.GONE);
                } else {
                    // The raw currentRank text is shown even when it fails to parse. The parsed
                    // value only picks the size and the badge, and 0 falls into the plain styling.
                    holder.riseRootView.setVisibility(View.VISIBLE);
                    int regionCurrentRank = 0;
                    try {
                        regionCurrentRank = Integer.parseInt(rankInfo.currentRank);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.rankText.setText(rankInfo.currentRank);
                    // Ranks 1 to 9 use 18sp with a top margin of dip2px(-3) when RankUtils reports
                    // a screen width of at least 1080, and dip2px(-4) otherwise. Every other value
                    // uses 14sp and no margin.
                    if (regionCurrentRank > 0 && regionCurrentRank < 10) {
                        holder.rankText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        holder.rankText.setTopMargin(DPIUtil.dip2px(RankUtils.getScreenWidth(context) >= 1080 ? -3.0f : -4.0f));
                    } else {
                        holder.rankText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        holder.rankText.setTopMargin(0);
                    }

                    //设置排名
                    if (regionCurrentRank > 0 && regionCurrentRank < 4) { //前3
                        // Ranks 1 to 3 get the red badge. All others, including unparsable ranks,
                        // get the white one.
                        holder.rankImage.setImageResource(R.drawable.rank_rank_red);
                        holder.rankText.setTextColor(context.getResources().getColor(R.color.c_fefefe));
                    } else {
                        holder.rankImage.setImageResource(R.drawable.rank_rank_white);
                        holder.rankText.setTextColor(context.getResources().getColor(R.color.c_ffffff));
                    }
                }

                // recommendName decides both the visibility and the text, so the same three-part
                // null check is repeated for each.
                holder.recommendText.setVisibility(rankInfo.productExt != null && rankInfo.productExt.productBusinessName != null
                        && !TextUtils.isEmpty(rankInfo.productExt.productBusinessName.get("recommendName"))
                        ? View.VISIBLE : View.GONE);
                holder.recommendText.setText(rankInfo.productExt != null && rankInfo.productExt.productBusinessName != null
                        && !TextUtils.isEmpty(rankInfo.productExt.productBusinessName.get("recommendName"))
                        ? rankInfo.productExt.productBusinessName.get("recommendName") : "");
            }

            // Hides the divider on the last data row only: position rankList.size() when the
            // leading row is present, rankList.size() - 1 otherwise. Example: with 12 merged rows
            // and the flag set, row 12 has no divider.
            holder.dividerView.setVisibility((isFooterShown() ? (position == rankList.size()) : (position == rankList.size() - 1)) ? View.GONE : View.VISIBLE);
        } else if (viewHolder instanceof HotSearchViewHolder) {
            //搜索热词推荐
            //少于7个的不展示
            ((HotSearchViewHolder) viewHolder).bindSearchKeys(rank3005List);
        } else if (viewHolder instanceof ActivityViewHolder) {
            //活动推荐
            ActivityViewHolder holder = (ActivityViewHolder) viewHolder;
            // positionMap[slot][0] holds this slot's index into the sorted insertList, set by
            // setRankInfo.
            if (insertList != null && insertList.size() > 0 && positionMap.length > 0) {
                // 从映射表取出活动列表中的index
                final int insterIndex = positionMap[position - (isFooterShown() ? 1 : 0)][0];
                holder.bindActivity(insertList.get(insterIndex));
                if (holder.previewImage != null) {
                    // The listener reads the insertList field when clicked, not when bound, so it
                    // sees whatever list the field holds then. Unlike product clicks, it reports
                    // the raw adapter position, which includes the leading row.
                    holder.previewImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (exposeListener != null) {
                                exposeListener.onProductClick(insertList.get(insterIndex).activityId, insertList.get(insterIndex).cateId, "",
                                        insertList.get(insterIndex).activityName, position, "", insertList.get(insterIndex).activityUrl);
                            }
                        }
                    });
                }
            }
        } else if (viewHolder instanceof BrandViewHolder) {
            // 品牌推荐
            BrandViewHolder holder = (BrandViewHolder) viewHolder;
            if (insertList != null) {
                // 从映射表取出活动列表中的index
                int insterIndex = positionMap[position - (isFooterShown() ? 1 : 0)][0];
                // The entry is captured here, so a click reports this bind's entry together with
                // the raw adapter position.
                final RankInfo.ResultEntity.RankInsertEntity activityInsert = insertList.get(insterIndex);
                if (activityInsert != null) {
                    holder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (exposeListener != null) {
                                exposeListener.onProductClick(activityInsert.activityId, activityInsert.cateId, "",
                                        activityInsert.activityName, position, "", activityInsert.activityUrl);
                            }
                        }
                    });

                    StringBuilder tag = new StringBuilder();
                    // An empty category keeps its space (INVISIBLE) and gets empty text. Longer
                    // names are cut to 4 characters plus "...", so "ABCDEFG" shows as "ABCD...".
                    if(TextUtils.isEmpty(activityInsert.cateName)){
                        holder.cateNameView.setVisibility(View.INVISIBLE);
                    }else{
                        holder.cateNameView.setVisibility(View.VISIBLE);
                        if (activityInsert.cateName.length()>4){
                            tag.append(activityInsert.cateName.substring(0,4));
                            tag.append("...");
                        }else{
                            tag.append(activityInsert.cateName);
                        }
                    }
                    holder.cateNameView.setText(tag);

                    holder.activityNoteView.setText(activityInsert.activityName);
                    // INVISIBLE rather than GONE keeps the note row's space in the card when the
                    // name is empty.
                    holder.activityNoteLayout.setVisibility(TextUtils.isEmpty(activityInsert.activityName)?View.INVISIBLE:View.VISIBLE);

                    if (activityInsert.brandNameList!=null){
                        // Shows up to four brand names in order. Each slot appears only when its
                        // name is non-empty, and slots beyond the list size are hidden. Lists of
                        // four or more show the first four.
                        switch (activityInsert.brandNameList.size()){
                            case 0:
                                holder.brandName1.setVisibility(View.GONE);
                                holder.brandName2.setVisibility(View.GONE);
                                holder.brandName3.setVisibility(View.GONE);
                                holder.brandName4.setVisibility(View.GONE);
                                break;
                            case 1:
                                holder.brandName1.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(0))?View.GONE:View.VISIBLE);
                                holder.brandName1.setText(activityInsert.brandNameList.get(0));
                                holder.brandName2.setVisibility(View.GONE);
                                holder.brandName3.setVisibility(View.GONE);
                                holder.brandName4.setVisibility(View.GONE);
                                break;
                            case 2:
                                holder.brandName1.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(0))?View.GONE:View.VISIBLE);
                                holder.brandName2.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(1))?View.GONE:View.VISIBLE);
                                holder.brandName1.setText(activityInsert.brandNameList.get(0));
                                holder.brandName2.setText(activityInsert.brandNameList.get(1));
                                holder.brandName3.setVisibility(View.GONE);
                                holder.brandName4.setVisibility(View.GONE);
                                break;
                            case 3:
                                holder.brandName1.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(0))?View.GONE:View.VISIBLE);
                                holder.brandName2.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(1))?View.GONE:View.VISIBLE);
                                holder.brandName3.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(2))?View.GONE:View.VISIBLE);
                                holder.brandName1.setText(activityInsert.brandNameList.get(0));
                                holder.brandName2.setText(activityInsert.brandNameList.get(1));
                                holder.brandName3.setText(activityInsert.brandNameList.get(2));
                                holder.brandName4.setVisibility(View.GONE);
                                break;
                            default:
                                holder.brandName1.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(0))?View.GONE:View.VISIBLE);
                                holder.brandName2.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(1))?View.GONE:View.VISIBLE);
                                holder.brandName3.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(2))?View.GONE:View.VISIBLE);
                                holder.brandName4.setVisibility(TextUtils.isEmpty(activityInsert.brandNameList.get(3))?View.GONE:View.VISIBLE);
                                holder.brandName1.setText(activityInsert.brandNameList.get(0));
                                holder.brandName2.setText(activityInsert.brandNameList.get(1));
                                holder.brandName3.setText(activityInsert.brandNameList.get(2));
                                holder.brandName4.setText(activityInsert.brandNameList.get(3));
                                break;
                        }
                    }else{
                        holder.brandName1.setVisibility(View.GONE);
                        holder.brandName2.setVisibility(View.GONE);
                        holder.brandName3.setVisibility(View.GONE);
                        holder.brandName4.setVisibility(View.GONE);
                    }

                    if(activityInsert.products!=null) {
                        // Fills up to three preview images in order. Missing products and empty
                        // paths get an empty string, and lists of three or more use the first
                        // three.
                        switch (activityInsert.products.size()) {
                            case 0:
                                JDImageUtils.displayImage("", holder.productImage1);
                                JDImageUtils.displayImage("", holder.productImage2);
                                JDImageUtils.displayImage("", holder.productImage3);
                                break;
                            case 1:
                                JDImageUtils.displayImage(TextUtils.isEmpty(activityInsert.products.get(0).imgPath)?"":activityInsert.products.get(0).imgPath, holder.productImage1);
                                JDImageUtils.displayImage("", holder.productImage2);
                                JDImageUtils.displayImage("", holder.productImage3);
                                break;
                            case 2:
                                JDImageUtils.displayImage(TextUtils.isEmpty(activityInsert.products.get(0).imgPath)?"":activityInsert.products.get(0).imgPath, holder.productImage1);
                                JDImageUtils.displayImage(TextUtils.isEmpty(activityInsert.products.get(1).imgPath)?"":activityInsert.products.get(1).imgPath, holder.productImage2);
                                JDImageUtils.displayImage("", holder.productImage3);
                                break;
                            default:
                                JDImageUtils.displayImage(TextUtils.isEmpty(activityInsert.products.get(0).imgPath)?"":activityInsert.products.get(0).imgPath, holder.productImage1);
                                JDImageUtils.displayImage(TextUtils.isEmpty(activityInsert.products.get(1).imgPath)?"":activityInsert.products.get(1).imgPath, holder.productImage2);
                                JDImageUtils.displayImage(TextUtils.isEmpty(activityInsert.products.get(2).imgPath)?"":activityInsert.products.get(2).imgPath, holder.productImage3);
                                break;
                        }
                    }else{
                        JDImageUtils.displayImage("", holder.productImage1);
                        JDImageUtils.displayImage("", holder.productImage2);
                        JDImageUtils.displayImage("", holder.productImage3);
                    }

                }
            } else {
                // 无插入数据时清空
                holder.cateNameView.setText("");
                // Without insert data the card is cleared: empty category text, a hidden note row
                // and empty image paths.
                holder.activityNoteLayout.setVisibility(View.INVISIBLE);
                JDImageUtils.displayImage("", holder.productImage1);
                JDImageUtils.displayImage("", holder.productImage2);
                JDImageUtils.displayImage("", holder.productImage3);
            }
        }
    }

    /**
     * 加购卡片
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stubs for the out-of-stock image and the two masks. The matching view fields stay null
         * until onBindViewHolder inflates the stub.
         */
        public ViewStub noStockStub;
        public ViewStub stockMaskStub;
        public ViewStub picMaskStub;


        public View rootView;
        public View riseRootView;
        public ImageView jdActivityIcon;
        public TextView baitiaoText;
        public LinearLayout remainLayout;
        public ImageView rankImage;
        public ImageView championImage;
        public ImageView noStockImage;
        public SimpleDraweeView productImage;
        public CustomTextViewNoEnter contentText;
        public TextView championText;
        public TextView noStockText;
        public TextView stockNumText;
        public TextView promotionText;
        public TextView hotNumText;
        public TextView hotSaleText;
        public TextView hotPriceText;
        public View stockMaskView;
        public View dividerView;
        public TextView recommendText;
        public View picMaskView;
        public CustomFontTextView rankText;
        public RankTimeView timeView;

        /**
         * Looks up every view once per holder. The views behind the three stubs are not created
         * here.
         */
        public ProductViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            productImage = (SimpleDraweeView) itemView.findViewById(R.id.product_image);
            jdActivityIcon = (ImageView) itemView.findViewById(R.id.rank_jd_activity_img);
            baitiaoText = (TextView) itemView.findViewById(R.id.rank_jd_baitiao_text);
            contentText = (CustomTextViewNoEnter) itemView.findViewById(R.id.tv_content_info);
            remainLayout = (LinearLayout) itemView.findViewById(R.id.remain_layout);
            stockNumText = (TextView) itemView.findViewById(R.id.stock_num);
            noStockText = (TextView) itemView.findViewById(R.id.no_stock);
            noStockStub = (ViewStub) itemView.findViewById(R.id.noStockImg);
            timeView = (RankTimeView) itemView.findViewById(R.id.time_view);
            promotionText = (TextView) itemView.findViewById(R.id.tv_promotion);
            hotNumText = (TextView) itemView.findViewById(R.id.hot_num);

            stockMaskStub = (ViewStub) itemView.findViewById(R.id.stock_mask_background);
            picMaskStub = (ViewStub) itemView.findViewById(R.id.stock_pic_mask_background_stub);
            hotPriceText = (TextView) itemView.findViewById(R.id.tv_hot_price);
            hotSaleText = (TextView) itemView.findViewById(R.id.hot_num_sale);
            rankText = (CustomFontTextView) itemView.findViewById(R.id.iv_product_rank);
            riseRootView = itemView.findViewById(R.id.view_ranking_item_rise_rootview);

            rankImage = (ImageView) itemView.findViewById(R.id.iv_product_rank_img);

            championText = (TextView) itemView.findViewById(R.id.tv_champion_desc);
            championImage = (ImageView) itemView.findViewById(R.id.iv_champion_desc);
            recommendText = (TextView) itemView.findViewById(R.id.tv_list_recommendation);
            dividerView = itemView.findViewById(R.id.line_divider);
        }
    }

    /**
     * 京东推荐卡片（大图）
     */
    public static final class RecommendBannerViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView bannerImage;
        public ImageView bannerBg;
        public TextView titleView;
        public View bannerMask;
        public TextView descView;

        public RecommendBannerViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            bannerImage = (SimpleDraweeView) itemView.findViewById(R.id.recommend_inner_page_banner);
            titleView = (TextView) itemView.findViewById(R.id.tv_recommend_main_title);
            bannerBg = (ImageView) itemView.findViewById(R.id.iv_recommend_banner_bg);
            bannerMask = itemView.findViewById(R.id.iv_recommend_banner_bg_black);
            descView = (TextView) itemView.findViewById(R.id.tv_recommend_desc);

            // 透明度为80%
            Drawable background = descView.getBackground();
            background.setAlpha(204);
        }
    }

    /**
     * 搜索词卡片VH
     */
    public static final class HotSearchViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView hotText0;
        TextView hotText1;
        TextView hotText2;
        TextView hotText3;
        TextView hotText4;
        TextView hotText5;
        TextView hotText6;
        TextView hotText7;
        TextView hotText8;
        TextView hotText9;
        TextView hotText10;
        LinearLayout lastLine;
        /**
         * Keeps the eleven keyword views in index order 0 to 10, matching the entry index used in
         * bindSearchKeys.
         */
        List<TextView> hotTextViews;

        HotSearchViewHolder(View itemView) {
            super(itemView);
            rootView = (ViewGroup) itemView.findViewById(R.id.root_view);
            hotTextViews = new ArrayList<>();
            hotText0 = (TextView) itemView.findViewById(R.id.cate_item_text0);
            hotTextViews.add(hotText0);
            hotText1 = (TextView) itemView.findViewById(R.id.cate_item_text1);
            hotTextViews.add(hotText1);
            hotText2 = (TextView) itemView.findViewById(R.id.cate_item_text2);
            hotTextViews.add(hotText2);
            hotText3 = (TextView) itemView.findViewById(R.id.cate_item_text3);
            hotTextViews.add(hotText3);
            hotText4 = (TextView) itemView.findViewById(R.id.cate_item_text4);
            hotTextViews.add(hotText4);
            hotText5 = (TextView) itemView.findViewById(R.id.cate_item_text5);
            hotTextViews.add(hotText5);
            hotText6 = (TextView) itemView.findViewById(R.id.cate_item_text6);
            hotTextViews.add(hotText6);
            hotText7 = (TextView) itemView.findViewById(R.id.cate_item_text7);
            hotTextViews.add(hotText7);
            hotText8 = (TextView) itemView.findViewById(R.id.cate_item_text8);
            hotTextViews.add(hotText8);
            hotText9 = (TextView) itemView.findViewById(R.id.cate_item_text9);
            hotTextViews.add(hotText9);
            hotText10 = (TextView) itemView.findViewById(R.id.cate_item_text10);
            hotTextViews.add(hotText10);
            // The last line is shown only when 11 keywords are bound.
            lastLine = (LinearLayout) itemView.findViewById(R.id.hot_search_last_line);
        }

        /**
         * Does nothing for null or fewer than 7 entries, leaving the views as they were. 7 to 10
         * entries show the first 7 with the last line hidden, and 11 or more show the first 11.
         * setRankInfo supplies 7 or 11 entries, or null.
         */
        public final void bindSearchKeys(List<RankInfo.ResultEntity.RankInsertEntity> insertEntity) {
            if (insertEntity == null || insertEntity.size() < 7) return;
            List<RankInfo.ResultEntity.RankInsertEntity> shows;
            if (insertEntity.size() < 11) {
                shows = insertEntity.subList(0, 7);
                lastLine.setVisibility(View.GONE);
            } else {
                shows = insertEntity.subList(0, 11);
                lastLine.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < shows.size(); i++) {
                // Each keyword is shown with a leading #.
                hotTextViews.get(i).setText("#" + shows.get(i).searchKey);
            }
        }
    }

    /**
     * 活动ViewHolder
     */
    public static final class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ImageView previewImage;
        private Context context;
        /**
         * Entry stored by bindActivity. Only its activityImg is read in this holder.
         */
        private RankInfo.ResultEntity.RankInsertEntity activityInsert;

        private boolean firstBind = true;

        public ActivityViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            // firstBind is true for every new holder, so the constructor always looks up
            // previewImage.
            if (firstBind) {
                previewImage = (ImageView) itemView.findViewById(R.id.iv_preview);
                firstBind = false;
            }
        }

        /**
         * When the entry or the preview view is null, no image call is made and the current image
         * stays.
         */
        public final void bindActivity(RankInfo.ResultEntity.RankInsertEntity activityInsert) {
            this.activityInsert = activityInsert;
            if (this.activityInsert != null && this.previewImage != null) {
                JDImageUtils.displayImage(activityInsert.activityImg, this.previewImage);
            }
        }
    }

    /**
     * 品牌VH
     */
    public static final class BrandViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView cateNameView, activityNoteView, brandName1, brandName2, brandName3, brandName4;
        public LinearLayout activityNoteLayout;
        public SimpleDraweeView productImage1, productImage2, productImage3;

        /**
         * Looks up the card views once. onBindViewHolder fills them on every bind.
         */
        public BrandViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            this.cateNameView = (TextView) itemView.findViewById(R.id.tv_cate_name);
            this.activityNoteLayout = (LinearLayout) itemView.findViewById(R.id.tv_activity_note_layout);
            this.activityNoteView = (TextView) itemView.findViewById(R.id.tv_activity_note);
            this.brandName1 = (TextView) itemView.findViewById(R.id.tv_brand_name1);
            this.brandName2 = (TextView) itemView.findViewById(R.id.tv_brand_name2);
            this.brandName3 = (TextView) itemView.findViewById(R.id.tv_brand_name3);
            this.brandName4 = (TextView) itemView.findViewById(R.id.tv_brand_name4);
            this.productImage1 = (SimpleDraweeView) itemView.findViewById(R.id.iv_preview1);
            this.productImage2 = (SimpleDraweeView) itemView.findViewById(R.id.iv_preview2);
            this.productImage3 = (SimpleDraweeView) itemView.findViewById(R.id.iv_preview3);
        }
    }
}
