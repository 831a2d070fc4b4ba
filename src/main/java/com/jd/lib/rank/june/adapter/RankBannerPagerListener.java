/*
 * Feeds a carousel with banner images from HomeHotAdapter.bannerInfo and handles taps on them. A
 * tap on an entry with a bannerUrl sends a statistics event whose parameter joins eventPrefix,
 * position, URL and banner type with underscores. It logs the same data under the tag RANK-MTA,
 * then opens the URL in a web activity.
 */
package com.jd.lib.rank.june.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.weltetia.app.mall.utils.ui.view.CarouseFigureImagePagerAdapter;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class RankBannerPagerListener implements CarouseFigureImagePagerAdapter.CarouseFigureImageAdapterListener {
    final HomeHotAdapter owner;

    RankBannerPagerListener(HomeHotAdapter homeHotAdapter) {
        this.owner = homeHotAdapter;
    }

    @Override
    public int getCount() {
        // bannerInfo.result is read without a null check, so it must be set before the carousel
        // asks for a count.
        return owner.bannerInfo.result.size() > 0 ? owner.bannerInfo.result.size() : 0;
    }

    @Override
    public String getImageUrl(int position) {
        // A null entry or a null bannerImg yields an empty string instead of null.
        return owner.bannerInfo.result == null || owner.bannerInfo.result.get(position) == null || owner.bannerInfo.result.get(position).bannerImg == null ? "" : owner.bannerInfo.result.get(position).bannerImg;
    }

    @Override
    public JDDisplayImageOptions getJDDisplayImageOptions() {
        return null;
    }

    @Override
    public void onClick(int position) {
        // Taps on a null entry, or on an entry whose bannerUrl is null or empty, return before any
        // event, log or navigation.
        if (owner.bannerInfo.result == null || owner.bannerInfo.result.get(position) == null || TextUtils.isEmpty(owner.bannerInfo.result.get(position).bannerUrl)) {
            return;
        }
        String bannerUrl = "";
        String bannerType = "";
        if (owner.bannerInfo != null && owner.bannerInfo.result != null && owner.bannerInfo.result.size() > position
                && owner.bannerInfo.result.get(position) != null) {
            bannerUrl = owner.bannerInfo.result.get(position).bannerUrl;
            // Concatenating with "" turns bannerType into text whatever its field type.
            bannerType = owner.bannerInfo.result.get(position).bannerType + "";
        }
        // The parameter is built as prefix_position_url_type. For example, eventPrefix "hot",
        // position 2, URL u and type 1 give "hot_2_u_1".
        JDMtaUtils.sendCommonData(owner.myActivity, "RankingList_HotSale_Banner", owner.eventPrefix + "_" + position + "_" + bannerUrl + "_" + bannerType
                , "", "RankHomeChildFragment", owner.pageParams, "", "", "RankingList_HotSale", "");

        // The debug log repeats the event id, parameter, page params and page id built above.
        Log.d("RANK-MTA", "event_id: RankingList_HotSale_Banner\nevent param: " + (owner.eventPrefix + "_" + position + "_" + bannerUrl + "_" + bannerType) + "\npage: RankHomeActivity\npage params: " + owner.pageParams + "\npage_id: RankingList_HotSale");
        Bundle bundle = new Bundle();
        bundle.putString("url", bannerUrl);
        DeepLinkCommonHelper.startWebActivity(owner.activity, bundle, true);
    }
}
