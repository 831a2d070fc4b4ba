package com.jd.lib.rank.presenter.adapter;

/**
 * Card of the hot-event floor (rank4001) on the category middle page.
 */
public final class SpecialCard {

    /** floorIndex is the floor's index, position the card's index. */
    public interface OnSpecialCardClickListener {
        void onSpecialCardClick(String activityId, int floorIndex, int position);
    }
}
