/*
 * Handles a tap on a second-level category row by reading the row's current adapter position from
 * its holder. If the row is attached, not already selected and a listener is set, it reports the
 * entry and stores the position as selectedPosition. It then rebinds all rows.
 */
package com.jd.lib.rank.june.adapter;

import android.view.View;

import com.jd.lib.rank.engine.entity.RankList;

final class SubCateClickListener implements View.OnClickListener {
    final SubCateAdapter adapter;

    final SubCateAdapter.SubCateViewHolder viewHolder;

    final RankList.ResultEntity.CateListEntity.SubCatesEntity subCate;

    SubCateClickListener(SubCateAdapter subCateAdapter, SubCateAdapter.SubCateViewHolder subCateViewHolder, RankList.ResultEntity.CateListEntity.SubCatesEntity subCatesEntity) {
        this.adapter = subCateAdapter;
        this.viewHolder = subCateViewHolder;
        this.subCate = subCatesEntity;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no current
        // position.
        int pos = viewHolder.getAdapterPosition();
        // Tapping the selected item or a detached row, or tapping with no listener set, leaves
        // the selection unchanged.
        if (adapter.listener != null && pos != -1 && adapter.selectedPosition != pos) {
            adapter.listener.onSubCateSelected(subCate, viewHolder.getAdapterPosition());
            // Setting the selection after the callback means the listener still sees the previous
            // selectedPosition on the adapter.
            adapter.selectedPosition = viewHolder.getAdapterPosition();
        }
        // This runs on every tap, even when the selection is unchanged, so every row rebinds and
        // the highlight follows selectedPosition.
        adapter.notifyDataSetChanged();
    }
}
