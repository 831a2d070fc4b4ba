/*
 * Runs a fallback animation by posting a FrameCallback to a shared main-looper Handler every 10
 * ms. start records the start time, sends an initial update at fraction 0, and posts the first
 * frame. Each doFrame recomputes the elapsed fraction, eases it through the interpolator, notifies
 * the update callbacks, and reposts itself until the duration has passed. getAnimatedValue
 * interpolates between the two stored ints at the current eased fraction, and cancel removes the
 * pending frame so no further updates arrive.
 */
package com.jd.lib.rank.design;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

final class HandlerAnimator extends ValueAnimatorCompat.Impl
{
    /**
     * One Handler shared by all instances; frames run on the main thread whichever thread called
     * start.
     */
    private static final Handler handler;
    private long startTime;
    private boolean running;
    private float fraction;
    private Interpolator interpolator;
    private ArrayList<Object> startListeners;
    private ArrayList<Callback> updateListeners;
    private final int[] intValues;
    private final float[] floatValues;
    private long duration;
    private final Runnable frameRunnable;

    HandlerAnimator() {
        this.intValues = new int[2];
        this.floatValues = new float[2];
        // Frames are timed against this 200 ms unless setDuration is called.
        this.duration = 200L;
        this.frameRunnable = new FrameCallback(this);
    }

    @Override
    public final void start() {
        // A second start while running is ignored; it does not reset startTime.
        if (this.running) {
            return;
        }
        if (this.interpolator == null) {
            // Gives the default easing only when none is set at start. A null set after start
            // makes doFrame use the raw clamped fraction.
            this.interpolator = new AccelerateDecelerateInterpolator();
        }
        this.running = true;
        this.fraction = 0.0f;
        this.startTime = SystemClock.uptimeMillis();
        // Listeners get a first update at fraction 0 right away, 10 ms before the first posted
        // frame.
        this.notifyUpdateListeners();
        this.notifyStart();
        // Frames are paced by fixed 10 ms delays, not by the display refresh.
        HandlerAnimator.handler.postDelayed(this.frameRunnable, 10L);
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final void setInterpolator(final Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final void addUpdateListener(Callback callback) {
        if (this.updateListeners == null) {
            this.updateListeners = new ArrayList<Callback>();
        }
        this.updateListeners.add(callback);
    }

    @Override
    public final void setIntValues(final int from, final int to) {
        this.intValues[0] = from;
        this.intValues[1] = to;
    }

    @Override
    public final int getAnimatedValue() {
        // Uses the eased fraction, so the value follows the interpolator's curve rather than
        // elapsed time directly.
        return AnimationUtils.lerp(this.intValues[0], this.intValues[1], this.fraction);
    }

    @Override
    public final void setDuration(final long duration) {
        this.duration = duration;
    }

    @Override
    public final void cancel() {
        this.running = false;
        // Dropping the queued frame, together with running being false, stops the repost chain.
        HandlerAnimator.handler.removeCallbacks(this.frameRunnable);
        if (this.startListeners != null) {
            for (int size = this.startListeners.size(), i = 0; i < size; ++i) {
                this.startListeners.get(i);
            }
        }
        this.notifyEnd();
    }

    final void doFrame() {
        if (this.running) {
            // The fraction is elapsed time over duration: started at 1000, read at 1050, duration
            // 200 gives 0.25. The clamp keeps a late frame at 1 rather than beyond it.
            final float fraction = (SystemClock.uptimeMillis() - this.startTime) / (float)this.duration;
            this.fraction = ((fraction < 0.0f) ? 0.0f : ((fraction > 1.0f) ? 1.0f : fraction));
            if (this.interpolator != null) {
                this.fraction = this.interpolator.getInterpolation(this.fraction);
            }
            this.notifyUpdateListeners();
            // The clock is read again after notifying. Once it reaches startTime + duration,
            // running turns false and the repost below is skipped.
            if (SystemClock.uptimeMillis() >= this.startTime + this.duration) {
                this.running = false;
                this.notifyEnd();
            }
        }
        // Reposts only while running, so a cancel made during listener callbacks stops the chain
        // here.
        if (this.running) {
            HandlerAnimator.handler.postDelayed(this.frameRunnable, 10L);
        }
    }

    private void notifyUpdateListeners() {
        if (this.updateListeners != null) {
            for (int size = this.updateListeners.size(), i = 0; i < size; ++i) {
                this.updateListeners.get(i).onFrame();
            }
        }
    }

    private void notifyStart() {
        if (this.startListeners != null) {
            for (int size = this.startListeners.size(), i = 0; i < size; ++i) {
                this.startListeners.get(i);
            }
        }
    }

    private void notifyEnd() {
        if (this.startListeners != null) {
            for (int size = this.startListeners.size(), i = 0; i < size; ++i) {
                this.startListeners.get(i);
            }
        }
    }

    static {
        handler = new Handler(Looper.getMainLooper());
    }
}
