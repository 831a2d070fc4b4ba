package com.jd.lib.rank.adapter2;

import android.view.View;

import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.common.controller.ShoppingBaseController;
import com.weltetia.common.entity.cart.CartResponse;
import com.weltetia.common.entity.cart.CartSkuSummary;
import com.weltetia.common.frame.IMyActivity;

/**
 * Cart icon of a hot product row: tells the page, adds one of the product to the cart and hands
 * the cart's answer, with the product image, to the adapter's callback.
 */
final class CartClickListener extends ShoppingBaseController.ShoppingSingleListener implements View.OnClickListener {
    final RankHomeAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity entity;
    final int position;
    final RankHomeAdapter.HotViewHolder holder;

    CartClickListener(RankHomeAdapter adapter, RankInfo.ResultEntity.RankInfoEntity entity, int position, RankHomeAdapter.HotViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.bannerChangeListener != null) {
            adapter.bannerChangeListener.onAddToCart(entity, position);
        }
        ShoppingBaseController.addSingleProductToCart((IMyActivity) adapter.context, new CartSkuSummary(String.valueOf(entity.wareId), 1),
                true, true, false, this);
    }

    @Override
    public void onEnd(CartResponse response) {
        super.onEnd(response);
        RankUtils.handleAddCartResponse(adapter.callback, response, holder.productImage);
    }
}
