/*
 * Shows a list of sub-category names as selectable chips and reports taps by position to a
 * SubCateClickListener. The selected position only changes the selected state of the chip and its
 * text; the adapter does not change it on a tap, so the caller sets it and refreshes. When the
 * column count is -1, each chip's width is the parent width divided by the chip count.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankList;

import java.util.List;

/**
 * The sub-category chips of a ranking list page. No chip is selected at first (-1); every tap,
 * also on the selected chip, goes to the listener. With a column count of -1 the chips share one
 * row evenly; otherwise they keep their width and the grid scrolls.
 */
public class SubCateAdapter extends RecyclerView.Adapter<SubCateAdapter.SubCateHolder> {
    private final List<RankList.ResultEntity.CateListEntity.SubCatesEntity> subCates;
    private final Context context;
    /**
     * -1 means equal-width chips that fill the parent; any other value leaves the layout's own
     * width.
     */
    private int columnCount = -1;
    /**
     * Setting it does not refresh any chip. The caller must notify the adapter for the new
     * selection to show.
     */
    private int selectedPosition = -1;
    private RankItemListeners.SubCateClickListener listener;

    public SubCateAdapter(List<RankList.ResultEntity.CateListEntity.SubCatesEntity> subCates, Context context) {
        this.subCates = subCates;
        this.context = context;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setOnSubCateClickListener(RankItemListeners.SubCateClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Returns the list given to the constructor, so the caller can map a tapped position back to
     * its entry.
     */
    public List<RankList.ResultEntity.CateListEntity.SubCatesEntity> getSubCates() {
        return subCates;
    }

    @Override
    public int getItemCount() {
        return subCates == null ? 0 : subCates.size();
    }

    @Override
    public SubCateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rank_subcate_item, parent, false);
        // Width is divided only once the parent has been measured. For example, a 1080 px parent
        // with 4 chips gives 270 px each, and an unmeasured parent (width 0) keeps the layout
        // width. Holders created earlier keep their old width if the chip count changes.
        if (columnCount == -1 && parent.getWidth() > 0) {
            view.getLayoutParams().width = parent.getWidth() / getItemCount();
        }
        return new SubCateHolder(view);
    }

    @Override
    public void onBindViewHolder(SubCateHolder holder, final int position) {
        holder.text.setText(subCates.get(position).cateName);
        // Both the row and its text get the state, so selectors on either view react.
        holder.itemView.setSelected(position == selectedPosition);
        holder.text.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time. A tap on the already selected
                    // chip is reported too.
                    listener.onSubCateItemClick(position);
                }
            }
        });
    }

    static final class SubCateHolder extends RecyclerView.ViewHolder {
        final TextView text;

        SubCateHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.subcate_item_text);
        }
    }
}
