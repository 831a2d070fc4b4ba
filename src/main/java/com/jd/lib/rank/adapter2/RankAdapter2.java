/*
 * Renders one floor of a ranking page as a RecyclerView whose rows depend on the floor style
 * passed to bind: product rows with a save score and two prices (16), hot products (8), activities
 * (6), recommended ranks (13) or shops (3 and 11). bind stores the floor, its rank infos and the
 * style. getItemCount and getItemViewType then derive from that shared state how many rows appear
 * and which layout each position needs, usually capping the data and adding one trailing item of
 * type -2. onCreateViewHolder inflates a holder per type, and onBindViewHolder fills it, passing
 * shop rows to bindShopItem. Taps go to listener interfaces that the host registers through the
 * setters.
 */
package com.jd.lib.rank.adapter2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankHome;
import com.jd.lib.rank.view.widget.CustomFontTextView;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Holds no data until bind runs. Every count branch returns 0 while its source list is null, so
 * before bind the adapter reports no items.
 */
public class RankAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag, used only when a style-16 row logs its saveScore.
     */
    private static final String TAG = RankAdapter2.class.getSimpleName();
    private Context context;
    private LayoutInflater inflater;

    /**
     * Read by getItemCount for styles 4 and 12 only, where its size sets the item count.
     */
    private List<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.HotSearchEntity> hotSearches;
    private RankHome.ResultEntity.RankFloorsEntity floor;
    /**
     * Copied from floor.rankInfo in bind. For styles 16, 8, 3 and 11 only element 0 matters, since
     * it supplies the product or shop list. For style 13 and the default rule, each element is one
     * row.
     */
    List<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity> rankInfos;
    /**
     * Rows for style 6, indexed directly by adapter position in getItemViewType and
     * onBindViewHolder.
     */
    List<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity> activities;
    /**
     * Element 0's product list, cached by bind only for style 16. Under any other style it keeps
     * whatever an earlier style-16 bind stored.
     */
    List<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity> products;
    /**
     * Floor style chosen in bind. It drives the counting and typing rules and differs from the
     * per-position type that getItemViewType returns, although for most rows the two are equal.
     */
    private int viewType;

    /**
     * Called from the style-16 and style-8 tap handlers. The style-8 handler calls it without a
     * null check, so it must be set before those rows can be tapped.
     */
    ProductClickListener productClickListener;
    PlaceholderListener placeholderListener;
    /**
     * Called from the style-6 and style-13 tap handlers without a null check, so it must be set
     * before such rows are tapped.
     */
    ActivityClickListener activityClickListener;
    /**
     * Called from the shop row tap handler in bindShopItem without a null check.
     */
    ShopClickListener shopClickListener;
    private RankHome rankHome;
    String source;

    /**
     * 拼接第一个榜单中所有店铺的 shopId，以逗号分隔
     */
    static StringBuilder getShopIds(List<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity> rankInfos) {
        // Appends every shopId of the first rank info, each followed by a comma, so shops 101 and
        // 102 give "101,102," with a trailing comma. A null first entry or a null shopInfo list
        // also yields an empty builder.
        StringBuilder builder = new StringBuilder("");
        // An empty list gives an empty builder.
        if (rankInfos != null && rankInfos.size() > 0 && rankInfos.get(0) != null && rankInfos.get(0).shopInfo != null) {
            for (RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity shop : rankInfos.get(0).shopInfo) {
                builder.append(shop.shopId).append(",");
            }
        }
        return builder;
    }

    /**
     * Must be called before any shop row is tapped, because bindShopItem's click handler uses the
     * listener directly.
     */
    public final void setShopClickListener(ShopClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
    }

    /**
     * Needed before style-6 or style-13 rows are tapped. Both handlers call it without a null
     * check.
     */
    public final void setActivityClickListener(ActivityClickListener activityClickListener) {
        this.activityClickListener = activityClickListener;
    }

    /**
     * Needed before style-16 or style-8 rows are tapped. The style-8 handler calls it without any
     * guard.
     */
    public final void setProductClickListener(ProductClickListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    /**
     * The inflater is built once from this context and reused by onCreateViewHolder for every
     * type. The context is also kept for resources and the screen-width lookup during binding.
     */
    public RankAdapter2(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 绑定数据
     *
     * @param floor  此排行类型的楼层内容
     * @param rankHome 父级信息数据
     */
    public final void bind(RankHome.ResultEntity.RankFloorsEntity floor, RankHome rankHome, int viewType, String source) {
        // Replaces the adapter's state but does not notify RecyclerView, so the caller must
        // request a refresh after binding. floor must be non-null, because its rankInfo is read at
        // once.
        this.floor = floor;
        rankInfos = floor.rankInfo;
        this.viewType = viewType;
        this.rankHome = rankHome;
        this.source = source;
        // Only style 16 caches element 0's products here. Style 8 reads rankInfos.get(0).products
        // each time instead, and other styles leave products untouched.
        if (this.viewType == 16) {
            if (rankInfos != null && rankInfos.size() != 0 && rankInfos.get(0) != null) {
                products = rankInfos.get(0).products;
            } else {
                // A missing first rank info clears the cache, so getItemCount reports 0 for this
                // floor.
                products = null;
            }
        }
    }

    /**
     * Most styles cap the visible data and add one trailing item, which getItemViewType reports as
     * -2. getItemViewType calls this method again for each position to find the last one, so the
     * two must stay consistent.
     */
    @Override
    public int getItemCount() {
        // 末尾多出的一条 item 用于跳转到下一页
        int count = 0;
        if (viewType == 16) {
            // Needs at least 3 products and a non-null first one, otherwise the floor shows
            // nothing.
            if (products != null && products.size() >= 3 && products.get(0) != null) {
                // From 3 to 5 products gives 4 items, 6 to 8 gives 7, and 9 or more gives 10. That
                // is always 3, 6 or 9 product rows plus the trailing item. For example, 7 products
                // give 7 items: positions 0 to 5 are products 0 to 5, and position 6 is the
                // trailing item.
                count = rankInfos.get(0).products.size() <  6 ? 4 : rankInfos.get(0).products.size() <  9 ? 7 : 10;
            } else {
                count = 0;
            }
        } else if (viewType == 4) {
            if (hotSearches != null) {
                // Up to 3 searches are counted as they are, with no extra item. From 4 to 7 one is
                // added, so 5 gives 6. With 8 or more the count is capped at 9.
                count = hotSearches.size() <= 3 ? hotSearches.size() : hotSearches.size() >=8? 9 : hotSearches.size() + 1;
            }
        } else if (viewType == 12) {
            if (hotSearches != null) {
                // Never more than 3 items here, and no trailing item is added.
                count = hotSearches.size() <= 3 ? hotSearches.size() : 3;
            }
        } else if (viewType == 6) {
            if (activities != null) {
                // Same rule as style 4: 2 activities give 2, 5 give 6, and 12 give 9.
                // getItemViewType marks a trailing item only when there are more than 3
                // activities, matching the cases where one was added.
                count = activities.size() <= 3 ? activities.size() : activities.size() >=8? 9 : activities.size() + 1;
            }
        } else if (viewType == 13) {
            // Fewer than 3 rank infos hide the floor with 0 items.
            if (rankInfos != null && rankInfos.size() >= 3) {
                // One trailing item is added, with the total capped at 51. So 10 infos give 11,
                // and 80 infos give 51, showing the first 50.
                count = rankInfos.size() <= 50 ? rankInfos.size() + 1 : 51;
            }
        } else if (viewType == 11
                ||viewType == 3) {
           int tempCount = 0;
           // tempCount is the first rank info's shop count. It stays 0 when any link in the chain
           // is null, which the expression below turns into 2 items.
           if (rankInfos != null && rankInfos.size() > 0 && rankInfos.get(0)!= null && rankInfos.get(0).shopInfo != null) {
               tempCount = rankInfos.get(0).shopInfo.size();
           }
           // Item count for the shop styles, by shop count n: below 3 gives 2, 3 or 4 gives 4, 5
           // or 6 gives 6, 7 or 8 gives 8, and 9 or more gives 10. For example, 4 shops give 4
           // items: the header at position 0, two style-17 rows at positions 1 and 2, and the
           // trailing page item at position 3. The expression uses the tempCount computed above,
           // and a missing or empty rank info list gives 0.
           count = (rankInfos == null || rankInfos.isEmpty()) ? 0 : tempCount < 3 ? 2 : tempCount >= 5 ? tempCount < 7 ? 6: tempCount < 9 ? 8 : 10 : 4;
        } else if (viewType == 8) {
            // Same thresholds as style 16, read directly from the first rank info rather than the
            // cached products field.
            if (rankInfos != null && rankInfos.size() > 0 && rankInfos.get(0) != null && rankInfos.get(0).products != null && rankInfos.get(0).products.size() >= 3) {
                // For example, 4 products give 4 items: products 0 to 2 at positions 0 to 2, then
                // the trailing item at position 3.
                count = rankInfos.get(0).products.size() < 6 ? 4 : rankInfos.get(0).products.size() < 9 ? 7 : 10;
            } else {
                count = 0;
            }
        } else {
            if (rankInfos != null) {
                // Default rule, the same shape as style 4 but over rank infos: 6 infos give 7
                // items, and 10 give 9.
                count = rankInfos.size() <= 3 ? rankInfos.size() : rankInfos.size() >= 8? 9 : rankInfos.size() + 1;
            }
        }
        return count;
    }

    /**
     * Only styles 16, 11, 3, 8, 6 and 13 are handled. Any other style, including 4 and 12, leaves
     * the type at -1, which onCreateViewHolder maps to the invalid layout. Each call recomputes
     * getItemCount, so the last position always follows the current data.
     */
    @Override
    public int getItemViewType(int position) {
        //在 pager 内有两类 item，一个是本身功能性的 item，另外一个是跳转到下一页的 item
        // 此时返回 style 是为了做区分，跳转到下一页的 item 的 style 统一用 -2 表示
        int viewType = 0;
        // -1 is the fallback type for styles without a branch below.
        int type = -1;
        if (this.viewType == 16) {
            // 省钱一族样式
            viewType = 16;
            // The last position becomes the trailing item, and every other position is a product
            // row.
            if (position == getItemCount() - 1) {
                type = -2;
            } else {
                type = viewType;
            }
        } else if (this.viewType == 11 || this.viewType == 3) {
            // Position 0 uses the floor style (3 or 11) and the header shop layout. The last
            // position is the trailing item, and every position in between uses type 17, the
            // second shop layout. With a count of 2, position 0 is the header and position 1 the
            // trailing item, so no type-17 row appears.
            if (position == 0) {
                type = this.viewType;
            } else if (position == (getItemCount()-1)) {
                type = -2;
            } else {
                type = 17;
            }
        } else if (this.viewType == 8) {
            // Product rows fill every position except the last, which is the trailing item.
            if (position == getItemCount() - 1) {
                type = -2;
            } else {
                type = this.viewType;
            }
        } else if (this.viewType == 6) {
            // Activities end with the next-page item only when there are more than 3 of them.
            if (activities.size() > 3 && position == getItemCount() - 1) {
                type = -2;
            } else {
                type = this.viewType;
            }
        } else if (this.viewType == 13) {
            // Every position but the last is a recommendation row, so 10 infos give rows 0 to 9
            // and the trailing item at 10.
            if (position == getItemCount() - 1) {
                type = -2;
            } else {
                type = this.viewType;
            }
        }
        return type;
    }

    /**
     * Maps each per-position type to a layout and holder. Types 3 and 11 share ShopViewHolder with
     * type 17 but inflate a different layout. A type not listed here leaves holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case 16:
                view = inflater.inflate(R.layout.rank_save_money_item, parent, false);
                holder = new SaveMoneyViewHolder(view);
                break;

            case 8:
                view = inflater.inflate(R.layout.rank_hot_item_new, parent, false);
                holder = new HotItemViewHolder(view);
                break;

            case 6:
                view = inflater.inflate(R.layout.rank_activity_item, parent, false);
                holder = new ActivityViewHolder(view);
                break;
            case 3:
            case 11:
                // Header shop layout, used only at position 0 of a shop floor.
                view = inflater.inflate(R.layout.rank_shop_item, parent, false);
                holder = new ShopViewHolder(view);
                break;
            case 17:
                // Second shop layout, used for the middle shop positions. It is bound through the
                // same ShopViewHolder fields.
                view = inflater.inflate(R.layout.rank_shop_item_second, parent, false);
                holder = new ShopViewHolder(view);
                break;
            case 13:
                view = inflater.inflate(R.layout.rank_recommend_item, parent, false);
                holder = new RecommendViewHolder(view);
                break;
            case -1:
                // Placeholder layout for positions of styles that getItemViewType does not handle.
                view = inflater.inflate(R.layout.rank_view_invalid_layout, parent, false);
                holder = new InvalidViewHolder(view);
                break;
            case -2:
                // Trailing item layout, appended after the capped rows.
                view = inflater.inflate(R.layout.rank_homeslide_last_item, parent, false);
                holder = new LastItemViewHolder(view);
                break;
        }

        return holder;
    }

    /**
     * Recomputes the type from the position instead of reading it from the holder, so each cast
     * relies on the data keeping the shape it had when the holder was created. Type -1 has no case
     * here, so the invalid layout is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case -2:
                ((LastItemViewHolder) holder).rootView.setOnClickListener(new LastItemClickListener(this, position));
                break;
            case 6:
                ActivityViewHolder activityViewHolder = (ActivityViewHolder) holder;
                // The handler captures the bind-time position but reads activities and rankInfos
                // only when tapped, so it sees whatever lists the adapter holds at that moment.
                activityViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An activity with no url ignores the tap.
                        if (TextUtils.isEmpty(activities.get(position).url)) {
                            return;
                        }
                        if (context != null) {
                            // The callback gets showId, moduleTitle and frontShowId from rankInfos
                            // at the same position, with frontShowId landing in the parameter
                            // named style, and false for isVideo.
                            activityClickListener.onActivityClick(position, rankInfos.get(position).showId, rankInfos.get(position).moduleTitle,
                                    rankInfos.get(position).frontShowId, false);
                        }
                    }
                });

                // A null activity clears the texts and the three previews so a recycled holder
                // does not keep an earlier row's content. The note layout is hidden with INVISIBLE
                // so the row keeps its size.
                if (activities.get(position) == null) {
                    // 数据为空时清空文字和图片
                    activityViewHolder.cateNameText.setText("");
                    activityViewHolder.activityNoteLayout.setVisibility(View.INVISIBLE);
                    activityViewHolder.followNumText.setText("");
                    JDImageUtils.displayImage("", activityViewHolder.previewImage1);
                    JDImageUtils.displayImage("", activityViewHolder.previewImage2);
                    JDImageUtils.displayImage("", activityViewHolder.previewImage3);
                } else {

                    final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ActivitiesEntity activitiesEntity
                            = activities.get(position);
                    // str stays empty when cateName is empty, so the setText below also clears the
                    // view.
                    StringBuilder str = new StringBuilder();

                    //排名
                    activityViewHolder.rankingNumberText.setText(activities.get(position).currentRank);

                    //品类名称
                    if (TextUtils.isEmpty(activitiesEntity.cateName)) {
                        activityViewHolder.cateNameText.setVisibility(View.INVISIBLE);
                    } else {
                        activityViewHolder.cateNameText.setVisibility(View.VISIBLE);
                        // Names longer than 4 characters are cut to their first 4 followed by
                        // "...". A 6-character name shows 4 characters and three dots, while a
                        // name of 4 or fewer shows whole.
                        if (activitiesEntity.cateName.length() > 4) {
                            str.append(activitiesEntity.cateName.substring(0, 4));
                            str.append("...");
                        } else {
                            str.append(activitiesEntity.cateName);
                        }
                    }
                    activityViewHolder.cateNameText.setText(str);

                    //活动描述
                    activityViewHolder.activityNoteText.setText(activitiesEntity.activityName);
                    // The note layout is hidden only when activityName is empty. INVISIBLE keeps
                    // its space in the row.
                    activityViewHolder.activityNoteLayout.setVisibility((TextUtils.isEmpty(activitiesEntity.activityName))?View.INVISIBLE:View.VISIBLE);

                    //热力值
                    if (TextUtils.isEmpty(activitiesEntity.activityNote)) {
                        activityViewHolder.followNumText.setVisibility(View.INVISIBLE);
                    } else {
                        activityViewHolder.followNumText.setText(activitiesEntity.activityNote);
                        activityViewHolder.followNumText.setVisibility(View.VISIBLE);
                    }

                    //品牌列表
                    if (activitiesEntity.brandNameList != null) {
                        // Shows up to the first three brand names, and a list of 3 or more takes
                        // the default branch and ignores the rest. Each filled slot becomes GONE
                        // when its string is empty, so the remaining names close up.
                        switch (activitiesEntity.brandNameList.size()) {
                            case 0:
                                activityViewHolder.brandNameText1.setVisibility(View.GONE);
                                activityViewHolder.brandNameText2.setVisibility(View.GONE);
                                activityViewHolder.brandNameText3.setVisibility(View.GONE);
                                break;
                            case 1:
                                activityViewHolder.brandNameText1.setVisibility(TextUtils.isEmpty(activitiesEntity.brandNameList.get(0)) ? View.GONE : View.VISIBLE);
                                activityViewHolder.brandNameText1.setText(activitiesEntity.brandNameList.get(0));
                                activityViewHolder.brandNameText2.setVisibility(View.GONE);
                                activityViewHolder.brandNameText3.setVisibility(View.GONE);
                                break;
                            case 2:
                                activityViewHolder.brandNameText1.setVisibility(TextUtils.isEmpty(activitiesEntity.brandNameList.get(0)) ? View.GONE : View.VISIBLE);
                                activityViewHolder.brandNameText2.setVisibility(TextUtils.isEmpty(activitiesEntity.brandNameList.get(1)) ? View.GONE : View.VISIBLE);
                                activityViewHolder.brandNameText1.setText(activitiesEntity.brandNameList.get(0));
                                activityViewHolder.brandNameText2.setText(activitiesEntity.brandNameList.get(1));
                                activityViewHolder.brandNameText3.setVisibility(View.GONE);
                                break;
                            default:
                                activityViewHolder.brandNameText1.setVisibility(TextUtils.isEmpty(activitiesEntity.brandNameList.get(0)) ? View.GONE : View.VISIBLE);
                                activityViewHolder.brandNameText2.setVisibility(TextUtils.isEmpty(activitiesEntity.brandNameList.get(1)) ? View.GONE : View.VISIBLE);
                                activityViewHolder.brandNameText3.setVisibility(TextUtils.isEmpty(activitiesEntity.brandNameList.get(2)) ? View.GONE : View.VISIBLE);
                                activityViewHolder.brandNameText1.setText(activitiesEntity.brandNameList.get(0));
                                activityViewHolder.brandNameText2.setText(activitiesEntity.brandNameList.get(1));
                                activityViewHolder.brandNameText3.setText(activitiesEntity.brandNameList.get(2));
                                break;
                        }
                    } else {
                        // A null brand list hides all three slots, the same as an empty one.
                        activityViewHolder.brandNameText1.setVisibility(View.GONE);
                        activityViewHolder.brandNameText2.setVisibility(View.GONE);
                        activityViewHolder.brandNameText3.setVisibility(View.GONE);
                    }

                    //活动图片
                    if (activitiesEntity.products != null) {
                        // Fills up to three previews from the first products and gives each unused
                        // slot an empty path. A null or empty imgPath is also passed as an empty
                        // string.
                        switch (activitiesEntity.products.size()) {
                            case 0:
                                JDImageUtils.displayImage("", activityViewHolder.previewImage1);
                                JDImageUtils.displayImage("", activityViewHolder.previewImage2);
                                JDImageUtils.displayImage("", activityViewHolder.previewImage3);
                                break;
                            case 1:
                                JDImageUtils.displayImage(TextUtils.isEmpty(activitiesEntity.products.get(0).imgPath)
                                        ? "" : activitiesEntity.products.get(0).imgPath, activityViewHolder.previewImage1);
                                JDImageUtils.displayImage("", activityViewHolder.previewImage2);
                                JDImageUtils.displayImage("", activityViewHolder.previewImage3);
                                break;
                            case 2:
                                JDImageUtils.displayImage(TextUtils.isEmpty(activitiesEntity.products.get(0).imgPath)
                                        ? "" : activitiesEntity.products.get(0).imgPath, activityViewHolder.previewImage1);
                                JDImageUtils.displayImage(TextUtils.isEmpty(activitiesEntity.products.get(1).imgPath)
                                        ? "" : activitiesEntity.products.get(1).imgPath, activityViewHolder.previewImage2);
                                JDImageUtils.displayImage("", activityViewHolder.previewImage3);
                                break;
                            default:
                                JDImageUtils.displayImage(TextUtils.isEmpty(activitiesEntity.products.get(0).imgPath)
                                        ? "" : activitiesEntity.products.get(0).imgPath, activityViewHolder.previewImage1);
                                JDImageUtils.displayImage(TextUtils.isEmpty(activitiesEntity.products.get(1).imgPath)
                                        ? "" : activitiesEntity.products.get(1).imgPath, activityViewHolder.previewImage2);
                                JDImageUtils.displayImage(TextUtils.isEmpty(activitiesEntity.products.get(2).imgPath)
                                        ? "" : activitiesEntity.products.get(2).imgPath, activityViewHolder.previewImage3);
                                break;
                        }
                    } else {
                        // A null product list clears all three previews so recycled images do not
                        // linger.
                        JDImageUtils.displayImage("", activityViewHolder.previewImage1);
                        JDImageUtils.displayImage("", activityViewHolder.previewImage2);
                        JDImageUtils.displayImage("", activityViewHolder.previewImage3);
                    }
                }

                break;
            case 13:
                // Each rank info is one row, indexed directly by adapter position.
                RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
                recommendViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on a rank with no url is ignored. Others go to
                        // activityClickListener with frontShowId in the style parameter and false
                        // for isVideo.
                        if (TextUtils.isEmpty(rankInfos.get(position).url)) {
                            return;
                        }
                        activityClickListener.onActivityClick(position, rankInfos.get(position).showId, rankInfos.get(position).moduleTitle,
                                rankInfos.get(position).frontShowId, false);
                    }
                });
                // A null entry at this position takes the else branch, which clears the row.
                if (rankInfos != null && rankInfos.size() > 0 && rankInfos.get(position) != null) {
                    recommendViewHolder.recommendNameText.setText(rankInfos.get(position).mainTitle);

                    if (TextUtils.isEmpty(rankInfos.get(position).pageView)) {
                        recommendViewHolder.viewNumText.setText("");
                    } else {
                        // pageView is parsed as an integer. Text that fails to parse leaves
                        // wantNumber at 0 with the exception only printed, so the raw text is
                        // shown with the 人看过 suffix.
                        int wantNumber = 0;
                        try {
                            wantNumber = Integer.parseInt(rankInfos.get(position).pageView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        // Counts above 10000 are shown in units of ten thousand with one decimal
                        // from the "0.0" pattern. "25000" gives 2.5 and "2.5万人看过", and "123456"
                        // gives "12.3万人看过". Exactly "10000" is not above the limit, so it shows
                        // "10000人看过".
                        float tenThousands = (float) wantNumber / 10000;
                        String tenThousandsText = decimalFormat.format(tenThousands);
                        String wantString = (wantNumber > 10000) ? (tenThousandsText + "万人看过") : (rankInfos.get(position).pageView + "人看过");
                        recommendViewHolder.viewNumText.setText(wantString);
                    }
                    if (TextUtils.isEmpty(rankInfos.get(position).goodsNum)) {
                        recommendViewHolder.rankNumText.setText("");
                    } else {
                        // goodsNum is wrapped as 上榜 n 件, so "12" shows "上榜12件".
                        recommendViewHolder.rankNumText.setText("上榜" + rankInfos.get(position).goodsNum + "件");
                    }

                    // The view-count layout is hidden only when both goodsNum and pageView are
                    // empty. If either is present the layout shows, with the empty one cleared.
                    recommendViewHolder.viewNumLayout.setVisibility((TextUtils.isEmpty(rankInfos.get(position).goodsNum)
                            && TextUtils.isEmpty(rankInfos.get(position).pageView))? View.INVISIBLE:View.VISIBLE);

                    // summaryList holds image paths passed straight to the loader. Up to the first
                    // three are shown, and each empty entry hides its image with INVISIBLE. A null
                    // or empty list hides all three.
                    if (rankInfos.get(position).summaryList != null && rankInfos.get(position).summaryList.size() > 0) {
                        switch (rankInfos.get(position).summaryList.size()) {
                            case 1:
                                JDImageUtils.displayImage(rankInfos.get(position).summaryList.get(0), recommendViewHolder.productImage1);
                                recommendViewHolder.productImage1.setVisibility(TextUtils.isEmpty(rankInfos.get(position).summaryList.get(0))? View.INVISIBLE:View.VISIBLE);
                                recommendViewHolder.productImage2.setVisibility(View.INVISIBLE);
                                recommendViewHolder.productImage3.setVisibility(View.INVISIBLE);
                                break;
                            case 2:
                                JDImageUtils.displayImage(rankInfos.get(position).summaryList.get(0), recommendViewHolder.productImage1);
                                JDImageUtils.displayImage(rankInfos.get(position).summaryList.get(1), recommendViewHolder.productImage2);
                                recommendViewHolder.productImage1.setVisibility(TextUtils.isEmpty(rankInfos.get(position).summaryList.get(0))? View.INVISIBLE:View.VISIBLE);
                                recommendViewHolder.productImage2.setVisibility(TextUtils.isEmpty(rankInfos.get(position).summaryList.get(1))? View.INVISIBLE:View.VISIBLE);
                                recommendViewHolder.productImage3.setVisibility(View.INVISIBLE);
                                break;
                            default:
                                JDImageUtils.displayImage(rankInfos.get(position).summaryList.get(0), recommendViewHolder.productImage1);
                                JDImageUtils.displayImage(rankInfos.get(position).summaryList.get(1), recommendViewHolder.productImage2);
                                JDImageUtils.displayImage(rankInfos.get(position).summaryList.get(2), recommendViewHolder.productImage3);
                                recommendViewHolder.productImage1.setVisibility(TextUtils.isEmpty(rankInfos.get(position).summaryList.get(0))? View.INVISIBLE:View.VISIBLE);
                                recommendViewHolder.productImage2.setVisibility(TextUtils.isEmpty(rankInfos.get(position).summaryList.get(1))? View.INVISIBLE:View.VISIBLE);
                                recommendViewHolder.productImage3.setVisibility(TextUtils.isEmpty(rankInfos.get(position).summaryList.get(2))? View.INVISIBLE:View.VISIBLE);
                                break;
                        }
                    } else {
                        recommendViewHolder.productImage1.setVisibility(View.INVISIBLE);
                        recommendViewHolder.productImage2.setVisibility(View.INVISIBLE);
                        recommendViewHolder.productImage3.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // A missing rank info clears the title and hides the counts and images.
                    recommendViewHolder.recommendNameText.setText("");
                    recommendViewHolder.viewNumLayout.setVisibility(View.INVISIBLE);
                    recommendViewHolder.productImage1.setVisibility(View.INVISIBLE);
                    recommendViewHolder.productImage2.setVisibility(View.INVISIBLE);
                    recommendViewHolder.productImage3.setVisibility(View.INVISIBLE);
                }
                break;
            case 17:
            case 3:
            case 11:
                // Header (3 or 11) and middle (17) shop rows share one binding routine.
                bindShopItem((ShopViewHolder) holder,position );
                break;
            case 16:
                SaveMoneyViewHolder saveMoneyViewHolder = (SaveMoneyViewHolder) holder;
                saveMoneyViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null product or one without a url ignores the tap. Otherwise
                        // productClickListener gets the position and the product.
                        if (products.get(position) == null || TextUtils.isEmpty(products.get(position).url)) {
                            return;
                        }
                        if (context != null) {
                            productClickListener.onProductClick(position, products.get(position));
                        }
                    }
                });
                // A null product or empty imgPath loads a one-space path in place of a real image.
                if (products.get(position) == null || TextUtils.isEmpty(products.get(position).imgPath)) {
                    JDImageUtils.displayImage(" ", saveMoneyViewHolder.productImage);
                } else {
                    JDImageUtils.displayImage(products.get(position).imgPath, saveMoneyViewHolder.productImage);
                }
                Resources resources = context.getResources();

                // for show pic icon
                if (saveMoneyViewHolder.productNumIcon != null) {
                    saveMoneyViewHolder.productNumText.setVisibility(View.GONE);
                    if (position == 0) {
                        saveMoneyViewHolder.productNumIcon.setImageResource(R.drawable.ranking_save_money_first);
                    } else if (position == 1) {
                        saveMoneyViewHolder.productNumIcon.setImageResource(R.drawable.ranking_save_money_second);
                    } else if (position == 2) {
                        saveMoneyViewHolder.productNumIcon.setImageResource(R.drawable.ranking_save_money_third);
                    } else {
                        saveMoneyViewHolder.productNumIcon.setImageResource(R.drawable.ranking_shop_num);
                        saveMoneyViewHolder.productNumText.setVisibility(View.VISIBLE);
                        saveMoneyViewHolder.productNumText.setText(products.get(position) == null ? "" : products.get(position).currentRank);
                        saveMoneyViewHolder.productNumText.setTextColor(resources.getColorStateList(R.color.rank_home_shop_after_3));
                    }
                }
                // setFlags replaces every paint flag, so the floor price is drawn struck through
                // and anti-aliased and nothing else. It runs on each bind because holders are
                // reused.
                saveMoneyViewHolder.floorPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                if (products.get(position) != null) {
                    final RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity.ProductValue productValue = products.get(position).productValue;
                    // saveScore fills the first number text and is logged under TAG. A null
                    // productValue or empty score clears the text instead.
                    if (productValue != null
                            && !TextUtils.isEmpty(productValue.saveScore)) {
                        saveMoneyViewHolder.saveFirstNumberText.setText(productValue.saveScore);
                        Log.d(TAG, productValue.saveScore);
                    } else {
                        saveMoneyViewHolder.saveFirstNumberText.setText("");
                    }
                    StringBuilder jdpriceStr = new StringBuilder();
                    String jDPrice = products.get(position).jdPrice;
                    // Empty jdPrice shows 暂无报价. A value made only of digits once every dot is
                    // removed gets a ¥ prefix, so "59.9" shows "¥59.9". Any other text is shown
                    // unchanged.
                    if (TextUtils.isEmpty(jDPrice)) {
                        jdpriceStr.append("暂无报价");
                    } else if (TextUtils.isDigitsOnly(jDPrice.replaceAll("\\.", ""))) {
                        jdpriceStr.append("¥").append(jDPrice);
                    } else {
                        jdpriceStr.append(jDPrice);
                    }
                    saveMoneyViewHolder.jdPriceText.setText(jdpriceStr.toString());
                    StringBuilder floorpriceStr = new StringBuilder();
                    String floorPrice = products.get(position).floorPrice;
                    // floorPrice is shown with a ¥ prefix only when it passes the same digits
                    // test. Otherwise the view is GONE and its text is set from the still-empty
                    // builder.
                    if (!TextUtils.isEmpty(floorPrice) && TextUtils.isDigitsOnly(floorPrice.replaceAll("\\.", ""))) {
                        floorpriceStr.append("¥").append(floorPrice);
                        saveMoneyViewHolder.floorPriceText.setVisibility(View.VISIBLE);
                    } else {
                        saveMoneyViewHolder.floorPriceText.setVisibility(View.GONE);
                    }
                    saveMoneyViewHolder.floorPriceText.setText(floorpriceStr.toString());
                } else {
                    // A null product clears every text and shows 暂无报价 as the price. discountText
                    // is only ever cleared, here.
                    saveMoneyViewHolder.saveFirstNumberText.setText("");
                    saveMoneyViewHolder.discountText.setText("");
                    saveMoneyViewHolder.jdPriceText.setText("暂无报价");
                    saveMoneyViewHolder.floorPriceText.setText("");
                }
                break;
            case 8:
                HotItemViewHolder hotItemWordViewHolderNew = (HotItemViewHolder) holder;
                // Products come from the first rank info and are indexed directly by adapter
                // position. getItemCount keeps those positions below 3, 6 or 9.
                final List<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity> hotProductItem = rankInfos.get(0).products;
                // A null or empty list, or a null product at this position, takes the else branch,
                // which hides the row's parts.
                if (hotProductItem != null
                        && hotProductItem.size() > 0 && hotProductItem.get(position) != null) {
                    hotItemWordViewHolderNew.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap forwards the position and product with no url check.
                            productClickListener.onProductClick(position,hotProductItem.get(position));
                        }
                    });
                    RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity hotWordItemNew = hotProductItem.get(position);
                    // A currentRank that is missing or not an integer leaves rank at 0, which
                    // falls to the default branch below.
                    int rank = 0;
                    try {
                        rank = Integer.parseInt(hotWordItemNew.currentRank);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hotItemWordViewHolderNew.rankText.setVisibility(TextUtils.isEmpty(hotWordItemNew.currentRank)? View.GONE:View.VISIBLE);
                    hotItemWordViewHolderNew.rankBgImage.setVisibility(TextUtils.isEmpty(hotWordItemNew.currentRank)? View.GONE:View.VISIBLE);
                    hotItemWordViewHolderNew.rankText.setText(hotWordItemNew.currentRank);
                    // Ranks 1 to 3 hide the number and show a numbered background drawable. Any
                    // other rank shows the number on the generic background, shifted by -2dp when
                    // RankUtils.getScreenWidth returns at least 1080 and by -3dp otherwise.
                    switch (rank) {
                        case 1:
                            hotItemWordViewHolderNew.rankText.setVisibility(View.INVISIBLE);
                            hotItemWordViewHolderNew.rankBgImage.setImageResource(R.drawable.rank_home_hot_rank_bg1);
                            break;
                        case 2:
                            hotItemWordViewHolderNew.rankText.setVisibility(View.INVISIBLE);
                            hotItemWordViewHolderNew.rankBgImage.setImageResource(R.drawable.rank_home_hot_rank_bg2);
                            break;
                        case 3:
                            hotItemWordViewHolderNew.rankText.setVisibility(View.INVISIBLE);
                            hotItemWordViewHolderNew.rankBgImage.setImageResource(R.drawable.rank_home_hot_rank_bg3);
                            break;
                        default:
                            hotItemWordViewHolderNew.rankText.setVisibility(View.VISIBLE);
                            hotItemWordViewHolderNew.rankBgImage.setImageResource(R.drawable.rank_home_rank_bg);
                            hotItemWordViewHolderNew.rankText.setTopMargin(DPIUtil.dip2px((RankUtils.getScreenWidth(context)>=1080) ? -2.0F : -3.0F));
                            break;
                    }
                    hotItemWordViewHolderNew.nameText.setText(hotWordItemNew.wareName);
                    hotItemWordViewHolderNew.productImage.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(hotWordItemNew.imgPath)) {
                        JDImageUtils.displayImage(hotWordItemNew.imgPath, hotItemWordViewHolderNew.productImage);
                    } else {
                        JDImageUtils.displayImage(" ", hotItemWordViewHolderNew.productImage);
                    }
                    // The recommendation badge shows only when productExt, its productBusinessName
                    // map and that map's recommendName entry are all present. The text uses the
                    // same test and is cleared otherwise.
                    hotItemWordViewHolderNew.recommendText.setVisibility(hotWordItemNew.productExt != null
                            && hotWordItemNew.productExt.productBusinessName != null
                            && !TextUtils.isEmpty(hotWordItemNew.productExt.productBusinessName.get("recommendName"))
                            ? View.VISIBLE : View.GONE);
                    hotItemWordViewHolderNew.recommendText.setText(
                            (hotWordItemNew.productExt != null
                                    && hotWordItemNew.productExt.productBusinessName != null
                                    && !TextUtils.isEmpty(hotWordItemNew.productExt.productBusinessName.get("recommendName")))?
                                    hotWordItemNew.productExt.productBusinessName.get("recommendName"): "");
                    // The first character of tag picks the icon: '1' gives rank_jd_activity and
                    // '2' gives rank_ship. Both also need a jdPrice shorter than 7 characters, so
                    // "199.00" (6) shows the icon and "1999.00" (7) does not.
                    if (!TextUtils.isEmpty(hotWordItemNew.tag) && '1' == hotWordItemNew.tag.charAt(0)
                            && !TextUtils.isEmpty(hotWordItemNew.jdPrice) && hotWordItemNew.jdPrice.length() < 7) {
                        hotItemWordViewHolderNew.activityIcon.setImageResource(R.drawable.rank_jd_activity);
                        hotItemWordViewHolderNew.activityIcon.setVisibility(View.VISIBLE);
                    } else if (!TextUtils.isEmpty(hotWordItemNew.tag) && '2' == hotWordItemNew.tag.charAt(0)
                            && !TextUtils.isEmpty(hotWordItemNew.jdPrice) && hotWordItemNew.jdPrice.length() < 7) {
                        hotItemWordViewHolderNew.activityIcon.setImageResource(R.drawable.rank_ship);
                        hotItemWordViewHolderNew.activityIcon.setVisibility(View.VISIBLE);
                    } else {
                        hotItemWordViewHolderNew.activityIcon.setVisibility(View.GONE);
                    }
                    hotItemWordViewHolderNew.priceText.setVisibility(View.VISIBLE);
                    // The price text always comes from RankUtils.formatPrice, whatever form
                    // jdPrice has.
                    hotItemWordViewHolderNew.priceText.setText(RankUtils.formatPrice(hotWordItemNew.jdPrice));
                } else {
                    // A missing product hides the image, badge, icon, rank views and price, but
                    // the name text is not changed.
                    hotItemWordViewHolderNew.productImage.setVisibility(View.GONE);
                    hotItemWordViewHolderNew.recommendText.setVisibility(View.GONE);
                    hotItemWordViewHolderNew.activityIcon.setVisibility(View.GONE);
                    hotItemWordViewHolderNew.rankText.setVisibility(View.GONE);
                    hotItemWordViewHolderNew.rankBgImage.setVisibility(View.GONE);
                    hotItemWordViewHolderNew.priceText.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Binds the shop at index position of the first rank info's shopInfo, using the adapter
     * position directly as the list index. The header at position 0 shows shop 0, and type-17 rows
     * show shops 1 onward.
     */
    private void bindShopItem(ShopViewHolder shopViewHolder, final int position) {
        shopViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shop with an empty url is not clickable. The last argument passed is
                // shopExt.isSelf, or false without shopExt, which the interface names isVideo.
                if (TextUtils.isEmpty(rankInfos.get(0).shopInfo.get(position).url)) {
                    return;
                }
                shopClickListener.onShopClick(position,rankInfos.get(0).shopInfo.get(position).showId,
                        rankInfos.get(0).shopInfo.get(position).shopName,
                        rankInfos.get(0).shopInfo.get(position).shopExt != null && rankInfos.get(0).shopInfo.get(position).shopExt.isSelf);
            }
        });
        // A null first rank info or shopInfo list clears the name, follower text and logo.
        if (rankInfos.get(0) != null && rankInfos.get(0).shopInfo != null) {
            shopViewHolder.rootView.setVisibility(View.VISIBLE);
            if (rankInfos.get(0).shopInfo != null && rankInfos.get(0).shopInfo.size() > 0
                    && rankInfos.get(0).shopInfo.get(position) != null) {
                // An empty logo path falls back to the default logo drawable.
                if (TextUtils.isEmpty(rankInfos.get(0).shopInfo.get(position).shopLogo)) {
                    shopViewHolder.shopLogo.setImageResource(R.drawable.rank_shop_logo_default);
                } else {
                    JDImageUtils.displayImage(rankInfos.get(0).shopInfo.get(position).shopLogo, shopViewHolder.shopLogo);
                }
                if (shopViewHolder.shopNameText != null) {
                    shopViewHolder.shopNameText.setText(position+"");
                }
                Resources resources = context.getResources();
                // The rank marker needs both views. Positions 0 to 2 get the first, second and
                // third drawables and hide the number. Later positions show currentRank over
                // ranking_shop_num in the after-3 color.
                if (shopViewHolder.shopNumIcon != null && shopViewHolder.shopNumText != null) {
                    if (position == 0) {
                        shopViewHolder.shopNumIcon.setImageResource(R.drawable.ranking_save_money_first);
                        shopViewHolder.shopNumText.setVisibility(View.GONE);
                        shopViewHolder.shopNumText.setTextColor(resources.getColorStateList(R.color.rank_home_shop_before_3));
                    } else if (position == 1) {
                        shopViewHolder.shopNumIcon.setImageResource(R.drawable.ranking_save_money_second);
                        shopViewHolder.shopNumText.setVisibility(View.GONE);
                        shopViewHolder.shopNumText.setTextColor(resources.getColorStateList(R.color.rank_home_shop_before_3));
                    } else if (position == 2) {
                        shopViewHolder.shopNumIcon.setImageResource(R.drawable.ranking_save_money_third);
                        shopViewHolder.shopNumText.setVisibility(View.GONE);
                        shopViewHolder.shopNumText.setTextColor(resources.getColorStateList(R.color.rank_home_shop_before_3));
                    } else {
                        shopViewHolder.shopNumIcon.setImageResource(R.drawable.ranking_shop_num);
                        shopViewHolder.shopNumText.setVisibility(View.VISIBLE);
                        shopViewHolder.shopNumText.setText(rankInfos.get(0).shopInfo.get(position).currentRank);
                        shopViewHolder.shopNumText.setTextColor(resources.getColorStateList(R.color.rank_home_shop_after_3));
                    }
                }

                String shopName = rankInfos.get(0).shopInfo.get(position).shopName;

                shopViewHolder.shopNameText.setText(shopName);

                String followNum = "";
                // followNum comes from shopExt and stays empty when shopExt is null. The
                // self-operated badge is VISIBLE only when shopExt.isSelf is true.
                RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ShopExt shopExt = rankInfos.get(0).shopInfo.get(position).shopExt;
                if (shopExt != null) {
                    followNum = shopExt.followNum;
                }
                shopViewHolder.shopPeopleText.setText(TextUtils.isEmpty(followNum) ? "" : followNum);
                shopViewHolder.jdShopBadge.setVisibility(shopExt != null && shopExt.isSelf ? View.VISIBLE : View.GONE);

                if (rankInfos.get(0).shopInfo.get(position) != null && rankInfos.get(0).shopInfo.get(position).products != null) {
                    final List<RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ShopInfoEntity.ProductsEntity> products = rankInfos.get(0).shopInfo.get(position).products;
                     // Up to the first three products fill the previews, and a size of 3 or more
                     // takes the default branch. Each empty imgPath hides its slot with INVISIBLE.
                     switch (products.size()) {
                        case 0:
                            shopViewHolder.productImage1.setVisibility(View.INVISIBLE);
                            shopViewHolder.productImage2.setVisibility(View.INVISIBLE);
                            shopViewHolder.productImage3.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            JDImageUtils.displayImage(TextUtils.isEmpty(products.get(0).imgPath)
                                    ?"" : products.get(0).imgPath, shopViewHolder.productImage1);
                            shopViewHolder.productImage1.setVisibility(TextUtils.isEmpty(products.get(0).imgPath)?View.INVISIBLE:View.VISIBLE);
                            shopViewHolder.productImage2.setVisibility(View.INVISIBLE);
                            shopViewHolder.productImage3.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            JDImageUtils.displayImage(TextUtils.isEmpty(products.get(0).imgPath)
                                    ?"" : products.get(0).imgPath, shopViewHolder.productImage1);
                            JDImageUtils.displayImage(TextUtils.isEmpty(products.get(1).imgPath)
                                    ?"" : products.get(1).imgPath, shopViewHolder.productImage2);
                            shopViewHolder.productImage1.setVisibility(TextUtils.isEmpty(products.get(0).imgPath)?View.INVISIBLE:View.VISIBLE);
                            shopViewHolder.productImage2.setVisibility(TextUtils.isEmpty(products.get(1).imgPath)?View.INVISIBLE:View.VISIBLE);
                            shopViewHolder.productImage3.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            JDImageUtils.displayImage(TextUtils.isEmpty(products.get(0).imgPath)
                                    ?"" : products.get(0).imgPath, shopViewHolder.productImage1);
                            JDImageUtils.displayImage(TextUtils.isEmpty(products.get(1).imgPath)
                                    ?"" : products.get(1).imgPath, shopViewHolder.productImage2);
                            JDImageUtils.displayImage(TextUtils.isEmpty(products.get(2).imgPath)
                                    ?"" : products.get(2).imgPath, shopViewHolder.productImage3);
                            shopViewHolder.productImage1.setVisibility(TextUtils.isEmpty(products.get(0).imgPath)?View.INVISIBLE:View.VISIBLE);
                            shopViewHolder.productImage2.setVisibility(TextUtils.isEmpty(products.get(1).imgPath)?View.INVISIBLE:View.VISIBLE);
                            shopViewHolder.productImage3.setVisibility(TextUtils.isEmpty(products.get(2).imgPath)?View.INVISIBLE:View.VISIBLE);
                            break;
                    }
                }


            } else {
                // A null shop at this position clears the texts and restores the default logo.
                shopViewHolder.shopPeopleText.setText("");
                shopViewHolder.shopNameText.setText("");
                shopViewHolder.shopLogo.setImageResource(R.drawable.rank_shop_logo_default);
            }
        } else {
            shopViewHolder.shopPeopleText.setText("");
            shopViewHolder.shopNameText.setText("");
            shopViewHolder.shopLogo.setImageResource(R.drawable.rank_shop_logo_default);
        }
    }

    /**
     * root_view in the trailing item layout must be a RelativeLayout, because it is cast.
     * onBindViewHolder attaches the click listener to it.
     */
    public static final class LastItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootView;

        public LastItemViewHolder(View view) {
            super(view);
            rootView = (RelativeLayout) view.findViewById(R.id.root_view);
        }
    }

    /**
     * Holds the placeholder layout for type -1. onBindViewHolder has no case for it, so nothing is
     * bound.
     */
    public static final class InvalidViewHolder extends RecyclerView.ViewHolder {

        public InvalidViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views for style-8 product rows. Rank text and background image together form the rank
     * marker.
     */
    public static final class HotItemViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        /**
         * 商品图片容器.
         */
        public SimpleDraweeView productImage;

        public TextView priceText;
        public CustomFontTextView rankText;
        public TextView recommendText;
        public TextView nameText;
        public ImageView rankBgImage;
        public ImageView activityIcon;

        public HotItemViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            productImage = (SimpleDraweeView) view.findViewById(R.id.iv_product_preview);
            priceText = (TextView) view.findViewById(R.id.tv_price);
            recommendText = (TextView) view.findViewById(R.id.tv_hot_recommendation);
            // An alpha of 153 out of 255 draws the recommendation background at 60% opacity. The
            // layout must give this view a background, or getBackground() returns null.
            recommendText.getBackground().setAlpha(153);
            rankText = (CustomFontTextView) view.findViewById(R.id.tv_hot_ranking);
            rankBgImage = (ImageView) view.findViewById(R.id.iv_hot_ranking);
            nameText = (TextView) view.findViewById(R.id.tv_hot_name);
            activityIcon = (ImageView) view.findViewById(R.id.rank_jd_activity_img);
        }
    }

    /**
     * Views for style-6 rows. The brand texts and previews each hold up to three entries.
     */
    public static final class ActivityViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView cateNameText;
        public TextView followNumText;
        public TextView activityNoteText;
        public TextView rankingNumberText;
        public LinearLayout activityNoteLayout;
        public TextView brandNameText1;
        public TextView brandNameText2;
        public TextView brandNameText3;
        /**
         * 商品1图片容器.
         */
        public SimpleDraweeView previewImage1;
        /**
         * 商品2图片容器.
         */
        public SimpleDraweeView previewImage2;
        /**
         * 商品3图片容器.
         */
        public SimpleDraweeView previewImage3;

        public ActivityViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            cateNameText = (TextView) view.findViewById(R.id.tv_cate_name);
            activityNoteLayout = (LinearLayout) view.findViewById(R.id.tv_activity_note_layout);
            activityNoteText = (TextView) view.findViewById(R.id.tv_activity_note);
            followNumText = (TextView) view.findViewById(R.id.tv_activity_follow_num);
            brandNameText1 = (TextView) view.findViewById(R.id.tv_brand_name1);
            brandNameText2 = (TextView) view.findViewById(R.id.tv_brand_name2);
            brandNameText3 = (TextView) view.findViewById(R.id.tv_brand_name3);
            rankingNumberText = (TextView) view.findViewById(R.id.tv_ranking_number);
            previewImage1 = (SimpleDraweeView) view.findViewById(R.id.iv_preview1);
            previewImage2 = (SimpleDraweeView) view.findViewById(R.id.iv_preview2);
            previewImage3 = (SimpleDraweeView) view.findViewById(R.id.iv_preview3);
        }
    }

    /**
     * Views for style-16 rows. productNumIcon may be missing from the layout, which is why
     * onBindViewHolder checks it for null.
     */
    public static final class SaveMoneyViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView discountText;
        public TextView saveFirstNumberText;
        public TextView productNumText;
        public ImageView productNumIcon;
        public TextView jdPriceText;
        public TextView floorPriceText;
        public SimpleDraweeView productImage;

        public SaveMoneyViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            productImage = (SimpleDraweeView) view.findViewById(R.id.iv_product_preview);
            saveFirstNumberText = (TextView) view.findViewById(R.id.tv_save_first_number);
            discountText = (TextView) view.findViewById(R.id.tv_discount);
            jdPriceText = (TextView) view.findViewById(R.id.tv_jdprice);
            floorPriceText = (TextView) view.findViewById(R.id.tv_floor_price);
            productNumText = (TextView) view.findViewById(R.id.product_num);
            productNumIcon = (ImageView) view.findViewById(R.id.iv_product_num);
        }
    }

    /**
     * Views for style-13 rows. The three images show up to three summaryList entries.
     */
    public static final class RecommendViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView recommendNameText;
        public TextView viewNumText;
        public TextView rankNumText;
        public LinearLayout viewNumLayout;
        public View dividerView;
        public SimpleDraweeView productImage1;
        public SimpleDraweeView productImage2;
        public SimpleDraweeView productImage3;

        public RecommendViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            recommendNameText = (TextView) view.findViewById(R.id.tv_recommend_name);
            viewNumText = (TextView) view.findViewById(R.id.tv_view_num);
            rankNumText = (TextView) view.findViewById(R.id.tv_rank_num);
            viewNumLayout = (LinearLayout) view.findViewById(R.id.ly_view_num);
            productImage1 = (SimpleDraweeView) view.findViewById(R.id.rl_left_product_image1);
            productImage2 = (SimpleDraweeView) view.findViewById(R.id.rl_left_product_image2);
            productImage3 = (SimpleDraweeView) view.findViewById(R.id.rl_left_product_image3);
            dividerView = view.findViewById(R.id.line_divider);
        }
    }


    /**
     * Shared by the header and second shop layouts. bindShopItem checks shopNumIcon and
     * shopNumText for null before drawing the rank marker.
     */
    public static final class ShopViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public SimpleDraweeView shopLogo;
        public SimpleDraweeView productImage1;
        public SimpleDraweeView productImage2;
        public SimpleDraweeView productImage3;
        public ImageView shopNumIcon;
        public TextView shopNumText;
        public TextView shopNameText;
        public TextView shopPeopleText;
        public ImageView jdShopBadge;


        public ShopViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            productImage1 = (SimpleDraweeView) view.findViewById(R.id.iv_preview1);
            productImage2 = (SimpleDraweeView) view.findViewById(R.id.iv_preview2);
            productImage3 = (SimpleDraweeView) view.findViewById(R.id.iv_preview3);
            shopLogo = (SimpleDraweeView) view.findViewById(R.id.iv_shop_logo);
            shopNumIcon = (ImageView) view.findViewById(R.id.iv_shop_num);
            shopNumText = (TextView) view.findViewById(R.id.shop_num);
            shopNameText = (TextView) view.findViewById(R.id.tv_shop_name);
            shopPeopleText = (TextView) view.findViewById(R.id.tv_shop_people);
            jdShopBadge = (ImageView) view.findViewById(R.id.shop_jdshop);
        }
    }


    /**
     * Receives the adapter position, which is also the product's index in the first rank info's
     * product list.
     */
    public interface ProductClickListener {
        void onProductClick(int position, RankHome.ResultEntity.RankFloorsEntity.RankInfoEntity.ProductsEntity product);
    }

    public interface PlaceholderListener {
    }

    /**
     * Both callers pass frontShowId as style and always false for isVideo.
     */
    public interface ActivityClickListener {
        void onActivityClick(int position, String showId, String moduleTitle, String style, boolean isVideo);

    }

    /**
     * position is both the adapter position and the shop's index in the first rank info's
     * shopInfo.
     */
    public interface ShopClickListener {
        void onShopClick(int position, String showId, String shopName, boolean isVideo);
    }


}
