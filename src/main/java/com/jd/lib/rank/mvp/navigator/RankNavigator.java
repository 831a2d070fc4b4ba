/*
 * Static entry points that turn a tapped ranking-list item into a page opening. Banners go to
 * WebNavigator and every other item goes to RankHomeChildNavigator, with the arguments passed
 * straight through. No state is kept. Only openBrandProduct reshapes its input before navigating.
 */
package com.jd.lib.rank.mvp.navigator;

import android.app.Activity;
import android.content.Context;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.navigator.RankHomeChildNavigator;
import com.jd.lib.rank.june.navigator.WebNavigator;
import com.weltetia.cleanmvp.presenter.BaseNavigator;

import java.util.List;

/**
 * Moves from a tapped ranking-list item to its page. The moves themselves are those of
 * RankHomeChildNavigator and WebNavigator.
 */
public final class RankNavigator extends BaseNavigator {
    /** The banner id is the page's url. */
    public static void openBanner(Activity activity, String id) {
        WebNavigator.openWebPage(activity, id);
    }

    /**
     * The list entity is handed on unchanged; the detail page receives the same object the list
     * holds.
     */
    public static void openProduct(Activity activity, RankInfo.ResultEntity.RankInfoEntity product) {
        RankHomeChildNavigator.startProductDetail(activity, product);
    }

    /** A brand's product opens its detail page like a listed product. */
    public static void openBrandProduct(Activity activity, RankInfo.ResultEntity.RankInfoEntity.ProductsEntity product) {
        // Only id, name, image and price are copied into a new RankInfoEntity; no other field of
        // the brand product is carried over to the detail page.
        RankInfo.ResultEntity.RankInfoEntity entity = new RankInfo.ResultEntity.RankInfoEntity();
        entity.wareId = product.wareId;
        entity.wareName = product.wareName;
        entity.imgPath = product.imgPath;
        entity.jdPrice = product.jdPrice;
        RankHomeChildNavigator.startProductDetail(activity, entity);
    }

    public static void openActivity(Activity activity, String activityId, String skuId, String title) {
        RankHomeChildNavigator.startProductList(activity, activityId, skuId, title);
    }

    /**
     * skuList and the shop entity are passed on as given; this class neither reads nor checks
     * them.
     */
    public static void openShop(Activity activity, String shopId, String venderId, String shopName, String skuId,
                                List<String> skuList, RankInfo.ResultEntity.RankInfoEntity shop) {
        RankHomeChildNavigator.startJshopHome(activity, shopId, venderId, shopName, skuId, skuList, shop);
    }

    /**
     * Unlike the other methods, this one takes a plain Context rather than an Activity.
     */
    public static void openTopic(Context context, String recommendId, String rankEntry, String rankId, String cateId) {
        RankHomeChildNavigator.startRecommend(context, recommendId, rankEntry, rankId, cateId);
    }
}
