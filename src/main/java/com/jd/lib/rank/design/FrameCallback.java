/*
 * Runnable posted to the main-looper Handler; each run advances its HandlerAnimator by one frame.
 */
package com.jd.lib.rank.design;

final class FrameCallback implements Runnable
{
    final HandlerAnimator owner;

    FrameCallback(final HandlerAnimator owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.doFrame();
    }
}
