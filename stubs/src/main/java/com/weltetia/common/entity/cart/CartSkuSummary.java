// Stand-in for the app SDK's cart line: a sku and how many.
package com.weltetia.common.entity.cart;

public class CartSkuSummary {
    private final String skuId;
    private final int num;

    public CartSkuSummary(String skuId, int num) {
        this.skuId = skuId;
        this.num = num;
    }

    public String getSkuId() {
        return skuId;
    }

    public int getNum() {
        return num;
    }
}
