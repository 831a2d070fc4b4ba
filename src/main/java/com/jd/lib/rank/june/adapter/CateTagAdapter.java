/*
 * Supplies an AdapterView with one fixed-width text tag per first-level category, recycling views
 * through a TagViewHolder stored as each view's tag. selectedIndex is set only by the constructor.
 * Each getView call restyles the tag as selected or unselected and adds or clears a trailing dot
 * drawable based on the category's isNew flag.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankList;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.List;

/**
 * 一级品类
 */
public final class CateTagAdapter extends BaseAdapter {

    private Context context;
    private List<RankList.ResultEntity.CateListEntity> cateList;//一级品类列表
    private int selectedIndex = 0;//当前选择的品类

    public CateTagAdapter(Context context, List<RankList.ResultEntity.CateListEntity> cateList, int selectedIndex) {
        this.context = context;
        this.cateList = cateList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no tags are shown instead of failing.
        return cateList == null ? 0 : cateList.size();
    }

    private RankList.ResultEntity.CateListEntity getCate(int index) {
        // There is no bounds or null check here, so callers must pass an index below getCount.
        return cateList.get(index);
    }

    @Override
    public Object getItem(int position) {
        return getCate(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same category only while the list
        // order stays the same.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TagViewHolder holder;
        if (convertView == null) {
            // The view is inflated with no parent, so the layout file's root layout params are not
            // applied; the width is set in code next.
            convertView = LayoutInflater.from(context).inflate(R.layout.rank_cloud_tag_view, null);
            holder = new TagViewHolder();
            holder.tagButton = (TextView) convertView.findViewById(R.id.rank_cloud_tag_btn);
            // The width is applied only when a view is first created; recycled views keep it.
            holder.tagButton.setWidth(DPIUtil.dip2px(73));
            convertView.setTag(holder);
        } else {
            holder = (TagViewHolder) convertView.getTag();
        }
        final RankList.ResultEntity.CateListEntity rankTag = getCate(position);
        holder.tagButton.setText(rankTag.cateName);
        // Both branches set the text color and the background, so a recycled view that showed the
        // selected style is fully reset.
        if (position == selectedIndex) {
            //设置文字颜色
            holder.tagButton.setTextColor(Color.parseColor("#ffffff"));
            //设置文字选中时的drawable
            holder.tagButton.setBackgroundResource(R.drawable.rank_subcate_item_view_focused);
        } else {
            holder.tagButton.setTextColor(Color.parseColor("#353535"));
            holder.tagButton.setBackgroundResource(R.drawable.rank_cloud_tag_view);
        }
        if(rankTag.isNew){
            Drawable drawable= context.getResources().getDrawable(R.drawable.reanking_shape_round);
            int offset = context.getResources().getDimensionPixelOffset(R.dimen.ranklist_red_point_offset);
            // Top and bottom are both shifted up by offset, which raises the dot without changing
            // its height. For example, a 10 px tall drawable with offset 3 gets bounds from -3 to
            // 7.
            drawable.setBounds(0,0 - offset,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight() - offset);
            holder.tagButton.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.ranklist_red_point_padding));
            holder.tagButton.setCompoundDrawables(null,null,drawable,null);
        }else{
            // Clearing is needed because a recycled view may still carry the dot from a category
            // whose isNew was true.
            holder.tagButton.setCompoundDrawables(null,null,null,null);
        }
        return convertView;
    }

    /**
     * Holds the tag TextView so that recycled views skip findViewById.
     */
    static final class TagViewHolder {
        TextView tagButton;
    }

}
