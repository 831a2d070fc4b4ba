package com.jd.lib.rank.presenter.adapter;

/**
 * Card of the brand floor (rank4004) on the category middle page.
 */
public final class BrandCard {

    /** floorIndex is the floor's index, position the card's index in its floor. */
    public interface OnBrandClickListener {
        void onBrandCardClick(String shopId, int floorIndex, int position);
    }
}
