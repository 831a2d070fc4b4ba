/*
 * Turns a ViewPager into a self-advancing banner carousel and records banner exposures. The
 * adapter is built from a listener, so the page count and content come from outside this class.
 * onResume starts a single repeating Runnable on the view's own message queue and onPause removes
 * it, so pages turn only between those calls. reportExposure is independent of paging and routes
 * each banner to the exposure reporter according to the rank id.
 */
package com.jd.lib.rank.june.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jd.lib.rank.june.bean.RankBanner;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.weltetia.app.mall.utils.ui.view.CarouseFigureImagePagerAdapter;

import java.util.List;

/**
 * The banner carousel: one image page per banner from its listener, turning to the next page every
 * few seconds while resumed.
 */
public class CarouselWidget extends ViewPager {
    /**
     * Delay between page turns, in milliseconds.
     */
    private static final int INTERVAL = 4000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With no adapter or with zero or one page, the runnable returns without reposting, so
            // turning stops until the next onResume.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // The modulo wraps the last page back to the first: with 3 pages, index 2 goes to
                // (2 + 1) % 3 = 0, and the move is animated.
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
                // The runnable reposts itself, which keeps one turn pending at a time.
                postDelayed(this, INTERVAL);
            }
        }
    };

    public CarouselWidget(Context context) {
        super(context);
    }

    /** Sizes the carousel to the parent's width and the given height. */
    public void init(Context context, RelativeLayout parent, int height) {
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setCarouseFigureImageAdapterListener(CarouseFigureImagePagerAdapter.CarouseFigureImageAdapterListener listener) {
        setAdapter(new CarouseFigureImagePagerAdapter(listener));
    }

    public void onResume() {
        // Removing first keeps repeated onResume calls from stacking several runnables, which
        // would make pages turn faster than the interval.
        removeCallbacks(turn);
        postDelayed(turn, INTERVAL);
    }

    public void onPause() {
        removeCallbacks(turn);
    }

    public int getCurrentIndex() {
        return getCurrentItem();
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Records each banner's exposure key (source-index-url-type) for the rank. */
    public void reportExposure(String source, List<RankBanner.ResultEntity> banners, String rankId) {
        // The null check sits in the loop condition, so a null list records nothing. Index i is
        // sent as the banner's position.
        for (int i = 0; banners != null && i < banners.size(); i++) {
            RankBanner.ResultEntity banner = banners.get(i);
            // Only these five rank ids are reported, and any other id, null included, records
            // nothing. The bannerType + "" expression turns the type into a string.
            if ("rank3001".equals(rankId)) {
                ExposureReporter.addRank3001Key(source, i, banner.bannerUrl, banner.bannerType + "");
            } else if ("rank3006".equals(rankId)) {
                ExposureReporter.addRank3006Key(source, i, banner.bannerUrl, banner.bannerType + "");
            } else if ("rank4003".equals(rankId)) {
                ExposureReporter.addRank4003Key(source, i, banner.bannerUrl, banner.bannerType + "");
            } else if ("rank4001".equals(rankId)) {
                ExposureReporter.addRank4001Key(source, i, banner.bannerUrl, banner.bannerType + "");
            } else if ("rank3015".equals(rankId)) {
                ExposureReporter.addRank3015Key(source, i, banner.bannerUrl, banner.bannerType + "");
            }
        }
    }
}
