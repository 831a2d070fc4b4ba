/*
 * Handles a tap on a floor item of HomeDoubleElevenAdapter. It notifies the optional floorListener
 * with the item, then records a click event under page id RankingList_1111 whose parameter
 * includes the given source.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.jdsdk.mta.JDMtaUtils;

final class RankItemClickListener3 implements View.OnClickListener {

    final HomeDoubleElevenAdapter adapter;
    final RankInfo.ResultEntity.RankInfoEntity rankInfo;
    final int position;
    final String source;

    RankItemClickListener3(HomeDoubleElevenAdapter adapter, RankInfo.ResultEntity.RankInfoEntity rankInfo, int position, String source) {
        this.adapter = adapter;
        this.rankInfo = rankInfo;
        this.position = position;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        if (adapter.floorListener != null) {
            adapter.floorListener.onFloorClick(rankInfo);
        }

        // The parameter is wareId, position minus one, category id and source, joined by
        // underscores. For example, wareId 88, position 3, cateId 5 and source "a" give
        // "88_2_5_a". Without rankCate, the text "null" fills the category slot.
        if(rankInfo.rankCate != null){
            JDMtaUtils.onClickWithPageId(adapter.context,"RankingList_1111_Interest","HomeDoubleElevenAdapter",rankInfo.wareId + "_" + (position - 1)+"_"+rankInfo.rankCate.cateId+"_"+source, adapter.pageParams,"RankingList_1111");
        }else{
            JDMtaUtils.onClickWithPageId(adapter.context,"RankingList_1111_Interest","HomeDoubleElevenAdapter",rankInfo.wareId + "_" + (position - 1)+"_null_"+source, adapter.pageParams,"RankingList_1111");
        }
    }
}
