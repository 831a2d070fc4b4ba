/*
 * Keeps a view moved by chosen top and left offsets that survive relayout. onViewLayout records
 * the position layout gave the view and reapplies the offsets. The setters store a new offset and
 * move the view only by the difference from where it sits now. onViewLayout has to run after each
 * layout pass, or layoutTop and layoutLeft go stale and the offsets land in the wrong place.
 */
package com.jd.lib.rank.design;

import android.support.v4.view.ViewCompat;
import android.view.View;

final class ViewOffsetHelper
{
    private final View view;
    private int layoutTop;
    private int layoutLeft;
    private int offsetTop;
    private int offsetLeft;

    public ViewOffsetHelper(final View view) {
        this.view = view;
    }

    public final void onViewLayout() {
        this.layoutTop = this.view.getTop();
        this.layoutLeft = this.view.getLeft();
        this.applyOffsets();
    }

    private void applyOffsets() {
        // Moves by the target offset minus the offset already applied. With layoutTop 100, current
        // top 110 and a new offset of 25, the view moves by 25 − 10 = 15, ending at top 125.
        ViewCompat.offsetTopAndBottom(this.view, this.offsetTop - (this.view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(this.view, this.offsetLeft - (this.view.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(final int offsetTop) {
        boolean changed;
        // An unchanged offset moves nothing and returns false, so callers can tell whether the
        // view actually moved.
        if (this.offsetTop != offsetTop) {
            this.offsetTop = offsetTop;
            this.applyOffsets();
            changed = true;
        }
        else {
            changed = false;
        }
        return changed;
    }

    public final boolean setLeftAndRightOffset(final int offsetLeft) {
        boolean changed;
        if (this.offsetLeft != offsetLeft) {
            this.offsetLeft = offsetLeft;
            this.applyOffsets();
            changed = true;
        }
        else {
            changed = false;
        }
        return changed;
    }

    public final int getTopAndBottomOffset() {
        return this.offsetTop;
    }
}
