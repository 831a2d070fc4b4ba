/*
 * Selects the given page of the parent fragment's pager with a smooth scroll; showRankList posts
 * it with a delay.
 */
package com.jd.lib.rank.june;

final class SelectPageRunnable implements Runnable {

	final RankHomeParentFragment fragment;
	final int position;

	SelectPageRunnable(RankHomeParentFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public final void run() {
		fragment.viewPager.setCurrentItem(position, true);
	}
}
