// Stand-in for the app SDK's add-to-cart answer: the cart's item count after the add.
package com.weltetia.common.entity.cart;

public class CartResponse {
    private final int count;

    public CartResponse(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
