/*
 * Shows the category tree of one rank in two lists and opens a ranking list for a chosen leaf.
 * onCreate reads the rank and address from the intent, wires the views and asks the
 * CategoryPresenter for the top categories. The presenter answers through the CategoryView
 * callbacks, and showTopCategories fills the left list with the first entry selected. Selecting
 * another left entry clears the right list and requests its sub-categories by index.
 * SubCatalogAdapter flattens the reply into headers, each followed by its children, in a
 * three-column grid. Each level has its own error view and retry button.
 */
package com.jd.lib.rank.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.TopCategorie;
import com.jd.lib.rank.presenter.CategoryPresenter;
import com.jd.lib.rank.presenter.ui.CategoryView;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.ui.MvpBaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * "All categories" of one rank: level-1 categories on the left (the first selected), the selected
 * one's level-2 headers with their level-3 categories on the right. A right-hand category opens
 * its ranking list.
 */
public class RankCatalogActivity extends MvpBaseActivity<CategoryPresenter, Object> implements CategoryView, View.OnClickListener {

    /**
     * Supplies the province for the request parameters and is passed on unchanged to the ranking
     * list opened from a leaf. When the intent lacks it, the value is null and an empty provinceId
     * is sent.
     */
    private RankAddress rankAddress;
    /**
     * This page does not use this value itself; it is only forwarded to the ranking list as
     * "rank_ab_test".
     */
    private String abTest;
    /**
     * Only forwarded to the ranking list as "rank_entry".
     */
    private String rankEntry;
    /**
     * Read from the "rankId" extra, sent as "rankId" in the top-category request, and forwarded
     * under the key "rank_id".
     */
    private String rankId;

    /**
     * Top-level error page; whenever it is shown, both lists are hidden.
     */
    private View errorView;
    private TextView errorText;
    /**
     * Error page for the right-hand list only; the left list stays visible so another category can
     * be picked.
     */
    private View subErrorView;
    private TextView subErrorText;
    private RecyclerView catalog1;
    private RecyclerView catalog2;
    /**
     * Both adapters are created once per activity and reused across every reload and retry.
     */
    private final Catalog1Adapter catalog1Adapter = new Catalog1Adapter();
    private final SubCatalogAdapter subCatalogAdapter = new SubCatalogAdapter();

    @Override
    protected BasePresenter createPresenter() {
        // The presenter receives this activity here, and onCreate also attaches it as the UI.
        return new CategoryPresenter(this);
    }

    @Override
    protected BaseNavigator createNavigator() {
        // There is no navigator; openRankingList starts the next page with a plain intent.
        return null;
    }

    @Override
    protected int createLayout() {
        return R.layout.activity_rank_catalog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The UI is attached before the requestTopCategories call at the end of onCreate, so the
        // presenter's replies can reach the CategoryView methods.
        getPresenter().attachUI(this);

        Intent intent = getIntent();
        rankAddress = intent.getParcelableExtra("rank_address");
        abTest = intent.getStringExtra("rank_ab_test");
        rankEntry = intent.getStringExtra("rank_entry");
        rankId = intent.getStringExtra("rankId");

        ((TextView) findViewById(R.id.tv_title)).setText(R.string.rank_catalog_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_retry).setOnClickListener(this);
        findViewById(R.id.btn_subcatalog_retry).setOnClickListener(this);
        errorView = findViewById(R.id.ll_ranking_error);
        errorText = findViewById(R.id.empty_text);
        subErrorView = findViewById(R.id.ll_ranking_subcata_error);
        subErrorText = findViewById(R.id.sub_empty_text);

        catalog1 = findViewById(R.id.catalog_1);
        catalog1.setLayoutManager(new LinearLayoutManager(this));
        catalog1.setAdapter(catalog1Adapter);

        catalog2 = findViewById(R.id.catalog_2);
        // Three columns: each level-3 item takes one cell, and the span lookup below gives each
        // level-2 header all three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // The lookup reads subCatalogAdapter.items by position, so it relies on that list matching
        // what the adapter currently reports.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A level-2 header takes the whole row.
                return subCatalogAdapter.items.get(position).isLvl2 ? 3 : 1;
            }
        });
        catalog2.setLayoutManager(gridLayoutManager);
        catalog2.setAdapter(subCatalogAdapter);

        // First load; the left list stays empty until showTopCategories is called.
        getPresenter().requestTopCategories(buildTopParams());
    }

    /**
     * For rank "R" and province "1" this builds {rankId:"R", provinceId:"1", source:"android_app",
     * dataSource:"0"}. A null rankId leaves its key out, because org.json's put removes a name
     * whose value is null.
     */
    private JSONObject buildTopParams() {
        JSONObject params = new JSONObject();
        try {
            params.put("rankId", rankId);
            params.put("provinceId", rankAddress != null ? rankAddress.proviceId : "");
            params.put("source", "android_app");
            params.put("dataSource", "0");
        } catch (JSONException e) {
            // put throws only for a null name or a non-finite number, and neither can occur here,
            // so the parameters come back complete.
            e.printStackTrace();
        }
        return params;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_retry) {
            // The error view is hidden before the retry; showTopCategoryError shows it again if
            // the request fails.
            errorView.setVisibility(View.GONE);
            getPresenter().requestTopCategories(buildTopParams());
        } else if (id == R.id.btn_subcatalog_retry) {
            subErrorView.setVisibility(View.GONE);
            // Retries the sub-categories of the currently selected left entry. buildParams
            // receives the index, not the category object.
            getPresenter().requestCategories(getPresenter().buildParams(catalog1Adapter.selected));
        }
    }

    private void selectTopCategory(int index) {
        // Tapping the entry that is already selected sends no request. This also applies to entry
        // 0 right after showTopCategories has selected it.
        if (index == catalog1Adapter.selected) {
            return;
        }
        catalog1Adapter.selected = index;
        catalog1Adapter.notifyDataSetChanged();
        // The old children are cleared and any sub-error is hidden before the new request, so the
        // previous category's items never show under the new selection while it loads.
        subCatalogAdapter.setCategories(null);
        subErrorView.setVisibility(View.GONE);
        getPresenter().requestCategories(getPresenter().buildParams(index));
    }

    /**
     * Passes the rank, the category's ids and name, the address, the entry and the A/B value, plus
     * rank_from_category=true.
     */
    private void openRankingList(TopCategorie.CmsCate cate) {
        Intent intent = new Intent(this, RankingListActivity.class);
        intent.putExtra("rank_id", rankId);
        intent.putExtra("cateId", cate.cateId);
        intent.putExtra("cateIds", cate.cateIds);
        intent.putExtra("rank_cate_name", cate.cateName);
        intent.putExtra("rank_address", rankAddress);
        intent.putExtra("rank_entry", rankEntry);
        intent.putExtra("rank_ab_test", abTest);
        intent.putExtra("rank_from_category", true);
        startActivity(intent);
    }

    @Override
    public void showTopCategoryError(boolean error, boolean network) {
        // Calling with error=false both hides the error page and shows the lists, so this method
        // also restores them. The text is set in either case, with network choosing the failure
        // message over the no-category text.
        errorView.setVisibility(error ? View.VISIBLE : View.GONE);
        errorText.setText(network ? "网络请求失败" : getString(R.string.rank_no_cate_toast_txt));
        catalog1.setVisibility(error ? View.GONE : View.VISIBLE);
        catalog2.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showTopCategories(List<TopCategorie.CmsCate> categories) {
        // The list is kept by reference and its first entry is marked selected; a null or empty
        // list gives zero rows.
        catalog1Adapter.categories = categories;
        catalog1Adapter.selected = 0;
        catalog1Adapter.notifyDataSetChanged();
    }

    @Override
    public void showSubCategoryError(boolean error, boolean network) {
        // Only the right list is hidden; the left list stays usable.
        subErrorView.setVisibility(error ? View.VISIBLE : View.GONE);
        subErrorText.setText(network ? "网络请求失败" : getString(R.string.rank_no_cate_toast_txt));
        catalog2.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSubCategories(List<TopCategorie.CmsCate> categories) {
        subCatalogAdapter.setCategories(categories);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Left list: categories is null until showTopCategories runs, which gives zero rows. selected
     * is the highlighted index and starts at 0.
     */
    private final class Catalog1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<TopCategorie.CmsCate> categories;
        int selected;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.catalog1_view_holder, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            TextView text = holder.itemView.findViewById(R.id.catalog1_layout);
            text.setText(categories.get(position).cateName);
            // Every selection change calls notifyDataSetChanged, so all rows are rebound and the
            // highlight moves to the new index.
            text.setSelected(position == selected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time; since every data change rebinds all
                    // rows, the position stays current.
                    selectTopCategory(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories == null ? 0 : categories.size();
        }
    }

    /** Level-2 categories (isLvl2, headers) each followed by its level-3 categories, in one list. */
    private final class SubCatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Flattened rows. Two level-2 entries with 3 and 0 children give 5 rows: a header, 3
         * items, then a header.
         */
        final List<TopCategorie.CmsCate> items = new ArrayList<>();

        void setCategories(List<TopCategorie.CmsCate> categories) {
            items.clear();
            if (categories != null) {
                for (TopCategorie.CmsCate lvl2 : categories) {
                    // The flag is set on the shared category object itself; only level-2 entries
                    // are flagged here, and their subCates are added as given.
                    lvl2.isLvl2 = true;
                    items.add(lvl2);
                    if (lvl2.subCates != null) {
                        items.addAll(lvl2.subCates);
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // 0 selects the header layout and 1 the item layout in onCreateViewHolder.
            return items.get(position).isLvl2 ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    viewType == 0 ? R.layout.sub_catalog_view_head : R.layout.sub_catalog_view_item, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final TopCategorie.CmsCate cate = items.get(position);
            if (cate.isLvl2) {
                ((TextView) holder.itemView.findViewById(R.id.subcate_head)).setText(cate.cateName);
            } else {
                ((TextView) holder.itemView.findViewById(R.id.rank_item)).setText(cate.cateName);
                // Only leaf rows get a click listener; header rows open nothing.
                holder.itemView.findViewById(R.id.subcate_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRankingList(cate);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
