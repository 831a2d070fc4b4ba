/*
 * Receives the end of the fly-to-cart animation started by FlyToCartTask and hides the fragment's
 * overlay image, so the copy is visible only while the animation runs.
 */
package com.jd.lib.rank.june;

import android.view.View;

import com.jd.lib.rank.common.util.RankUtils.FlyAnimationListener;

final class FlyAnimationEndCallback implements FlyAnimationListener {
    final FlyToCartTask flyTask;

    FlyAnimationEndCallback(FlyToCartTask flyTask) {
        this.flyTask = flyTask;
    }

    @Override
    public final void onAnimationEnd() {
        this.flyTask.callback.fragment.jshopImage.setVisibility(View.GONE);
    }
}
