/*
 * Backs ValueAnimatorCompat with the platform ValueAnimator, available from API 12, forwarding
 * every call to it unchanged.
 */
package com.jd.lib.rank.design;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.animation.Interpolator;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
final class ValueAnimatorImpl extends ValueAnimatorCompat.Impl
{
    private final ValueAnimator animator;

    ValueAnimatorImpl() {
        this.animator = new ValueAnimator();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void setInterpolator(final Interpolator interpolator) {
        this.animator.setInterpolator(interpolator);
    }

    @Override
    public final void addUpdateListener(final Callback callback) {
        // Each callback is wrapped so the platform animator's update events arrive as onFrame
        // calls.
        this.animator.addUpdateListener(new AnimatorUpdateAdapter(this, callback));
    }

    @Override
    public final void setIntValues(final int from, final int to) {
        // Setting int values makes the platform animator produce Integer values, which the cast in
        // getAnimatedValue depends on.
        this.animator.setIntValues(new int[] { from, to });
    }

    @Override
    public final int getAnimatedValue() {
        // The unboxing relies on setIntValues having been called first; with no values set, the
        // platform animator has no Integer to return.
        return (Integer)this.animator.getAnimatedValue();
    }

    @Override
    public final void setDuration(final long duration) {
        this.animator.setDuration(duration);
    }

    @Override
    public final void cancel() {
        this.animator.cancel();
    }
}
