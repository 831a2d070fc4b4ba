package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.bean.RankBanner;
import com.jd.lib.rank.june.widget.CarouselWidget;
import com.weltetia.common.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the rank list adapters. It holds what the list page hands every adapter (category,
 * entry, host activity, banner, footer text) under the names the adapters and their listeners read,
 * the exposure state (switch, pending banner exposure, row and banner keys), and builds the header
 * (type 0) and footer (type 2) rows. Row 0 is the banner when a banner with entries was set.
 */
public abstract class BaseRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    protected LayoutInflater inflater;
    protected int bannerWidth;

    /** The host activity, under each name the adapters and their listeners use. */
    public BaseActivity activity;
    public BaseActivity hostContext;
    public Context myActivity;
    public Context reportContext;
    public Context owner;

    /** The banner, under each name the adapters and their listeners read. */
    public RankBanner bannerInfo;
    public RankBanner bannerData;
    public RankBanner rankInfo;
    public RankBanner currentInfo;

    /** The category (source of keys and statistics) and the entry (page parameter of statistics). */
    public String rankSource;
    public String sourceTag;
    public String eventPrefix;
    public String pageParams;
    public String pageId;

    /** The inserted cards' listeners, under the names the card listeners of june.adapter read. */
    public RankItemListeners.ActivityClickListener brandListener;
    public RankItemListeners.ProductListener productListener;
    public RankItemListeners.ActivityListener activityListener;
    public RankItemListeners.CardClickListener couponListener;
    public RankItemListeners.BrandSelectListener entryListener;

    /** Exposure switch, turned on while the page is visible. */
    public boolean exposureEnabled;
    /** The banner's exposure is still to be reported; set again for each new banner. */
    public boolean pendingBannerExposure;
    public boolean exposurePending;
    public boolean needExposure;
    public boolean bannerExposurePending;
    public boolean exposePending;

    /** Row position to exposure key, one map per adapter. */
    public Map<String, String> exposureKeys = new HashMap<>();
    public Map<String, String> shopIds = new HashMap<>();
    public Map<String, String> wareIds = new HashMap<>();
    public Map<String, String> exposureMap = new HashMap<>();
    public Map<String, String> rankIdMap = new HashMap<>();
    public Map<String, String> exposures = new HashMap<>();
    /** Banner row position to banner exposure key. */
    public Map<String, String> bannerExposureKeys = new HashMap<>();
    public Map<String, String> bannerExposures = new HashMap<>();
    public Map<String, String> bannerKeys = new HashMap<>();
    public Map<String, String> bannerExposureMap = new HashMap<>();
    public Map<String, String> bannerCache = new HashMap<>();

    /** Footer text, whether the list has ended, and "1" while a next page exists. */
    public String footerTip;
    private boolean noMore;
    private String hasNextPage;
    private String keyword;
    private boolean footerShown;

    public BaseRankAdapter() {
    }

    public BaseRankAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.bannerWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setCateId(String cateId) {
        rankSource = sourceTag = eventPrefix = cateId;
    }

    public void setRankEntry(String rankEntry) {
        pageParams = pageId = rankEntry;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageName(String pageName) {
    }

    public void setActivity(BaseActivity activity) {
        this.activity = hostContext = activity;
        myActivity = reportContext = owner = activity;
    }

    public void setBanner(RankBanner banner) {
        bannerInfo = bannerData = rankInfo = currentInfo = banner;
        pendingBannerExposure = exposurePending = needExposure = bannerExposurePending = exposePending = true;
        notifyDataSetChanged();
    }

    public boolean hasBanner() {
        return bannerInfo != null && bannerInfo.result != null && !bannerInfo.result.isEmpty();
    }

    public boolean hasHeader() {
        return hasBanner();
    }

    public boolean isHeaderVisible() {
        return hasBanner();
    }

    public void setHeaderVisible(boolean visible) {
    }

    public boolean hasFooter() {
        return "1".equals(hasNextPage);
    }

    public int getHeaderCount() {
        return hasHeader() ? 1 : 0;
    }

    public int getExtraCount() {
        return 0;
    }

    public int getDataSize() {
        return 0;
    }

    public void setRankInfo(RankInfo rankInfo) {
    }

    public void setData(RankInfo rankInfo) {
        setRankInfo(rankInfo);
    }

    public void setRefreshPending(boolean refresh) {
    }

    public void setLoading(boolean loading) {
    }

    public void onUserVisibilityChanged(boolean isVisibleToUser) {
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {
    }

    public boolean isExpEnable() {
        return exposureEnabled;
    }

    /** The exposure key of the row at the given position, null if it was not bound. */
    public String getExposureKey(String position) {
        return null;
    }

    /** No adapter filters its rows. */
    public void applyFilter(String filterId, boolean selected, String filterName) {
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setFooterShown(boolean footerShown) {
        this.footerShown = footerShown;
    }

    public boolean isFooterShown() {
        return footerShown;
    }

    /** The footer: its text, whether the list ends here, and "1" while a next page exists. */
    public void setExtraInfo(String footerTip, boolean noMore, String hasNextPage) {
        this.footerTip = footerTip;
        this.noMore = noMore;
        this.hasNextPage = hasNextPage;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_info_footer, parent, false);
        return viewType == 0 ? new HeaderHolder(view) : new AbstractHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).text.setText(keyword);
        } else if (holder instanceof AbstractHolder) {
            ((AbstractHolder) holder).text.setText(footerTip);
            ((AbstractHolder) holder).text.setEnabled(!noMore);
        }
    }

    /** Footer row (type 2) and base of the header rows. */
    public static class AbstractHolder extends RecyclerView.ViewHolder {
        public TextView text;

        public AbstractHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.ranking_list_footer_text);
        }
    }

    /** Header row (type 0). */
    public static class HeaderHolder extends AbstractHolder {
        public HeaderHolder(View view) {
            super(view);
        }
    }

    public static class DefaultHolder extends HeaderHolder {
        public DefaultHolder(View view) {
            super(view);
        }
    }

    public static class SimpleHolder extends HeaderHolder {
        public SimpleHolder(View view) {
            super(view);
        }
    }

    public static class ExtraHolder extends HeaderHolder {
        public ExtraHolder(View view) {
            super(view);
        }
    }

    /** The banner row: a carousel in the rank_home_banner root. */
    public static class BannerHolder extends RecyclerView.ViewHolder {
        public CarouselWidget carousel;
        public CarouselWidget carouselView;

        public BannerHolder(View view, int bannerWidth) {
            super(view);
            carousel = carouselView = new CarouselWidget(view.getContext());
            carousel.init(view.getContext(), (RelativeLayout) view, bannerWidth * 130 / 375);
            ((RelativeLayout) view).addView(carousel);
        }

        public BannerHolder(View view, Context context) {
            this(view, view.getResources().getDisplayMetrics().widthPixels);
        }
    }
}
