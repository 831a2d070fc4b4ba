package com.jd.lib.rank.presenter.adapter;

/**
 * Card of the hot-sale floor (rank3001) on the category middle page.
 */
public final class HotSaleCard {

    /** floorIndex is the floor's index, position the card's index in its floor. */
    public interface OnHotSaleClickListener {
        void onHotSaleCardClick(String skuId, int floorIndex, int position);
    }
}
