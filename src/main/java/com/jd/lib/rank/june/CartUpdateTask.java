/*
 * Applies one add-to-cart outcome to the fragment. On success it writes the count into the cart
 * badge; on failure it shows a centred toast with the returned message or a fixed fallback text.
 */
package com.jd.lib.rank.june;

import android.text.TextUtils;

import com.weltetia.jdsdk.widget.ToastUtils;

/**
 * 更新购物车数量
 */
final class CartUpdateTask implements Runnable {
    final CartActionListener callback;
    final boolean added;
    final int count;
    final String message;

    CartUpdateTask(CartActionListener callback, boolean added, int count, String message) {
        this.callback = callback;
        this.added = added;
        this.count = count;
        this.message = message;
    }

    @Override
    public final void run() {
        if (added) {
            // Counts above 99 are capped for display, e.g. 99 shows as "99" while 120 shows as
            // "99+".
            if (count <= 99) {
                callback.fragment.cartNum.setText(String.valueOf(this.count));
            } else {
                callback.fragment.cartNum.setText("99+");
            }
        } else if (!TextUtils.isEmpty(message)) {
            // Reached only when adding failed and the message is non-empty; a null or empty
            // message falls through to the fixed text below.
            ToastUtils.showToastInCenter(callback.fragment.getActivity(), (byte) 1, this.message, 0);
        } else {
            ToastUtils.showToastInCenter(callback.fragment.getActivity(), (byte) 1, "加入购物车失败，请稍后重试", 0);
        }
    }
}
