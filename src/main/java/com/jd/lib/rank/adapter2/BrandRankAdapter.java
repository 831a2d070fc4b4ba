/*
 * Binds one brand row: name, score and logo, plus one small product view per product, inflated
 * into view_brand_content. A tap on a product view reports that product, its index within the
 * brand and the brand name to a single static listener.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;

/**
 * 品牌榜 (rank4004): one row per brand with its score and its products; a tap opens that product.
 * The listener is set on the class and serves every brand list.
 */
public class BrandRankAdapter extends RankRowAdapter {
    /**
     * The field is static, so setting it through any instance replaces it for every
     * BrandRankAdapter. While it is null, product taps do nothing.
     */
    static RankItemListeners.BrandClickListener itemClickListener;

    public BrandRankAdapter(Context context) {
        super(context, R.layout.rank_list_item_brand);
    }

    public static void setItemClickListener(RankItemListeners.BrandClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    String bind(RowHolder holder, final RankInfo.ResultEntity.RankInfoEntity item, final int position) {
        holder.title.setText(item.brandName);
        holder.desc.setText(item.brandScore);
        showImage(item.brandLogo, holder.image);
        ViewGroup content = (ViewGroup) holder.itemView.findViewById(R.id.view_brand_content);
        // The container is cleared first because a recycled row still holds the previous brand's
        // product views, and new ones would pile up after them.
        content.removeAllViews();
        // A null products list adds no views. The size is read again on each pass.
        for (int i = 0; item.products != null && i < item.products.size(); i++) {
            // A final copy of i lets each listener keep its own index. For example, the third
            // product reports 2.
            final int productPosition = i;
            View product = inflater.inflate(R.layout.rank_list_item_brand_layout, content, false);
            showImage(item.products.get(i).imgPath, (SimpleDraweeView) product.findViewById(R.id.brand_product_image));
            ((TextView) product.findViewById(R.id.tv_cate_ware_name)).setText(item.products.get(i).wareName);
            product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBrandProductClick(item.products.get(productPosition), productPosition, item.brandName);
                    }
                }
            });
            content.addView(product);
        }
        // This row's key is the brand id.
        return item.brandId;
    }
}
