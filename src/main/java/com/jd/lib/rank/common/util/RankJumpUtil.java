/*
 * Opens RankingListActivity for one rank. Each public method picks the rank id, rankIntent adds
 * the extras every rank shares, the method adds its own anchor ids, and start adds the A/B test
 * data and launches the activity. The extra keys here must match the ones the activity reads.
 */
package com.jd.lib.rank.common.util;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jd.lib.rank.view.activity.RankingListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens RankingListActivity on one rank with the extras it reads in onCreate. Each method serves
 * one rank: the hot-sale list (rank3001), the card jumps to the recommend (rank3015), activity
 * (rank4001), discount (rank4003), shop (rank3006) and brand (rank4004) lists.
 */
public final class RankJumpUtil {

    /**
     * Adds the extras every rank shares, under their fixed keys. Null values are stored as null
     * extras rather than left out.
     */
    private static Intent rankIntent(Context context, String rankId, String cateId, Parcelable address, String rankEntry,
                                     String rankFrom, String title, String cateIds, String rankCateName) {
        Intent intent = new Intent(context, RankingListActivity.class);
        intent.putExtra("rank_id", rankId);
        intent.putExtra("cateId", cateId);
        intent.putExtra("rank_address", address);
        intent.putExtra("rank_entry", rankEntry);
        intent.putExtra("rank_from", rankFrom);
        intent.putExtra("rank_title", title);
        intent.putExtra("cateIds", cateIds);
        // Left out when empty, so the receiving activity can tell "no name given" apart from an
        // empty name.
        if (!TextUtils.isEmpty(rankCateName)) {
            intent.putExtra("rank_cate_name", rankCateName);
        }
        return intent;
    }

    /**
     * Runs last for every jump. It adds the A/B test data and starts the activity from the given
     * context.
     */
    private static void start(Context context, Intent intent, String abTest, List<String> uiAbTest) {
        intent.putExtra("rank_ab_test", abTest);
        // Intent extras need an ArrayList, so any List is copied into one. A null list stays null.
        intent.putStringArrayListExtra("ui_abtest", uiAbTest == null ? null : new ArrayList<>(uiAbTest));
        // The context must be able to start activities; a non-activity context may need
        // FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

    /** 热卖榜 rank3001, anchored on skuId (or the skuIds group). */
    public static void startRankingList(Context context, String cateId, String skuId, String skuIds, Parcelable address,
                                        String rankEntry, String abTest, List<String> linkage, String title, String rankFrom,
                                        String timeSwitch, List<String> uiAbTest, String cateIds, String rankCateName, String fromType) {
        // The hot-sale list is anchored on one product and/or a group of products, and also
        // carries the time switch and the origin type.
        Intent intent = rankIntent(context, "rank3001", cateId, address, rankEntry, rankFrom, title, cateIds, rankCateName);
        intent.putExtra("skuId", skuId);
        intent.putExtra("skuIds", skuIds);
        intent.putExtra("time_switch", timeSwitch);
        intent.putExtra("from_type", fromType);
        start(context, intent, abTest, uiAbTest);
    }

    /** 优选榜 rank3015, anchored on the recommendation id. */
    public static void openArticleRank(Context context, String cateId, String recommendId, String recommendIds, String rankEntry,
                                       String abTest, Parcelable address, List<String> linkage, String rankFrom, String title,
                                       List<String> uiAbTest, String cateIds, String rankCateName) {
        // Anchored on the recommendation that was tapped, plus the comma-separated group it
        // belongs to.
        Intent intent = rankIntent(context, "rank3015", cateId, address, rankEntry, rankFrom, title, cateIds, rankCateName);
        intent.putExtra("recommend_id", recommendId);
        intent.putExtra("recommend_ids", recommendIds);
        start(context, intent, abTest, uiAbTest);
    }

    /** 活动榜 rank4001, anchored on the activity id. */
    public static void openCartRank(Context context, String title, String activityId, String activityIds, String rankEntry,
                                    String abTest, Parcelable address, String cateId, String cateIds, String rankCateName,
                                    String rankFrom) {
        // No UI A/B test list is passed for the activity rank, so "ui_abtest" is null.
        Intent intent = rankIntent(context, "rank4001", cateId, address, rankEntry, rankFrom, title, cateIds, rankCateName);
        intent.putExtra("activity_id", activityId);
        intent.putExtra("activity_ids", activityIds);
        start(context, intent, abTest, null);
    }

    /** 折扣榜 rank4003, anchored on skuId. */
    public static void openDiscountRank(Context context, String cateId, String skuId, Parcelable address, String skuIds,
                                        String rankEntry, String abTest, List<String> linkage, String rankFrom, String title,
                                        List<String> uiAbTest, String cateIds, String rankCateName) {
        // The discount rank is anchored by product ids like the hot-sale rank, but it has no time
        // switch or origin type.
        Intent intent = rankIntent(context, "rank4003", cateId, address, rankEntry, rankFrom, title, cateIds, rankCateName);
        intent.putExtra("skuId", skuId);
        intent.putExtra("skuIds", skuIds);
        start(context, intent, abTest, uiAbTest);
    }

    /** 人气店铺 rank3006, anchored on the shop id. */
    public static void openCategoryRank(Context context, String shopId, String shopIds, String cateId, Parcelable address,
                                        String rankEntry, String abTest, List<String> linkage, String title, String rankFrom,
                                        String timeSwitch, List<String> uiAbTest, String cateIds, String rankCateName) {
        // The shop rank also carries a time switch, like the hot-sale rank.
        Intent intent = rankIntent(context, "rank3006", cateId, address, rankEntry, rankFrom, title, cateIds, rankCateName);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("shop_ids", shopIds);
        intent.putExtra("time_switch", timeSwitch);
        start(context, intent, abTest, uiAbTest);
    }

    /** 品牌榜 rank4004, anchored on the brand id. */
    public static void startBrandRankingList(Context context, String cateId, String brandId, Parcelable address, String rankEntry,
                                             String rankFrom, String title, String cateIds, String rankCateName, String fromType) {
        Intent intent = rankIntent(context, "rank4004", cateId, address, rankEntry, rankFrom, title, cateIds, rankCateName);
        intent.putExtra("brandId", brandId);
        intent.putExtra("from_type", fromType);
        // The brand rank always gets an empty A/B test value and no UI test list.
        start(context, intent, "", null);
    }

}
