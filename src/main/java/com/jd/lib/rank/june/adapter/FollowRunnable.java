/*
 * Builds the followShop request body for one shop and sends it through RankHttpHelper, with a
 * FollowResponseListener for the reply. The body asks for the opposite of the shop's current
 * followed flag.
 */
package com.jd.lib.rank.june.adapter;

import org.json.JSONObject;

import com.jd.lib.rank.common.util.RankHttpHelper;

 final class FollowRunnable implements Runnable {
    final FollowClickListener followClickListener;
    FollowRunnable(FollowClickListener listener) {
        followClickListener = listener;
    }

    @Override
    public final void run() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("shopId", followClickListener.shopEntity.shopId);
            // For example, a shop stored as followed sends follow false.
            jsonObject.put("follow", !followClickListener.shopEntity.shopExt.followed);
        } catch (Exception e) {
            // A failed put is only printed, and the request below is still sent with whatever
            // fields were set.
            e.printStackTrace();
        }
        RankHttpHelper.request(followClickListener.adapter.hostContext, "followShop", jsonObject, false, new FollowResponseListener(this));
    }
}
