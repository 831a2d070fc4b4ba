/*
 * Lists second-level categories in a RecyclerView and tracks one selected row in selectedPosition.
 * Binding marks the selected row's text as selected and attaches a SubCateClickListener. That
 * listener reports a new choice to the SubCateSelectListener, updates selectedPosition and rebinds
 * all rows. setSubCates replaces the list without rebinding any rows itself.
 */
package com.jd.lib.rank.june.adapter;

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
 * 二级品类
 */
public final class SubCateAdapter extends RecyclerView.Adapter<SubCateAdapter.SubCateViewHolder> {

    private List<RankList.ResultEntity.CateListEntity.SubCatesEntity> subCates;//二级品类列表
    private Context context;
    /**
     * The listener and selectedPosition are package-private so that SubCateClickListener can read
     * the listener and write the selection.
     */
    SubCateSelectListener listener;
    /**
     * setSubCates does not reset this value, so a new list keeps the old index; an index past the
     * new list's end marks no row.
     */
    int selectedPosition = 0;//选择的二级品类

    public SubCateAdapter(Context context) {
        this.context = context;
    }

    public void setSubCates(List<RankList.ResultEntity.CateListEntity.SubCatesEntity> mSubCates) {
        // No notifyDataSetChanged happens here, so shown rows update only when the caller triggers
        // a refresh.
        this.subCates = mSubCates;
    }

    public List<RankList.ResultEntity.CateListEntity.SubCatesEntity> getSubCates() {
        return subCates;
    }


    @Override
    public SubCateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.rank_home_cate3_item, parent, false);
        return new SubCateViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SubCateViewHolder holder, int position) {
        // subCates is non-null here, because getItemCount reports zero rows for a null list and no
        // binding happens then.
        final RankList.ResultEntity.CateListEntity.SubCatesEntity cate = subCates.get(position);
        // A null entry leaves the text unchanged but still gets the selection state and a click
        // listener.
        if (cate != null) {
            holder.subcateText.setText(cate.cateName);
        }
        // Both branches set the state, so a recycled holder never keeps an old highlight.
        if (position == selectedPosition) {
            holder.subcateText.setSelected(true);
        } else {
            holder.subcateText.setSelected(false);
        }
        // A new listener is attached on every bind. The click reads the holder's current adapter
        // position rather than this bind-time position.
        holder.subcateText.setOnClickListener(new SubCateClickListener(this, holder, cate));
    }

    @Override
    public int getItemCount() {
        return subCates == null ? 0 : subCates.size();
    }

    public void setSubCateSelectListener(SubCateSelectListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public static interface SubCateSelectListener {
        /**
         * 选择不同的三级品类
         *
         * @param info     三级品类的具体内容
         * @param position 三级品类的索引
         */
        void onSubCateSelected(RankList.ResultEntity.CateListEntity.SubCatesEntity info, int position);
    }

    static final class SubCateViewHolder extends RecyclerView.ViewHolder {

        View subcateLayout;
        TextView subcateText;

        SubCateViewHolder(View view) {
            super(view);
            subcateLayout = view.findViewById(R.id.subcate_layout);
            subcateText = (TextView) view.findViewById(R.id.subcate_item_text);
        }
    }

}
