/*
 * Shows up to two ranked shops from a RankInsertEntity in a RecyclerView. setData swaps in the
 * entity and rebinds every row, and getItemCount caps the row count at two. onBindViewHolder fills
 * each row with the shop name, the text stored under followNumName, the isSelf icon, a rank badge
 * and up to three product thumbnails. The badge background depends on whether the rank is 1.
 * ShopViewHolder resolves all row views once, when the holder is created.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.common.utils.JDImageUtils;

/**
 * 首页榜单
 */
public final class RankInsertShopAdapter extends RecyclerView.Adapter<RankInsertShopAdapter.ShopViewHolder> {

    private Context context;
    /**
     * Stays null until setData is called; until then getItemCount reports zero rows.
     */
    private RankInfo.ResultEntity.RankInsertEntity insertData;

    public RankInsertShopAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("InsertShopAdapter", "onCreateViewHolder");
        // The row is inflated against parent without attaching, so the layout's own layout params
        // apply and RecyclerView attaches the view later.
        return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.rank_home_insert_shop_item, parent, false));
    }

    public void setData(RankInfo.ResultEntity.RankInsertEntity insertEntity) {
        Log.d("InsertShopAdapter", "setAdapterData");
        this.insertData = insertEntity;
        // The adapter keeps no finer change information, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        // Indexing relies on getItemCount, which returns zero when insertData or shops is null and
        // never more than shops.size(), so position is in range.
        final RankInfo.ResultEntity.RankInsertEntity.ShopsEntity data = insertData.shops.get(position);
        if (data != null) {
            holder.shopName.setText(data.shopName);
            // The text falls back to an empty string when shopExt or its shopBusinessName map is
            // null.
            holder.shopPeople.setText(data.shopExt != null && data.shopExt.shopBusinessName!=null ? data.shopExt.shopBusinessName.get("followNumName") : "");
            // INVISIBLE keeps the icon's space, so rows with and without the flag line up the same
            // way.
            holder.isSelfIcon.setVisibility(data.shopExt != null && data.shopExt.isSelf ? View.VISIBLE : View.INVISIBLE);
            try {
                // A currentRank of "1" picks rank_insert_shop_bg1, while "2" or "10" picks bg2. A
                // null or non-numeric value makes parseInt throw, the catch skips the background
                // change, and binding goes on.
                if (1 == Integer.parseInt(data.currentRank)) {
                    holder.rankIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rank_insert_shop_bg1));
                } else {
                    holder.rankIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rank_insert_shop_bg2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The raw rank string is shown whether or not it parsed as a number.
            holder.rankIconNumber.setText(data.currentRank);
            if (data.products != null && data.products.size() > 0) {
                // The list size decides how many slots are filled. A size of 1 fills the first
                // slot, 2 fills two, and 3 or more fills three; products past the third are
                // ignored.
                switch (data.products.size()) {
                    case 1:
                        // A null product still calls displayImage with an empty path, and the next
                        // line then hides its slot.
                        JDImageUtils.displayImage(data.products.get(0) == null ? "" : data.products.get(0).imgPath, holder.leftProductImage1);
                        holder.leftProductImage1.setVisibility(data.products.get(0) == null || TextUtils.isEmpty(data.products.get(0).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        // Unused slots are hidden explicitly because a recycled holder may still
                        // show images from a shop that had more products.
                        holder.leftProductImage2.setVisibility(View.INVISIBLE);
                        holder.leftProductImage3.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        JDImageUtils.displayImage(data.products.get(0) == null ? "" : data.products.get(0).imgPath, holder.leftProductImage1);
                        JDImageUtils.displayImage(data.products.get(1) == null ? "" : data.products.get(1).imgPath, holder.leftProductImage2);
                        holder.leftProductImage1.setVisibility(data.products.get(0) != null && !TextUtils.isEmpty(data.products.get(0).imgPath)?View.VISIBLE:View.INVISIBLE);
                        holder.leftProductImage2.setVisibility(data.products.get(1) == null || TextUtils.isEmpty(data.products.get(1).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        holder.leftProductImage3.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        JDImageUtils.displayImage(data.products.get(0) == null ? "" : data.products.get(0).imgPath, holder.leftProductImage1);
                        JDImageUtils.displayImage(data.products.get(1) == null ? "" : data.products.get(1).imgPath, holder.leftProductImage2);
                        JDImageUtils.displayImage(data.products.get(2) == null ? "" : data.products.get(2).imgPath, holder.leftProductImage3);
                        holder.leftProductImage1.setVisibility(data.products.get(0) != null && !TextUtils.isEmpty(data.products.get(0).imgPath) ? View.VISIBLE : View.INVISIBLE);
                        holder.leftProductImage2.setVisibility(data.products.get(1) != null && !TextUtils.isEmpty(data.products.get(1).imgPath) ? View.VISIBLE : View.INVISIBLE);
                        holder.leftProductImage3.setVisibility(data.products.get(2) == null || TextUtils.isEmpty(data.products.get(2).imgPath) ? View.INVISIBLE : View.VISIBLE);
                        break;
                }
            } else {
                // A null or empty product list hides all three slots.
                holder.leftProductImage1.setVisibility(View.INVISIBLE);
                holder.leftProductImage2.setVisibility(View.INVISIBLE);
                holder.leftProductImage3.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * For example, five shops give 2 rows, one shop gives 1, and a null insertData or null shops
     * list gives 0.
     */
    @Override
    public int getItemCount() {
        //最多展示两条数据
        return insertData == null ? 0 : (insertData.shops == null ? 0 : (insertData.shops.size() > 2) ? 2 : insertData
                .shops.size());
    }

    /**
     * Looks up each row view once. The generic findViewById assigns each result to its field's
     * type, so the layout ids must refer to views of those types.
     */
    public static final class ShopViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public RelativeLayout rankIcon;
        public ImageView isSelfIcon;
        public TextView rankIconNumber;
        public TextView shopName;
        public TextView shopPeople;
        public SimpleDraweeView leftProductImage1;
        public SimpleDraweeView leftProductImage2;
        public SimpleDraweeView leftProductImage3;

        public ShopViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.root_view);
            shopName = itemView.findViewById(R.id.tv_shop_name);
            shopPeople = itemView.findViewById(R.id.tv_shop_people);
            rankIcon = itemView.findViewById(R.id.rank_icon_shop);
            rankIconNumber = itemView.findViewById(R.id.rank_icon_shop_number);
            isSelfIcon = itemView.findViewById(R.id.shop_is_self);
            leftProductImage1 = itemView.findViewById(R.id.rl_left_product_image1);
            leftProductImage2 = itemView.findViewById(R.id.rl_left_product_image2);
            leftProductImage3 = itemView.findViewById(R.id.rl_left_product_image3);
        }
    }


}
