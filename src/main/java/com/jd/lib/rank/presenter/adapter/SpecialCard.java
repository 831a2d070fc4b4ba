package com.jd.lib.rank.presenter.adapter;

/**
 * Card of the hot-event floor (rank4001) on the category middle page.
 */
public final class SpecialCard {

    /** shopIds3 carries the activity id; t is the floor index, position the card's index. */
    public interface OnSpecialCardClickListener {
        void onSpecialCardClick(String shopIds3, int t, int position);
    }
}
