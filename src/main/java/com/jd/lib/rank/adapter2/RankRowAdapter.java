/*
 * Shared base for the single-row-type rank lists. It holds the entries, puts a footer after the
 * last entry, shows each row's current rank and lets the subclass's bind fill the rest. bind's
 * return value is stored as that row's exposure key. setRefreshPending decides whether the next
 * setRankInfo replaces the list or appends a page to it.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.common.utils.JDImageUtils;

import java.util.List;

/**
 * A ranking list of one kind of row (rank number, image, title, description) with the footer
 * after the last row. Each subclass fills its rows and names each row's exposure key.
 */
abstract class RankRowAdapter extends BaseRankAdapter {
    /**
     * Shared with subclasses. It is null until the first setRankInfo and is then either the
     * answer's own list or that list with later pages appended.
     */
    List<RankInfo.ResultEntity.RankInfoEntity> items;
    private final int rowLayout;
    /**
     * True means the next answer starts a new list (first load or refresh); false means it is a
     * further page.
     */
    private boolean refreshPending;

    RankRowAdapter(Context context, int rowLayout) {
        super(context);
        this.rowLayout = rowLayout;
    }

    /** Shows the row's item and returns its exposure key. */
    abstract String bind(RowHolder holder, RankInfo.ResultEntity.RankInfoEntity item, int position);

    @Override
    public void setRefreshPending(boolean refresh) {
        refreshPending = refresh;
    }

    @Override
    public void setRankInfo(RankInfo rankInfo) {
        if (refreshPending) {
            // The answer's list object is kept as is, not copied, and later pages are added to
            // that same object.
            items = rankInfo.result.rankInfo;
        } else {
            items.addAll(rankInfo.result.rankInfo);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. For example, 20 entries give 21 items, and position 20 is
        // the footer.
        return items == null ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // 2 is the footer type created and bound by the base class; 1 is an entry row.
        return position == items.size() ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders come from the base adapter; entry rows are inflated from the layout given
        // to the constructor.
        return viewType == 2 ? super.onCreateViewHolder(parent, viewType) : new RowHolder(inflater.inflate(rowLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RankInfo.ResultEntity.RankInfoEntity item = items.get(position);
            ((RowHolder) holder).rank.setText(item.currentRank);
            // The key is stored under the position as text, so getExposureKey("5") returns what
            // bind returned for row 5 the last time it was bound.
            exposureKeys.put(String.valueOf(position), bind((RowHolder) holder, item, position));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public String getExposureKey(String position) {
        return exposureKeys.get(position);
    }

    /**
     * A null view is ignored, so a row layout without the image id does not fail.
     */
    static void showImage(String url, SimpleDraweeView view) {
        if (view != null) {
            JDImageUtils.displayImage(url, view);
        }
    }

    /**
     * Looks up the four views once per inflated row. Any id missing from the layout leaves that
     * field null.
     */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView rank, title, desc;
        final SimpleDraweeView image;

        RowHolder(View view) {
            super(view);
            rank = (TextView) view.findViewById(R.id.tv_rank_num);
            title = (TextView) view.findViewById(R.id.tv_title);
            desc = (TextView) view.findViewById(R.id.tv_des);
            image = (SimpleDraweeView) view.findViewById(R.id.product_image);
        }
    }
}
