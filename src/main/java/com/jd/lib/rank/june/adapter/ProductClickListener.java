/*
 * Turns a tap on a product cell into an onProductClick call on the owning HotEventAdapter's
 * listener. The constructor captures the module, shop, page, position and activity values when the
 * cell is bound, and onClick adds the ware id of the entity's product at index 2.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class ProductClickListener implements View.OnClickListener {
    final HotEventAdapter fragment;
    final RankInfo.ResultEntity.RankInfoEntity entity;
    final String moduleName;
    final String moduleId;
    final String shopId;
    final String pageParam;
    final int position;
    final String activityParam;


    ProductClickListener(final HotEventAdapter fragment, final RankInfo.ResultEntity.RankInfoEntity entity, final String moduleName, final String moduleId, final String shopId, final String pageParam, final int position, final String activityParam) {
        this.fragment = fragment;
        this.entity = entity;
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.shopId = shopId;
        this.pageParam = pageParam;
        this.position = position;
        this.activityParam = activityParam;
    }

    @Override
    public final void onClick(final View view) {
        // A null product at index 2 is sent as an empty ware id instead of skipping the callback.
        final String wareId = entity.products.get(2) == null ? "" : entity.products.get(2).wareId;
        // With no listener registered on the adapter the tap is dropped.
        if (fragment.listener != null) {
            fragment.listener.onProductClick(moduleName, moduleId, wareId, shopId, position, entity.activityType, activityParam);
        }
    }
}
