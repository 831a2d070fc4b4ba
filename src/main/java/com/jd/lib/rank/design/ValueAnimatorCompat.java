/*
 * Gives callers one animator API in which every call forwards to an Impl backend: either the
 * platform ValueAnimator or the Handler-driven fallback, as chosen by DefaultFactory. Listeners
 * are registered as UpdateListener and wrapped in ListenerAdapter, so the backend's no-argument
 * frame Callback reaches them with this wrapper as the argument. Values, duration, interpolator
 * and listeners are set before start, and getAnimatedValue is read inside onUpdate.
 */
package com.jd.lib.rank.design;

import android.support.annotation.NonNull;
import android.view.animation.Interpolator;

final class ValueAnimatorCompat
{
    private final Impl impl;

    ValueAnimatorCompat(final Impl impl) {
        this.impl = impl;
    }

    public final void start() {
        this.impl.start();
    }

    public final boolean isRunning() {
        return this.impl.isRunning();
    }

    public final void setInterpolator(final Interpolator interpolator) {
        this.impl.setInterpolator(interpolator);
    }

    public final void addUpdateListener(final UpdateListener updateListener) {
        // Each call creates a new adapter, so adding the same listener twice delivers two updates
        // per frame.
        this.impl.addUpdateListener(new ListenerAdapter(this, updateListener));
    }

    public final void setIntValues(final int from, final int to) {
        this.impl.setIntValues(from, to);
    }

    public final int getAnimatedValue() {
        return this.impl.getAnimatedValue();
    }

    public final void setDuration(final long duration) {
        this.impl.setDuration(duration);
    }

    public final void cancel() {
        this.impl.cancel();
    }

    abstract static class Impl
    {
        abstract void addUpdateListener(final Callback callback);

        abstract void cancel();

        abstract int getAnimatedValue();

        abstract boolean isRunning();

        abstract void setDuration(final long duration);

        abstract void setIntValues(final int from, final int to);

        abstract void setInterpolator(final Interpolator interpolator);

        abstract void start();

        /**
         * A bare per-frame signal; adapters supply the context each listener needs.
         */
        interface Callback
        {
            void onFrame();
        }
    }

    interface Factory
    {
        @NonNull
        ValueAnimatorCompat create();
    }

    interface UpdateListener
    {
        void onUpdate(final ValueAnimatorCompat animator);
    }
}
