/*
 * Binds a ranking list to a RecyclerView as an optional banner row, one row per ranked activity
 * entry, and an optional footer row. setRankInfo stores the entries and triggers a full rebind.
 * getItemCount and getItemViewType work out the row layout from hasBanner(), the entry count and
 * footerTip, and onBindViewHolder maps each adapter position back to an entry index. Item rows
 * fill their text, brand, product image and rank views, then attach click listener objects that
 * call back through the listener field. The banner row stores its holder, reports exposure while
 * bannerExposurePending is set and writes bannerExposureMap, which lookupBannerCache later reads
 * and clears; resumeBanner and pauseBanner drive the same holder's carousel.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.weltetia.common.utils.JDImageUtils;

import java.util.List;

public final class HotEventAdapter extends BaseRankAdapter {
    Context context;
    private String tag = "Rank-HotEventRecyclerAdapter";

    // 数据
    private RankInfo.ResultEntity result;
    /**
     * Ranked entries, held by reference from the last setRankInfo call. getItemCount counts no
     * entry rows while this is null.
     */
    private List<RankInfo.ResultEntity.RankInfoEntity> items;
    /**
     * Package-private so that the click listener classes in this package can read it at click
     * time. Clicks are dropped while it is null.
     */
    RankItemListeners.TopicClickListener listener;

    private LayoutInflater inflater;
    private String banner;
    /**
     * Key under which lookupBannerCache records the carousel's current slide in bannerExposureMap
     * before it reads the requested key.
     */
    private int bannerPosition;

    /**
     * Read by resume, pause and lookup; the banner branch of onBindViewHolder keeps the bound
     * holder here.
     */
    private BannerHolder bannerHolder;
    private int sourceType;

    /**
     * Creates the inflater once from the given context, and onCreateViewHolder reuses it for every
     * row.
     */
    public HotEventAdapter(Context context, int sourceType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.sourceType = sourceType;
    }

    // 设置榜单数据
    @Override
    public final void setRankInfo(RankInfo rankInfo) {
        // rankInfo and its result must be non-null, because both are dereferenced without a check.
        // notifyDataSetChanged at the end makes every row bind again from the new list.
        items = rankInfo.result.rankInfo;
        result = rankInfo.result;
        // Falls back to "" when rankExt or activityRankExt is null.
        banner = rankInfo.result.rankExt == null || rankInfo.result.rankExt.activityRankExt == null ? "" : rankInfo.result.rankExt.activityRankExt.get("activityBanner");
        notifyDataSetChanged();
    }

    /**
     * Replaces the callback that ItemActivityClickListener and ItemProductClickListener reach
     * through owner.listener when a click happens.
     */
    public final void setListener(RankItemListeners.TopicClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns -11 for the banner at position 0, 2 for the position just after the last entry, and
     * 1 otherwise, and onCreateViewHolder picks a layout from these codes. With a banner and 5
     * entries, position 0 is -11, positions 1 to 5 are 1 and position 6 is 2. Position 6 is only
     * in range when getItemCount adds a footer row, which happens when footerTip is non-empty.
     */
    @Override
    public final int getItemViewType(int position) {
        if (hasBanner() && position == 0) {
            return -11;
        }
        if (position == (hasBanner() ? 1 : 0) + items.size()) {
            return 2;
        }

        return 1;
    }

    /**
     * Looks up the activity id that onBindViewHolder stored for an entry index, not for an adapter
     * position. With a banner, the row at adapter position 3 is stored under "2".
     */
    @Override
    public final String getExposureKey(String position) {
        return exposureMap.get(position);
    }

    @Override
    public final void onUserVisibilityChanged(boolean isVisibleToUser) {
        // 不做曝光处理
    }

    /**
     * Each view type from getItemViewType gets its own layout, and the banner holder also receives
     * the inherited activity. getItemViewType only returns -11, 1 and 2, so the adapter's own
     * types never reach the null default.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case -11:
                View banner = inflater.inflate(R.layout.rank_home_banner, parent, false);
                return new BannerHolder(banner, activity);

            case 1:
                View view = inflater.inflate(R.layout.rank_hot_event_normal, parent, false);
                return new ItemViewHolder(view);

            case 2:
                View footer = inflater.inflate(R.layout.rank_info_footer, parent, false);
                return new FooterViewHolder(footer);

            default:
                return null;
        }
    }

    /**
     * Branches on the class of the holder that onCreateViewHolder built, not on the view type
     * code.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Takes the banner row out of the adapter position to get the entry index. With a
            // banner, position 3 binds items.get(2); without one it binds items.get(3).
            final int realPosition = position - (hasBanner() ? 1 : 0);
            RankInfo.ResultEntity.RankInfoEntity entity = items == null ? null : items.get(realPosition);

            // A null entry skips all binding for this row.
            if (entity != null) {
                final String activityId = entity.activityId;
                final String activityCateId = entity.activityCateId;
                final String activityName = entity.activityName;
                final String followNum = entity.activityExt == null ? "" : entity.activityExt.followNum;
                final String activityUrl = entity.activityExt == null ? "" : entity.activityExt.activityUrl;

                // Reported only while exposureEnabled is set. The exposure map below is filled
                // either way, so getExposureKey answers even when reporting is off.
                if (exposureEnabled) {
                    // 话题曝光事件
                    ExposureReporter.addRank4001Item(realPosition, activityCateId, activityId);
                }

                // Stored under the entry index, the key getExposureKey reads. The root view's
                // click listener set next receives the same index.
                exposureMap.put(String.valueOf(realPosition), activityId);

                ((ItemViewHolder) holder).rootView.setOnClickListener(new ItemActivityClickListener(this, activityId, activityCateId, activityName, followNum, realPosition, entity, activityUrl));

                // 分类标签
                StringBuilder builder = new StringBuilder();
                // An empty category keeps its space (INVISIBLE, not GONE), and the builder stays
                // empty, which clears any text a recycled row still shows. Longer names are cut to
                // four chars plus "...": "ABCDEFG" becomes "ABCD..." while "ABCD" is shown whole.
                if (TextUtils.isEmpty(entity.activityCateName)) {
                    ((ItemViewHolder) holder).cateNameView.setVisibility(View.INVISIBLE);
                } else {
                    ((ItemViewHolder) holder).cateNameView.setVisibility(View.VISIBLE);
                    if (entity.activityCateName.length() > 4) {
                        builder.append(entity.activityCateName.substring(0, 4));
                        builder.append("...");
                    } else {
                        builder.append(entity.activityCateName);
                    }
                }
                ((ItemViewHolder) holder).cateNameView.setText(builder);

                // 活动标题
                ((ItemViewHolder) holder).noteLayout.setVisibility(TextUtils.isEmpty(entity.activityName) ? View.INVISIBLE : View.VISIBLE);
                ((ItemViewHolder) holder).noteView.setText(entity.activityName);

                // 关注数
                if (entity.activityExt != null && entity.activityExt.activityBusinessName != null && !TextUtils.isEmpty(entity.activityExt.activityBusinessName.get("activityNote"))) {
                    ((ItemViewHolder) holder).followNumView.setText(entity.activityExt.activityBusinessName.get("activityNote"));
                    ((ItemViewHolder) holder).followNumLayout.setVisibility(View.VISIBLE);
                } else {
                    ((ItemViewHolder) holder).followNumLayout.setVisibility(View.INVISIBLE);
                }

                // 品牌名称
                if (entity.brandNameList != null) {
                    // Shows up to four brand slots. Each slot whose entry is empty is set GONE,
                    // and unused slots are set GONE explicitly so that a recycled row does not
                    // keep brands from an earlier entry.
                    switch (entity.brandNameList.size()) {
                        case 0:
                            ((ItemViewHolder) holder).brandName1View.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).brandName2View.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).brandName3View.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).brandName4View.setVisibility(View.GONE);
                            break;
                        case 1:
                            ((ItemViewHolder) holder).brandName1View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName1View.setText(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    "" : entity.brandNameList.get(0));
                            ((ItemViewHolder) holder).brandName2View.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).brandName3View.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).brandName4View.setVisibility(View.GONE);
                            break;
                        case 2:
                            ((ItemViewHolder) holder).brandName1View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName2View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(1)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName1View.setText(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    "" : entity.brandNameList.get(0));
                            ((ItemViewHolder) holder).brandName2View.setText(TextUtils.isEmpty(entity.brandNameList.get(1)) ?
                                    "" : entity.brandNameList.get(1));
                            ((ItemViewHolder) holder).brandName3View.setVisibility(View.GONE);
                            ((ItemViewHolder) holder).brandName4View.setVisibility(View.GONE);
                            break;
                        case 3:
                            ((ItemViewHolder) holder).brandName1View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName2View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(1)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName3View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(2)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName1View.setText(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    "" : entity.brandNameList.get(0));
                            ((ItemViewHolder) holder).brandName2View.setText(TextUtils.isEmpty(entity.brandNameList.get(1)) ?
                                    "" : entity.brandNameList.get(1));
                            ((ItemViewHolder) holder).brandName3View.setText(TextUtils.isEmpty(entity.brandNameList.get(2)) ?
                                    "" : entity.brandNameList.get(2));
                            ((ItemViewHolder) holder).brandName4View.setVisibility(View.GONE);
                            break;
                        // Reached for four or more brands, so get(3) is in range, and any brands
                        // past the fourth are not shown.
                        default:
                            ((ItemViewHolder) holder).brandName1View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName2View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(1)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName3View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(2)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName4View.setVisibility(TextUtils.isEmpty(entity.brandNameList.get(3)) ?
                                    View.GONE : View.VISIBLE);
                            ((ItemViewHolder) holder).brandName1View.setText(TextUtils.isEmpty(entity.brandNameList.get(0)) ?
                                    "" : entity.brandNameList.get(0));
                            ((ItemViewHolder) holder).brandName2View.setText(TextUtils.isEmpty(entity.brandNameList.get(1)) ?
                                    "" : entity.brandNameList.get(1));
                            ((ItemViewHolder) holder).brandName3View.setText(TextUtils.isEmpty(entity.brandNameList.get(2)) ?
                                    "" : entity.brandNameList.get(2));
                            ((ItemViewHolder) holder).brandName4View.setText(TextUtils.isEmpty(entity.brandNameList.get(3)) ?
                                    "" : entity.brandNameList.get(3));
                            break;
                    }
                } else {
                    ((ItemViewHolder) holder).brandName1View.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).brandName2View.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).brandName3View.setVisibility(View.GONE);
                    ((ItemViewHolder) holder).brandName4View.setVisibility(View.GONE);
                }

                // 显示商品【最多3个】
                if (entity.products != null) {
                    // Shows up to three product images, and unused ones are set INVISIBLE so the
                    // row keeps its layout. Each size branch attaches its own listener classes.
                    // Only the one-product branch uses ItemProductClickListener, which reads
                    // products.get(0).
                    switch (entity.products.size()) {
                        case 0:
                            ((ItemViewHolder) holder).productImage1.setVisibility(View.INVISIBLE);
                            ((ItemViewHolder) holder).productImage2.setVisibility(View.INVISIBLE);
                            ((ItemViewHolder) holder).productImage3.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            ((ItemViewHolder) holder).productImage1.setVisibility(View.VISIBLE);
                            // 图片
                            loadProductImage(0, entity, ((ItemViewHolder) holder).productImage1);
                            // 点击
                            ((ItemViewHolder) holder).productImage1.setOnClickListener(new ItemProductClickListener(this, entity, activityId, activityCateId, activityName, followNum, realPosition, activityUrl));

                            ((ItemViewHolder) holder).productImage2.setVisibility(View.INVISIBLE);
                            ((ItemViewHolder) holder).productImage3.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            ((ItemViewHolder) holder).productImage1.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).productImage2.setVisibility(View.VISIBLE);
                            // 图片
                            loadProductImage(0, entity, ((ItemViewHolder) holder).productImage1);
                            loadProductImage(1, entity, ((ItemViewHolder) holder).productImage2);
                            ((ItemViewHolder) holder).productImage3.setVisibility(View.INVISIBLE);
                            // 点击
                            ((ItemViewHolder) holder).productImage1.setOnClickListener(new FirstProductClickListener(this, entity, activityId, activityCateId, activityName, followNum, realPosition, activityUrl));
                            ((ItemViewHolder) holder).productImage2.setOnClickListener(new SecondProductClickListener(this, entity, activityId, activityCateId, activityName, followNum, realPosition, activityUrl));
                            break;
                        // Three or more products, and products past index 2 are not shown.
                        default:
                            ((ItemViewHolder) holder).productImage1.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).productImage2.setVisibility(View.VISIBLE);
                            ((ItemViewHolder) holder).productImage3.setVisibility(View.VISIBLE);
                            // 图片
                            loadProductImage(0, entity, ((ItemViewHolder) holder).productImage1);
                            loadProductImage(1, entity, ((ItemViewHolder) holder).productImage2);
                            loadProductImage(2, entity, ((ItemViewHolder) holder).productImage3);
                            // 点击
                            ((ItemViewHolder) holder).productImage1.setOnClickListener(new FirstProductTapListener(this, entity, activityId, activityCateId, activityName, followNum, realPosition, activityUrl));
                            ((ItemViewHolder) holder).productImage2.setOnClickListener(new SecondProductTapListener(this, entity, activityId, activityCateId, activityName, followNum, realPosition, activityUrl));
                            ((ItemViewHolder) holder).productImage3.setOnClickListener(new ProductClickListener(this, entity, activityId, activityCateId, activityName, followNum, realPosition, activityUrl));
                            break;
                    }
                } else {
                    ((ItemViewHolder) holder).productImage1.setVisibility(View.INVISIBLE);
                    ((ItemViewHolder) holder).productImage2.setVisibility(View.INVISIBLE);
                    ((ItemViewHolder) holder).productImage3.setVisibility(View.INVISIBLE);
                }

                // 排名编号
                if (entity.currentRank == null) {
                    ((ItemViewHolder) holder).rankNumberView.setVisibility(View.INVISIBLE);
                } else {
                    ((ItemViewHolder) holder).rankNumberView.setVisibility(View.VISIBLE);
                    // The null check comes first because a switch on a null String throws
                    // NullPointerException. Ranks 1 to 9 are shown zero-padded whether they arrive
                    // as "7" or "07". The top three each get their own color, and ranks 4 onward
                    // share one color. Any other value, such as "12" or "007", is shown exactly as
                    // given.
                    switch (entity.currentRank) {
                        case "1":
                        case "01":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#F02B2B"));
                            ((ItemViewHolder) holder).rankNumberView.setText("01");
                            break;
                        case "2":
                        case "02":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#F69380"));
                            ((ItemViewHolder) holder).rankNumberView.setText("02");
                            break;
                        case "3":
                        case "03":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#FFB99B"));
                            ((ItemViewHolder) holder).rankNumberView.setText("03");
                            break;
                        case "4":
                        case "04":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#D7D7D7"));
                            ((ItemViewHolder) holder).rankNumberView.setText("04");
                            break;
                        case "5":
                        case "05":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#D7D7D7"));
                            ((ItemViewHolder) holder).rankNumberView.setText("05");
                            break;
                        case "6":
                        case "06":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#D7D7D7"));
                            ((ItemViewHolder) holder).rankNumberView.setText("06");
                            break;
                        case "7":
                        case "07":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#D7D7D7"));
                            ((ItemViewHolder) holder).rankNumberView.setText("07");
                            break;
                        case "8":
                        case "08":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#D7D7D7"));
                            ((ItemViewHolder) holder).rankNumberView.setText("08");
                            break;
                        case "9":
                        case "09":
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#D7D7D7"));
                            ((ItemViewHolder) holder).rankNumberView.setText("09");
                            break;
                        default:
                            ((ItemViewHolder) holder).rankNumberView.setTextColor(Color.parseColor("#D7D7D7"));
                            ((ItemViewHolder) holder).rankNumberView.setText(entity.currentRank);
                            break;
                    }
                }

                // 分割线
                boolean isLastHotEvent = realPosition == items.size() - 1;

                // The last entry has no divider: with 5 entries, index 4 hides it and indexes 0 to
                // 3 show it. Both branches set the visibility because rows are recycled.
                if (isLastHotEvent) {
                    ((ItemViewHolder) holder).dividerView.setVisibility(View.GONE);
                } else {
                    ((ItemViewHolder) holder).dividerView.setVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).footerText.setText(footerTip);
            ((FooterViewHolder) holder).footerText.setCompoundDrawables(null, null, null, null);
        } else if (holder instanceof BannerHolder) {

            // The latest bound banner holder replaces any earlier one in the field.
            final BannerHolder bannerHolder = this.bannerHolder = (BannerHolder) holder;
            // Nothing below runs when the layout has no carousel view or hasBanner() is false.
            if (bannerHolder.carouselView != null && hasBanner()) {

                Log.d("exp曝光", "dealWithIntroduceActivity, exposureEnabled = " + exposureEnabled);

                // Banner exposure is reported once, because bannerExposurePending is cleared right
                // after. Later rebinds skip reporting until the flag is set to true again.
                if (exposureEnabled && bannerExposurePending) {
                    // A single banner is reported directly as index 0. Several banners are handed
                    // to the carousel together with the list and the "rank4001" key.
                    if (bannerInfo.result.size() == 1) {
                        ExposureReporter.addRank4001Key(pageId, 0, bannerInfo.result.get(0).bannerUrl, bannerInfo.result.get(0).bannerType + "");
                    } else {
                        bannerHolder.carouselView.reportExposure(pageId, bannerInfo.result, "rank4001");
                    }
                    bannerExposurePending = false;
                }

                if (bannerInfo != null && bannerInfo.result != null && bannerInfo.result.size() > 0) {
                    // Records "pageId-position-url-type" for the first banner, keyed by adapter
                    // position. For example, pageId "p", position 0, url "u" and type 3 give
                    // "p-0-u-3".
                    bannerExposureMap.put(String.valueOf(position), pageId + "-" + position + "-" + bannerInfo.result.get(0).bannerUrl + "-" + bannerInfo.result.get(0).bannerType);
                }

                // A new RankBannerListener is attached on every bind before the carousel is
                // resumed.
                bannerHolder.carouselView.setCarouseFigureImageAdapterListener(new RankBannerListener(this));
                bannerHolder.carouselView.onResume();
            }
        }
    }

    /**
     * Does nothing until a banner row has been bound. After that it resumes the carousel of the
     * last bound banner holder.
     */
    public final void resumeBanner() {
        if (bannerHolder != null) {
            bannerHolder.carouselView.onResume();
        }
    }

    /**
     * Uses the same guard as resumeBanner but pauses the carousel.
     */
    public final void pauseBanner() {
        if (bannerHolder != null) {
            bannerHolder.carouselView.onPause();
        }
    }

    /**
     * Records the carousel's current slide under bannerPosition, returns the value stored for the
     * requested key, then empties bannerExposureMap. Entries written by onBindViewHolder therefore
     * last only until the next call. Returns null when no banner holder has been bound.
     */
    public final String lookupBannerCache(String position) {
        if (bannerHolder != null) {
            // With exactly one banner, that banner's data is used whatever the index. With
            // several, the slide at the current index is used if the index is in range; otherwise
            // url and type stay "", which gives an entry such as "p-5--".
            int realPosition = bannerHolder.carouselView.getCurrentIndex();
            String bannerUrl = "";
            String typeValue = "";
            if (bannerInfo != null && bannerInfo.result != null) {
                if (bannerInfo.result.size() == 1) {
                    bannerUrl = bannerInfo.result.get(0).bannerUrl;
                    typeValue = bannerInfo.result.get(0).bannerType + "";
                } else if (bannerInfo.result.size() > realPosition) {
                    if (bannerInfo.result.get(realPosition) != null) {
                        bannerUrl = bannerInfo.result.get(realPosition).bannerUrl;
                        typeValue = bannerInfo.result.get(realPosition).bannerType + "";
                    }
                }
            }

            bannerExposureMap.put(bannerPosition + "", pageId + "-" + realPosition + "-" + bannerUrl + "-" + typeValue);

            String value = bannerExposureMap.get(position);
            bannerExposureMap.clear();
            return value;
        }
        return null;
    }

    /**
     * The caller must make sure products has more than index entries. An empty imgPath is replaced
     * by a one-space string before displayImage is called.
     */
    private static void loadProductImage(final int index, final RankInfo.ResultEntity.RankInfoEntity entity, final SimpleDraweeView imageView) {
        if (TextUtils.isEmpty(entity.products.get(index).imgPath)) {
            JDImageUtils.displayImage(" ", imageView);
        } else {
            JDImageUtils.displayImage(entity.products.get(index).imgPath, imageView);
        }
    }

    // 获取List的数量
    @Override
    public final int getItemCount() {
        // Counts one row per entry, one footer row when footerTip is non-empty and one banner row
        // when hasBanner() is true. 5 entries with both extras give 7 and with neither give 5.
        // Null items gives 0, or 1 with a banner.
        int count = items == null ? 0 : (TextUtils.isEmpty(footerTip) ? items.size() : items.size() + 1);
        return hasBanner() ? count + 1 : count;
    }

    @Override
    public final int getExtraCount() {
        return 0;
    }

    /**
     * Looks up every child view once when the holder is created, so each bind only sets values on
     * the stored references.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView cateNameView;
        public LinearLayout noteLayout;
        public TextView noteView;
        public TextView followNumView;
        public LinearLayout followNumLayout;
        public TextView brandName1View;
        public TextView brandName2View;
        public TextView brandName3View;
        public TextView brandName4View;
        public SimpleDraweeView productImage1;
        public SimpleDraweeView productImage2;
        public SimpleDraweeView productImage3;
        public TextView rankNumberView;
        public View dividerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            cateNameView = itemView.findViewById(R.id.tv_cate_name);
            noteLayout = itemView.findViewById(R.id.tv_activity_note_layout);
            noteView = itemView.findViewById(R.id.tv_activity_note);
            followNumView = itemView.findViewById(R.id.tv_activity_follow_num);
            followNumLayout = itemView.findViewById(R.id.tv_activity_follow_num_layout);
            brandName1View = itemView.findViewById(R.id.tv_brand_name1);
            brandName2View = itemView.findViewById(R.id.tv_brand_name2);
            brandName3View = itemView.findViewById(R.id.tv_brand_name3);
            brandName4View = itemView.findViewById(R.id.tv_brand_name4);
            rankNumberView = itemView.findViewById(R.id.tv_ranking_number);
            productImage1 = itemView.findViewById(R.id.iv_preview1);
            productImage2 = itemView.findViewById(R.id.iv_preview2);
            productImage3 = itemView.findViewById(R.id.iv_preview3);
            dividerView = itemView.findViewById(R.id.line_divider);
        }
    }

    /**
     * Holds the single text view that the footer branch of onBindViewHolder fills from footerTip.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView footerText;

        public FooterViewHolder(View footerView) {
            super(footerView);
            footerText = footerView.findViewById(R.id.ranking_list_footer_text);
        }
    }
}
