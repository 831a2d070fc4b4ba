/*
 * Turns one ranking response into a flat list of typed rows and renders them in a RecyclerView.
 * setRankInfo builds the rows in order: an optional ad banner (type 0), a head image (1), one row
 * per ranked product (2), each followed by its matching three-product insert card (3), then a
 * footer (4). getItemViewType returns each row's index, which onCreateViewHolder maps to a layout
 * and holder. onBindViewHolder fills the holder, attaches click listeners, and reports and stores
 * a per-position exposure string read back by getExposureKey. The bound banner holder is kept so
 * resumeCarousel and pauseCarousel can drive its carousel.
 */
package com.jd.lib.rank.june.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.adapter2.RankItemListeners.HotSaleCardClickListener;
import com.jd.lib.rank.adapter2.RankItemListeners.RankFloorListener;
import com.jd.lib.rank.engine.entity.DoubleElevenFloor;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.june.widget.CarouselWidget;
import com.weltetia.common.BaseActivity;
import com.weltetia.common.ui.CustomTextViewNoEnter;
import com.weltetia.common.utils.JDImageUtils;
import com.weltetia.corelib.utils.Log;
import com.weltetia.jdsdk.mta.JDMtaUtils;
import com.weltetia.jdsdk.utils.DPIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 双11活动
 */
public final class HomeDoubleElevenAdapter extends BaseRankAdapter {

    private String logTag = "Rank-HomeDoubleElevenAdapter";

    Context context;

    /**
     * Rows in display order. It stays null until setRankInfo receives a response with a result,
     * and getItemCount reports 0 until then.
     */
    private List<DoubleElevenFloor> floors;

    /**
     * Last banner holder bound in onBindViewHolder. resumeCarousel and pauseCarousel act on it and
     * do nothing while it is null.
     */
    private BannerViewHolder bannerHolder;
    private int currentPosition;

    public HomeDoubleElevenAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setItemListener(HotSaleCardClickListener listener) {
        this.itemListener = listener;
    }

    public void setFloorListener(RankFloorListener listener) {
        this.floorListener = listener;
    }


    public void setRankSource(String rankSource) {
        this.rankSource = rankSource;
    }

    HotSaleCardClickListener itemListener;
    RankFloorListener floorListener;

    /**
     * "rank4005" selects the add-to-cart labels, drawable and area type "0" in onBindViewHolder.
     * Any other value, null included, selects the hot-sale variants and area type "1".
     */
    String rankSource;

    @Override
    public final void onUserVisibilityChanged(boolean isVisible) {

    }

    /**
     * No rows are counted beyond those in floors.
     */
    @Override
    public final int getExtraCount() {
        return 0;
    }

    /**
     * The type is the floor's index field, so the values 0 to 4 set in setRankInfo line up with
     * the cases in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return floors.get(position).index;
    }

    /**
     * Rebuilds floors from scratch on each call. When rankInfo or its result is null, the previous
     * rows stay and only notifyDataSetChanged runs.
     */
    @Override
    public void setRankInfo(RankInfo rankInfo) {
        if (rankInfo != null && rankInfo.result != null) {
            floors = new ArrayList<>();

             /*
                 广告banner
             */
            DoubleElevenFloor floor;
            Map map = new HashMap();
            // The banner row depends on the inherited currentInfo, not on rankInfo, so it appears
            // only when currentInfo already holds at least one result.
            if (currentInfo != null && currentInfo.result != null && currentInfo.result.size() > 0) {

                floor = new DoubleElevenFloor();
                floor.index = 0;
                map.put("bannerImg", "bannerImg");
                // The banner row carries a placeholder map that the type 0 branch of
                // onBindViewHolder does not read.
                floor.object = map;
                floors.add(floor);
            }

            /**
             *  头部图片
             **/
            floor = new DoubleElevenFloor();
            floor.index = 1;

            map = new HashMap();
            // Without topImg the map stays empty, and binding falls back to a bundled drawable
            // chosen by rankSource.
            if (!TextUtils.isEmpty(rankInfo.result.topImg)) {
                map.put("topImg", rankInfo.result.topImg);
            }
            floor.object = map;
            floors.add(floor);

            /**
             *  商品信息
             **/

            List<RankInfo.ResultEntity.RankInfoEntity> rankProducts = rankInfo.result.rankInfo;
            List<RankInfo.ResultEntity.RankInsertEntity> rankInserts = rankInfo.result.rankInsert;
            // A null or empty product list yields only the optional banner, the head and the
            // footer.
            if (rankProducts != null && rankProducts.size() > 0) {
                for (int i = 0; i < rankProducts.size(); i++) {

                    floor = new DoubleElevenFloor();
                    floor.index = 2;
                    floor.object = rankProducts.get(i);
                    floors.add(floor);


                    /**
                     *  插入商品
                     **/

                    if (rankInserts != null) {
                        // Every product rescans the remaining inserts, so an insert is placed
                        // after whichever product's rank matches it.
                        for (int j = 0; j < rankInserts.size(); j++) {
                            RankInfo.ResultEntity.RankInsertEntity item = rankInserts.get(j);

                            // Only inserts whose source rank id is rank4005 are placed. Others are
                            // never shown and stay in the list.
                            if ("rank4005".equals(item.srcRankId)) {

                                // i + 1 + "" evaluates left to right, so the 0-based index becomes
                                // 1-based rank text. For example, i = 2 gives "3", and an insert
                                // with currentRank "3" lands right after the third product row.
                                if (!TextUtils.isEmpty(item.currentRank) && item.currentRank.equals(i + 1 + "")) {

                                    floor = new DoubleElevenFloor();
                                    floor.index = 3;
                                    floor.object = item;
                                    floors.add(floor);
                                    // The matched insert is removed from rankInfo's own list so
                                    // later products skip it. j-- keeps the loop on the element
                                    // that shifts into slot j.
                                    rankInserts.remove(j);
                                    j--;
                                }
                            }
                        }
                    }

                }
            }

            /**
             *  脚部
             **/
            floor = new DoubleElevenFloor();
            // The footer always closes the list, even when there are no products.
            floor.index = 4;
            floor.object = "继续上滑刷新...";
            floors.add(floor);

        }

        // Runs even when the input was null, redrawing the unchanged rows.
        notifyDataSetChanged();
    }

    /**
     * Returns the exposure string last bound at a position. The key is the position as text, for
     * example "4", matching what onBindViewHolder stores.
     */
    @Override
    public String getExposureKey(String key) {

        return exposures.get(key);
    }


    /**************************************************************************************
     * RecyclerView中的ViewHolder
     *************************************************************************************/

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stays null for any view type outside 0 to 4. setRankInfo produces only those five.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: {
                final View bannerView = inflater.inflate(R.layout.rank_double_eleven_banner, parent, false);
                // activity comes from the base adapter, and the banner holder builds its carousel
                // from it.
                holder = new BannerViewHolder(bannerView, activity);
                break;
            }
            case 1: {
                final View topView = inflater.inflate(R.layout.double_eleven_banner, parent, false);
                holder = new TopBannerViewHolder(topView);
                break;
            }
            case 2: {
                final View floorView = inflater.inflate(R.layout.double_eleven_goods_item, parent, false);
                holder = new GoodsViewHolder(floorView);
                break;
            }
            case 3: {
                final View topView = inflater.inflate(R.layout.double_eleven_insert_item, parent, false);
                holder = new InsertViewHolder(topView);
                break;
            }
            case 4: {
                final View footView = inflater.inflate(R.layout.double_eleven_footer, parent, false);
                holder = new FooterViewHolder(footView);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The area type goes into every product exposure string and product click listener: "0"
        // for rankSource rank4005, "1" otherwise.
        String areaType = "";

        if ("rank4005".equals(rankSource)) {
            areaType = "0";
        } else {
            areaType = "1";
        }

        // Stays empty for head, banner and footer rows, and that empty string is still reported
        // and stored at the end.
        String exposureStr = "";
        if (holder instanceof TopBannerViewHolder) {
            Map map = null;
            if (floors.get(position).object instanceof Map) {
                map = (Map) floors.get(position).object;
            }
            if (map != null) {
                // A remote topImg URL wins. Otherwise a bundled image matching rankSource is
                // shown.
                if (!TextUtils.isEmpty((CharSequence) map.get("topImg"))) {
                    JDImageUtils.displayImage((String) map.get("topImg"), ((TopBannerViewHolder) holder).titleImage);
                } else {
                    if ("rank4005".equals(rankSource)) {
                        ((TopBannerViewHolder) holder).titleImage.setImageResource(R.drawable.double_eleven_jg);
                    } else {
                        ((TopBannerViewHolder) holder).titleImage.setImageResource(R.drawable.double_eleven_hot);
                    }
                }
            }

        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder viewHolder = (BannerViewHolder) holder;
            // Kept for the carousel pause and resume calls. The most recent banner bind replaces
            // any earlier holder.
            bannerHolder = viewHolder;
            currentPosition = position;

            if (viewHolder.carousel != null) {
                // 加上开关控制，判断是否要调
                if (isExpEnable()) {
                    Log.d("exp曝光", "dealWithIntroduceShop, exposureEnabled = " + exposureEnabled);
                    viewHolder.carousel.setCarouseFigureImageAdapterListener(new RankBannerListener2(this));
                    viewHolder.carousel.onResume();
                }
            }
        } else if (holder instanceof GoodsViewHolder) {

            GoodsViewHolder viewHolder = (GoodsViewHolder) holder;

            RankInfo.ResultEntity.RankInfoEntity floorEntity = null;

            // The instanceof check leaves floorEntity null if the row holds another object type,
            // skipping the view setup.
            if (floors.get(position).object instanceof RankInfo.ResultEntity.RankInfoEntity) {
                floorEntity = (RankInfo.ResultEntity.RankInfoEntity) floors.get(position).object;
            }
            if (floorEntity != null) {
                viewHolder.rootLayout.setOnClickListener(new RankItemClickListener2(this, floorEntity, position, areaType));

                JDImageUtils.displayImage(floorEntity.imgPath, viewHolder.productImage);

                //设置是否是类京货
                if (floorEntity.productExt != null && !TextUtils.isEmpty(floorEntity.productExt.shipType)) {
                    // Only shipType "1" shows productJdIcon. A missing productExt or an empty or
                    // other shipType hides it.
                    if ("1".equals(floorEntity.productExt.shipType)) {
                        viewHolder.productJdIcon.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.productJdIcon.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.productJdIcon.setVisibility(View.GONE);
                }

                // While the icon is visible, the name gets leading blank characters so its text
                // does not start under the icon.
                if (floorEntity.productExt != null && viewHolder.productJdIcon.getVisibility() == View.VISIBLE) {
                    viewHolder.content.setText("　　 " + floorEntity.wareName);
                } else {
                    viewHolder.content.setText(floorEntity.wareName);
                }

                if (floorEntity.priorityLabel != null) {
                    String key_type = "";
                    // Only the first key the map's iteration yields is used. An empty map leaves
                    // key_type as "", the lookup finds no title, and the label becomes invisible.
                    for (String key : floorEntity.priorityLabel.keySet()) {
                        key_type = key;
                        break;
                    }

                    String title = floorEntity.priorityLabel.get(key_type);
                    if (!TextUtils.isEmpty(title)) {
                        viewHolder.discountText.setVisibility(View.VISIBLE);
                        viewHolder.discountText.setText(title);
                    } else {
                        // INVISIBLE, unlike GONE, keeps the label's space in the row.
                        viewHolder.discountText.setVisibility(View.INVISIBLE);
                    }

                } else {
                    viewHolder.discountText.setVisibility(View.INVISIBLE);
                }


                // An empty price shows a no-quote text and hides the companion price view.
                if (TextUtils.isEmpty(floorEntity.jdPrice)) {
                    viewHolder.priceText.setText("暂无报价");
                    viewHolder.priceText1.setVisibility(View.GONE);
                } else {
                    viewHolder.priceText.setText(floorEntity.jdPrice);
                    viewHolder.priceText1.setVisibility(View.VISIBLE);
                }

                //品类
                if (floorEntity.rankCate != null && !TextUtils.isEmpty(floorEntity.rankCate.cateName)) {
                    String cateName = floorEntity.rankCate.cateName;
                    // Names over 6 characters keep their first 5 plus "...". A 7-character name
                    // becomes 5 characters and the ellipsis, while a 6-character name is shown
                    // whole.
                    if (cateName.length() > 6) {
                        cateName = cateName.substring(0, 5) + "...";
                    }
                    viewHolder.productType.setText(cateName);
                    viewHolder.productType.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.productType.setVisibility(View.GONE);
                }

                String hotListText = "";
                if ("rank4005".equals(rankSource)) {
                    hotListText = "加购榜";
                } else {
                    hotListText = "热卖榜";
                }

                //榜单名次
                if (!TextUtils.isEmpty(floorEntity.currentRank)) {
                    // For example, rankSource rank4005 with currentRank "3" gives 加购榜第3名.
                    viewHolder.jgNumber.setText(hotListText + "第" + floorEntity.currentRank + "名");
                    viewHolder.jgNumber.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.jgNumber.setVisibility(View.GONE);
                }

                //推荐语
                if (floorEntity.productExt != null && floorEntity.productExt.productBusinessName != null && !TextUtils.isEmpty(floorEntity.productExt.productBusinessName.get("recommendName"))) {
                    viewHolder.recommendation.setText(floorEntity.productExt.productBusinessName.get("recommendName"));

                    viewHolder.recommendation.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.recommendation.setVisibility(View.GONE);
                }
                // The row body and this inner link get different listener classes, both built with
                // the same entity, position and area type.
                viewHolder.toJgActivity.setOnClickListener(new RankItemClickListener3(this, floorEntity, position, areaType));
            }

            // The format is (position-1)-cateId-wareId-areaType, with the text null for a missing
            // category. For example, position 2, cateId 655, wareId 100 and areaType "1" give
            // "1-655-100-1".
            if (floorEntity.rankCate != null) {
                exposureStr = (position - 1) + "-" + floorEntity.rankCate.cateId + "-" + floorEntity.wareId + "-" + areaType;
            } else {
                exposureStr = (position - 1) + "-null-" + floorEntity.wareId + "-" + areaType;
            }

        } else if (holder instanceof InsertViewHolder) {

            InsertViewHolder viewHolder = (InsertViewHolder) holder;

            RankInfo.ResultEntity.RankInsertEntity insertEntity = null;
            if (floors.get(position).object instanceof RankInfo.ResultEntity.RankInsertEntity) {
                insertEntity = (RankInfo.ResultEntity.RankInsertEntity) floors.get(position).object;
            }

            // Needs at least three products. Otherwise the whole row is hidden and its exposure
            // string stays empty.
            if (insertEntity != null && insertEntity.products != null && insertEntity.products.size() >= 3) {

                viewHolder.rootView.setVisibility(View.VISIBLE);

                // Falls back to a bundled title image when topImg is empty.
                if (!TextUtils.isEmpty(insertEntity.topImg)) {
                    JDImageUtils.displayImage(insertEntity.topImg, viewHolder.insertImage);
                } else {
                    viewHolder.insertImage.setImageResource(R.drawable.double_eleven_insert_title);
                }


                // The three cards are filled the same way from products 0, 1 and 2. Empty image,
                // price or rank values leave the view unchanged.
                if (!TextUtils.isEmpty(insertEntity.products.get(0).imgPath)) {
                    JDImageUtils.displayImage(insertEntity.products.get(0).imgPath, viewHolder.productImage1);
                }
                if (!TextUtils.isEmpty(insertEntity.products.get(0).jdPrice)) {
                    // The price is shown with a "¥" prefix, for example "¥99".
                    viewHolder.productPrice1.setText("¥" + insertEntity.products.get(0).jdPrice);
                }
                String message1 = "";
                if (insertEntity.products.get(0).rankCate != null && !TextUtils.isEmpty(insertEntity.products.get(0).rankCate.cateName)) {
                    message1 = insertEntity.products.get(0).rankCate.cateName + "-";
                }
                // The caption is the category name plus "-" when a name exists, then the fixed
                // index label. Without a category only the label remains.
                message1 += "加购指数";
                viewHolder.message1.setText(message1);

                if (!TextUtils.isEmpty(insertEntity.products.get(0).currentRank)) {
                    viewHolder.number1.setText("第" + insertEntity.products.get(0).currentRank + "名");
                }

                if (!TextUtils.isEmpty(insertEntity.products.get(1).imgPath)) {
                    JDImageUtils.displayImage(insertEntity.products.get(1).imgPath, viewHolder.productImage2);
                }
                if (!TextUtils.isEmpty(insertEntity.products.get(1).jdPrice)) {
                    viewHolder.productPrice2.setText("¥" + insertEntity.products.get(1).jdPrice);
                }
                String message2 = "";
                if (insertEntity.products.get(1).rankCate != null && !TextUtils.isEmpty(insertEntity.products.get(1).rankCate.cateName)) {
                    message2 = insertEntity.products.get(1).rankCate.cateName + "-";
                }
                message2 += "加购指数";
                viewHolder.message2.setText(message2);

                if (!TextUtils.isEmpty(insertEntity.products.get(1).currentRank)) {
                    viewHolder.number2.setText("第" + insertEntity.products.get(1).currentRank + "名");
                }

                if (!TextUtils.isEmpty(insertEntity.products.get(2).imgPath)) {
                    JDImageUtils.displayImage(insertEntity.products.get(2).imgPath, viewHolder.productImage3);
                }
                if (!TextUtils.isEmpty(insertEntity.products.get(2).jdPrice)) {
                    viewHolder.productPrice3.setText("¥" + insertEntity.products.get(2).jdPrice);
                }
                String message3 = "";
                if (insertEntity.products.get(2).rankCate != null && !TextUtils.isEmpty(insertEntity.products.get(2).rankCate.cateName)) {
                    message3 = insertEntity.products.get(2).rankCate.cateName + "-";
                }
                message3 += "加购指数";
                viewHolder.message3.setText(message3);

                if (!TextUtils.isEmpty(insertEntity.products.get(2).currentRank)) {
                    viewHolder.number3.setText("第" + insertEntity.products.get(2).currentRank + "名");
                }

                // Each card's product is copied into a new RankInfoEntity carrying only id, name,
                // image, price and category. This gives the click listener the entity type it
                // takes.
                RankInfo.ResultEntity.RankInfoEntity rankInfoEntity_1 = new RankInfo.ResultEntity.RankInfoEntity();
                rankInfoEntity_1.wareId = insertEntity.products.get(0).wareId;
                rankInfoEntity_1.wareName = insertEntity.products.get(0).wareName;
                rankInfoEntity_1.imgPath = insertEntity.products.get(0).imgPath;
                rankInfoEntity_1.jdPrice = insertEntity.products.get(0).jdPrice;
                rankInfoEntity_1.rankCate = insertEntity.products.get(0).rankCate;
                viewHolder.shopProduct1.setOnClickListener(new RankItemDetailClickListener(this, rankInfoEntity_1, position));

                RankInfo.ResultEntity.RankInfoEntity rankInfoEntity_2 = new RankInfo.ResultEntity.RankInfoEntity();
                rankInfoEntity_2.wareId = insertEntity.products.get(1).wareId;
                rankInfoEntity_2.wareName = insertEntity.products.get(1).wareName;
                rankInfoEntity_2.imgPath = insertEntity.products.get(1).imgPath;
                rankInfoEntity_2.jdPrice = insertEntity.products.get(1).jdPrice;
                rankInfoEntity_2.rankCate = insertEntity.products.get(1).rankCate;
                // The second card is given a different listener class from the first.
                viewHolder.shopProduct2.setOnClickListener(new RankItemExposureClickListener(this, rankInfoEntity_2, position));

                RankInfo.ResultEntity.RankInfoEntity rankInfoEntity_3 = new RankInfo.ResultEntity.RankInfoEntity();
                rankInfoEntity_3.wareId = insertEntity.products.get(2).wareId;
                rankInfoEntity_3.wareName = insertEntity.products.get(2).wareName;
                rankInfoEntity_3.imgPath = insertEntity.products.get(2).imgPath;
                rankInfoEntity_3.jdPrice = insertEntity.products.get(2).jdPrice;
                rankInfoEntity_3.rankCate = insertEntity.products.get(2).rankCate;
                // The third card uses yet another listener class. All three receive the row
                // position, not the card's own rank.
                viewHolder.shopProduct3.setOnClickListener(new RankItemAlternateClickListener(this, rankInfoEntity_3, position));


                // Ware ids are joined with #, for example "a#b#c".
                String wareId = rankInfoEntity_1.wareId + "#" + rankInfoEntity_2.wareId + "#" + rankInfoEntity_3.wareId;

                // The first two category ids, or null, each get a trailing #. The third adds its
                // id plus # or a bare null. With ids 1, 2 and 3, logCate is "1#2#3#".
                String logCate = "";
                if (rankInfoEntity_1.rankCate != null) {
                    logCate += rankInfoEntity_1.rankCate.cateId + "#";
                } else {
                    logCate += "null#";
                }
                if (rankInfoEntity_2.rankCate != null) {
                    logCate += rankInfoEntity_2.rankCate.cateId + "#";
                } else {
                    logCate += "null#";
                }
                if (rankInfoEntity_3.rankCate != null) {
                    logCate += rankInfoEntity_3.rankCate.cateId + "#";
                } else {
                    logCate += "null";
                }

                // Insert rows use a fixed area marker "2". With the values above at position 5,
                // the string is "4-1#2#3#-a#b#c-2".
                exposureStr = (position - 1) + "-" + logCate + "-" + wareId + "-" + "2";


            } else {
                viewHolder.rootView.setVisibility(View.GONE);
            }

        }

        // Every bind reports the string and stores it under the position. Rebinding a position
        // overwrites its previous value.
        ExposureReporter.addRank4005Item(exposureStr);
        exposures.put(String.valueOf(position), exposureStr);
    }

    @Override
    public int getItemCount() {

        // Zero until setRankInfo has built the rows.
        return floors == null ? 0 : floors.size();
    }

    /**
     * 商品点击埋点
     */
    static void sendProductClickMta(HomeDoubleElevenAdapter adapter, RankInfo.ResultEntity.RankInfoEntity entity, int position) {
        if (entity.rankCate != null) {
            JDMtaUtils.onClickWithPageId(adapter.context, "RankingList_1111_CardProduct", "HomeDoubleElevenAdapter",
                    entity.wareId + "_" + (position - 1) + "_" + entity.rankCate.cateId, adapter.pageId, "RankingList_1111");
        } else {
            JDMtaUtils.onClickWithPageId(adapter.context, "RankingList_1111_CardProduct", "HomeDoubleElevenAdapter",
                    entity.wareId + "_" + (position - 1) + "_null", adapter.pageId, "RankingList_1111");
        }
    }


    /**
     * 广告banner holder
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {

        public CarouselWidget carousel;
        public BaseActivity activity;

        /**
         * The inflated root must be a RelativeLayout. The carousel is created in code, sized to
         * 130dp converted to pixels, given a white background and added to that root.
         */
        public BannerViewHolder(View view, BaseActivity activity) {
            super(view);
            this.activity = activity;

            carousel = new CarouselWidget(this.activity);

            carousel.init(this.activity, (RelativeLayout) view, DPIUtil.dip2px(130));
            carousel.setBackgroundColor(Color.parseColor("#ffffff"));
            ((RelativeLayout) view).addView(carousel);
        }
    }

    /**
     * 头布局ViewHolder
     */
    public static final class TopBannerViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public SimpleDraweeView titleImage;

        public TopBannerViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.duboule_eleven);
            titleImage = view.findViewById(R.id.duboule_eleven_title);
        }
    }

    /**
     * 商品item ViewHolder
     */
    public static final class GoodsViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rootLayout;
        public SimpleDraweeView productImage;
        private TextView recommendation;
        private ImageView productJdIcon;
        private CustomTextViewNoEnter content;
        private TextView discountText;
        private TextView priceText;
        private TextView priceText1;
        private TextView productType;
        private TextView jgNumber;
        private ImageView arrowIcon;
        public LinearLayout toJgActivity;


        /**
         * Looks up every view once so binding can reuse them as rows are recycled.
         */
        public GoodsViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.root_view);
            productImage = view.findViewById(R.id.product_image);
            recommendation = view.findViewById(R.id.recommendation);
            productJdIcon = view.findViewById(R.id.product_jd);
            content = view.findViewById(R.id.tv_content_info);
            discountText = view.findViewById(R.id.dicount_txt);
            priceText = view.findViewById(R.id.tv_price);
            priceText1 = view.findViewById(R.id.tv_price1);
            productType = view.findViewById(R.id.product_type);
            jgNumber = view.findViewById(R.id.product_jgb_number);
            arrowIcon = view.findViewById(R.id.product_right_arrow);
            toJgActivity = view.findViewById(R.id.to_jg_activity);
        }
    }

    /**
     * 插入view holder
     */
    public static final class InsertViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public SimpleDraweeView insertImage;
        public SimpleDraweeView productImage1;
        public TextView productPrice1;
        public TextView message1;
        public TextView number1;
        public SimpleDraweeView productImage2;
        public TextView productPrice2;
        public TextView message2;
        public TextView number2;
        public SimpleDraweeView productImage3;
        public TextView productPrice3;
        public TextView message3;
        public TextView number3;
        public RelativeLayout shopProduct1;
        public RelativeLayout shopProduct2;
        public RelativeLayout shopProduct3;

        public InsertViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            insertImage = view.findViewById(R.id.insert_img);
            productImage1 = view.findViewById(R.id.product_image1);
            productPrice1 = view.findViewById(R.id.product_price1);
            message1 = view.findViewById(R.id.menssage1);
            number1 = view.findViewById(R.id.number1);
            productImage2 = view.findViewById(R.id.product_image2);
            productPrice2 = view.findViewById(R.id.product_price2);
            message2 = view.findViewById(R.id.menssage2);
            number2 = view.findViewById(R.id.number2);
            productImage3 = view.findViewById(R.id.product_image3);
            productPrice3 = view.findViewById(R.id.product_price3);
            message3 = view.findViewById(R.id.menssage3);
            number3 = view.findViewById(R.id.number3);
            shopProduct1 = view.findViewById(R.id.shop_product1);
            shopProduct2 = view.findViewById(R.id.shop_product2);
            shopProduct3 = view.findViewById(R.id.shop_product3);


        }
    }


    /**
     * 脚部holder
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public TextView footerText;

        public FooterViewHolder(View view) {
            super(view);

            rootView = view.findViewById(R.id.root_view);
            footerText = view.findViewById(R.id.ranking_list_footer_text);
        }
    }

    /**
     * Resumes the carousel of the last bound banner holder. It is a no-op before any banner row is
     * bound.
     */
    public void resumeCarousel() {
        if (bannerHolder != null) {
            bannerHolder.carousel.onResume();
        }
    }

    /**
     * Pauses that same carousel, with the same no-op case while no banner has been bound.
     */
    public void pauseCarousel() {
        if (bannerHolder != null) {
            bannerHolder.carousel.onPause();
        }
    }

}
