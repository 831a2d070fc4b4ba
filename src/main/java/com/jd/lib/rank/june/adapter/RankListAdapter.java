/*
 * Binds a ranking list to a RecyclerView as an optional banner carousel in row 0, one row per
 * ranking entry, and a footer row after the entries. setRankInfo either replaces or extends the
 * entry list, depending on a flag set through setRefreshPending. getItemCount and getItemViewType
 * derive the row layout from that list plus hasBanner and hasHeader. onBindViewHolder fills each
 * row, records exposure keys, keeps the last bound banner holder for resumeBanner, pauseBanner and
 * getBannerKey, and requests the next page when the last row is bound while a footer is shown.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class RankListAdapter extends BaseRankAdapter {

    private static final String TAG = RankListAdapter.class.getSimpleName();
    private int bannerPosition;
    /**
     * 排行榜列表
     */
    private List<RankInfo.ResultEntity.RankInfoEntity> rankInfos;
    /**
     * listView条目点击监听器
     */

    RankItemListeners.CategoryClickListener itemClickListener;
    /**
     * 触发加载监听器, 当listView滑动到最底部时触发
     */
    private RankItemListeners.LoadMoreListener loadMoreListener;
    /**
     * 是否需要重置
     */

    private boolean refreshPending;

    /**
     * Row type for the banner; it must differ from 0, 1, 2 and 3, which the other branches of
     * getItemViewType and onCreateViewHolder handle.
     */
    private int bannerViewType = -11;

    /**
     * Null until a banner row is bound; while null, resumeBanner and pauseBanner do nothing and
     * getBannerKey returns null.
     */
    private BannerHolder bannerHolder;


    public RankListAdapter(Context context) {
        super(context);

    }

    @Override
    public final void setRankInfo(RankInfo rankInfo) {

        // A pending refresh replaces the rows: the old entries are cleared and the response's own
        // list is adopted, so later pages are appended into that same list object.
        if (refreshPending) {
            if (rankInfos != null)
                rankInfos.clear();
            rankInfos = rankInfo.result.rankInfo;
            // The flag is consumed here, so only the first setRankInfo after
            // setRefreshPending(true) replaces; later calls append.
            refreshPending = false;

        } else {

            if (rankInfos == null) {
                rankInfos = new ArrayList<>();
            }
            // Without a pending refresh each response is a further page added after the rows
            // already shown.
            rankInfos.addAll(rankInfo.result.rankInfo);
        }
        notifyDataSetChanged();
    }


    @Override
    public final String getExposureKey(String key){
        // Returns the rank id recorded when a row was bound, keyed by entry index as a string; for
        // example "2" gives the id of the third entry.
        return rankIdMap.get(key);
    }

    @Override
    public final void setRefreshPending(boolean refresh){
        this.refreshPending = refresh;
    }

    /** Apart from the banner, this list has no header row. */
    @Override
    public final boolean hasHeader() {
        return false;
    }

    @Override
    public final int getDataSize() {
        return rankInfos == null ? 0 : rankInfos.size();
    }

    /**
     * 获得排行榜列表栏目padding, 包括头部和尾部padding
     */

    private static int getPaddingCount(boolean refresh) {
        // Adds one padding row when the argument is true and one more unconditionally for the
        // footer, so the result is 1 or 2.
        int count = 0;
        if (refresh) {
            count++;
        }
        count ++;
        return count;
    }

    @Override
    public int getItemCount() {
        // For example, 5 entries with no header give 5 + 1 = 6 rows, and a banner makes 7; a null
        // list counts 0 before the banner check.
        int itemCount = rankInfos == null ? 0 : rankInfos.size() + getPaddingCount(hasHeader());
        Log.d(TAG,"itemCount:"+itemCount);
        itemCount = rankInfos == null ? 0 : rankInfos.size() + getPaddingCount(hasHeader());
        if (hasBanner()) {
            itemCount++;
        }

        return itemCount;

    }

    /**
     * 设置排行榜item条目点击监听器
     */
    public final void setItemClickListener(RankItemListeners.CategoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * 设置底部加载监听器
     */
    public final void setLoadMoreListener(RankItemListeners.LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // 1: 条目, 2: 底部
        int itemViewType = 1;
        // With a banner and 5 entries, row 0 is the banner, rows 1 to 5 are entries and row 6 (5 +
        // 1) is the footer; without a banner the footer is row 5.
        if (hasBanner() && position == 0) {
            itemViewType = bannerViewType;
        } else if (position == (rankInfos.size() + (hasBanner() ? 1 : 0))) {
            itemViewType = 2;
        }
        return itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // 0、2类型由父类创建, 3为加载条目
        if (type == 0 || type == 2) {
            return super.onCreateViewHolder(viewGroup, type);
        } else if (type == 3) {
            View view = inflater.inflate(R.layout.rank_info_loading, viewGroup, false);
            return new LoadingHolder(view);
        } else if (type == bannerViewType) {
            View view = inflater.inflate(R.layout.rank_home_banner, viewGroup, false);
            return new BannerHolder(view,context);
        }
        // Type 1, the only other value getItemViewType returns, gets the ranking entry layout.
        View view = inflater.inflate(R.layout.rank_list_item_recommend, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding the final row while hasFooter() is true asks loadMoreListener for the next page,
        // so scrolling to the end drives paging.
        if (position == getItemCount() - 1 && hasFooter()) {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }

        if (viewHolder instanceof SimpleHolder || viewHolder instanceof AbstractHolder) {
            super.onBindViewHolder(viewHolder, position);
        } else if (viewHolder instanceof LoadingHolder) {
            // 加载条目无需绑定数据
        } else if (viewHolder instanceof BannerHolder) {

            // Remembered so resumeBanner, pauseBanner and getBannerKey act on the most recently
            // bound carousel.
            BannerHolder vh = bannerHolder = (BannerHolder) viewHolder;
            if (vh.carousel != null && hasBanner()) {
                Log.d("exp曝光", "dealWithIntroduceRecommend, exposureEnabled = " + exposureEnabled);

                // Exposure is sent once per exposePending flag: a single banner is reported by its
                // key directly, several are handed to the carousel, and clearing the flag stops
                // rebinding from reporting again.
                if (exposureEnabled && exposePending) {
                    if(rankInfo.result.size()==1){
                        ExposureReporter.addRank3015Key(rankSource, 0, rankInfo.result.get(0).bannerUrl, rankInfo.result.get(0).bannerType + "");
                    }else{
                        vh.carousel.reportExposure(rankSource, rankInfo.result, "rank3015");
                    }
                    exposePending = false;
                }


                if (rankInfo != null && rankInfo.result != null && rankInfo.result.size() > 0) {
                    // Caches "source-row-url-type" for the first banner under this row index, for
                    // example "hot-0-u-3" under "0".
                    bannerCache.put(String.valueOf(position), rankSource + "-" + position + "-" + rankInfo.result.get(0).bannerUrl + "-" + rankInfo.result.get(0).bannerType);
                }
                // A fresh listener is attached on every bind, and it reads this adapter's current
                // rankInfo.
                vh.carousel.setCarouseFigureImageAdapterListener(new RecommendBannerListener(this));

                vh.carousel.onResume();

            }

        } else {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // Entry index after subtracting the banner row, and one more when there is a header;
            // with a banner, row 3 maps to entry 2.
            final int pos = position - (hasBanner() ? 1 : 0);
            final RankInfo.ResultEntity.RankInfoEntity rankInfo;
            if(hasHeader()){
                rankInfo = rankInfos.get(pos - 1);
            }else{
                rankInfo = rankInfos.get(pos) ;
            }

            if(rankInfos != null && rankInfos.size()>0){


                if (rankInfo != null) {
                    if (exposureEnabled) {
                        ExposureReporter.addRank3015Item(pos, rankSource, rankInfo.id);
                    }

                    // Lets getExposureKey map pos back to the rank id.
                    rankIdMap.put(String.valueOf(pos),rankInfo.id);

                    // The listener receives the entry index pos, not the adapter row, so click
                    // positions start at 0 for the first entry.
                    itemHolder.rootView.setOnClickListener(new RankItemClickListener(this, rankInfo, pos));

                    itemHolder.nameText.setText(rankInfo.mainTitle);

                    if (TextUtils.isEmpty(rankInfo.pageView)) {
                        itemHolder.viewCountText.setText("");
                    } else {
                        // A pageView that does not parse as an integer leaves viewCount at 0, so
                        // the raw text is shown with the plain suffix.
                        int viewCount = 0;
                        try {
                            viewCount = Integer.parseInt(rankInfo.pageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                        // Counts above 10000 are shown in units of 10000 with one decimal, so
                        // "123456" becomes "12.3万人已看过"; 10000 or less shows the original text, as
                        // in "10000人已看过".
                        String num = df.format((float) viewCount / 10000);//返回的是String类型的
                        itemHolder.viewCountText.setText(viewCount > 10000 ? (num + "万人已看过") :
                                (rankInfo.pageView + "人已看过"));
                    }

                    if (TextUtils.isEmpty(rankInfo.goodsNum)) {
                        itemHolder.rankNumText.setText("");
                    } else {
                        itemHolder.rankNumText.setText("上榜" + rankInfo.goodsNum + "件");
                    }
                    // Only the first three summary images are used; an empty URL or an unused slot
                    // is set INVISIBLE, so the row keeps its layout space.
                    if (rankInfo.summaryList != null && rankInfo.summaryList.size() > 0) {
                        switch (rankInfo.summaryList.size()) {
                            case 1:
                                JDImageUtils.displayImage(rankInfo.summaryList.get(0), itemHolder.productImage1);
                                itemHolder.productImage1.setVisibility(TextUtils.isEmpty(rankInfo.summaryList.get(0)) ? View.INVISIBLE : View.VISIBLE);
                                itemHolder.productImage2.setVisibility(View.INVISIBLE);
                                itemHolder.productImage3.setVisibility(View.INVISIBLE);

                                break;
                            case 2:
                                JDImageUtils.displayImage(rankInfo.summaryList.get(0), itemHolder.productImage1);
                                JDImageUtils.displayImage(rankInfo.summaryList.get(1), itemHolder.productImage2);
                                itemHolder.productImage1.setVisibility(TextUtils.isEmpty(rankInfo.summaryList.get(0)) ? View.INVISIBLE : View.VISIBLE);
                                itemHolder.productImage2.setVisibility(TextUtils.isEmpty(rankInfo.summaryList.get(1)) ? View.INVISIBLE : View.VISIBLE);
                                itemHolder.productImage3.setVisibility(View.INVISIBLE);

                                break;
                            default:
                                JDImageUtils.displayImage(rankInfo.summaryList.get(0), itemHolder.productImage1);
                                JDImageUtils.displayImage(rankInfo.summaryList.get(1), itemHolder.productImage2);
                                JDImageUtils.displayImage(rankInfo.summaryList.get(2), itemHolder.productImage3);
                                itemHolder.productImage1.setVisibility(TextUtils.isEmpty(rankInfo.summaryList.get(0)) ? View.INVISIBLE : View.VISIBLE);
                                itemHolder.productImage2.setVisibility(TextUtils.isEmpty(rankInfo.summaryList.get(1)) ? View.INVISIBLE : View.VISIBLE);
                                itemHolder.productImage3.setVisibility(TextUtils.isEmpty(rankInfo.summaryList.get(2)) ? View.INVISIBLE : View.VISIBLE);
                                break;
                        }

                    } else {
                        itemHolder.productImage1.setVisibility(View.INVISIBLE);
                        itemHolder.productImage2.setVisibility(View.INVISIBLE);
                        itemHolder.productImage3.setVisibility(View.INVISIBLE);

                    }
                    // Hides the divider under the final entry, for example entry 4 of 5 when there
                    // is no header.
                    final boolean isLastItem = hasHeader() ? (pos == rankInfos.size()) : (pos == rankInfos.size()-1);
                    itemHolder.dividerView.setVisibility(isLastItem ? View.GONE : View.VISIBLE);


                } else {
                    // Recycled holders can still show an earlier row's text and images, so a null
                    // entry clears every field; the branch below does the same for an empty list.
                    itemHolder.nameText.setText("");
                    itemHolder.viewCountText.setText("");
                    itemHolder.rankNumText.setText("");
                    itemHolder.productImage1.setVisibility(View.INVISIBLE);
                    itemHolder.productImage2.setVisibility(View.INVISIBLE);
                    itemHolder.productImage3.setVisibility(View.INVISIBLE);
                }
            }else{

                itemHolder.nameText.setText("");
                itemHolder.viewCountText.setText("");
                itemHolder.rankNumText.setText("");
                itemHolder.productImage1.setVisibility(View.INVISIBLE);
                itemHolder.productImage2.setVisibility(View.INVISIBLE);
                itemHolder.productImage3.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Forwards to the last bound banner carousel; pauseBanner below mirrors this for onPause.
     */
    public final void resumeBanner() {
        if(bannerHolder!=null) {
            bannerHolder.carousel.onResume();
        }
    }

    public final void pauseBanner() {
        if(bannerHolder!=null) {
            bannerHolder.carousel.onPause();
        }
    }

    /**
     * Builds the key for the page the carousel currently shows, as "source-index-url-type", for
     * example "hot-2-u-5"; with a single banner, entry 0 supplies url and type whatever the index.
     */
    public final String getBannerKey(String pos) {
        String ret = null;
        if(bannerHolder!=null) {
            String bannerUrl = "";
            String bannerType = "";
            int currentIndex = bannerHolder.carousel.getCurrentItem();
            if (rankInfo != null && rankInfo.result != null) {
                if (rankInfo.result.size() == 1) {
                    bannerUrl = rankInfo.result.get(0).bannerUrl;
                    bannerType = rankInfo.result.get(0).bannerType +"";
                } else if (rankInfo.result.size() > currentIndex) {
                    if (rankInfo.result.get(currentIndex) != null) {
                        bannerUrl = rankInfo.result.get(currentIndex).bannerUrl;
                        bannerType = rankInfo.result.get(currentIndex).bannerType +"";
                    }
                }
            }

            // The key is stored under bannerPosition and read back under pos, so a caller gets it
            // only when pos matches that value.
            bannerCache.put(bannerPosition+"", rankSource + "-" + currentIndex + "-" + bannerUrl + "-" + bannerType);
            ret = bannerCache.get(pos);

            // Clearing removes every entry, including those cached in onBindViewHolder, so a later
            // call sees only the key it stores itself.
            bannerCache.clear();
        }
        return ret;

    }

    /**
     * 加载条目holder
     */
    public static final class LoadingHolder extends RecyclerView.ViewHolder {
        /**
         * onBindViewHolder binds nothing into the loading row, so this text keeps what the layout
         * defines.
         */
        public TextView loadingText;

        public LoadingHolder(View view) {
            super(view);
            loadingText = (TextView) view.findViewById(R.id.ranking_list_loading_text);
        }
    }

    /**
     * listView条目holder
     */
    public static final class ItemHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView nameText;
        public TextView rankNumText;
        public TextView viewCountText;
        public SimpleDraweeView productImage1;
        public SimpleDraweeView productImage2;
        public SimpleDraweeView productImage3;
        public View dividerView;

        /**
         * Looks up every view of the entry layout once, so binding only sets text, images and
         * visibility.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            nameText = (TextView) itemView.findViewById(R.id.tv_recommend_name);
            viewCountText = (TextView) itemView.findViewById(R.id.tv_view_num);
            rankNumText = (TextView) itemView.findViewById(R.id.tv_rank_num);
            productImage1 = (SimpleDraweeView) itemView.findViewById(R.id.rl_left_product_image1);
            productImage2 = (SimpleDraweeView) itemView.findViewById(R.id.rl_left_product_image2);
            productImage3 = (SimpleDraweeView) itemView.findViewById(R.id.rl_left_product_image3);
            dividerView = itemView.findViewById(R.id.line_divider);

        }
    }
}
