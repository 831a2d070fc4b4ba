/*
 * Feeds a carousel with banner images from HomeDoubleElevenAdapter.bannerInfo and handles taps on
 * them. A tap on an entry with a bannerUrl records a click event under page id RankingList_1111.
 * It then opens the URL in a web activity through DeepLinkCommonHelper. Null entries and entries
 * without a URL are ignored.
 */
package com.jd.lib.rank.june.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.weltetia.app.mall.utils.ui.view.CarouseFigureImagePagerAdapter;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class RankBannerListener2 implements CarouseFigureImagePagerAdapter.CarouseFigureImageAdapterListener {
    final HomeDoubleElevenAdapter adapter;

    RankBannerListener2(HomeDoubleElevenAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCount() {
        // bannerInfo.result is read without a null check, so it must be set before the carousel
        // asks for a count.
        return adapter.bannerInfo.result.size() > 0 ? adapter.bannerInfo.result.size() : 0;
    }

    @Override
    public String getImageUrl(int position) {
        // A null entry or a null bannerImg yields an empty string instead of null.
        return adapter.bannerInfo.result == null || adapter.bannerInfo.result.get(position) == null || adapter.bannerInfo.result.get(position).bannerImg == null ? "" : adapter.bannerInfo.result.get(position).bannerImg;
    }

    @Override
    public JDDisplayImageOptions getJDDisplayImageOptions() {
        return null;
    }

    @Override
    public void onClick(int position) {
        // Taps on a null entry, or on an entry whose bannerUrl is null or empty, return before any
        // event or navigation.
        if (adapter.bannerInfo.result == null || adapter.bannerInfo.result.get(position) == null || TextUtils.isEmpty(adapter.bannerInfo.result.get(position).bannerUrl)) {
            return;
        }
        String bannerUrl = "";
        String bannerType = "";
        if (adapter.bannerInfo != null && adapter.bannerInfo.result != null && adapter.bannerInfo.result.size() > position
                && adapter.bannerInfo.result.get(position) != null) {
            bannerUrl = adapter.bannerInfo.result.get(position).bannerUrl;
            bannerType = "" + adapter.bannerInfo.result.get(position).bannerType;
        }
        // The event parameter is the bare banner URL, together with the adapter's pageParams and
        // the adapter name as page.
        JDMtaUtils.onClickWithPageId(adapter.context, "RankingList_1111_Banner", "HomeDoubleElevenAdapter", bannerUrl, adapter.pageParams,"RankingList_1111");
        Bundle bundle = new Bundle();
        // The target URL goes into the Bundle under the key "url", which startWebActivity
        // receives.
        bundle.putString("url", bannerUrl);
        DeepLinkCommonHelper.startWebActivity(adapter.activity, bundle, true);
    }
}
