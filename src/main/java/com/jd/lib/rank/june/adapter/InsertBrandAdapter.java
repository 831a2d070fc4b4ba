/*
 * Lists the brand names of a RankInsertEntity, up to eight rows, and gives each row a
 * BrandClickListener. The owner supplies the selection callback through setBrandListener and the
 * source position and tag through setSource. These package-visible fields are read by
 * BrandClickListener only when a row is clicked, so they can be set before or after the data.
 * setInsertData swaps the entity and redraws the list.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.engine.entity.RankInfo;

public final class InsertBrandAdapter extends RecyclerView.Adapter<InsertBrandAdapter.BrandViewHolder> {
    /**
     * Callback for brand clicks. While it is null, clicks on rows do nothing.
     */
    RankItemListeners.BrandSelectListener brandListener;
    private Context context;
    private RankInfo.ResultEntity.RankInsertEntity insertData;
    /**
     * Passed unchanged, together with sourceTag, with every brand click.
     */
    int sourcePosition;
    String sourceTag;

    public InsertBrandAdapter(Context context) {
        this.context = context;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rank_home_insert_brand_item, parent, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(BrandViewHolder holder, int position) {
        BrandViewHolder viewHolder = holder;
        // insertData and brands are non-null here because getItemCount returns 0 otherwise. A null
        // brand entry clears the row's name and click listener.
        RankInfo.ResultEntity.RankInsertEntity.BrandEntity brand = this.insertData.brands.get(position);
        if (brand != null) {
            viewHolder.brandNameView.setText(brand.brandName);
            // Each bind creates a new listener bound to this row's brand, so a recycled row never
            // reports the brand it showed before.
            viewHolder.rootView.setOnClickListener(new BrandClickListener(this, brand));
        } else {
            viewHolder.brandNameView.setText("");
            viewHolder.rootView.setOnClickListener(null);
        }
    }

    public void setBrandListener(RankItemListeners.BrandSelectListener brandListener) {
        this.brandListener = brandListener;
    }

    public void setInsertData(RankInfo.ResultEntity.RankInsertEntity entity) {
        Log.d("InsertBrandAdapter", "setAdapterData");
        this.insertData = entity;
        notifyDataSetChanged();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.insertData == null || this.insertData.brands == null) {
            return 0;
        }
        // Caps the rows at eight; for example, 12 brands give 8 rows and 5 brands give 5.
        return this.insertData.brands.size() > 8 ? 8 : this.insertData.brands.size();
    }

    public void setSource(int position, String tag) {
        this.sourcePosition = position;
        this.sourceTag = tag;
    }

    public static final class BrandViewHolder extends RecyclerView.ViewHolder {
        public TextView brandNameView;
        public View rootView;

        public BrandViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.brandNameView = (TextView) itemView.findViewById(R.id.tv_brand_name);
        }
    }
}
