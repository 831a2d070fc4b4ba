/*
 * Shows one recommendation fetched by id and lets the user move on to its products, its tags'
 * ranking lists or related recommendations. onCreate reads the ids from the intent, wires the
 * controls and calls the presenter's requestRecommend, which answers with showRecommend or
 * showRecommendError. showRecommend keeps the data for sharing and hands it to RecommendAdapter.
 * The adapter flattens the data into parallel type and row lists in a fixed order: banner, tags
 * when present, author, products, then a divider and related recommendations when present. A
 * scroll listener shows the back-to-top button once the first visible row is past the banner.
 */
package com.jd.lib.rank.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankRecommendInnerPageInfo;
import com.jd.lib.rank.june.navigator.RankHomeChildNavigator;
import com.jd.lib.rank.presenter.RecommendInnerPagePresenter;
import com.jd.lib.rank.presenter.ui.RecommendInnerPageView;
import com.weltetia.cleanmvp.presenter.BaseNavigator;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.ui.MvpBaseActivity;
import com.weltetia.common.deeplinkhelper.DeeplinkProductDetailHelper;
import com.weltetia.common.entity.ShareInfo;
import com.weltetia.common.utils.ShareUtil;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One recommendation: banner, tags, author, its products (each opens the product detail) and
 * related recommendations (each opens this page again). Share in the title, back-to-top button
 * once scrolled, error page with retry.
 */
public class RankRecommendInnerPageActivity extends MvpBaseActivity<RecommendInnerPagePresenter, Object> implements RecommendInnerPageView, View.OnClickListener {

    /**
     * These view types also follow the order in which setData adds rows. TYPE_RELATED falls
     * through to the default layout in onCreateViewHolder.
     */
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_TAGS = 1;
    private static final int TYPE_AUTHOR = 2;
    private static final int TYPE_SKU = 3;
    private static final int TYPE_MIDDLE = 4;
    private static final int TYPE_RELATED = 5;

    /**
     * The id requested from the presenter, both on the first load and on retry.
     */
    private String recommendId;
    /**
     * rankEntry, rankId and cateId are only passed on to the next recommendation page; rankEntry
     * also goes to the tag ranking list.
     */
    private String rankEntry;
    private String rankId;
    private String cateId;

    /**
     * The last data shown. It is null until the first success, and until then the share button
     * does nothing.
     */
    private RankRecommendInnerPageInfo.DataEntity data;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private View snapToTop;
    private View errorView;
    private TextView errorText;
    private final RecommendAdapter adapter = new RecommendAdapter();

    @Override
    protected BasePresenter createPresenter() {
        // The presenter is created without a view; onCreate attaches this activity before the
        // first request.
        return new RecommendInnerPagePresenter();
    }

    @Override
    protected BaseNavigator createNavigator() {
        return null;
    }

    @Override
    protected int createLayout() {
        return R.layout.activity_rank_recommend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().attachUI(this);

        Intent intent = getIntent();
        recommendId = intent.getStringExtra("recommend_id");
        rankEntry = intent.getStringExtra("rank_entry");
        rankId = intent.getStringExtra("rank_id");
        cateId = intent.getStringExtra("cateId");

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.share_btn_recommend).setOnClickListener(this);
        findViewById(R.id.btn_retry).setOnClickListener(this);
        snapToTop = findViewById(R.id.snap_to_top);
        snapToTop.setOnClickListener(this);
        errorView = findViewById(R.id.ll_ranking_error_recommend);
        errorText = findViewById(R.id.empty_text);

        recyclerView = findViewById(R.id.recycler_view_recommend);
        // Kept in a field because the scroll listener reads the first visible position from it.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Shown once the banner has left the screen.
                snapToTop.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });

        // First load; the list stays empty until the presenter answers.
        getPresenter().requestRecommend(this, recommendId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_retry) {
            // The error view is hidden before the retry; showRecommendError shows it again if the
            // request fails.
            errorView.setVisibility(View.GONE);
            getPresenter().requestRecommend(this, recommendId);
        } else if (id == R.id.snap_to_top) {
            // Jumps without animation and hides the button at once instead of waiting for the
            // scroll callback.
            recyclerView.scrollToPosition(0);
            snapToTop.setVisibility(View.GONE);
        } else if (id == R.id.share_btn_recommend) {
            // Sharing is ignored until showRecommend has stored data.
            if (data != null) {
                ShareUtil.showShareDialog(this, new ShareInfo(data.mainTitle, data.subTitle, data.subTitle, "",
                        data.desc, data.shareImage, null, null));
            }
        }
    }

    @Override
    public void showRecommend(RankRecommendInnerPageInfo.DataEntity data) {
        // Also clears any earlier error page, so a successful retry brings the list back.
        this.data = data;
        errorView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setData(data);
    }

    @Override
    public void showRecommendError(boolean network) {
        // network chooses the failure text over the no-data text. The list is hidden so only the
        // error page shows.
        errorText.setText(network ? "网络请求失败" : "暂无数据");
        errorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Opens product detail with the id parsed from sku.sku. "12345" gives 12345, while a null or
     * non-numeric sku makes parseLong throw, and the id stays -1.
     */
    private void openProduct(RankRecommendInnerPageInfo.DataEntity.SkusEntity sku) {
        Bundle bundle = new Bundle();
        long id = -1L;
        try {
            id = Long.parseLong(sku.sku);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        bundle.putLong("id", id);
        // Title, image and price are added only when non-empty, so the detail page receives just
        // the fields that are present.
        if (!TextUtils.isEmpty(sku.title)) {
            bundle.putString("title", sku.title);
        }
        if (!TextUtils.isEmpty(sku.img)) {
            bundle.putString("image", sku.img);
        }
        if (!TextUtils.isEmpty(sku.price)) {
            bundle.putString("price", sku.price);
        }
        DeeplinkProductDetailHelper.startProductDetail(this, bundle);
    }

    /** The ranking list of the recommendations under one tag. */
    private void openTag(RankRecommendInnerPageInfo.DataEntity.TagEntity tag) {
        Intent intent = new Intent(this, RankingListActivity.class);
        // The rank id is fixed here instead of using this page's rankId; the tag travels as tagId
        // and tagName.
        intent.putExtra("rank_id", "rank3015");
        intent.putExtra("more_recommend", true);
        intent.putExtra("tagId", tag.id);
        intent.putExtra("tagName", tag.name);
        intent.putExtra("rank_entry", rankEntry);
        startActivity(intent);
    }

    /**
     * Rows are rebuilt from scratch by setData, and each position indexes both lists.
     */
    private final class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** Parallel lists: the row type and what it shows. */
        final List<Integer> types = new ArrayList<>();
        /**
         * Holds the DataEntity itself for the banner and author rows, the tag list for the tags
         * row, one SkusEntity per product, null for the divider and one RecommendEntity per
         * related row.
         */
        final List<Object> rows = new ArrayList<>();

        /**
         * With 2 tags, 3 products and 2 related recommendations the rows are: banner 0, tags 1,
         * author 2, products 3-5, divider 6 and related 7-8, giving 9 rows.
         */
        void setData(RankRecommendInnerPageInfo.DataEntity data) {
            types.clear();
            rows.clear();
            add(TYPE_BANNER, data);
            // The tags row is left out when the list is null or empty, which moves every later
            // position up by one.
            if (data.tagList != null && !data.tagList.isEmpty()) {
                add(TYPE_TAGS, data.tagList);
            }
            add(TYPE_AUTHOR, data);
            // A null skus list gives no product rows. An empty or null related list leaves out the
            // divider as well.
            if (data.skus != null) {
                for (RankRecommendInnerPageInfo.DataEntity.SkusEntity sku : data.skus) {
                    add(TYPE_SKU, sku);
                }
            }
            if (data.recommend != null && !data.recommend.isEmpty()) {
                add(TYPE_MIDDLE, null);
                for (RankRecommendInnerPageInfo.DataEntity.RecommendEntity recommend : data.recommend) {
                    add(TYPE_RELATED, recommend);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Both lists are appended together, so a position always indexes matching entries.
         */
        private void add(int type, Object row) {
            types.add(type);
            rows.add(row);
        }

        @Override
        public int getItemViewType(int position) {
            return types.get(position);
        }

        @Override
        public int getItemCount() {
            return types.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout;
            switch (viewType) {
                case TYPE_BANNER:
                    layout = R.layout.rank_recommend_inner_page_banner;
                    break;
                case TYPE_TAGS:
                    layout = R.layout.rank_recommend_inner_page_banner_tag;
                    break;
                case TYPE_AUTHOR:
                    layout = R.layout.rank_recommend_inner_page_top;
                    break;
                case TYPE_SKU:
                    layout = R.layout.rank_recommend_item;
                    break;
                case TYPE_MIDDLE:
                    layout = R.layout.rank_recommend_inner_page_middle;
                    break;
                // TYPE_RELATED is the only type setData adds that is not named above, so it uses
                // this layout.
                default:
                    layout = R.layout.rank_info_topic_footer;
                    break;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            Object row = rows.get(position);
            switch (getItemViewType(position)) {
                case TYPE_BANNER: {
                    RankRecommendInnerPageInfo.DataEntity data = (RankRecommendInnerPageInfo.DataEntity) row;
                    ((SimpleDraweeView) view.findViewById(R.id.iv_recommend_banner_bg)).setImageURI(data.inventoryImg);
                    ((TextView) view.findViewById(R.id.tv_recommend_main_title)).setText(data.mainTitle);
                    ((TextView) view.findViewById(R.id.tv_recommend_desc)).setText(data.subTitle);
                    ((TextView) view.findViewById(R.id.tv_banner_intro)).setText(data.desc);
                    break;
                }
                case TYPE_TAGS: {
                    LinearLayout tagList = view.findViewById(R.id.tag_list);
                    // Rows can be recycled, so tag views from an earlier bind are removed before
                    // the current tags are added.
                    tagList.removeAllViews();
                    // The same value serves as the horizontal padding and the right margin, and
                    // half of it as the vertical padding.
                    int padding = DPIUtil.dip2px(8);
                    for (Object item : (List<?>) row) {
                        final RankRecommendInnerPageInfo.DataEntity.TagEntity tag = (RankRecommendInnerPageInfo.DataEntity.TagEntity) item;
                        TextView tagView = new TextView(view.getContext());
                        tagView.setBackgroundResource(R.drawable.recommend_tag_bg);
                        tagView.setPadding(padding, padding / 2, padding, padding / 2);
                        tagView.setText(tag.name);
                        tagView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openTag(tag);
                            }
                        });
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.rightMargin = padding;
                        tagList.addView(tagView, params);
                    }
                    break;
                }
                case TYPE_AUTHOR: {
                    RankRecommendInnerPageInfo.DataEntity data = (RankRecommendInnerPageInfo.DataEntity) row;
                    ((SimpleDraweeView) view.findViewById(R.id.recommend_author_icon)).setImageURI(data.authorPic);
                    ((TextView) view.findViewById(R.id.tv_recommend_author)).setText(data.authorName);
                    ((TextView) view.findViewById(R.id.author_focus)).setText(getString(R.string.rank_recommend_follow_nums, data.followNums));
                    break;
                }
                case TYPE_SKU: {
                    // The number shown counts from the first product row. With tags present the
                    // first product is at position 3, so position 5 shows 3; without tags the
                    // first product is at position 2.
                    final RankRecommendInnerPageInfo.DataEntity.SkusEntity sku = (RankRecommendInnerPageInfo.DataEntity.SkusEntity) row;
                    // Products follow the banner, the author and (when present) the tags.
                    int first = types.indexOf(TYPE_SKU);
                    ((TextView) view.findViewById(R.id.tv_recommend_rank)).setText(String.valueOf(position - first + 1));
                    ((TextView) view.findViewById(R.id.recommend_sku_title)).setText(sku.title);
                    ((SimpleDraweeView) view.findViewById(R.id.recommend_image)).setImageURI(sku.img);
                    ((TextView) view.findViewById(R.id.tv_recommend_sku_desc1)).setText(sku.desc);
                    ((TextView) view.findViewById(R.id.tv_recommend_price)).setText(getString(R.string.rank_recommend_price, sku.price));
                    // Rebinding a recycled row replaces its listener, so a click always opens the
                    // product bound last.
                    view.findViewById(R.id.main_contain).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openProduct(sku);
                        }
                    });
                    break;
                }
                case TYPE_RELATED: {
                    final RankRecommendInnerPageInfo.DataEntity.RecommendEntity recommend = (RankRecommendInnerPageInfo.DataEntity.RecommendEntity) row;
                    ((TextView) view.findViewById(R.id.tv_next_page_title)).setText(recommend.mainTitle);
                    view.findViewById(R.id.ll_next_page).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens another recommendation page and carries this page's entry,
                            // rank and category over to it.
                            RankHomeChildNavigator.startRecommend(RankRecommendInnerPageActivity.this, recommend.id, rankEntry, rankId, cateId);
                        }
                    });
                    break;
                }
                // The divider row only needs its layout and has nothing to bind.
                default:
                    break;
            }
        }
    }
}
