/*
 * Supplies a RankShopAdapter's banner carousel with its page count, its image URLs and its click
 * handling. Every value is read from the adapter's rankInfo.result list at call time. A click
 * sends a RankingList_Shop_Banner tracking event through JDMtaUtils, logs the same fields under
 * RANK-MTA, and then opens the banner's bannerUrl through DeepLinkCommonHelper.startWebActivity.
 */
package com.jd.lib.rank.june.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.weltetia.app.mall.utils.ui.view.CarouseFigureImagePagerAdapter;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class CarouselImageListener implements CarouseFigureImagePagerAdapter.CarouseFigureImageAdapterListener {
    final RankShopAdapter adapter;

    CarouselImageListener(RankShopAdapter rankShopAdapter) {
        adapter = rankShopAdapter;
    }

    public final int getCount() {
        // A null list and an empty list both give zero pages.
        return adapter.rankInfo.result != null && adapter.rankInfo.result.size() > 0 ? adapter.rankInfo.result.size() : 0;
    }

    public final String getImageUrl(int position) {
        if (adapter.rankInfo.result != null && adapter.rankInfo.result.get(position) != null) {
            // A null bannerImg becomes "", so the carousel gets a string for every existing entry.
            return adapter.rankInfo.result.get(position).bannerImg == null ? "" : adapter.rankInfo.result.get(position).bannerImg;
        }
        return "";
    }

    public final void onClick(int position) {
        // A missing entry or an empty bannerUrl ends the click here, before any tracking event or
        // navigation.
        if (adapter.rankInfo.result == null || adapter.rankInfo.result.get(position) == null || TextUtils.isEmpty(adapter.rankInfo.result.get(position).bannerUrl)) {
            return;
        }
        String url = "";
        String type = "";
        if (null != adapter.rankInfo && null != adapter.rankInfo.result) {
            if (adapter.rankInfo.result.size() > position && adapter.rankInfo.result.get(position) != null) {
                url = adapter.rankInfo.result.get(position).bannerUrl;
                type = adapter.rankInfo.result.get(position).bannerType + "";
            }
        }
        // The event parameter joins source, page index, URL and type with underscores. For
        // example, source "s", position 2, URL "u" and type 1 give "s_2_u_1".
        String param = adapter.rankSource + "_" + position + "_" + url + "_" + type;
        JDMtaUtils.sendCommonData(adapter.context, "RankingList_Shop_Banner", param, "", "RankHomeChildFragment", adapter.pageParams, "", "", "RankingList_Shop", "");
        Log.d("RANK-MTA", "event_id: RankingList_Shop_Banner" + "\n" +
                "event param: " + param + "\n" +
                "page: RankHomeChildFragment" + "\n" +
                "page params: " + adapter.pageParams + "\n" +
                "page_id: RankingList_Shop");
        Bundle bundle = new Bundle();
        // Only the url key is put in the bundle passed to the web page.
        bundle.putString("url", url);
        DeepLinkCommonHelper.startWebActivity(adapter.hostContext, bundle, true);
    }

    @Override
    public final JDDisplayImageOptions getJDDisplayImageOptions() {
        // No display options are supplied; the carousel receives null.
        return null;
    }
}
