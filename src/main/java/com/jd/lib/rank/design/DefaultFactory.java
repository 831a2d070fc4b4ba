/*
 * Chooses the animator backend by API level: the platform ValueAnimator on Honeycomb MR1 and
 * later, and the Handler-driven fallback before that.
 */
package com.jd.lib.rank.design;

import android.os.Build;

final class DefaultFactory implements ValueAnimatorCompat.Factory
{
    @Override
    public final ValueAnimatorCompat create() {
        return new ValueAnimatorCompat((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) ? new ValueAnimatorImpl() : new HandlerAnimator());
    }
}
