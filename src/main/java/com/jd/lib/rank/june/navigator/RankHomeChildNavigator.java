/*
 * Static launchers that open the pages a ranking list links to. Product detail, shop home and
 * product list screens start through deep-link helpers, and the recommendation inner page starts
 * through an explicit Intent. Each method packs its arguments into a Bundle or Intent extras under
 * fixed keys and starts the page at once. None of them keeps state between calls.
 */
package com.jd.lib.rank.june.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.view.activity.RankRecommendInnerPageActivity;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;
import com.weltetia.common.deeplinkhelper.DeepLinkJShopHomeHelper;
import com.weltetia.common.deeplinkhelper.DeeplinkProductDetailHelper;
import com.weltetia.common.entity.SourceEntity;
import com.weltetia.corelib.utils.Log;

import java.util.List;

public final class RankHomeChildNavigator extends BaseNavigator {
    /**
     * Passes the product id as a long, using -1 when wareId is empty or not a number; for example
     * "12a" prints the parse error and sends -1. Title, image and price are put into the bundle
     * only when they are non-empty.
     */
    public static void startProductDetail(Activity activity, RankInfo.ResultEntity.RankInfoEntity rankInfo) {
        Log.d("Rank-RankHomeChildNavigator", "startProductDetailActivity()...product: " + rankInfo.toString());
        Long id = -1L;
        try {
            id = !TextUtils.isEmpty(rankInfo.wareId) ? Long.parseLong(rankInfo.wareId) : id;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String title = "";
        String image = "";
        String price = "";
        if (rankInfo != null) {
            title = rankInfo.wareName;
            image = rankInfo.imgPath;
            price = rankInfo.jdPrice;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        if (!TextUtils.isEmpty(image)) {
            bundle.putString("image", image);
        }
        if (!TextUtils.isEmpty(price)) {
            bundle.putString("price", price);
        }
        DeeplinkProductDetailHelper.startProductDetail(activity, bundle);
    }

    /**
     * The shop id, vender id and shop name given to the builder come from rankInfo, while the
     * shopId, venderId and shopName arguments are only logged. skuId and skuList go to the
     * builder, and the shop opens on its allProduct target with a rankList source.
     */
    public static void startJshopHome(Activity activity,
                                      String shopId, String venderId, String shopName, final String skuId, List<String> skuList, RankInfo.ResultEntity.RankInfoEntity rankInfo) {
        Log.d("Rank-RankHomeChildNavigator", "startJshopActivity()...shopId: " + shopId + ", venderId: " + venderId + ", shopName: " + shopName + ", skuId: " + skuId);
        DeepLinkJShopHomeHelper.JShopBundleBuilder jShopBundleBuilder =
                DeepLinkJShopHomeHelper.JShopBundleBuilder.from(rankInfo.shopId,
                        String.valueOf(rankInfo.venderId),
                        rankInfo.shopName);
        jShopBundleBuilder.addLogoUrl(rankInfo.shopLogo)
                .addSignBoardUrl(rankInfo.signboardUrl)
                .addSource(new SourceEntity("rankList", "排行榜"))
                .addTargetPage("allProduct")
                .addSkuList(skuId, skuList);
        DeepLinkJShopHomeHelper.gotoJShopHome(activity, jShopBundleBuilder.build());
    }

    public static void startProductList(Context context, String categoryId, String subCategoryId, String title) {
        Bundle bundle = new Bundle();
        // The category id travels under "activityId", the subcategory id under "skuId" and the
        // title under "tip", with inlet fixed at 5; the page is started by the
        // "productlistConverge" name.
        bundle.putInt("inlet", 5);
        bundle.putString("activityId", categoryId);
        bundle.putString("skuId", subCategoryId);
        bundle.putString("tip", title);
        DeepLinkCommonHelper.startActivityDirect(context, "productlistConverge", bundle);
    }

    public static void startRecommend(Context context, String recommendId, String rankEntry, String rankId, String cateId) {
        Log.d("Rank-RankHomeChildNavigator", "startRecommendActivity()...recommendId: " + recommendId);
        // Opens the recommendation page directly, and recommendFrom is always "RecommendPage".
        Intent intent = new Intent(context, RankRecommendInnerPageActivity.class);
        intent.putExtra("recommend_id", recommendId);
        intent.putExtra("rank_entry", rankEntry);
        intent.putExtra("rank_id", rankId);
        intent.putExtra("cateId", cateId);
        intent.putExtra("recommendFrom", "RecommendPage");
        context.startActivity(intent);
    }
}
