/*
 * Handles a click on a rank item in HomeDoubleElevenAdapter. It first passes the entity and
 * position to the adapter's item listener. It then reports a click event through
 * onClickWithPageId, using the adapter's context and rankSource. When the adapter has no item
 * listener, neither the callback nor the event happens.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class RankItemClickListener2 implements View.OnClickListener {
    final HomeDoubleElevenAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity rankEntity;
    final int sourcePosition;
    final String sourceTag;

    RankItemClickListener2(HomeDoubleElevenAdapter homeDoubleElevenAdapter, RankInfo.ResultEntity.RankInfoEntity rankInfoEntity, int sourcePosition, String sourceTag) {
        this.adapter = homeDoubleElevenAdapter;
        this.rankEntity = rankInfoEntity;
        this.sourcePosition = sourcePosition;
        this.sourceTag = sourceTag;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.adapter.itemListener != null) {
            this.adapter.itemListener.onItemClick(this.rankEntity, this.sourcePosition);
            if (this.rankEntity.rankCate != null) {
                // The event parameter joins wareId, position minus one, category id and tag with
                // underscores; for example, wareId 100, sourcePosition 3, cateId 7 and tag "a"
                // give "100_2_7_a".
                JDMtaUtils.onClickWithPageId(this.adapter.context, "RankingList_1111_Product", "HomeDoubleElevenAdapter", this.rankEntity.wareId + "_" + (this.sourcePosition - 1) + "_" + this.rankEntity.rankCate.cateId + "_" + this.sourceTag, this.adapter.rankSource, "RankingList_1111");
            } else {
                // Without a rankCate, the literal text null fills the category slot; for example,
                // "100_2_null_a".
                JDMtaUtils.onClickWithPageId(this.adapter.context, "RankingList_1111_Product", "HomeDoubleElevenAdapter", this.rankEntity.wareId + "_" + (this.sourcePosition - 1) + "_null_" + this.sourceTag, this.adapter.rankSource, "RankingList_1111");
            }
        }
    }
}
