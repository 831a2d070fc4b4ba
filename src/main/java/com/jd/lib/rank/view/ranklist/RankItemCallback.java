package com.jd.lib.rank.view.ranklist;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.june.RankPageCallback;
import com.weltetia.jdsdk.widget.ToastUtils;

/**
 * Result of an add to cart from the list: the cart badge shows the new count ("99+" above 99), a
 * failure shows its message, and a snapshot of the product image flies into the cart entry.
 */
final class RankItemCallback implements RankPageCallback, RankUtils.FlyAnimationListener {
    private final RankListFragment fragment;

    RankItemCallback(RankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean added, int count, String message) {
        if (added) {
            fragment.cartNumView.setText(count <= 99 ? String.valueOf(count) : "99+");
        } else {
            ToastUtils.showToastInCenter(fragment.getActivity(), (byte) 1,
                    TextUtils.isEmpty(message) ? "加入购物车失败，请稍后重试" : message, 0);
        }
    }

    @Override
    public void onViewClick(View view) {
        if (view == null || fragment.cartImage == null) {
            return;
        }
        int[] start = new int[2];
        int[] end = new int[2];
        view.getLocationInWindow(start);
        fragment.cartView.getLocationInWindow(end);
        fragment.cartImage.setTranslationX(0);
        fragment.cartImage.setTranslationY(0);
        fragment.cartImage.setX(start[0]);
        fragment.cartImage.setY(start[1]);
        view.setDrawingCacheEnabled(true);
        fragment.cartImage.setImageBitmap(view.getDrawingCache());
        fragment.cartImage.setVisibility(View.VISIBLE);
        RankUtils.startFlyAnimation(fragment.getContext(), fragment.cartImage, start, end, fragment.cartView, this);
    }

    /** The flight is over: the flying snapshot goes. */
    @Override
    public void onAnimationEnd() {
        fragment.cartImage.setVisibility(View.GONE);
    }
}
