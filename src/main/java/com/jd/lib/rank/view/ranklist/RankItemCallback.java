package com.jd.lib.rank.view.ranklist;

import android.text.TextUtils;
import android.view.View;

import com.jd.lib.rank.june.RankPageCallback;
import com.weltetia.jdsdk.widget.ToastUtils;

/**
 * Result of an add to cart from the list: the cart badge shows the new count ("99+" above 99), a
 * failure shows its message.
 */
final class RankItemCallback implements RankPageCallback {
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
    }
}
