/*
 * Receives the end of an add-to-cart request started by AddToCartClickListener. It passes the
 * response, the adapter's rankCallback and the tapped row's product image to
 * RankUtils.handleAddCartResponse.
 */
package com.jd.lib.rank.june.adapter;

import com.jd.lib.rank.common.util.RankUtils;
import com.weltetia.common.controller.ShoppingBaseController;
import com.weltetia.common.entity.cart.CartResponse;

final class AddToCartListener extends ShoppingBaseController.ShoppingSingleListener {
    final AddToCartClickListener owner;

    AddToCartListener(AddToCartClickListener addToCartClickListener) {
        this.owner = addToCartClickListener;
    }

    @Override
    public void onEnd(CartResponse cartResponse) {
        // The superclass handling runs before the rank-specific handling.
        super.onEnd(cartResponse);
        RankUtils.handleAddCartResponse(owner.owner.rankCallback, cartResponse, owner.viewHolder.productImage);
    }
}
