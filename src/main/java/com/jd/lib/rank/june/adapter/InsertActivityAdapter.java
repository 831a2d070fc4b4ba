/*
 * Shows one activity card built from a RankInsertEntity: the category name as title, the activity
 * name as description, and up to three product thumbnails. setInsertData stores the entity and
 * triggers a full redraw. getItemCount then reports one item, or none while the entity is null, so
 * onBindViewHolder only ever binds position 0. An image slot with no product or no image path is
 * made invisible rather than gone, so the three slots keep their places in the layout.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.weltetia.common.utils.JDImageUtils;

public final class InsertActivityAdapter extends RecyclerView.Adapter<InsertActivityAdapter.ActivityViewHolder> {
    private Context context;
    /**
     * The single entity shown on the card; null makes the list empty.
     */
    private RankInfo.ResultEntity.RankInsertEntity insertData;

    public InsertActivityAdapter(Context context) {
        this.context = context;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("InsertActivityAdapter", "onCreateViewHolder");
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        return new ActivityViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rank_home_insert_activity_item, parent, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        ActivityViewHolder viewHolder = holder;
        // The position is ignored, since the one card always reflects the whole entity.
        if (this.insertData != null) {
            viewHolder.titleView.setText(this.insertData.cateName);
            viewHolder.descView.setText(this.insertData.activityName);
            // A missing or empty product list hides all three images and keeps the title and
            // description set above.
            if (this.insertData.products == null || this.insertData.products.size() <= 0) {
                viewHolder.productImage1.setVisibility(View.INVISIBLE);
                viewHolder.productImage2.setVisibility(View.INVISIBLE);
                viewHolder.productImage3.setVisibility(View.INVISIBLE);
                return;
            }
            // The list size chooses how many slots are filled. Any size of three or more falls to
            // default and uses only the first three products; for example, five products fill
            // slots 1 to 3 and the rest are ignored.
            switch (this.insertData.products.size()) {
                case 1:
                    // A null product passes an empty path to displayImage, and the visibility line
                    // below then hides that slot.
                    JDImageUtils.displayImage(this.insertData.products.get(0) == null ? "" : this.insertData.products.get(0).imgPath, viewHolder.productImage1);
                    // 4 and 0 are View.INVISIBLE and View.VISIBLE, so a slot shows only when its
                    // product exists and has a non-empty image path.
                    viewHolder.productImage1.setVisibility((this.insertData.products.get(0) == null || TextUtils.isEmpty(this.insertData.products.get(0).imgPath)) ? 4 : 0);
                    // Unused slots are hidden explicitly because a reused holder can still carry
                    // images from an earlier bind.
                    viewHolder.productImage2.setVisibility(View.INVISIBLE);
                    viewHolder.productImage3.setVisibility(View.INVISIBLE);
                    return;
                case 2:
                    JDImageUtils.displayImage(this.insertData.products.get(0) == null ? "" : this.insertData.products.get(0).imgPath, viewHolder.productImage1);
                    JDImageUtils.displayImage(this.insertData.products.get(1) == null ? "" : this.insertData.products.get(1).imgPath, viewHolder.productImage2);
                    viewHolder.productImage1.setVisibility((this.insertData.products.get(0) == null || TextUtils.isEmpty(this.insertData.products.get(0).imgPath)) ? 4 : 0);
                    viewHolder.productImage2.setVisibility((this.insertData.products.get(1) == null || TextUtils.isEmpty(this.insertData.products.get(1).imgPath)) ? 4 : 0);
                    viewHolder.productImage3.setVisibility(View.INVISIBLE);
                    return;
                default:
                    JDImageUtils.displayImage(this.insertData.products.get(0) == null ? "" : this.insertData.products.get(0).imgPath, viewHolder.productImage1);
                    JDImageUtils.displayImage(this.insertData.products.get(1) == null ? "" : this.insertData.products.get(1).imgPath, viewHolder.productImage2);
                    JDImageUtils.displayImage(this.insertData.products.get(2) == null ? "" : this.insertData.products.get(2).imgPath, viewHolder.productImage3);
                    viewHolder.productImage1.setVisibility((this.insertData.products.get(0) == null || TextUtils.isEmpty(this.insertData.products.get(0).imgPath)) ? 4 : 0);
                    viewHolder.productImage2.setVisibility((this.insertData.products.get(1) == null || TextUtils.isEmpty(this.insertData.products.get(1).imgPath)) ? 4 : 0);
                    viewHolder.productImage3.setVisibility((this.insertData.products.get(2) == null || TextUtils.isEmpty(this.insertData.products.get(2).imgPath)) ? 4 : 0);
                    return;
            }
        }
    }

    /**
     * Replaces the entity and redraws the whole list; passing null empties it.
     */
    public void setInsertData(RankInfo.ResultEntity.RankInsertEntity entity) {
        Log.d("InsertActivityAdapter", "setAdapterData");
        this.insertData = entity;
        notifyDataSetChanged();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.insertData == null ? 0 : 1;
    }

    /**
     * Holds the card's views, looked up once for each inflated layout.
     */
    public static final class ActivityViewHolder extends RecyclerView.ViewHolder {
        public TextView descView;
        public View rootView;
        public SimpleDraweeView productImage1;
        public SimpleDraweeView productImage2;
        public SimpleDraweeView productImage3;
        public TextView titleView;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.titleView = (TextView) itemView.findViewById(R.id.insert_activity_title);
            this.descView = (TextView) itemView.findViewById(R.id.insert_activity_desc);
            this.productImage1 = (SimpleDraweeView) itemView.findViewById(R.id.insert_product_image1);
            this.productImage2 = (SimpleDraweeView) itemView.findViewById(R.id.insert_product_image2);
            this.productImage3 = (SimpleDraweeView) itemView.findViewById(R.id.insert_product_image3);
        }
    }
}
