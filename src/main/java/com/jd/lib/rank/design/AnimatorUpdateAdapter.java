/*
 * Bridges the platform ValueAnimator's update listener to the compat Callback. Each frame the
 * platform animator reports becomes exactly one onFrame call, which the compat layer then passes
 * on to its own listeners.
 */
package com.jd.lib.rank.design;

import android.animation.ValueAnimator;

final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener
{
    final ValueAnimatorImpl animator;
    final ValueAnimatorCompat.Impl.Callback callback;

    AnimatorUpdateAdapter(final ValueAnimatorImpl animator, final ValueAnimatorCompat.Impl.Callback callback) {
        this.animator = animator;
        this.callback = callback;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.callback.onFrame();
    }
}
