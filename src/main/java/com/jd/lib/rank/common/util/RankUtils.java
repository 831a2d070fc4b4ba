/*
 * Static helpers for the rank screens. They check the network, read the auto-locate switch and A/B
 * test groups, and track the cart count across add-to-cart answers. They also run the fly-to-cart
 * animation, format prices, remember viewed products, and map rank ids to statistics names. The
 * rest build request parameters and find where anchored ids sit in a loaded list. The only shared
 * state is the static cart count, which changes only after a successful add-to-cart.
 */
package com.jd.lib.rank.common.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;

import com.jd.framework.json.JDJSONArray;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankInfo.ResultEntity.RankInfoEntity;
import com.jd.lib.rank.june.RankPageCallback;
import com.weltetia.common.entity.cart.CartResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers shared by the rank screens: network state, A/B test lookups, cart count and fly-to-cart
 * animation, price text, statistics names per rank, request params and list anchoring.
 */
public class RankUtils {
    private static final String AUTO_LOCATE = "rank_auto_locate";
    /**
     * Process-wide and starts at 0. Only a successful add-to-cart answer changes it.
     */
    private static int cartCount;

    /** Called when the fly-to-cart flight ends. */
    public interface FlyAnimationListener {
        void onAnimationEnd();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAutoLocateSwitchOn(Context context) {
        // The switch is on only when the stored value is "1"; an unset key reads as "" and counts
        // as off.
        return "1".equals(PreferenceUtil.getString(context, AUTO_LOCATE));
    }

    public static void clearAutoLocateSwitch(Context context) {
        PreferenceUtil.putString(context, AUTO_LOCATE, "0");
    }

    /** The group of the A/B test: entries read "testId_group" (or "testId-group"); "" if absent. */
    public static String getAbTestValue(JDJSONArray abTestList, String testId) {
        if (abTestList != null) {
            for (int i = 0; i < abTestList.size(); i++) {
                String entry = abTestList.getString(i);
                // For example, with testId "A12", "A12_b" gives "b". "A12" alone fails the length
                // check, and "A123_x" fails because the character after the id is '3'. The first
                // matching entry wins.
                if (entry != null && entry.startsWith(testId) && entry.length() > testId.length() + 1
                        && (entry.charAt(testId.length()) == '_' || entry.charAt(testId.length()) == '-')) {
                    return entry.substring(testId.length() + 1);
                }
            }
        }
        return "";
    }

    public static boolean isAbTestInGroup(JDJSONArray abTestList, String testId) {
        return !TextUtils.isEmpty(getAbTestValue(abTestList, testId));
    }

    public static boolean containsAbTest(ArrayList<String> abTestList, String testId) {
        // Wraps the plain list so it can use the same lookup as the JSON array form.
        return abTestList != null && isAbTestInGroup(new JDJSONArray(new ArrayList<Object>(abTestList)), testId);
    }

    public static String getCartNum() {
        // For example, 100 gives "99+" and 7 gives "7".
        return cartCount > 99 ? "99+" : String.valueOf(cartCount);
    }

    /** Passes the cart answer on: added, the cart count and a message; on success the product image flies. */
    public static void handleAddCartResponse(RankPageCallback callback, CartResponse response, View productImage) {
        // A positive count in the answer is the only sign of success. A null answer counts as a
        // failure.
        boolean added = response != null && response.getCount() > 0;
        if (added) {
            cartCount = response.getCount();
        }
        // On failure the count reported is the last successful one, together with the retry
        // message.
        callback.onResult(added, cartCount, added ? "" : "加入购物车失败，请稍后重试");
        if (added) {
            // The product image is handed back to the callback only on success, which the overview
            // describes as the start of the flight.
            callback.onViewClick(productImage);
        }
    }

    /** Flies flyView from start to end (window coordinates), shrinking it towards the target. */
    public static void startFlyAnimation(Context context, View flyView, int[] start, int[] end, View target, final FlyAnimationListener listener) {
        AnimatorSet set = new AnimatorSet();
        // The moves are deltas from the current position. For example, start (100, 800) and end
        // (900, 100) move by (800, -700) while the view shrinks to 20% over 500 ms.
        set.playTogether(ObjectAnimator.ofFloat(flyView, "translationX", 0, end[0] - start[0]),
                ObjectAnimator.ofFloat(flyView, "translationY", 0, end[1] - start[1]),
                ObjectAnimator.ofFloat(flyView, "scaleX", 1f, 0.2f),
                ObjectAnimator.ofFloat(flyView, "scaleY", 1f, 0.2f));
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // listener must not be null, since it is called without a check.
                listener.onAnimationEnd();
            }
        });
        set.start();
    }

    public static String formatPrice(String price) {
        // For example, "12.5" gives "¥12.5". Null or empty gives "" with no symbol.
        return TextUtils.isEmpty(price) ? "" : "¥" + price;
    }

    public static void trackProductView(Context context, String wareId) {
        // Keeps the clicked product ids as one comma-separated preference, newest first.
        List<String> skus = new ArrayList<>(Arrays.asList(PreferenceUtil.getString(context, "rank_clicked_sku").split(",")));
        // Removing the id first means a repeated view moves it to the front instead of listing it
        // twice.
        skus.remove(wareId);
        skus.add(0, wareId);
        // The list is capped at the 50 most recent ids; older ones drop off the end.
        PreferenceUtil.putString(context, "rank_clicked_sku", TextUtils.join(",", skus.subList(0, Math.min(skus.size(), 50))));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The statistics name part of a rank, e.g. rank3001 -> HotSale. */
    public static String getRankMtaName(String rankId) {
        if (rankId == null) {
            return "";
        }
        // Book ranks 3008 to 3013 share one name, as do 4005 and 4006. An unknown id is returned
        // unchanged, so its statistics name is the raw rank id.
        switch (rankId) {
            case "rank3001": return "HotSale";
            case "rank3006": return "Shop";
            case "rank4003": return "Discount";
            case "rank4001": return "Activity";
            case "rank3015": return "Recommend";
            case "rank4004": return "Brand";
            case "rank3005": return "HotSearch";
            case "rank4005": case "rank4006": return "1111";
            case "rank3008": case "rank3009": case "rank3010": case "rank3011": case "rank3012": case "rank3013": return "HotSaleBook";
            case "rankCateMid": return "MidClass";
            default: return rankId;
        }
    }

    public static String getPageId(String rankId) {
        // For example, rank3006 gives "RankingList_Shop".
        return "RankingList_" + getRankMtaName(rankId);
    }

    public static String getBookPageId(String rankId) {
        return "RankingList_HotSaleBook";
    }

    public static String getTabEventId(String rankId) {
        return getPageId(rankId) + "_Category";
    }

    public static String getCateExposureEventId(String rankId) {
        return getPageId(rankId) + "_CategoryExp";
    }

    public static String getExposureEventId(String rankId) {
        return getPageId(rankId) + "_ElementExp";
    }

    /** "position_cateId_source[_abTest]" for a category tab. */
    public static String buildTabEventParam(String rankId, int index, String cateId, int source, String abTestText) {
        // For example, index 3, cate "652", source 1 and no A/B text give "3_652_1". With A/B text
        // "b" the result is "3_652_1_b". rankId is not part of the result.
        return index + "_" + cateId + "_" + source + (TextUtils.isEmpty(abTestText) ? "" : "_" + abTestText);
    }

    public static JSONObject buildRankListParams(String rankId, RankAddress address, String skuId, String cate2Id, String rankEntry, String timeType,
            String cateId, String cateIds, String rankFrom, boolean fromCategory) {
        // Starts from the product-detail parameters, so list requests carry the same province,
        // city, sku and time fields.
        JSONObject params = buildProductDetailParams(address, skuId, timeType);
        try {
            params.put("rankId", rankId);
            params.put("cate2Id", cate2Id);
            params.put("rankEntry", rankEntry);
            params.put("cateId", cateId);
            params.put("cateIds", cateIds);
            params.put("rankFrom", rankFrom);
            params.put("fromCategory", fromCategory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    public static JSONObject buildProductDetailParams(RankAddress address, String skuId, String timeType) {
        JSONObject params = new JSONObject();
        try {
            // Without an address, province "1" and city "0" are sent, matching RankAddressUtil's
            // default.
            params.put("provinceId", address == null ? "1" : address.proviceId);
            params.put("cityId", address == null ? "0" : address.cityId);
            params.put("skuId", skuId);
            params.put("time", timeType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private static String idOf(String type, RankInfoEntity entity) {
        // The type picks which id to compare. Any type other than activity, recommend or shop,
        // "product" included, compares the ware id.
        return entity == null ? null : "activity".equals(type) ? entity.activityId : "recommend".equals(type) ? entity.id
                : "shop".equals(type) ? entity.shopId : entity.wareId;
    }

    /** 1-based row of the entry whose id (by type: product, activity, recommend, shop) is id; 0 if absent. */
    public static int findPosition(String type, List<RankInfoEntity> list, String id) {
        // A null list or a null id yields 0. The first match wins if an id appears more than once.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (id != null && id.equals(idOf(type, list.get(i)))) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The row after the last of the first total carried ids found in the list; -1 if none is found. */
    private static int findGroupPosition(String type, String ids, List<RankInfoEntity> list, int total) {
        // Uses -1 for "not found" where findPosition uses 0, so callers can tell the group form
        // apart.
        int position = -1;
        if (TextUtils.isEmpty(ids)) {
            return position;
        }
        String[] group = ids.split(",");
        // Only the first total ids are tried, and the furthest match wins. For example, ids
        // "a,b,c" with total 2, a at row 3 and b at row 7, give 7. As a 0-based index, that is the
        // row after b.
        for (int i = 0; i < Math.min(total, group.length); i++) {
            position = Math.max(position, findPosition(type, list, group[i]));
        }
        return position <= 0 ? -1 : position;
    }

    public static int findSkusPosition(String skuIds, List<RankInfoEntity> list, int total) {
        return findGroupPosition("product", skuIds, list, total);
    }

    public static int findRecommendPosition(String recommendId, List<RankInfoEntity> list) {
        return findPosition("recommend", list, recommendId);
    }

    public static int findRecommendsPosition(String recommendIds, List<RankInfoEntity> list) {
        // Integer.MAX_VALUE means every id in the group is tried.
        return findGroupPosition("recommend", recommendIds, list, Integer.MAX_VALUE);
    }

    public static int findActivitiesPosition(String activityIds, List<RankInfoEntity> list) {
        return findGroupPosition("activity", activityIds, list, Integer.MAX_VALUE);
    }

    public static boolean containsShop(String shopId, List<RankInfoEntity> list) {
        // An empty shop id counts as contained, so there is nothing to look for.
        return TextUtils.isEmpty(shopId) || findPosition("shop", list, shopId) > 0;
    }
}
