/*
 * Asks the fragment to animate the back-to-top button out. ScrollVisibilityListener posts it once
 * the scroll position is back at screen height or less.
 */
package com.jd.lib.rank.june;

/**
 * 隐藏悬浮按钮
 */
final class HideTopViewTask implements Runnable {
    final ScrollVisibilityListener scrollListener;

    HideTopViewTask(ScrollVisibilityListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        scrollListener.fragment.animateTopButton(false);
    }
}
