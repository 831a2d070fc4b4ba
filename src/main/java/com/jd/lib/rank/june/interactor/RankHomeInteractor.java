/*
 * Adds no members of its own; it only has what BaseInteractor provides.
 */
package com.jd.lib.rank.june.interactor;

import com.jd.lib.rank.presenter.base.BaseInteractor;

public final class RankHomeInteractor extends BaseInteractor {}
