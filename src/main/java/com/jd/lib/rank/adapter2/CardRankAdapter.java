package com.jd.lib.rank.adapter2;

import android.content.Context;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * 热搜榜 (rank3005): one "#keyword" row per hot search. A row is a RelativeLayout whose second child
 * is the keyword; its tap reaches RankingListActivity.onSearchKeyClick through the layout.
 */
public class CardRankAdapter extends RankRowAdapter {
    RankItemListeners.HotSaleCardClickListener itemClickListener;

    public CardRankAdapter(Context context) {
        super(context, R.layout.rank_list_item_hot_search);
    }

    public void setItemClickListener(RankItemListeners.HotSaleCardClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    String bind(RowHolder holder, RankInfo.ResultEntity.RankInfoEntity item, int position) {
        holder.title.setText("#" + item.searchKey);
        return item.searchKey;
    }
}
