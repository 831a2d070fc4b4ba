/*
 * Applies a successful followShop reply to one shop row. When follow is true, it flips the shop's
 * shopExt.followed flag and swaps the concern icon to match. When follow is false, it only marks
 * the shop as followed if optCode is "F0402". Any non-empty message is then toasted. The shop
 * entity is changed in place, so later binds of that row read the new flag.
 */
package com.jd.lib.rank.june.adapter;

import android.text.TextUtils;

import com.jd.lib.rank.R;
import com.weltetia.jdsdk.widget.ToastUtils;

 final class FollowResultRunnable implements Runnable {
    final FollowResponseListener responseListener;
    final Boolean follow;
    final String optCode;
    final String message;
    FollowResultRunnable(FollowResponseListener listener, Boolean follow, String code, String msg) {
        responseListener = listener;
        this.follow = follow;
        optCode = code;
        message = msg;
    }

    @Override
    public final void run() {
        if (follow) {
            // A true follow inverts the stored state: followed becomes false with the
            // rank_shop_concern icon, and not followed becomes true with rank_shop_concerned.
            if (responseListener.followRunnable.followClickListener.shopEntity.shopExt.followed) {
                responseListener.followRunnable.followClickListener.viewHolder.concernIcon.setImageResource(R.drawable.rank_shop_concern);
                responseListener.followRunnable.followClickListener.shopEntity.shopExt.followed = false;
            } else {
                responseListener.followRunnable.followClickListener.viewHolder.concernIcon.setImageResource(R.drawable.rank_shop_concerned);
                responseListener.followRunnable.followClickListener.shopEntity.shopExt.followed = true;
            }
        } else {
            // A false follow with any other optCode leaves the icon and the flag unchanged.
            if ("F0402".equals(optCode)) {
                responseListener.followRunnable.followClickListener.viewHolder.concernIcon.setImageResource(R.drawable.rank_shop_concerned);
                responseListener.followRunnable.followClickListener.shopEntity.shopExt.followed = true;
            }
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.shortToast(responseListener.followRunnable.followClickListener.adapter.context, message);
        }
    }
}
