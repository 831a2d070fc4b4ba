/*
 * Creates ValueAnimatorCompat instances through a single static DefaultFactory, which is set once
 * when the class loads. It also compares two objects for equality when either may be null.
 */
package com.jd.lib.rank.design;

final class AnimatorCompat
{
    static final ValueAnimatorCompat.Factory factory;

    static ValueAnimatorCompat create() {
        return AnimatorCompat.factory.create();
    }

    static boolean objectsEqual(final Object a, final Object b) {
        return a == b || (a != null && a.equals(b));
    }

    static {
        factory = new DefaultFactory();
    }
}
