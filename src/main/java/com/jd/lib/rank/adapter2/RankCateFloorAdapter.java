/*
 * Turns each entry of floors into one row, and the entry's rankId picks the row's view type. Each
 * floor's data and its kind therefore travel together in a single list. Until setData supplies the
 * floors and the index maps, the list is empty. Card floors inflate one child view per item into
 * their container. Goods and shop rows show the first item of their floor. Footer rows and shop
 * rows forward taps to the activity. exposeVisibleRange walks the same list and records the items
 * of the floors on screen.
 */
package com.jd.lib.rank.adapter2;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankCateIntermediate.RankCateInterFloorsEntity;
import com.jd.lib.rank.engine.entity.RankCateIntermediate.RankCateInterFloorsEntity.RankCateInfoEntity;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.view.activity.RankCateIntermediateActivity;
import com.weltetia.common.utils.JDImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the category middle page, one per floor entry, by rankId: the hot-sale (rank3001), brand
 * (rank4004) and hot-event (rank4001) floors with their cards, the all-goods header "1", one row
 * per rank8001 product and footer "2", and the shop header "3", one row per rank3006 shop and
 * footer "4". Taps go to the activity.
 */
public class RankCateFloorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * There is one view type per kind of rankId. getItemViewType maps to these values, and
     * onCreateViewHolder and onBindViewHolder switch on them.
     */
    private static final int TYPE_HOT_SALE = 0;
    private static final int TYPE_BRAND = 1;
    private static final int TYPE_HOT_EVENT = 2;
    private static final int TYPE_GOODS_HEAD = 3;
    private static final int TYPE_GOODS_ITEM = 4;
    private static final int TYPE_GOODS_FOOT = 5;
    private static final int TYPE_SHOP_HEAD = 6;
    private static final int TYPE_SHOP_ITEM = 7;
    private static final int TYPE_SHOP_FOOT = 8;

    /**
     * Every tap and every "open" call goes to this activity, so setData must have run before any
     * row is clicked.
     */
    private RankCateIntermediateActivity activity;
    /**
     * The list starts empty so getItemCount returns 0 before setData. setData may also store null,
     * which getItemCount likewise counts as 0.
     */
    private List<RankCateInterFloorsEntity> floors = new ArrayList<>();
    private HashMap<String, String> floorMap;
    private HashMap<String, String> map8001;
    private HashMap<String, String> map3006;
    private String linkage;
    private String shopIds;
    /**
     * Only exposeVisibleRange reads cateId, where it is sent with each exposure record.
     */
    private String cateId;
    private String rankEntry;

    public RankCateFloorAdapter() {
    }

    /**
     * floorMap gives each rankId its floor index, map8001 and map3006 each ware's and shop's rank
     * in its floor. shopIds joins the first three shops and linkage is the last of them; the shop
     * rows open the shop ranking after them.
     */
    public void setData(RankCateIntermediateActivity activity, List<RankCateInterFloorsEntity> floors, HashMap<String, String> floorMap,
                        HashMap<String, String> map8001, HashMap<String, String> map3006, String linkage, String shopIds) {
        // All data is replaced together, and then every row is redrawn. The maps index into the
        // floors, so one without the others would mismatch.
        this.activity = activity;
        this.floors = floors;
        this.floorMap = floorMap;
        this.map8001 = map8001;
        this.map3006 = map3006;
        this.linkage = linkage;
        this.shopIds = shopIds;
        notifyDataSetChanged();
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setRankEntry(String rankEntry) {
        this.rankEntry = rankEntry;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return floors == null ? 0 : floors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // String.valueOf turns a null rankId into "null", so the switch cannot throw on it. That
        // id, like any unknown one, falls to the shop footer type. For example, "2" gives
        // TYPE_GOODS_FOOT and "xyz" gives TYPE_SHOP_FOOT.
        switch (String.valueOf(floors.get(position).rankId)) {
            case "rank3001":
                return TYPE_HOT_SALE;
            case "rank4004":
                return TYPE_BRAND;
            case "rank4001":
                return TYPE_HOT_EVENT;
            case "1":
                return TYPE_GOODS_HEAD;
            case "rank8001":
                return TYPE_GOODS_ITEM;
            case "2":
                return TYPE_GOODS_FOOT;
            case "3":
                return TYPE_SHOP_HEAD;
            case "rank3006":
                return TYPE_SHOP_ITEM;
            default:
                return TYPE_SHOP_FOOT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own layout. Every type then shares the plain FloorHolder, so
        // binding looks up views by id each time.
        int layout;
        switch (viewType) {
            case TYPE_HOT_SALE:
                layout = R.layout.rank_cate_floor_item_hot_sale;
                break;
            case TYPE_BRAND:
                layout = R.layout.rank_cate_floor_item_brand;
                break;
            case TYPE_HOT_EVENT:
                layout = R.layout.rank_cate_floor_hot_event;
                break;
            case TYPE_GOODS_HEAD:
                layout = R.layout.rank_cate_inter_all_goods_head;
                break;
            case TYPE_GOODS_ITEM:
                layout = R.layout.rank_cate_inter_all_goods_item;
                break;
            case TYPE_GOODS_FOOT:
                layout = R.layout.rank_cate_inter_all_goods_foot;
                break;
            case TYPE_SHOP_HEAD:
                layout = R.layout.rank_cate_inter_shop_head;
                break;
            case TYPE_SHOP_ITEM:
                layout = R.layout.rank_cate_inter_shop_item;
                break;
            default:
                layout = R.layout.rank_cate_inter_shop_foot;
                break;
        }
        return new FloorHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        RankCateInterFloorsEntity floor = floors.get(position);
        // The type is worked out again from the floor. It agrees with the type the holder was
        // created for, because both come from the same rankId.
        switch (getItemViewType(position)) {
            case TYPE_HOT_SALE:
                bindTitle(view, floor.rankTitle);
                bindHotSale((ViewGroup) view.findViewById(R.id.view_hot_content), floor);
                break;
            case TYPE_BRAND:
                bindTitle(view, floor.rankTitle);
                bindBrand((ViewGroup) view.findViewById(R.id.view_brand_content), floor);
                break;
            case TYPE_HOT_EVENT:
                bindTitle(view, floor.rankTitle);
                bindHotEvent((ViewGroup) view.findViewById(R.id.view_content), floor);
                break;
            case TYPE_GOODS_HEAD:
            case TYPE_SHOP_HEAD:
                // A header carries no data of its own; its floor's title is on the row after it.
                bindTitle(view, position + 1 < floors.size() ? floors.get(position + 1).rankTitle : "");
                break;
            case TYPE_GOODS_ITEM:
                // A goods row shows only the first item of rankInfo, so that list must hold at
                // least one item.
                bindGoods(view, floor.rankInfo.get(0));
                break;
            case TYPE_GOODS_FOOT:
                // The goods footer opens the category's product list. It passes no data of its
                // own.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.openCategoryProductList();
                    }
                });
                break;
            case TYPE_SHOP_ITEM:
                // A shop row, like a goods row, needs at least one item in rankInfo and shows only
                // the first.
                bindShop(view, floor.rankInfo.get(0));
                break;
            default:
                // This branch covers the shop footer and any unrecognised rankId. A tap opens the
                // shop ranking with linkage, the last of the first three shops, as the shop.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.openRankingList(linkage, shopIds);
                    }
                });
                break;
        }
    }

    /**
     * Every layout passed here must contain tv_rank_title.
     */
    private static void bindTitle(View view, String title) {
        ((TextView) view.findViewById(R.id.tv_rank_title)).setText(title);
    }

    private void bindHotSale(ViewGroup content, RankCateInterFloorsEntity floor) {
        // The container is cleared first because a recycled row still holds the cards of the floor
        // it showed before. Without this, cards would stack up on each rebind.
        content.removeAllViews();
        // The floor index is looked up once per bind and captured by each card's listener along
        // with the card's 0-based position.
        final int floorIndex = floorIndex(floor.rankId);
        for (int i = 0; i < floor.rankInfo.size(); i++) {
            final RankCateInfoEntity item = floor.rankInfo.get(i);
            final int position = i;
            View card = LayoutInflater.from(content.getContext()).inflate(R.layout.rank_cate_hot_sale_item, content, false);
            JDImageUtils.displayImage(item.imgPath, (ImageView) card.findViewById(R.id.iv_product_preview));
            ((ImageView) card.findViewById(R.id.iv_hot_ranking)).setImageResource(i < 3 ? R.drawable.rank_cate_num_icon_red : R.drawable.rank_cate_num_icon_grey);
            ((TextView) card.findViewById(R.id.tv_hot_sale_index)).setText(String.valueOf(i + 1));
            ((TextView) card.findViewById(R.id.tv_cate_ware_name)).setText(item.wareName);
            ((TextView) card.findViewById(R.id.cate_hot_sale_discount)).setText(price(item.jdPrice));
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ware id is sent with the floor index and the 0-based position. The
                    // position matches the rank that exposeVisibleRange records for this floor.
                    activity.onHotSaleCardClick(item.wareId, floorIndex, position);
                }
            });
            content.addView(card);
        }
    }

    private void bindBrand(ViewGroup content, RankCateInterFloorsEntity floor) {
        content.removeAllViews();
        final int floorIndex = floorIndex(floor.rankId);
        for (int i = 0; i < floor.rankInfo.size(); i++) {
            final RankCateInfoEntity item = floor.rankInfo.get(i);
            final int position = i;
            View card = LayoutInflater.from(content.getContext()).inflate(R.layout.rank_cate_brand_item, content, false);
            ((TextView) card.findViewById(R.id.cate_item_text)).setText(item.brandName);
            // Only the cate_layout area of the card responds to taps, not the whole card.
            card.findViewById(R.id.cate_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBrandCardClick(item.brandId, floorIndex, position);
                }
            });
            content.addView(card);
        }
    }

    private void bindHotEvent(ViewGroup content, RankCateInterFloorsEntity floor) {
        content.removeAllViews();
        final int floorIndex = floorIndex(floor.rankId);
        // Each event card has three picture slots, filled from the event's first three products.
        int[] pics = {R.id.cate_hot_event_pic1, R.id.cate_hot_event_pic2, R.id.cate_hot_event_pic3};
        for (int i = 0; i < floor.rankInfo.size(); i++) {
            final RankCateInfoEntity item = floor.rankInfo.get(i);
            final int position = i;
            View card = LayoutInflater.from(content.getContext()).inflate(R.layout.rank_cate_hot_events_item, content, false);
            ((TextView) card.findViewById(R.id.tv_hot_event_name)).setText(item.activityName);
            for (int p = 0; p < pics.length; p++) {
                ImageView pic = card.findViewById(pics[p]);
                boolean has = item.products != null && p < item.products.size();
                // Slots without a product are made INVISIBLE rather than GONE, so the other
                // pictures keep their places. For example, two products fill pic1 and pic2 and
                // hide pic3, and a fourth product is never shown.
                pic.setVisibility(has ? View.VISIBLE : View.INVISIBLE);
                if (has) {
                    JDImageUtils.displayImage(item.products.get(p).imgPath, pic);
                }
            }
            // Only ll_activity_area takes the tap, and it sends the activity id with the floor
            // index and position.
            card.findViewById(R.id.ll_activity_area).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onSpecialCardClick(item.activityId, floorIndex, position);
                }
            });
            content.addView(card);
        }
    }

    private static void bindGoods(View view, RankCateInfoEntity item) {
        JDImageUtils.displayImage(item.imgPath, (ImageView) view.findViewById(R.id.iv_product_preview));
        ((TextView) view.findViewById(R.id.tv_cate_ware_name)).setText(item.wareName);
        ((TextView) view.findViewById(R.id.tv_price)).setText(price(item.jdPrice));
        TextView plus = view.findViewById(R.id.tv_price_plus);
        // The plus price is hidden when it is empty. price returns "" in that case, so the hidden
        // text is blank as well.
        plus.setVisibility(TextUtils.isEmpty(item.plusPrice) ? View.GONE : View.VISIBLE);
        plus.setText(price(item.plusPrice));
    }

    private void bindShop(View view, final RankCateInfoEntity item) {
        JDImageUtils.displayImage(item.shopLogo, (ImageView) view.findViewById(R.id.shop_img));
        ((TextView) view.findViewById(R.id.shop_number)).setText(item.currentRank);
        ((TextView) view.findViewById(R.id.shop_name)).setText(item.shopName);
        // The shop_type view shows only when shopExt exists and isSelf is true.
        boolean self = item.shopExt != null && item.shopExt.isSelf;
        view.findViewById(R.id.shop_type).setVisibility(self ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.shop_count)).setText(item.shopExt != null && item.shopExt.shopBusinessName != null
                ? item.shopExt.shopBusinessName.followNumName : "");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the shop ranking with this row's shop id, passing shopIds as the
                // shop footer does.
                activity.openRankingList(item.shopId, shopIds);
            }
        });
    }

    /**
     * Records the items of the rows from firstVisible to lastVisible for the "rankCateMid"
     * exposure: floor index, rankId, cateId, the item's id and its rank in the floor.
     */
    public void exposeVisibleRange(int firstVisible, int lastVisible) {
        // The start is clamped to 0 and the end to the list's last index. This makes -1
        // (RecyclerView.NO_POSITION) or a too-large end safe. For example, (-1, 10) over 6 floors
        // visits positions 0 to 5.
        for (int p = Math.max(firstVisible, 0); p <= lastVisible && p < getItemCount(); p++) {
            RankCateInterFloorsEntity floor = floors.get(p);
            // Floors whose rankInfo is null record nothing.
            if (floor.rankInfo == null) {
                continue;
            }
            int floorIndex = floorIndex(floor.rankId);
            // Every item of a visible floor is recorded, not only the items whose card is on
            // screen.
            for (int i = 0; i < floor.rankInfo.size(); i++) {
                RankCateInfoEntity item = floor.rankInfo.get(i);
                // Card floors record the item's 0-based index as its rank. rank8001 and rank3006
                // record the rank looked up in map8001 or map3006, which is "" without a map and
                // null when the id is not in it. Any other rankId records nothing.
                switch (floor.rankId) {
                    case "rank3001":
                        ExposureReporter.addCateMidTrack(floorIndex, floor.rankId, cateId, item.wareId, String.valueOf(i));
                        break;
                    case "rank4004":
                        ExposureReporter.addCateMidTrack(floorIndex, floor.rankId, cateId, item.brandId, String.valueOf(i));
                        break;
                    case "rank4001":
                        ExposureReporter.addCateMidTrack(floorIndex, floor.rankId, cateId, item.activityId, String.valueOf(i));
                        break;
                    case "rank8001":
                        ExposureReporter.addCateMidTrack(floorIndex, floor.rankId, cateId, item.wareId, map8001 == null ? "" : map8001.get(item.wareId));
                        break;
                    case "rank3006":
                        ExposureReporter.addCateMidTrack(floorIndex, floor.rankId, cateId, item.shopId, map3006 == null ? "" : map3006.get(item.shopId));
                        break;
                }
            }
        }
    }

    /**
     * floorMap holds each index as a decimal string. A missing map or a missing entry gives 0, the
     * same as a real first floor. For example, {"rank4004": "2"} gives 2 for rank4004 and 0 for
     * rank3001.
     */
    private int floorIndex(String rankId) {
        String index = floorMap == null ? null : floorMap.get(rankId);
        return index == null ? 0 : Integer.parseInt(index);
    }

    /**
     * A null or empty price gives ""; otherwise the price is prefixed with "¥". For example,
     * "99.00" becomes "¥99.00".
     */
    private static String price(String price) {
        return TextUtils.isEmpty(price) ? "" : "¥" + price;
    }

    /**
     * The holder keeps no view references, so bind code finds every view by id.
     */
    static final class FloorHolder extends RecyclerView.ViewHolder {
        FloorHolder(View itemView) {
            super(itemView);
        }
    }
}
