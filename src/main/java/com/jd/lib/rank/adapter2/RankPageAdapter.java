/*
 * Binds one activity-list row per activity for a tab: the activity name as title, its
 * "activityNote" as description and the first product's image. A tap forwards the activity's ids,
 * name, type and link to the TopicClickListener. Each row's exposure key joins the tab index and
 * the activity id.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.view.View;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * 活动榜 (rank4001): one row per activity of the tab at tabIndex; a tap opens the activity.
 */
public class RankPageAdapter extends RankRowAdapter {
    /**
     * Optional; when it is null, row taps do nothing.
     */
    RankItemListeners.TopicClickListener itemClickListener;
    /**
     * Prefixes every exposure key so that rows from different tabs never share a key.
     */
    final int tabIndex;

    public RankPageAdapter(Context context, int tabIndex) {
        super(context, R.layout.rank_rank_layout);
        this.tabIndex = tabIndex;
    }

    public void setItemClickListener(RankItemListeners.TopicClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    String bind(RowHolder holder, final RankInfo.ResultEntity.RankInfoEntity item, final int position) {
        holder.title.setText(item.activityName);
        // Empty text when there are no business extras. Otherwise the "activityNote" entry of the
        // map is shown, which may itself be null.
        holder.desc.setText(item.activityExt == null || item.activityExt.activityBusinessName == null ? ""
                : item.activityExt.activityBusinessName.get("activityNote"));
        // A row with no products passes a null url, so the image is still rebound and does not
        // keep a picture from a recycled row.
        showImage(item.products == null || item.products.isEmpty() ? null : item.products.get(0).imgPath, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The ware id is always "" because the tap is on the activity row, not on one
                    // of its products. The position is the one captured at bind time.
                    itemClickListener.onProductClick(item.activityId, item.activityCateId, "", item.activityName, position,
                            item.activityType, item.activityExt == null ? "" : item.activityExt.activityUrl);
                }
            }
        });
        // For example, tab 2 and activity "A9" give the key "2-A9".
        return tabIndex + "-" + item.activityId;
    }
}
