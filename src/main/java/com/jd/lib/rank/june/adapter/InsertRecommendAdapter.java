/*
 * Shows up to two recommendation cards from the talents list of a RankInsertEntity. Each card has
 * a title, a view count and up to three thumbnails taken from its summaryList. setInsertData
 * replaces the entity and redraws the list. getItemCount caps the rows at two and returns zero
 * while the entity or list is null, so onBindViewHolder can index talents directly. View counts
 * above ten thousand are shortened to one decimal in units of 万, which means ten thousand.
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

import java.text.DecimalFormat;

public final class InsertRecommendAdapter extends RecyclerView.Adapter<InsertRecommendAdapter.RecommendViewHolder> {
    private Context context;
    private boolean enabled;
    private RankInfo.ResultEntity.RankInsertEntity insertData;

    public InsertRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d("InsertRecommendAdapter", "onCreateViewHolder");
        return new RecommendViewHolder(LayoutInflater.from(this.context).inflate(R.layout.rank_home_insert_recommend_item, parent, false));
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecommendViewHolder holder, int position) {
        int secondVisibility;
        // Starts as 0 (View.VISIBLE) and changes to 4 (View.INVISIBLE) only when the third path is
        // empty.
        int thirdVisibility = 0;
        RecommendViewHolder viewHolder = holder;
        Log.d("InsertRecommendAdapter", "onBindViewHolder");
        RankInfo.ResultEntity.RankInsertEntity.TalentsEntity talents = this.insertData.talents.get(position);
        if (talents != null) {
            viewHolder.titleView.setText(talents.mainTitle);
            // The pattern "0.0" always gives exactly one decimal; for example, pageView 123456
            // gives 12.3456, shown as "12.3万人已看过".
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            // Dividing by the float 10000.0f keeps the fraction; for example, 15000 gives 1.5.
            float pageView = talents.pageView / 10000.0f;
            // The comparison is strict, so 10000 shows as "10000人已看过" while 10001 shows as
            // "1.0万人已看过".
            if (talents.pageView > 10000) {
                viewHolder.viewCountView.setText(decimalFormat.format(pageView) + "万人已看过");
            } else {
                viewHolder.viewCountView.setText(talents.pageView + "人已看过");
            }
            // With no summary entries, all three thumbnails are hidden, and the title and count
            // set above stay.
            if (talents.summaryList == null || talents.summaryList.size() <= 0) {
                viewHolder.productImage1.setVisibility(View.INVISIBLE);
                viewHolder.productImage2.setVisibility(View.INVISIBLE);
                viewHolder.productImage3.setVisibility(View.INVISIBLE);
                return;
            }
            // The entry count chooses how many slots are filled: one, two, or three and more.
            // Entries after the third are ignored.
            switch (talents.summaryList.size()) {
                case 1:
                    JDImageUtils.displayImage(talents.summaryList.get(0), viewHolder.productImage1);
                    // A slot is hidden when its path is null or empty; displayImage is still
                    // called with that value first.
                    viewHolder.productImage1.setVisibility(TextUtils.isEmpty(talents.summaryList.get(0)) ? 4 : 0);
                    viewHolder.productImage2.setVisibility(View.INVISIBLE);
                    viewHolder.productImage3.setVisibility(View.INVISIBLE);
                    return;
                case 2:
                    JDImageUtils.displayImage(talents.summaryList.get(0), viewHolder.productImage1);
                    JDImageUtils.displayImage(talents.summaryList.get(1), viewHolder.productImage2);
                    viewHolder.productImage1.setVisibility(TextUtils.isEmpty(talents.summaryList.get(0)) ? 4 : 0);
                    SimpleDraweeView secondImage = viewHolder.productImage2;
                    // 4 is View.INVISIBLE and 0 is View.VISIBLE. The unused third slot is hidden
                    // below so that a reused holder does not keep an old image.
                    if (TextUtils.isEmpty(talents.summaryList.get(1))) {
                        secondVisibility = 4;
                    } else {
                        secondVisibility = 0;
                    }
                    secondImage.setVisibility(secondVisibility);
                    viewHolder.productImage3.setVisibility(View.INVISIBLE);
                    return;
                default:
                    JDImageUtils.displayImage(talents.summaryList.get(0), viewHolder.productImage1);
                    JDImageUtils.displayImage(talents.summaryList.get(1), viewHolder.productImage2);
                    JDImageUtils.displayImage(talents.summaryList.get(2), viewHolder.productImage3);
                    viewHolder.productImage1.setVisibility(TextUtils.isEmpty(talents.summaryList.get(0)) ? 4 : 0);
                    viewHolder.productImage2.setVisibility(TextUtils.isEmpty(talents.summaryList.get(1)) ? 4 : 0);
                    SimpleDraweeView thirdImage = viewHolder.productImage3;
                    if (TextUtils.isEmpty(talents.summaryList.get(2))) {
                        thirdVisibility = 4;
                    }
                    thirdImage.setVisibility(thirdVisibility);
                    return;
            }
        }
    }

    public void setEnabled(boolean enable) {
        this.enabled = enable;
    }

    public void setInsertData(RankInfo.ResultEntity.RankInsertEntity entity) {
        Log.d("InsertRecommendAdapter", "setAdapterData");
        this.insertData = entity;
        notifyDataSetChanged();
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        if (this.insertData == null || this.insertData.talents == null) {
            return 0;
        }
        // For example, 4 talents give 2 cards.
        return this.insertData.talents.size() > 2 ? 2 : this.insertData.talents.size();
    }

    public static final class RecommendViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public SimpleDraweeView productImage1;
        public SimpleDraweeView productImage2;
        public SimpleDraweeView productImage3;
        public TextView titleView;
        public TextView viewCountView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView.findViewById(R.id.root_view);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_recommend_name);
            this.viewCountView = (TextView) itemView.findViewById(R.id.tv_view_num);
            this.productImage1 = (SimpleDraweeView) itemView.findViewById(R.id.rl_left_product_image1);
            this.productImage2 = (SimpleDraweeView) itemView.findViewById(R.id.rl_left_product_image2);
            this.productImage3 = (SimpleDraweeView) itemView.findViewById(R.id.rl_left_product_image3);
        }
    }
}
