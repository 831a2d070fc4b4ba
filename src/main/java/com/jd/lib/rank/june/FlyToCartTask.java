/*
 * Animates a snapshot of the tapped view flying toward the cart. It computes a start point inside
 * the view and an end point above and to the right of it. It then places the fragment's overlay
 * image over the view at the view's size and loads the view's drawing cache into it. Finally it
 * starts the fly animation toward snapToCart, and FlyAnimationEndCallback hides the overlay when
 * the animation ends.
 */
package com.jd.lib.rank.june;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.jd.lib.rank.common.util.RankUtils;

/**
 * 加入到购物车的动画效果
 */
final class FlyToCartTask implements Runnable {
    final CartActionListener callback;
    final View view;

    FlyToCartTask(CartActionListener callback, View view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void run() {
        // With a null view nothing is positioned or animated.
        if (view != null) {
            int[] locationStart = new int[2];
            int[] locationEnd = new int[2];
            this.view.getLocationInWindow(locationStart);
            // The start point is the view's window position shifted right by half its width and
            // down by a quarter of its height, e.g. a 200x120 view at (40, 300) starts at (140,
            // 330).
            locationStart[0] = locationStart[0] + this.view.getWidth() / 2;
            locationStart[1] = locationStart[1] + this.view.getHeight() / 4;
            // The end point is derived from the already shifted start: half a width further right
            // and a third of the width up, so the example gives (240, 264).
            locationEnd[0] = locationStart[0] + this.view.getWidth() / 2;
            locationEnd[1] = locationStart[1] - this.view.getWidth() / 3;
            // If that point would lie at or above the window top, it is moved to the top of the
            // visible display frame instead.
            if (locationEnd[1] <= 0) {
                Rect rect = new Rect();
                this.callback.fragment.getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                locationEnd[1] = rect.top;
            }
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) this.callback.fragment.jshopImage.getLayoutParams());
            params.leftMargin = locationStart[0];
            params.topMargin = locationStart[1];
            params.height = view.getHeight();
            params.width = view.getWidth();
            this.callback.fragment.jshopImage.setLayoutParams(params);
            if (this.callback.fragment.jshopImage.getVisibility() == View.GONE) {
                this.callback.fragment.jshopImage.setVisibility(View.VISIBLE);
            }
            // Enabling the drawing cache lets getDrawingCache return a bitmap of the view to show
            // in the overlay.
            this.view.setDrawingCacheEnabled(true);
            this.callback.fragment.jshopImage.setImageBitmap(this.view.getDrawingCache());
            RankUtils.startFlyAnimation(this.callback.fragment.getContext(), this.callback.fragment.jshopImage, locationStart, locationEnd, this.callback.fragment.snapToCart, new FlyAnimationEndCallback(this));
        }
    }
}
