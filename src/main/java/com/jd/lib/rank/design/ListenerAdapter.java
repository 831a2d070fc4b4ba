/*
 * Wraps a public UpdateListener as the backend's Callback, passing the owning ValueAnimatorCompat
 * on each frame so the listener can read its animated value.
 */
package com.jd.lib.rank.design;

final class ListenerAdapter implements ValueAnimatorCompat.Impl.Callback
{
    final ValueAnimatorCompat animator;
    final ValueAnimatorCompat.UpdateListener listener;

    ListenerAdapter(final ValueAnimatorCompat animator, final ValueAnimatorCompat.UpdateListener listener) {
        this.animator = animator;
        this.listener = listener;
    }

    @Override
    public final void onFrame() {
        this.listener.onUpdate(this.animator);
    }
}
