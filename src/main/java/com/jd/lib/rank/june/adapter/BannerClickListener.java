/*
 * Supplies the banner carousel with its page count, its image URLs and its click handling, all
 * read from the owning RankListAdapter2's bannerInfo.result at the moment of each call, so it
 * always reflects the adapter's current banner list. A click sends an analytics event built from
 * the clicked entry and then opens that entry's URL in a web activity.
 */
package com.jd.lib.rank.june.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.weltetia.app.mall.utils.ui.view.CarouseFigureImagePagerAdapter;
import com.weltetia.app.util.image.JDDisplayImageOptions;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class BannerClickListener implements CarouseFigureImagePagerAdapter.CarouseFigureImageAdapterListener {
    /**
     * Adapter whose bannerInfo, context, activity, sourceTag and pageId every callback reads.
     */
    final RankListAdapter2 owner;

    BannerClickListener(RankListAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        // Equivalent to size(), or 0 for a null result. bannerInfo must be non-null here.
        return owner.bannerInfo.result != null && owner.bannerInfo.result.size() > 0 ? owner.bannerInfo.result.size() : 0;
    }

    @Override
    public final String getImageUrl(int position) {
        // A missing list, a null entry or a null bannerImg all give an empty URL rather than null.
        return owner.bannerInfo.result != null && owner.bannerInfo.result.get(position) != null &&
                owner.bannerInfo.result.get(position).bannerImg != null ?
                owner.bannerInfo.result.get(position).bannerImg : "";
    }

    @Override
    public final void onClick(int position) {
        // An entry with no URL is ignored completely: no event is sent and no page is opened.
        if (owner.bannerInfo.result == null || owner.bannerInfo.result.get(position) == null ||
                TextUtils.isEmpty(owner.bannerInfo.result.get(position).bannerUrl)) {
            return;
        }

        String bannerUrl = "";
        String bannerType = "";
        if (null != owner.bannerInfo && null != owner.bannerInfo.result && owner.bannerInfo.result.size() > position && null != owner.bannerInfo.result.get(position)) {
            bannerUrl = owner.bannerInfo.result.get(position).bannerUrl;
            // Concatenating with "" turns bannerType into text whatever its declared type is.
            bannerType = owner.bannerInfo.result.get(position).bannerType + "";
        }
        // The event parameter joins sourceTag, position, URL and type with "_"; for sourceTag
        // "hot", position 2, URL "u" and type 1 it is "hot_2_u_1".
        JDMtaUtils.sendCommonData(owner.context,
                "RankingList_Discount_Banner",
                owner.sourceTag + "_" + position + "_" + bannerUrl + "_" + bannerType,
                "", "RankHomeChildFragment", owner.pageId,
                "", "", "RankingList_Discount", "");
        Log.d("RANK-MTA", "event_id: RankingList_Discount_Banner" + "\nevent param: " + owner.sourceTag + "_" + position + "_" + bannerUrl + "_" + bannerType + "\npage: RankHomeChildFragment" + "\npage params: " + owner.pageId + "\npage_id: RankingList_Discount");


        Bundle bundle = new Bundle();
        bundle.putString("url", bannerUrl);
        // The URL goes into the bundle under the "url" key that startWebActivity is given.
        DeepLinkCommonHelper.startWebActivity(owner.activity, bundle, true);
    }

    @Override
    public final JDDisplayImageOptions getJDDisplayImageOptions() {
        return null;
    }
}
