/*
 * Shows up to three discounted products from a RankInsertEntity. Each row has a rank badge, an
 * image, a discount figure, a current price and a second, struck-through price. setInsertData
 * replaces the entity and redraws the list. getItemCount caps the rows at three and returns zero
 * while the entity or its product list is null, which is what lets onBindViewHolder index products
 * directly.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.common.utils.JDImageUtils;

public final class InsertDiscountAdapter extends RecyclerView.Adapter<InsertDiscountAdapter.DiscountViewHolder> {
    private Context context;
    private RankInfo.ResultEntity.RankInsertEntity insertData;

    public InsertDiscountAdapter(Context context) {
        this.context = context;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public DiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("InsertDicountAdapter", "onCreateViewHolder");
        return new DiscountViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rank_home_insert_discount_item, parent, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(DiscountViewHolder holder, int position) {
        DiscountViewHolder viewHolder = holder;
        // insertData and products are non-null here, because getItemCount is zero otherwise.
        RankInfo.ResultEntity.RankInsertEntity.ProductsEntity products = this.insertData.products.get(position);
        if (products != null) {
            // currentRank is parsed for each comparison. Ranks 1 and 2 get their own badge
            // backgrounds, and every other number gets the third. A null or non-numeric rank
            // throws NumberFormatException. That exception is caught, so the badge keeps its
            // previous background and binding goes on.
            try {
                if (1 == Integer.parseInt(products.currentRank)) {
                    viewHolder.rankIconLayout.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.rank_insert_dis_bg1));
                } else if (2 == Integer.parseInt(products.currentRank)) {
                    viewHolder.rankIconLayout.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.rank_insert_dis_bg2));
                } else {
                    viewHolder.rankIconLayout.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.rank_insert_dis_bg3));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The raw rank text is shown even when it could not be parsed.
            viewHolder.rankNumberView.setText(products.currentRank);
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so an empty or null image path hides
            // the image but keeps its space.
            viewHolder.productImage.setVisibility(TextUtils.isEmpty(products.imgPath) ? 4 : 0);
            JDImageUtils.displayImage(products.imgPath, viewHolder.productImage);
            // saveScore is read from the productValue map and shown with the suffix 折; for
            // example, "8.5" becomes "8.5折". A missing map or empty value clears the text, so a
            // recycled row does not keep an old figure.
            if (products.productValue == null || TextUtils.isEmpty(products.productValue.get("saveScore"))) {
                viewHolder.saveScoreView.setText("");
            } else {
                viewHolder.saveScoreView.setText(products.productValue.get("saveScore") + "折");
            }
            StringBuilder priceStr = new StringBuilder();
            // An empty price shows the placeholder 暂无报价. A price made only of digits once dots are
            // removed gets a ¥ prefix, so "99.00" becomes "¥99.00". Anything else, such as
            // "12-15", is shown as it is.
            if (TextUtils.isEmpty(products.jdPrice)) {
                priceStr.append("暂无报价");
            } else if (TextUtils.isDigitsOnly(products.jdPrice.replaceAll("\\.", ""))) {
                priceStr.append("¥").append(products.jdPrice);
            } else {
                priceStr.append(products.jdPrice);
            }
            viewHolder.priceView.setText(priceStr.toString());
            StringBuilder originalPriceStr = new StringBuilder();
            // The second price follows the same three rules as the current price above.
            if (TextUtils.isEmpty(products.floorPrice)) {
                originalPriceStr.append("暂无报价");
            } else if (TextUtils.isDigitsOnly(products.floorPrice.replaceAll("\\.", ""))) {
                originalPriceStr.append("¥").append(products.floorPrice);
            } else {
                originalPriceStr.append(products.floorPrice);
            }
            viewHolder.originalPriceView.setText(originalPriceStr.toString());
            // setFlags replaces every flag on this paint with strike-through plus anti-aliasing.
            viewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }

    public void setInsertData(RankInfo.ResultEntity.RankInsertEntity entity) {
        Log.d("InsertDicountAdapter", "setAdapterData");
        this.insertData = entity;
        notifyDataSetChanged();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.insertData == null || this.insertData.products == null) {
            return 0;
        }
        // For example, 5 products give 3 rows and 2 products give 2.
        return this.insertData.products.size() > 3 ? 3 : this.insertData.products.size();
    }

    public static final class DiscountViewHolder extends RecyclerView.ViewHolder {
        public TextView originalPriceView;
        public TextView priceView;
        public View rootView;
        public SimpleDraweeView productImage;
        public RelativeLayout rankIconLayout;
        public TextView rankNumberView;
        public TextView saveScoreView;

        public DiscountViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.rankIconLayout = (RelativeLayout) itemView.findViewById(R.id.rank_icon_discount);
            this.rankNumberView = (TextView) itemView.findViewById(R.id.rank_icon_dis_number);
            this.productImage = (SimpleDraweeView) itemView.findViewById(R.id.dis_product_image);
            this.saveScoreView = (TextView) itemView.findViewById(R.id.tv_save_score);
            this.priceView = (TextView) itemView.findViewById(R.id.dis_price);
            this.originalPriceView = (TextView) itemView.findViewById(R.id.dis_price_pre);
        }
    }
}
