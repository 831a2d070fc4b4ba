/*
 * Shows a ranked product list in a RecyclerView, with an optional banner carousel at the top and
 * one extra row after the last product. setRankInfo stores the list; getItemCount and
 * getItemViewType turn adapter positions into banner, product and trailing rows;
 * onCreateViewHolder and onBindViewHolder build and fill BannerHolder and SaveMoneyHolder rows and
 * pass every other type to BaseRankAdapter. Binding records exposure data in wareIds and
 * bannerKeys, which getExposureKey and getBannerKey read later. The last bound BannerHolder is
 * kept so the host can pause and resume the carousel and ask which banner is showing.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.view.widget.CustomFontTextView;
import com.jd.lib.rank.view.widget.RankTimeView;
import com.weltetia.common.ui.CustomTextViewNoEnter;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RankListAdapter2 extends BaseRankAdapter {
    private static final String TAG = RankListAdapter2.class.getSimpleName();

    /**
     * Stays null until setRankInfo is called; getItemCount reports 0 rows while it is null.
     */
    private List<RankInfo.ResultEntity.RankInfoEntity> rankInfos;
    /**
     * Package-private so that ItemClickListener can read it when a row is clicked.
     */
    RankItemListeners.HotSaleCardClickListener itemClickListener;
    /**
     * The most recently bound banner holder; resumeBanner, pauseBanner and getBannerKey do nothing
     * or return null until it is set.
     */
    private BannerHolder bannerHolder;
    /**
     * Key under which getBannerKey stores the current banner entry; no code here assigns it, so it
     * keeps its default of 0, the header's adapter position.
     */
    private int bannerPosition;
    /**
     * A negative type, so it cannot clash with types 0, 1 and 2 used by the other rows.
     */
    private int bannerViewType = -11;

    public RankListAdapter2(Context context) {
        super(context);
    }

    @Override
    public final void setRankInfo(RankInfo rankInfo) {
        // rankInfo.result must be non-null; the list itself replaces the old one and the whole
        // list is redrawn.
        rankInfos = rankInfo.result.rankInfo;
        notifyDataSetChanged();
    }

    @Override
    public final String getExposureKey(String key) {
        // Returns the ware id that onBindViewHolder stored for this list index, or null if that
        // row was never bound.
        return wareIds.get(key);
    }

    @Override
    public final void onVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public final int getHeaderCount() {
        // Always 0; the banner header is counted through hasHeader() in getItemCount and
        // getItemViewType instead.
        return 0;
    }

    @Override
    public int getItemCount() {
        // One row is added after the products; with 3 products and a header this gives 3 + 1 + 1 =
        // 5 rows.
        int count = (null == rankInfos ? 0 : rankInfos.size() + 1);
        return hasHeader() ? count + 1 : count;
    }

    public final void setItemClickListener(RankItemListeners.HotSaleCardClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is the banner and the products are shifted down by one.
        if (hasHeader() && position == 0) {
            return bannerViewType;
        } else if (position == rankInfos.size() + (hasHeader() ? 1 : 0)) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Types 0 and 2 are built by the base adapter; only the banner and product rows are built
        // here.
        if (viewType == 0 || viewType == 2) {
            return super.onCreateViewHolder(viewGroup, viewType);
        }
        if (viewType == bannerViewType) {
            return new BannerHolder(inflater.inflate(R.layout.rank_home_banner, viewGroup, false), activity);
        } else {
            return new SaveMoneyHolder(inflater.inflate(R.layout.rank_list_item_save_money, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of the base adapter's own types are filled by the base adapter.
        if (holder instanceof DefaultHolder || holder instanceof AbstractHolder) {
            super.onBindViewHolder(holder, position);
        } else if (holder instanceof BannerHolder) {
            // The holder is kept in the field so later pause, resume and banner-key calls reach
            // the carousel that is on screen now.
            BannerHolder bannerViewHolder = bannerHolder = (BannerHolder) holder;
            if (null != bannerViewHolder.carousel && hasHeader()) {
                Log.d("exp曝光", "dealWithIntroduceDiscount, expEnable = " + exposureEnabled);
                // Banner exposure is reported once: needExposure is cleared after the first
                // report, so rebinding the header does not report again.
                if (exposureEnabled && needExposure) {
                    // A single banner is reported directly as index 0; several banners are
                    // reported by the carousel under the "rank4003" label.
                    if (bannerInfo.result.size() == 1) {
                        ExposureReporter.addRank4003Key(sourceTag, 0, bannerInfo.result.get(0).bannerUrl, bannerInfo.result.get(0).bannerType + "");
                    } else {
                        bannerViewHolder.carousel.reportExposure(sourceTag, bannerInfo.result, "rank4003");
                    }
                    needExposure = false;
                }
                if (null != bannerInfo && null != bannerInfo.result && bannerInfo.result.size() > 0) {
                    // Records the first banner under this adapter position, joined with "-";
                    // getBannerKey later replaces the entry with the banner actually showing.
                    bannerKeys.put(String.valueOf(position),
                            sourceTag + "-" + position + "-" + bannerInfo.result.get(0).bannerUrl + "-" + bannerInfo.result.get(0).bannerType);
                }
                // A new listener is set on every bind; it reads bannerInfo live, so it follows any
                // change to the banner list.
                bannerViewHolder.carousel.setCarouseFigureImageAdapterListener(new BannerClickListener(this));
                bannerViewHolder.carousel.onResume();
            }

        } else {
            final SaveMoneyHolder viewHolder = (SaveMoneyHolder) holder;
            Log.d(TAG, "dealWithHot: " + position);
            // Converts the adapter position to a list index: with a header, adapter position 1 is
            // rankInfos index 0.
            int realPos = position - (hasHeader() ? 1 : 0);
            RankInfo.ResultEntity.RankInfoEntity entity = rankInfos.get(realPos);
            if (entity != null) {

                //曝光埋点
                if (exposureEnabled) {
                    // Exposure is recorded on every bind of a product row while exposure is
                    // enabled, keyed by list index and ware id.
                    ExposureReporter.addRank4003Item(realPos, sourceTag, entity.wareId);
                }
                // Stored so that getExposureKey can turn a list index back into a ware id.
                wareIds.put(String.valueOf(realPos), entity.wareId);
                viewHolder.rootView.setOnClickListener(new ItemClickListener(this, entity, realPos));
                if (TextUtils.isEmpty(entity.imgPath)) {
                    // A one-space path is passed for an empty imgPath, so the image view is always
                    // given a new image on a recycled holder.
                    JDImageUtils.displayImage(" ", viewHolder.productImage);
                } else {
                    JDImageUtils.displayImage(entity.imgPath, viewHolder.productImage);
                }

                // shipType "1" and "2" each pick their own badge; any other value, or no
                // productExt, hides the badge.
                if (null != entity.productExt && "1".equals(entity.productExt.shipType)) {
                    viewHolder.activityImage.setImageResource(R.drawable.rank_jd_activity);
                    viewHolder.activityImage.setVisibility(View.VISIBLE);
                } else if (null != entity.productExt && "2".equals(entity.productExt.shipType)) {
                    viewHolder.activityImage.setImageResource(R.drawable.rank_ship);
                    viewHolder.activityImage.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.activityImage.setVisibility(View.GONE);
                }
                viewHolder.titleText.setText(TextUtils.isEmpty(entity.wareName) ? "" : entity.wareName);

                // The recommendation line is shown only when productBusinessName holds a non-empty
                // "recommendName"; otherwise it is hidden and cleared.
                viewHolder.recommendText.setVisibility(null != entity.productExt && null != entity.productExt.productBusinessName && !TextUtils.isEmpty(entity.productExt.productBusinessName.get("recommendName")) ? View.VISIBLE : View.GONE);
                viewHolder.recommendText.setText(null != entity.productExt && null != entity.productExt.productBusinessName && !TextUtils.isEmpty(entity.productExt.productBusinessName.get("recommendName")) ? entity.productExt.productBusinessName.get("recommendName") : "");
                String priorityKey = "-1";
                String priorityValue = "";
                // Only the first entry that the map's iterator returns is used; with no labels the
                // key stays "-1", which matches no case below, so every label view stays hidden.
                if (null != entity.priorityLabel) {
                    Iterator<Map.Entry<String, String>> it = entity.priorityLabel.entrySet().iterator();
                    if (it.hasNext()) {
                        Map.Entry<String, String> entry = it.next();
                        priorityKey = entry.getKey();
                        priorityValue = entry.getValue();
                    }
                }
                // Every label view is hidden before the switch, so a recycled holder keeps nothing
                // from its previous product.
                viewHolder.remainLayout.setVisibility(View.GONE);
                viewHolder.timeView.setVisibility(View.GONE);
                viewHolder.noStockText.setVisibility(View.GONE);
                viewHolder.promotionText.setVisibility(View.GONE);
                if (null != viewHolder.noStockImage) {
                    viewHolder.noStockImage.setVisibility(View.GONE);
                }
                if (null != viewHolder.stockMaskView) {
                    viewHolder.stockMaskView.setVisibility(View.GONE);
                }
                if (null != viewHolder.stockPicMaskView) {
                    viewHolder.stockPicMaskView.setVisibility(View.GONE);
                }
                // Each key turns on at most one kind of label; keys other than 1, 2, 4, 5 and 6
                // show nothing.
                switch (priorityKey) {
                    // 暂无货
                    case "1":
                        // The sold-out image and both masks are ViewStubs inflated on first use;
                        // inflate() may run only once per stub, so later binds just make the
                        // inflated views visible again.
                        if (null == viewHolder.noStockImage) {
                            if (null == viewHolder.noStockStub) {
                                viewHolder.noStockStub = (ViewStub) viewHolder.rootView.findViewById(R.id.noStockImg);
                            }
                            viewHolder.noStockImage = (ImageView) viewHolder.noStockStub.inflate();
                        } else {
                            viewHolder.noStockImage.setVisibility(View.VISIBLE);
                        }
                        if (null == viewHolder.stockMaskView) {
                            if (null == viewHolder.stockMaskStub) {
                                viewHolder.stockMaskStub = (ViewStub) viewHolder.rootView.findViewById(R.id.stock_mask_background);
                            }
                            viewHolder.stockMaskView = viewHolder.stockMaskStub.inflate();
                        } else {
                            viewHolder.stockMaskView.setVisibility(View.VISIBLE);
                        }

                        if (null == viewHolder.stockPicMaskView) {
                            if (null == viewHolder.stockPicMaskStub) {
                                viewHolder.stockPicMaskStub = (ViewStub) viewHolder.rootView.findViewById(R.id.stock_pic_mask_background_stub);
                            }
                            viewHolder.stockPicMaskView = viewHolder.stockPicMaskStub.inflate();
                        } else {
                            viewHolder.stockPicMaskView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "2":
                        // Key "2" shows the label text in grey, while key "5" shows it in red; an
                        // empty value shows nothing for either key.
                        if (!TextUtils.isEmpty(priorityValue)) {
                            viewHolder.noStockText.setTextColor(Color.parseColor("#848689"));
                            viewHolder.noStockText.setVisibility(View.VISIBLE);
                            viewHolder.noStockText.setText(priorityValue);
                        }
                        break;

                    // 倒计时
                    case "4":
                        if (!TextUtils.isEmpty(priorityValue)) {
                            // Key "4" hands the value to RankTimeView as the time to count down.
                            viewHolder.timeView.setTime(priorityValue);
                            viewHolder.timeView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "5":
                        if (!TextUtils.isEmpty(priorityValue)) {
                            viewHolder.noStockText.setTextColor(Color.parseColor("#f02b2b"));
                            viewHolder.noStockText.setText(priorityValue);
                            viewHolder.noStockText.setVisibility(View.VISIBLE);
                        }
                        break;
                    // 活动名称
                    case "6":
                        if (!TextUtils.isEmpty(priorityValue)) {
                            viewHolder.promotionText.setText(priorityValue);
                            viewHolder.promotionText.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                // The discount block is shown only when productValue has a non-empty "saveScore",
                // shown with the rankDiscount string after it.
                if (null != entity.productValue && !TextUtils.isEmpty(entity.productValue.get("saveScore"))) {
                    viewHolder.discountContainer.setVisibility(View.VISIBLE);
                    viewHolder.saveScoreText.setText(entity.productValue.get("saveScore") + context.getResources().getString(R.string.rankDiscount));
                } else {
                    viewHolder.discountContainer.setVisibility(View.GONE);
                    viewHolder.saveScoreText.setText(" ");
                }
                // The money text is only updated while the block is visible; when it is hidden the
                // old text stays but cannot be seen.
                if (viewHolder.discountContainer.getVisibility() == View.VISIBLE) {
                    String moneyStr = null != entity.productExt && null != entity.productExt.productBusinessName && !TextUtils.isEmpty(entity.productExt.productBusinessName.get("savePriceName")) ? entity.productExt.productBusinessName.get("savePriceName") : "";
                    viewHolder.saveMoneyText.setText(moneyStr);
                }
                // 京东价格
                StringBuilder jbPriceBuilder = new StringBuilder();
                String jdPrice = entity.jdPrice;
                // A price counts as valid when removing every dot leaves only digits: "12.90"
                // becomes "1290" and shows "¥12.90", while an empty or non-numeric price shows
                // "暂无报价".
                if (!TextUtils.isEmpty(jdPrice) && TextUtils.isDigitsOnly(jdPrice.replaceAll("\\.", ""))) {
                    jbPriceBuilder.append("¥").append(jdPrice);
                } else {
                    jbPriceBuilder.append("暂无报价");
                }
                viewHolder.jdPriceText.setText(jbPriceBuilder.toString());

                // 最低价，加删除线
                viewHolder.floorPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                StringBuilder floorPriceBuilder = new StringBuilder();
                String floorPrice = entity.floorPrice;
                // The floor price uses the same digits-after-dots check and is padded with a space
                // on each side.
                if (!TextUtils.isEmpty(floorPrice) && TextUtils.isDigitsOnly(floorPrice.replaceAll("\\.", ""))) {
                    floorPriceBuilder.append(" ").append("¥").append(floorPrice).append(" ");
                    viewHolder.floorPriceText.setText(floorPriceBuilder.toString());
                    viewHolder.floorPriceText.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the price's space in the layout.
                    viewHolder.floorPriceText.setVisibility(View.INVISIBLE);
                }
                if (TextUtils.isEmpty(entity.currentRank)) {
                    viewHolder.rankText.setVisibility(View.GONE);
                    viewHolder.rankImage.setVisibility(View.GONE);
                } else {
                    // currentRank is parsed as an int; ranks 1 to 3 get the red badge and any
                    // other number the white one, so "2" is red and "10" is white.
                    int rankNum = Integer.parseInt(entity.currentRank);
                    viewHolder.rankText.setVisibility(View.VISIBLE);
                    viewHolder.rankImage.setVisibility(View.VISIBLE);
                    viewHolder.rankText.setText(entity.currentRank);
                    if (rankNum > 0 && rankNum < 4) {
                        viewHolder.rankText.setTextColor(context.getResources().getColor(R.color.c_fefefe));
                        viewHolder.rankImage.setImageResource(R.drawable.rank_rank_red);
                    } else {
                        viewHolder.rankText.setTextColor(context.getResources().getColor(R.color.c_ffffff));
                        viewHolder.rankImage.setImageResource(R.drawable.rank_rank_white);
                    }
                }
            }
            // The divider is hidden only under the last product, which is index size() - 1; this
            // runs even when the entity is null.
            boolean isLast = realPos == rankInfos.size() - 1;
            if (isLast) {
                viewHolder.dividerView.setVisibility(View.GONE);
            } else {
                viewHolder.dividerView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Looks up every view of a product row once; noStockImage, stockMaskView and stockPicMaskView
     * stay null until the matching stub is first inflated in onBindViewHolder.
     */
    public static final class SaveMoneyHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public SimpleDraweeView productImage;
        public ImageView activityImage;
        public CustomTextViewNoEnter titleText;
        public View stockMaskView;
        public View stockPicMaskView;
        public ViewStub stockMaskStub;
        public ViewStub stockPicMaskStub;
        public LinearLayout remainLayout;
        public TextView stockNumText;
        public ImageView noStockImage;
        public TextView noStockText;
        public ViewStub noStockStub;
        public TextView recommendText;

        public CustomFontTextView rankText;
        public ImageView rankImage;
        public RankTimeView timeView;
        public TextView promotionText;
        public RelativeLayout discountContainer;
        public TextView saveScoreText;
        public TextView saveMoneyText;
        public TextView jdPriceText;
        public TextView floorPriceText;
        public View dividerView;

        public SaveMoneyHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            productImage = (SimpleDraweeView) itemView.findViewById(R.id.product_image);
            activityImage = (ImageView) itemView.findViewById(R.id.rank_jd_activity_img);
            titleText = (CustomTextViewNoEnter) itemView.findViewById(R.id.tv_content_info);
            remainLayout = (LinearLayout) itemView.findViewById(R.id.remain_layout);
            stockNumText = (TextView) itemView.findViewById(R.id.stock_num);
            noStockText = (TextView) itemView.findViewById(R.id.no_stock);
            noStockStub = (ViewStub) itemView.findViewById(R.id.noStockImg);
            rankText = (CustomFontTextView) itemView.findViewById(R.id.iv_product_rank);
            rankImage = (ImageView) itemView.findViewById(R.id.iv_product_rank_img);
            timeView = (RankTimeView) itemView.findViewById(R.id.time_view);
            promotionText = (TextView) itemView.findViewById(R.id.tv_promotion);
            saveScoreText = (TextView) itemView.findViewById(R.id.tv_save_score);
            saveMoneyText = (TextView) itemView.findViewById(R.id.tv_save_money);
            discountContainer = (RelativeLayout) itemView.findViewById(R.id.discount_icon_container_new);
            jdPriceText = (TextView) itemView.findViewById(R.id.tv_jd_price);
            floorPriceText = (TextView) itemView.findViewById(R.id.tv_floor_price);
            stockMaskStub = (ViewStub) itemView.findViewById(R.id.stock_mask_background);
            stockPicMaskStub = (ViewStub) itemView.findViewById(R.id.stock_pic_mask_background_stub);
            recommendText = (TextView) itemView.findViewById(R.id.tv_list_recommendation);
            dividerView = itemView.findViewById(R.id.line_divider);
        }

    }

    /**
     * Restarts the carousel of the last bound banner; does nothing if no banner has been bound
     * yet.
     */
    public final void resumeBanner() {
        if (null != bannerHolder) {
            bannerHolder.carousel.onResume();
        }
    }

    /**
     * Pauses the carousel of the last bound banner; does nothing if no banner has been bound yet.
     */
    public final void pauseBanner() {
        if (null != bannerHolder) {
            bannerHolder.carousel.onPause();
        }
    }

    /**
     * Stores the banner now showing in the carousel, then returns the entry stored under key and
     * empties bannerKeys, so each call uses up every stored entry. With one banner index 0 is used
     * whatever the carousel reports; with several, a position outside the list leaves the URL and
     * type empty. Returns null when no banner has been bound or key has no entry.
     */
    public final String getBannerKey(String key) {
        if (null != bannerHolder) {
            int position = bannerHolder.carousel.getCurrentPosition();
            String bannerUrl = "";
            String bannerType = "";
            if (null != bannerInfo && null != bannerInfo.result) {
                if (bannerInfo.result.size() == 1) {
                    bannerUrl = bannerInfo.result.get(0).bannerUrl;
                    bannerType = bannerInfo.result.get(0).bannerType + "";
                } else if (bannerInfo.result.size() > position && null != bannerInfo.result.get(position)) {
                    bannerUrl = bannerInfo.result.get(position).bannerUrl;
                    bannerType = bannerInfo.result.get(position).bannerType + "";
                }
            }
            bannerKeys.put(bannerPosition + "", sourceTag + "-" + position + "-" + bannerUrl + "-" + bannerType);
            String bannerKey = bannerKeys.get(key);
            bannerKeys.clear();
            return bannerKey;
        }
        return null;
    }
}
