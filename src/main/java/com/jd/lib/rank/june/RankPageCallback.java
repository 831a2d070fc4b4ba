/*
 * Callback for a result with an index and value, and for view clicks.
 */
package com.jd.lib.rank.june;

import android.view.View;

public interface RankPageCallback {
    void onResult(boolean result, int index, String value);

    void onViewClick(View view);
}
