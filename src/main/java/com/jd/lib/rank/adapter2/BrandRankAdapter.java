package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.view.View;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * 品牌榜 (rank4004): one row per brand with its score; a tap opens the brand's first product. The
 * listener is set on the class and serves every brand list.
 */
public class BrandRankAdapter extends RankRowAdapter {
    static RankItemListeners.BrandClickListener itemClickListener;

    public BrandRankAdapter(Context context) {
        super(context, R.layout.rank_rank_layout);
    }

    public static void setItemClickListener(RankItemListeners.BrandClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    String bind(RowHolder holder, final RankInfo.ResultEntity.RankInfoEntity item, final int position) {
        holder.title.setText(item.brandName);
        holder.desc.setText(item.brandScore);
        showImage(item.brandLogo, holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && item.products != null && !item.products.isEmpty()) {
                    itemClickListener.onBrandProductClick(item.products.get(0), 0, item.brandName);
                }
            }
        });
        return item.brandId;
    }
}
