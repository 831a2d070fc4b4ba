/*
 * Supplies a HotEventAdapter's activity banner carousel with its page count and image URLs from
 * rankInfo.result, and handles taps on its pages. It keeps no state of its own, so every call
 * reads the adapter's current rankInfo. A tap on a page whose bannerUrl is non-empty sends a
 * tracking event, writes the same values to the debug log, and opens that URL in a web page
 * through DeepLinkCommonHelper.
 */
package com.jd.lib.rank.june.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.weltetia.app.mall.utils.ui.view.CarouseFigureImagePagerAdapter;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class RankBannerListener implements CarouseFigureImagePagerAdapter.CarouseFigureImageAdapterListener {
    final HotEventAdapter fragment;

    RankBannerListener(final HotEventAdapter fragment) {
        this.fragment = fragment;
    }

    public final int getCount() {
        // A null or empty result list gives a count of 0.
        return fragment.rankInfo.result != null && fragment.rankInfo.result.size() > 0 ? fragment.rankInfo.result.size() : 0;
    }

    /**
     * A null list, a null entry or a null bannerImg each yield an empty string instead of null.
     */
    public final String getImageUrl(final int position) {
        return (fragment.rankInfo.result == null || fragment.rankInfo.result.get(position) == null || fragment.rankInfo.result.get(position).bannerImg == null) ? "" : fragment.rankInfo.result.get(position).bannerImg;
    }

    public final void onClick(final int position) {
        if (fragment.rankInfo.result != null && fragment.rankInfo.result.get(position) != null) {
            if (!TextUtils.isEmpty(fragment.rankInfo.result.get(position).bannerUrl)) {
                final String url;
                final String bannerId;
                // Rechecks the entry, this time with a size bound on position; if that fails, url
                // and bannerId both fall back to empty strings.
                if (fragment.rankInfo != null && fragment.rankInfo.result != null
                        && fragment.rankInfo.result.size() > position && fragment.rankInfo.result.get(position) != null) {
                    url = fragment.rankInfo.result.get(position).bannerUrl;
                    bannerId = "" + fragment.rankInfo.result.get(position).bannerType;
                } else {
                    url = "";
                    bannerId = "";
                }
                // The event parameter joins source, page index, url and banner type with
                // underscores: source "hot", page 1, url "u" and type 3 give "hot_1_u_3".
                JDMtaUtils.sendCommonData(fragment.reportContext, "RankingList_Activity_Banner", fragment.rankSource + "_" + position + "_" + url + "_" + bannerId, "",
                        "RankHomeChildFragment", fragment.pageParams, "", "", "RankingList_Activity", "");
                Log.d("RANK-MTA", "event_id: RankingList_Activity_Banner" +
                        "\nevent param: " + fragment.rankSource + "_" + position + "_" + url + "_" + bannerId +
                        "\npage: RankHomeChildFragment" +
                        "\npage params: " + fragment.pageParams +
                        "\npage_id: RankingList_Activity");
                // The web page receives the banner link under the "url" key.
                final Bundle bundle = new Bundle();
                bundle.putString("url", url);
                DeepLinkCommonHelper.startWebActivity(fragment.context, bundle, true);
            }
        }
    }

    @Override
    public JDDisplayImageOptions getJDDisplayImageOptions() {
        return null;
    }
}
