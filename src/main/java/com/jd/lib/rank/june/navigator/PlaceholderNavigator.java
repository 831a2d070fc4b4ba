/*
 * Declares an empty navigator that adds nothing to BaseNavigator.
 */
package com.jd.lib.rank.june.navigator;

import com.weltetia.cleanmvp.presenter.BaseNavigator;

public final class PlaceholderNavigator extends BaseNavigator {
}
