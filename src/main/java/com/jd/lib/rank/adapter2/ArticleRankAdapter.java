/*
 * Binds one article row: its title, its description and the first summary picture. A tap hands the
 * listener the article's id, the row position, its top flag and the top start and end times. A tap
 * does nothing until setItemClickListener supplies a listener.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.view.View;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * 优选榜 (rank3015): one row per recommendation article, of a category or (more-recommend page)
 * of a tag; a tap opens the article.
 */
public class ArticleRankAdapter extends RankRowAdapter {
    RankItemListeners.CategoryClickListener itemClickListener;
    boolean moreRecommend;
    String tagId;

    public ArticleRankAdapter(Context context) {
        super(context, R.layout.rank_rank_layout);
    }

    public void setItemClickListener(RankItemListeners.CategoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setMoreRecommend(boolean moreRecommend) {
        this.moreRecommend = moreRecommend;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    @Override
    String bind(RowHolder holder, final RankInfo.ResultEntity.RankInfoEntity item, final int position) {
        holder.title.setText(item.mainTitle);
        holder.desc.setText(item.desc);
        // When summaryList is null or empty, showImage gets null; otherwise only the first entry
        // is shown.
        showImage(item.summaryList == null || item.summaryList.isEmpty() ? null : item.summaryList.get(0), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still
                // receives it.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item.id, position, item.top, item.topStartTime, item.topEndTime);
                }
            }
        });
        // The key starts with tagId on the more-recommend page and with rankSource otherwise. For
        // example, rankSource "c1" and id "42" give "c1-42".
        return (moreRecommend ? tagId : rankSource) + "-" + item.id;
    }
}
