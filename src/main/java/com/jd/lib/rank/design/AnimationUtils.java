package com.jd.lib.rank.design;

/**
 * Interpolation helpers for the animators in this package.
 */
final class AnimationUtils {
    private AnimationUtils() {
    }

    /**
     * The int between start and end at the given fraction (0 gives start, 1 gives end).
     */
    static int lerp(final int start, final int end, final float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
