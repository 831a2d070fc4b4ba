package com.jd.lib.rank.adapter2;

import com.jd.lib.rank.engine.entity.RankInfo.ResultEntity.RankInfoEntity;

import java.util.List;

/**
 * The callbacks the rank list adapters hand their row taps to; the list pages implement them.
 */
public interface RankItemListeners {

    /** Add-to-cart tap on a hot product row. */
    interface BannerChangeListener {
        void onAddToCart(RankInfoEntity entity, int position);
    }

    /** Product row tap. */
    interface HotSaleCardClickListener {
        void onItemClick(RankInfoEntity entity, int position);
    }

    /** Inserted recommend (rank3015) card tap: position, talent id, the card's ids. */
    interface ActivityClickListener {
        void onBrandClick(int position, String talentId, String ids);
    }

    /** Inserted shop (rank3006) card tap: position, shop id, the card's ids. */
    interface ProductListener {
        void onInsertShopClick(int position, String shopId, String ids);
    }

    /** Inserted discount (rank4003) card tap: position, ware id, the card's ids. */
    interface ActivityListener {
        void onInsertProductClick(int position, String wareId, String ids);
    }

    /** Inserted activity (rank4001) card tap: position, activity id. */
    interface CardClickListener {
        void onInsertActivityClick(int position, String activityId);
    }

    /** Inserted brand (rank4004) card or brand tap: position, brand id, the card's ids. */
    interface BrandSelectListener {
        void onEntryClick(int position, String brandId, String ids);
    }

    /** Shop row tap (shop head or one of its products). */
    interface ProductExposeListener {
        void onItemClick(String wareId, List<String> wareIds, int index, RankInfoEntity entity);
    }

    /** Activity row tap (row or one of its products). */
    interface TopicClickListener {
        void onProductClick(String activityId, String activityCateId, String wareId, String activityName, int position,
                String activityType, String activityUrl);
    }

    /** Recommend article row tap. */
    interface CategoryClickListener {
        void onItemClick(String id, int position, String top, String topStartTime, String topEndTime);
    }

    /** The last row is shown: load the next page. */
    interface LoadMoreListener {
        void onLoadMore();
    }

    /** Double-11 floor link tap. */
    interface RankFloorListener {
        void onFloorClick(RankInfoEntity entity);
    }

    /** Banner tap. */
    interface CartClickListener {
        void onBannerClick(String id);
    }

    /** Sub-category chip tap. */
    interface SubCateClickListener {
        void onSubCateItemClick(int position);
    }

    /** Brand row product tap. */
    interface BrandClickListener {
        void onBrandProductClick(RankInfoEntity.ProductsEntity product, int position, String brandName);
    }
}
