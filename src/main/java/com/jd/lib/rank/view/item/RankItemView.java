package com.jd.lib.rank.view.item;

/**
 * Marks the item binders of the rank lists.
 */
public interface RankItemView {
}
