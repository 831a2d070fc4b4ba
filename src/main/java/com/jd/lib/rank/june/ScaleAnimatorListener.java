/*
 * Scales the back-to-top button on each animation frame. The animated fraction grows it from 0 to
 * 1 when showing, and its complement shrinks it from 1 to 0 when hiding.
 */
package com.jd.lib.rank.june;

import android.animation.ValueAnimator;

/**
 *显示悬浮按钮时的效果
 */
final class ScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final RankHomeChildFragment fragment;
    final boolean show;

    ScaleAnimatorListener(RankHomeChildFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value;
        if (show) {
            value = animator.getAnimatedFraction();
        } else {
            // For example, fraction 0.25 gives scale 0.75 while hiding and 0.25 while showing.
            value = 1.0F - animator.getAnimatedFraction();
        }
        fragment.snapToTop.setScaleX(value);
        fragment.snapToTop.setScaleY(value);
    }
}
