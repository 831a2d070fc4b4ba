/*
 * Binds one shop row: name, logo and follow-number text. On a tap it gathers the ware ids of the
 * shop's products in list order. It passes them to the listener with an empty first argument, the
 * row position and the whole item.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.view.View;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.view.activity.RankingListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 人气店铺 (rank3006): one row per shop; a tap opens the shop with its listed products.
 */
public class CategoryRankAdapter extends RankRowAdapter {
    RankItemListeners.ProductExposeListener itemClickListener;

    public CategoryRankAdapter(Context context) {
        super(context, R.layout.rank_rank_layout);
    }

    public void setItemClickListener(RankItemListeners.ProductExposeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This method only forwards to setActivity, which fills each host-activity field of the base
     * class.
     */
    public void setRankActivity(RankingListActivity activity) {
        setActivity(activity);
    }

    @Override
    String bind(RowHolder holder, final RankInfo.ResultEntity.RankInfoEntity item, final int position) {
        holder.title.setText(item.shopName);
        // The description is the followNumName entry of shopBusinessName. It is empty when shopExt
        // or that map is null.
        holder.desc.setText(item.shopExt == null || item.shopExt.shopBusinessName == null ? "" : item.shopExt.shopBusinessName.get("followNumName"));
        showImage(item.shopLogo, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids are collected when the tap happens, from the item as it is then. A null
                // products list gives an empty list.
                List<String> wareIds = new ArrayList<>();
                for (int i = 0; item.products != null && i < item.products.size(); i++) {
                    wareIds.add(item.products.get(i).wareId);
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick("", wareIds, position, item);
                }
            }
        });
        // This row's key is the shop id.
        return item.shopId;
    }
}
