/*
 * Asks the fragment to animate the back-to-top button in. ScrollVisibilityListener posts it while
 * the button is GONE and the scroll position exceeds the screen height.
 */
package com.jd.lib.rank.june;

/**
 * 当滚动大于屏幕高度显示回顶部的按钮
 */
final class ShowTopViewTask implements Runnable {
    final ScrollVisibilityListener scrollListener;

    ShowTopViewTask(ScrollVisibilityListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        scrollListener.fragment.animateTopButton(true);
    }
}
