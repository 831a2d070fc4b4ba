/*
 * Binds one product row with its name, image and a price line. A tap passes the whole item and the
 * row position to the listener, if one is set.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.view.View;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * 折扣榜 (rank4003): one row per product with its price and saving; a tap opens the product.
 */
public class DiscountRankAdapter extends RankRowAdapter {
    RankItemListeners.HotSaleCardClickListener itemClickListener;

    public DiscountRankAdapter(Context context) {
        super(context, R.layout.rank_rank_layout);
    }

    public void setItemClickListener(RankItemListeners.HotSaleCardClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    String bind(RowHolder holder, final RankInfo.ResultEntity.RankInfoEntity item, final int position) {
        holder.title.setText(item.wareName);
        // For example, jdPrice 59 with savePriceName "save 10" gives "¥59 save 10". Without
        // productExt or its map, only "¥59" is shown.
        holder.desc.setText("¥" + item.jdPrice + (item.productExt == null || item.productExt.productBusinessName == null ? ""
                : " " + item.productExt.productBusinessName.get("savePriceName")));
        showImage(item.imgPath, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
            }
        });
        // This row's key is the ware id.
        return item.wareId;
    }
}
