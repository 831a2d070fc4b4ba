/*
 * A GridLayoutManager that sets its RecyclerView's height from measured items rather than from the
 * space offered. It measures every third item and adds their heights for a vertical grid, or takes
 * item 0's height for a horizontal one, then adds 31 dp. An exact height spec from the parent
 * replaces the result.
 */
package com.jd.lib.rank.view.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.weltetia.jdsdk.utils.DPIUtil;

public class SaveMoneyGridLayoutManager extends GridLayoutManager {
    private final int[] location = new int[2];
    private int defaultHeight = 100;
    /**
     * A scratch array reused for each item: the width and height, margins included, of the last
     * item measured.
     */
    private int[] childSize = new int[2];

    public SaveMoneyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int height = 0;
        // The bound is item count minus one, so the last item is never measured. With 7 items, i
        // runs 0 to 5, and items 0 and 3 are measured, giving their heights plus 31 dp.
        for (int i = 0, count = getItemCount() - 1; i < count; i++) {
            // re-define height and width for GridLayoutManager
            if (i % 3 == 0) {
                try {
                    int inheritWidth = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
                    int[] dims = childSize;
                    View child = recycler.getViewForPosition(i);
                    if (child != null) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                        child.measure(widthSpec,
                                ViewGroup.getChildMeasureSpec(inheritWidth,
                                        getPaddingTop() + getPaddingBottom(),
                                        lp.height));
                        dims[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                        dims[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin ;
                        // Hands the view back to the recycler so layout can reuse it.
                        recycler.recycleView(child);
                    }
                } catch (IndexOutOfBoundsException e) {
                    // When an item cannot be fetched, childSize still holds the previous item's
                    // values, and those are added again below.
                    e.printStackTrace();
                }

                if (getOrientation() == RecyclerView.HORIZONTAL) {
                    if (i == 0) {
                        height = childSize[1];
                    }
                } else {
                    height += childSize[1];
                }
            }

        }
        // Added even when no item is measured, so an empty list measures 31 dp tall unless the
        // spec is exact.
        height += DPIUtil.dip2px(31);

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
        }

        setMeasuredDimension(widthSpec, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }
}
