// Stand-in for the app's cart service: the cart lives in memory; the answer carries its count.
package com.weltetia.common.controller;

import android.os.Handler;
import android.os.Looper;

import com.weltetia.common.entity.cart.CartResponse;
import com.weltetia.common.entity.cart.CartSkuSummary;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.corelib.utils.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class ShoppingBaseController {
    private static final Map<String, Integer> CART = new LinkedHashMap<>();

    /** Receives the add-to-cart answer on the main thread. */
    public static class ShoppingSingleListener {
        public void onEnd(CartResponse response) {
            Log.d("ShoppingBaseController", "cart count " + response.getCount());
        }
    }

    /** Adds sku.getNum() of sku.getSkuId(); the three flags (meaning unknown from the callers) change nothing. */
    public static void addSingleProductToCart(IMyActivity activity, CartSkuSummary sku, boolean flag1, boolean flag2,
            boolean flag3, ShoppingSingleListener listener) {
        int count;
        synchronized (CART) {
            CART.merge(sku.getSkuId(), sku.getNum(), Integer::sum);
            count = CART.values().stream().mapToInt(Integer::intValue).sum();
        }
        CartResponse response = new CartResponse(count);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onEnd(response));
        }
    }
}
