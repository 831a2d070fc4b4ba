/*
 * Passes cart callbacks to the fragment's UI. Each result or click is wrapped in a task and posted
 * through the fragment: CartUpdateTask handles results and FlyToCartTask handles clicks.
 */
package com.jd.lib.rank.june;

import android.view.View;

/**
 * 点击加入购物车的回调监听
 */
final class CartActionListener implements RankPageCallback {
    final RankHomeChildFragment fragment;

    CartActionListener(RankHomeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(final boolean added, final int count, final String message) {
        fragment.post(new CartUpdateTask(this, added, count, message));
    }

    @Override
    public final void onViewClick(final View view) {
        fragment.post(new FlyToCartTask(this, view));
    }
}
