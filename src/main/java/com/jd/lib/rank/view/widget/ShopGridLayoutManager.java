/*
 * A GridLayoutManager that sets its RecyclerView's height from measured items, skipping positions
 * 1, 3 and 5. It adds the measured heights for a vertical grid, or takes item 0's height for a
 * horizontal one, then adds 31 dp. An exact height spec from the parent wins.
 */
package com.jd.lib.rank.view.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.weltetia.jdsdk.utils.DPIUtil;

public class ShopGridLayoutManager extends GridLayoutManager {
    private final int[] location = new int[2];
    private int defaultHeight = 100;
    /**
     * Reused for each item to hold the width and height, margins included, of the last item
     * measured.
     */
    private int[] childSize = new int[2];

    public ShopGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int height = 0;
        // The last item is never measured. With 7 items, i runs 0 to 5 and items 0, 2 and 4 are
        // measured; with more items, every index from 6 up is measured too.
        for (int i = 0, count = getItemCount() - 1; i < count; i++) {
            // re-define height and width for GridLayoutManager
            if (i != 1 && i != 3 && i != 5) {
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
                        recycler.recycleView(child);
                    }
                } catch (IndexOutOfBoundsException e) {
                    // If fetching fails, childSize keeps the prior item's values, and they are
                    // counted again.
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
        height += DPIUtil.dip2px(31);

        // Only an EXACTLY spec replaces the computed height; under AT_MOST or UNSPECIFIED the
        // computed value is used as is.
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
