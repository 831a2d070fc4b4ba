/*
 * Feeds the banner carousel in row 0 of a RankListAdapter with its page count and image URLs,
 * reading the adapter's rankInfo.result on every call, and handles taps on its pages.
 * onBindViewHolder attaches a fresh instance each time it binds the banner. A tap on a page with a
 * non-empty bannerUrl sends a recommend-banner tracking event through JDMtaUtils with the
 * adapter's owner, writes the same values to the debug log, and opens the URL in a web page.
 */
package com.jd.lib.rank.june.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.weltetia.app.mall.utils.ui.view.CarouseFigureImagePagerAdapter;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class RecommendBannerListener implements CarouseFigureImagePagerAdapter.CarouseFigureImageAdapterListener {
    final RankListAdapter adapter;

    RecommendBannerListener(final RankListAdapter adapter) {
        this.adapter = adapter;
    }

    public final int getCount() {
        // A null or empty result list gives a count of 0.
        return adapter.rankInfo.result != null && adapter.rankInfo.result.size() > 0 ? adapter.rankInfo.result.size() : 0;
    }

    public final String getImageUrl(final int position) {
        // Returns an empty string when the list, the entry or its bannerImg is null.
        return (adapter.rankInfo.result == null || adapter.rankInfo.result.get(position) == null || adapter.rankInfo.result.get(position).bannerImg == null) ? "" : adapter.rankInfo.result.get(position).bannerImg;
    }

    public final void onClick(final int position) {
        if (adapter.rankInfo.result != null) {
            if (adapter.rankInfo.result.get(position) != null) {
                if (!TextUtils.isEmpty(adapter.rankInfo.result.get(position).bannerUrl)) {
                    final String url;
                    final String bannerId;
                    // A second check adds a size bound on position; if it fails, url and bannerId
                    // become empty strings.
                    if (adapter.rankInfo != null && adapter.rankInfo.result != null
                            && adapter.rankInfo.result.size() > position && adapter.rankInfo.result.get(position) != null) {
                        url = adapter.rankInfo.result.get(position).bannerUrl;
                        bannerId = "" + adapter.rankInfo.result.get(position).bannerType;
                    } else {
                        url = "";
                        bannerId = "";
                    }
                    // The event parameter has the form source_index_url_type, for example source
                    // "hot", page 0, url "u" and type 2 give "hot_0_u_2".
                    JDMtaUtils.sendCommonData(adapter.owner, "RankingList_Recommend_Banner", adapter.rankSource + "_" + position + "_" + url + "_" + bannerId, "",
                            "RankHomeChildFragment", adapter.pageParams, "", "", "RankingList_Recommend", "");
                    Log.d("RANK-MTA", "event_id: RankingList_Recommend_Banner" +
                            "\nevent param: " + adapter.rankSource + "_" + position + "_" + url + "_" + bannerId +
                            "\npage: RankHomeChildFragment" +
                            "\npage params: " + adapter.pageParams +
                            "\npage_id: RankingList_Recommend");
                    final Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    // The URL is passed to the web page in the Bundle under the "url" key.
                    DeepLinkCommonHelper.startWebActivity(adapter.context, bundle, true);
                }
            }
        }
    }

    @Override
    public JDDisplayImageOptions getJDDisplayImageOptions() {
        return null;
    }

}
