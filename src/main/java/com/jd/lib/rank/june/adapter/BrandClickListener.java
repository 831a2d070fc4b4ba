/*
 * Forwards a click on one brand row to the owning InsertBrandAdapter's brand callback. The
 * callback, source position and source tag are read from the adapter when the click happens, so
 * later calls to setBrandListener or setSource still apply. Only the brand is fixed at
 * construction.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;

final class BrandClickListener implements View.OnClickListener {
    final RankInfo.ResultEntity.RankInsertEntity.BrandEntity brand;
    final InsertBrandAdapter adapter;

    BrandClickListener(InsertBrandAdapter insertBrandAdapter, RankInfo.ResultEntity.RankInsertEntity.BrandEntity brandEntity) {
        this.adapter = insertBrandAdapter;
        this.brand = brandEntity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.adapter.brandListener != null) {
            this.adapter.brandListener.onEntryClick(this.adapter.sourcePosition, this.brand.brandId, this.adapter.sourceTag);
        }
    }
}
