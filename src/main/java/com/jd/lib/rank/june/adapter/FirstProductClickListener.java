/*
 * Reports a tap on the first product of a ranking floor to the owning adapter's listener. The
 * constructor captures the floor entity and the tracking identifiers. onClick reads
 * products.get(0) and hands that ware id, the floor's activityType and the stored identifiers to
 * owner.listener.onProductClick.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * 第一件商品
 */
final class FirstProductClickListener implements View.OnClickListener {

    final HotEventAdapter owner;
    final RankInfo.ResultEntity.RankInfoEntity floorEntity;
    final String pageId;
    final String moduleId;
    final String elementId;
    final String exposureKey;
    final int position;
    final String extraInfo;


    FirstProductClickListener(HotEventAdapter owner, RankInfo.ResultEntity.RankInfoEntity inserts, String pageId, String moduleId, String elementId, String exposureKey, int position, String extraInfo) {

        this.owner = owner;
        this.floorEntity = inserts;
        this.pageId = pageId;
        this.moduleId = moduleId;
        this.elementId = elementId;
        this.exposureKey = exposureKey;
        this.position = position;
        this.extraInfo = extraInfo;
    }


    @Override
    public void onClick(View v) {

        // A null first element gives an empty ware id. The products list itself must be non-null
        // and hold at least one entry when the tap arrives.
        String wareId = floorEntity.products.get(0)==null?"":floorEntity.products.get(0).wareId;

        // The listener is read at click time, so a tap before one is set on the owner is dropped.
        if (owner.listener != null) {
            owner.listener.onProductClick(this.pageId, this.moduleId, wareId, this.elementId,
                    this.position, floorEntity.activityType, this.extraInfo);
        }

    }
}
