/*
 * Binds the shop ranking list in a RecyclerView. It shows an optional banner row at position 0
 * when hasHeader() is true, then one row per entry in rankInfos, then one trailing row that
 * BaseRankAdapter creates and binds. bindShop fills each shop row, records its shop id in shopIds
 * for exposure lookups, and attaches the click listeners of this package. Those listeners read the
 * package-visible listener, context and hostContext back from this adapter. Banner data comes from
 * the inherited rankInfo.result list, and shop rows come from rankInfos, which setRankInfo sets.
 * The last bound banner holder and its position are kept so resumeBanner, pauseBanner and
 * consumeBannerState can reach the carousel later.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.view.widget.CustomFontTextView;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description  店铺榜适配器
 */

public class RankShopAdapter extends BaseRankAdapter {
    /**
     * Log tag used by bindShop.
     */
    private static final String TAG = RankShopAdapter.class.getSimpleName();
    //店铺数据
    private List<RankInfo.ResultEntity.RankInfoEntity> rankInfos;
    /**
     * Last banner holder bound. It stays null until a banner row is bound, and each banner method
     * checks that before touching the carousel.
     */
    private BannerHolder bannerHolder;
    //在第几个位置处理的Banner
    private int bindPosition;
    /**
     * Must match the -11 case in onCreateViewHolder. Changing one without the other sends the
     * banner row to the shop layout.
     */
    private int bannerViewType = -11;
    /**
     * May be null. Every click listener that reads it checks for null first and does nothing
     * without it.
     */
    RankItemListeners.ProductExposeListener listener;
    /**
     * Kept for resource lookups in bindShop and for the toasts and tracking calls made by the
     * listeners.
     */
    Context context;

    public RankShopAdapter(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public final String getExposureKey(String key) {
        // Returns the shop id that bindShop stored under the row's shop index written as a string.
        return shopIds.get(key);
    }

    @Override
    public final void onUserVisibilityChanged(boolean isVisibleToUser) {

    }

    /**
     * The list adds no extra rows.
     */
    @Override
    public final int getExtraCount() {
        return 0;
    }


    @Override
    public final void setRankInfo(RankInfo rankInfo) {
        // The parameter shadows the inherited rankInfo field and only its result.rankInfo list is
        // taken, so rankInfo and result must be non-null. The banner data is not replaced here.
        rankInfos = rankInfo.result.rankInfo;
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        // Counts the shops, plus one trailing row, plus one banner row when there is a header. For
        // example, 5 shops with a header give 7; a null list gives 0, or 1 with a header.
        int pageCount = rankInfos == null ? 0 : rankInfos.size() + 1;
        pageCount = hasHeader() ? pageCount + 1 : pageCount;
        return pageCount;
    }
    public final void setListener(RankItemListeners.ProductExposeListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader() && position == 0) {
            return bannerViewType;
        }else {
            // rankInfos must be set before any non-header position is asked for. With 5 shops and
            // a header, positions 1–5 give type 1 and position 6 gives type 2.
            int itemCount = rankInfos.size();
            // trailing item after the last shop
            if (position == itemCount + (hasHeader() ? 1 : 0)) {
                return 2;
            }
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 0 and 2 are built by BaseRankAdapter, -11 is the banner, and every other value,
        // including the shop type 1, inflates a shop row.
        switch (viewType) {
            case 0:
            case 2:
                return super.onCreateViewHolder(parent, viewType);

            case -11:
                View bannerView = inflater.inflate(R.layout.rank_home_banner, parent, false);
                return new BannerHolder(bannerView, hostContext);
            default: {
                View view = inflater.inflate(R.layout.rank_list_item_shop, parent, false);
                return new ShopViewHolder(view);
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders made by the base class are bound by the base class.
        if(holder instanceof HeaderHolder || holder instanceof AbstractHolder){
            super.onBindViewHolder(holder,position);
            return;
        }
        if(holder instanceof BannerHolder){
            // The holder and its position are kept for the pause, resume and consume calls.
            bannerHolder = (BannerHolder) holder;
            bindPosition = position;
            if (bannerHolder.carouselView != null && hasHeader()) {
                Log.d("exp曝光", "dealWithIntroduceShop, expEnable = " + exposureEnabled);
                // Banner exposure is reported once per pending flag. A single banner adds its key
                // directly with index 0, while several banners let the carousel report them all
                // under "rank3006".
                if (exposureEnabled && exposurePending) {
                    if (rankInfo.result.size() == 1) {
                        ExposureReporter.addRank3006Key(rankSource, 0,
                                rankInfo.result.get(0).bannerUrl,
                                rankInfo.result.get(0).bannerType + "");
                    } else {
                        bannerHolder.carouselView.reportExposure(rankSource, rankInfo.result, "rank3006");
                    }
                    exposurePending = false;
                }
                // Records the first banner under this row's position string. consumeBannerState
                // later overwrites this entry with the page currently shown.
                if (null != rankInfo && null != rankInfo.result && rankInfo.result.size() > 0) {
                    bannerExposures.put(
                            String.valueOf(position),
                            rankSource + "-" + position + "-" + rankInfo.result.get(0).bannerUrl + "-" + rankInfo.result.get(0).bannerType);
                }

                // A new CarouselImageListener is set on every bind. It reads the adapter's live
                // data rather than a snapshot.
                bannerHolder.carouselView.setCarouseFigureImageAdapterListener(new CarouselImageListener(this));
                bannerHolder.carouselView.onResume();
            }
            return;
        }
        // Any other holder is taken to be a ShopViewHolder.
        bindShop((ShopViewHolder) holder, position);
    }

    /**
     * Does nothing until a banner row has been bound.
     */
    public final void resumeBanner() {
        if (bannerHolder != null) {
            bannerHolder.carouselView.onResume();
        }
    }

    /**
     * Does nothing until a banner row has been bound.
     */
    public final void pauseBanner() {
        if (bannerHolder != null) {
            bannerHolder.carouselView.onPause();
        }
    }

    /**
     * Returns the banner exposure string stored under key and then empties the whole map. Before
     * reading, it refreshes the entry at bindPosition from the carousel's current page. For
     * example, with bindPosition 0, page 2 and source "s", key "0" returns "s-2-url-type". Other
     * keys return null once the map has been cleared, while "0" is rebuilt on each call. With no
     * banner bound, it returns null and leaves the map alone.
     */
    public final String consumeBannerState(String key) {
        if (bannerHolder == null) {
            return null;
        }
        int currCursor = bannerHolder.carouselView.getCurrentPosition();
        int currIndex = currCursor;
        String bannerUrl = "";
        String bannerType = "";
        if (null != rankInfo && null != rankInfo.result) {
            // With one banner, entry 0 is used whatever the carousel cursor says.
            if (rankInfo.result.size() == 1) {
                bannerUrl = rankInfo.result.get(0).bannerUrl;
                bannerType = rankInfo.result.get(0).bannerType + "";
            } else if (rankInfo.result.size() > currIndex && rankInfo.result.get(currIndex) != null) {
                bannerUrl = rankInfo.result.get(currIndex).bannerUrl;
                bannerType = rankInfo.result.get(currIndex).bannerType + "";
            }
        }
        bannerExposures.put(bindPosition + "", rankSource + "-" + currIndex + "-" + bannerUrl + "-" + bannerType);
        String data = bannerExposures.get(key);
        bannerExposures.clear();
        return data;
    }

    /**
     * Fills one shop row. The row position minus the header offset gives the shop index; for
     * example, position 3 with a header is shop 2.
     */
    private void bindShop(ShopViewHolder holder, int position) {
        Log.d(TAG, "dealWithShop");
        // Ware ids of products with a non-empty wareId, in product order. The header and product
        // click listeners share this list.
        final List<String> rankList = new ArrayList<>();
        int pendingIndex = hasHeader() ? position - 1 : position;
        final int rankIndex = pendingIndex;
        final RankInfo.ResultEntity.RankInfoEntity rankInfoEntity = rankInfos.get(pendingIndex);
        if (rankInfoEntity != null && rankInfoEntity.products != null) {
            for (int i = 0; i < rankInfoEntity.products.size(); i++) {
                final RankInfo.ResultEntity.RankInfoEntity.ProductsEntity productsEntity = rankInfoEntity.products.get(i);
                if (productsEntity != null && !TextUtils.isEmpty(productsEntity.wareId)) {
                    rankList.add(productsEntity.wareId);
                }

            }
        }

        if (rankInfoEntity != null) {
            // Exposure is reported only when enabled, but the shop id is always recorded so
            // getExposureKey can find it.
            if (exposureEnabled)
                ExposureReporter.addRank3006Item(rankIndex, rankSource, rankInfoEntity.shopId);
            shopIds.put(String.valueOf(rankIndex), rankInfoEntity.shopId);

            holder.topLayout.setOnClickListener(new ShopHeaderClickListener(this, rankList, rankIndex, rankInfoEntity));

            if (TextUtils.isEmpty(rankInfoEntity.shopLogo)) {
                JDImageUtils.displayImage(" ", holder.shopLogo);
                holder.shopLogo.setImageResource(R.drawable.rank_shop_logo_default);
            } else {
                JDImageUtils.displayImage(rankInfoEntity.shopLogo, holder.shopLogo);
            }

            if (TextUtils.isEmpty(rankInfoEntity.shopName)) {
                holder.shopNameText.setText("");
            } else {
                holder.shopNameText.setText(rankInfoEntity.shopName);
            }

            // The follower text is looked up under the "followNumName" key. It falls back to ""
            // only when shopExt or its map is null.
            String peopleNum = rankInfoEntity.shopExt != null && rankInfoEntity.shopExt.shopBusinessName != null ? rankInfoEntity.shopExt.shopBusinessName.get("followNumName") : "";
            holder.shopPeopleText.setText(peopleNum);

            // The divider is hidden under the last shop only.
            holder.dividerView.setVisibility((rankIndex == rankInfos.size() - 1) ? View.GONE : View.VISIBLE);

            if (TextUtils.isEmpty(rankInfoEntity.currentRank)) {
                holder.risingNumberView.setVisibility(View.GONE);
            } else {
                holder.risingNumberView.setVisibility(View.VISIBLE);
                holder.rankText.setText(rankInfoEntity.currentRank);
                try {
                    // Ranks 1 to 3 get the red badge and the c_fefefe text, and any other number
                    // gets the white badge. Non-numeric text is still shown, but the catch keeps
                    // whatever color and badge the recycled holder had before.
                    int rank = Integer.parseInt(rankInfoEntity.currentRank);
                    if (rank > 0 && rank < 4) {
                        holder.rankText.setTextColor(context.getResources().getColor(R.color.c_fefefe));
                        holder.rankImage.setImageResource(R.drawable.rank_rank_red);
                    } else {
                        holder.rankText.setTextColor(context.getResources().getColor(R.color.c_ffffff));
                        holder.rankImage.setImageResource(R.drawable.rank_rank_white);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (rankInfoEntity.shopExt != null && rankInfoEntity.shopExt.isSelf) {
                holder.jdShopIcon.setVisibility(View.VISIBLE);
            } else {
                holder.jdShopIcon.setVisibility(View.GONE);
            }

            if (rankInfoEntity.shopExt != null && !TextUtils.isEmpty(rankInfoEntity.shopExt.recommendIcon)) {
                holder.recommendLogo.setVisibility(View.VISIBLE);
                JDImageUtils.displayImage(rankInfoEntity.shopExt.recommendIcon, holder.recommendLogo);
            } else {
                holder.recommendLogo.setVisibility(View.GONE);
            }

            String recommendReason = rankInfoEntity.shopExt != null && rankInfoEntity.shopExt.shopBusinessName != null ? rankInfoEntity.shopExt.shopBusinessName.get("recommendName") : "";
            holder.recommendReasonText.setText(recommendReason);


            holder.recommendReasonLayout.setVisibility(
                    (rankInfoEntity.shopExt != null && rankInfoEntity.shopExt.shopBusinessName != null && !TextUtils.isEmpty(rankInfoEntity.shopExt.shopBusinessName.get("recommendName")))
                            ? View.VISIBLE : View.GONE);

            // recommendType 3 shows the new-arrival area. The one-, two- and three-product cases
            // below replace this with the products' isShopNew flags, while zero or null products
            // keep it.
            int onTheNewVisiableInt = (rankInfoEntity.shopExt != null && 3 == rankInfoEntity.shopExt.recommendType)
                    ? View.VISIBLE : View.INVISIBLE;
            holder.onTheNewLayout.setVisibility(onTheNewVisiableInt);

            // Without shopExt the icon is hidden and no new listener is attached.
            if (rankInfoEntity.shopExt == null) {
                holder.concernIcon.setVisibility(View.INVISIBLE);
            } else {
                holder.concernIcon.setVisibility(View.VISIBLE);
                if (rankInfoEntity.shopExt.followed) {
                    holder.concernIcon.setImageResource(R.drawable.rank_shop_concerned);
                } else {
                    holder.concernIcon.setImageResource(R.drawable.rank_shop_concern);
                }
                // Each bind creates a listener tied to this holder and entity, so the follow
                // result updates the row shown now.
                holder.concernIcon.setOnClickListener(new FollowClickListener(this, rankInfoEntity, holder));
            }

            if (rankInfoEntity.products != null) {
                // The count chooses the layout: 0 hides every slot, 1 and 2 fill that many slots,
                // and 3 or more fill the first three. An empty imgPath hides an image, but its
                // click listener is still set.
                switch (rankInfoEntity.products.size()) {
                    case 0:
                        holder.product1Image.setVisibility(View.INVISIBLE);
                        holder.product2Image.setVisibility(View.INVISIBLE);
                        holder.product3Image.setVisibility(View.INVISIBLE);

                        holder.product1NewText.setVisibility(View.GONE);
                        holder.product2NewText.setVisibility(View.GONE);
                        holder.product3NewText.setVisibility(View.GONE);

                        break;
                    case 1:
                        String path1 = TextUtils.isEmpty(rankInfoEntity.products.get(0).imgPath) ? "" : rankInfoEntity.products.get(0).imgPath;
                        JDImageUtils.displayImage(path1, holder.product1Image);
                        holder.product1Image.setVisibility(TextUtils.isEmpty(rankInfoEntity.products.get(0).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        holder.product2Image.setVisibility(View.INVISIBLE);
                        holder.product3Image.setVisibility(View.INVISIBLE);
                        holder.product1NewText.setVisibility(rankInfoEntity.products.get(0).isShopNew ? View.VISIBLE : View.GONE);
                        holder.product2NewText.setVisibility(View.GONE);
                        holder.product3NewText.setVisibility(View.GONE);
                        holder.onTheNewLayout.setVisibility(rankInfoEntity.products.get(0).isShopNew ? View.VISIBLE : View.INVISIBLE);
                        holder.product1Image.setOnClickListener(new ProductFirstClickListener(this, rankInfoEntity, rankList, rankIndex));
                        break;

                    case 2:
                        String path21 = TextUtils.isEmpty(rankInfoEntity.products.get(0).imgPath) ? "" : rankInfoEntity.products.get(0).imgPath;
                        JDImageUtils.displayImage(path21, holder.product1Image);
                        String path22 = TextUtils.isEmpty(rankInfoEntity.products.get(1).imgPath) ? "" : rankInfoEntity.products.get(1).imgPath;
                        JDImageUtils.displayImage(path22, holder.product2Image);
                        holder.product1Image.setVisibility(TextUtils.isEmpty(rankInfoEntity.products.get(0).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        holder.product2Image.setVisibility(TextUtils.isEmpty(rankInfoEntity.products.get(1).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        holder.product3Image.setVisibility(View.INVISIBLE);
                        holder.product1NewText.setVisibility(rankInfoEntity.products.get(0).isShopNew ? View.VISIBLE : View.GONE);
                        holder.product2NewText.setVisibility(rankInfoEntity.products.get(1).isShopNew ? View.VISIBLE : View.GONE);
                        holder.product3NewText.setVisibility(View.GONE);
                        holder.onTheNewLayout.setVisibility((rankInfoEntity.products.get(0).isShopNew || rankInfoEntity.products.get(1).isShopNew) ? View.VISIBLE : View.INVISIBLE);
                        holder.product1Image.setOnClickListener(new ProductFirstImageClickListener(this, rankInfoEntity, rankList, rankIndex));
                        holder.product2Image.setOnClickListener(new ProductSecondClickListener(this, rankInfoEntity, rankList, rankIndex));
                        break;

                    default:

                        String path3 = TextUtils.isEmpty(rankInfoEntity.products.get(0).imgPath) ? "" : rankInfoEntity.products.get(0).imgPath;
                        JDImageUtils.displayImage(path3, holder.product1Image);
                        String path4 = TextUtils.isEmpty(rankInfoEntity.products.get(1).imgPath) ? "" : rankInfoEntity.products.get(1).imgPath;
                        JDImageUtils.displayImage(path4, holder.product2Image);
                        String path5 = TextUtils.isEmpty(rankInfoEntity.products.get(2).imgPath) ? "" : rankInfoEntity.products.get(2).imgPath;
                        JDImageUtils.displayImage(path5, holder.product3Image);

                        holder.product1Image.setVisibility(TextUtils.isEmpty(rankInfoEntity.products.get(0).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        holder.product2Image.setVisibility(TextUtils.isEmpty(rankInfoEntity.products.get(1).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        holder.product3Image.setVisibility(TextUtils.isEmpty(rankInfoEntity.products.get(2).imgPath) ? View.INVISIBLE : View.VISIBLE);


                        holder.product1NewText.setVisibility(rankInfoEntity.products.get(0).isShopNew ? View.VISIBLE : View.GONE);
                        holder.product2NewText.setVisibility(rankInfoEntity.products.get(1).isShopNew ? View.VISIBLE : View.GONE);
                        holder.product3NewText.setVisibility(rankInfoEntity.products.get(2).isShopNew ? View.VISIBLE : View.GONE);
                        holder.onTheNewLayout.setVisibility((rankInfoEntity.products.get(0).isShopNew || rankInfoEntity.products.get(1).isShopNew || rankInfoEntity.products.get(2).isShopNew) ? View.VISIBLE : View.INVISIBLE);

                        holder.product1Image.setOnClickListener(new FirstProductClickListener2(this, rankInfoEntity, rankList, rankIndex));
                        holder.product2Image.setOnClickListener(new SecondProductClickListener2(this, rankInfoEntity, rankList, rankIndex));
                        holder.product3Image.setOnClickListener(new ThirdProductClickListener(this, rankInfoEntity, rankList, rankIndex));
                        break;
                }
            } else {
                // A null product list hides the three slots and tags. onTheNewLayout keeps the
                // value set from recommendType.
                holder.product1Image.setVisibility(View.INVISIBLE);
                holder.product2Image.setVisibility(View.INVISIBLE);
                holder.product3Image.setVisibility(View.INVISIBLE);
                holder.product1NewText.setVisibility(View.GONE);
                holder.product2NewText.setVisibility(View.GONE);
                holder.product3NewText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up every view of a shop row once. The fields are public because listeners such as
     * FollowResultRunnable change concernIcon directly.
     */
    public static final class ShopViewHolder extends RecyclerView.ViewHolder {
        public View topLayout;
        public SimpleDraweeView shopLogo;
        public TextView shopNameText;
        public ImageView jdShopIcon;
        public TextView shopPeopleText;
        public SimpleDraweeView product1Image;
        public TextView product1NewText;
        public SimpleDraweeView product2Image;
        public TextView product2NewText;
        public SimpleDraweeView product3Image;
        public TextView product3NewText;
        public SimpleDraweeView recommendLogo;
        public TextView recommendReasonText;
        public RelativeLayout recommendReasonLayout;
        public View risingNumberView;
        public CustomFontTextView rankText;
        public ImageView rankImage;
        public RelativeLayout onTheNewLayout;
        public View dividerView;
        public ImageView concernIcon;
        public ShopViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.rl_top);
            shopLogo = (SimpleDraweeView) itemView.findViewById(R.id.iv_shop_logo);
            shopNameText = (TextView) itemView.findViewById(R.id.tv_shop_name);
            shopPeopleText = (TextView) itemView.findViewById(R.id.tv_shop_people);
            recommendReasonText = (TextView) itemView.findViewById(R.id.tv_recommend_reason);

            product1NewText = (TextView) itemView.findViewById(R.id.product_image1_new);
            product2NewText = (TextView) itemView.findViewById(R.id.product_image2_new);
            product3NewText = (TextView) itemView.findViewById(R.id.product_image3_new);
            risingNumberView = itemView.findViewById(R.id.view_ranking_item_rise_number);
            rankText = (CustomFontTextView) itemView.findViewById(R.id.iv_product_rank);
            jdShopIcon = (ImageView) itemView.findViewById(R.id.tv_is_jdshop);
            product1Image = (SimpleDraweeView) itemView.findViewById(R.id.product_image1);
            product2Image = (SimpleDraweeView) itemView.findViewById(R.id.product_image2);
            product3Image = (SimpleDraweeView) itemView.findViewById(R.id.product_image3);
            recommendLogo = (SimpleDraweeView) itemView.findViewById(R.id.iv_recommend_logo);
            recommendReasonLayout = (RelativeLayout) itemView.findViewById(R.id.recommend_reason);
            onTheNewLayout = (RelativeLayout) itemView.findViewById(R.id.on_the_new);
            dividerView = itemView.findViewById(R.id.line_divider);
            rankImage = (ImageView) itemView.findViewById(R.id.iv_product_rank_img);
            concernIcon = (ImageView) itemView.findViewById(R.id.iv_shop_concern);
        }
    }
}
