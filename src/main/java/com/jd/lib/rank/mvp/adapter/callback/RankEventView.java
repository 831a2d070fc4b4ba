/*
 * One-method callback: a list hands over a tapped item's ids, event values, collected flag and
 * price.
 */
package com.jd.lib.rank.mvp.adapter.callback;

/**
 * 热门促销列表的点击上报回调
 */
public interface RankEventView {
    void reportActivityCheck(String activityId, String cateId, String skuId, String firstEventValue, String secondEventValue, String isCollected, String jdPrice);
}
