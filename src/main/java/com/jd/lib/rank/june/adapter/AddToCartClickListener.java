/*
 * Handles a tap on a product's add-to-cart control in a HomeHotAdapter row. It first tells the
 * adapter's optional bannerListener, then asks ShoppingBaseController to add one unit of the
 * product to the cart. It passes an AddToCartListener that reads this listener's owner and
 * viewHolder when the cart request ends.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.common.controller.ShoppingBaseController;
import com.weltetia.common.entity.cart.CartSkuSummary;
import com.weltetia.common.frame.IMyActivity;

final class AddToCartClickListener implements View.OnClickListener {
    final HomeHotAdapter owner;

    final RankInfo.ResultEntity.RankInfoEntity rankInfo;

    final int position;

    final HomeHotAdapter.ProductHolder viewHolder;

    AddToCartClickListener(HomeHotAdapter homeHotAdapter, RankInfo.ResultEntity.RankInfoEntity rankInfoEntity, int position, HomeHotAdapter.ProductHolder productHolder) {
        this.owner = homeHotAdapter;
        this.rankInfo = rankInfoEntity;
        this.position = position;
        this.viewHolder = productHolder;
    }

    @Override
    public void onClick(View v) {
        if (owner.bannerListener != null) {
            owner.bannerListener.onAddToCart(rankInfo, position);
        }
        // The quantity is fixed at 1, and String.valueOf gives the wareId as text whatever its
        // field type.
        CartSkuSummary skuSummary = new CartSkuSummary(String.valueOf(rankInfo.wareId), 1);
        // The cast requires owner.myActivity to implement IMyActivity; otherwise the tap throws a
        // ClassCastException.
        ShoppingBaseController.addSingleProductToCart((IMyActivity) owner.myActivity, skuSummary, true, true, false, new AddToCartListener(this));
    }
}
