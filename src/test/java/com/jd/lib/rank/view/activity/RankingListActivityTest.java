/*
 * Opens the ranking list screen through ScreenHost with key=value extras and checks one feature
 * group per test on pages held by the activity's fragment adapter. page returns the
 * RankListFragment for the current pager item. laidOut forces a 1080 by 20000 pixel measure and
 * layout on that page's list or sub-category bar, so rows far down get view holders, and row takes
 * an item view from it. tap clicks and settles, and sent searches every line JDMtaUtils.sent()
 * returns. Some tests swap the gateway host property, or rewrite requests, for a limited scope and
 * restore them.
 */
package com.jd.lib.rank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jd.lib.rank.R;
import com.jd.lib.rank.common.util.PreferenceUtil;
import com.jd.lib.rank.host.ScreenHost;
import com.jd.lib.rank.june.track.ExposureReporter;
import com.jd.lib.rank.view.ranklist.RankListFragment;
import com.jd.lib.rank.view.widget.PullToRefreshRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The ranking list as the host opens it, against the gateway stand-in; one test per job group. */
@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest {

    private static RankingListActivity open(String... extras) {
        return ScreenHost.start(RankingListActivity.class, extras);
    }

    private static RankListFragment page(RankingListActivity activity) {
        // The adapter returns the fragment built for the current pager index, so the result
        // changes after setCurrentItem or a tab change.
        return (RankListFragment) activity.fragmentAdapter.getPage(activity.viewPager.getCurrentItem());
    }

    /** The laid-out list (or sub-category bar) of the page on screen. */
    private static RecyclerView laidOut(RankingListActivity activity, int id) {
        View view = page(activity).getView().findViewById(id);
        // item_recycler_view is wrapped in a PullToRefreshRecyclerView, while the sub-category bar
        // is a plain RecyclerView; either way a RecyclerView is laid out.
        RecyclerView list = view instanceof PullToRefreshRecyclerView ? ((PullToRefreshRecyclerView) view).getRefreshableView() : (RecyclerView) view;
        // Exact specs of 1080 by 20000 let the list lay out rows far enough down, such as position
        // 3, to have view holders without scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View row(RankingListActivity activity, int position) {
        return laidOut(activity, R.id.item_recycler_view).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View view) {
        view.performClick();
        ScreenHost.settle();
    }

    private static boolean sent(String part) {
        // Returns true as soon as any recorded line contains the fragment, anywhere in the line.
        for (String line : JDMtaUtils.sent()) {
            if (line.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void opensRankAndCategoryWithTabsAndRows() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653");
        String text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("热卖榜") && text.contains("北京") && text.contains("手机通讯") && text.contains("摄影摄像"));
        assertTrue(text, text.contains("小米 移动电源 20000mAh") && text.contains("近24小时热销1800件"));
        assertTrue(sent("event=PV param= page=RankingList_HotSale"));
        // When opened from the Classification entry, the category icon is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.img_category).getVisibility());
        // The toast names the address whose list was loaded.
        assertEquals("已为你展示北京朝阳区的榜单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabsSubCategoriesAndReselect() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653");
        activity.viewPager.setCurrentItem(1);
        ScreenHost.settle();
        // Moving to page 1 sends the category event whose param starts with the tab index and cate
        // id: 1_653.
        assertTrue(sent("event=RankingList_HotSale_Category param=1_653_3"));
        assertTrue(ScreenHost.visibleText(activity), ScreenHost.visibleText(activity).contains("运动相机"));
        // Tapping the first sub-category narrows the page to cate 831 and marks a sub-category as
        // selected.
        tap(laidOut(activity, R.id.ranking_subcate).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("831", page(activity).getCateId());
        assertTrue(page(activity).isSubCateSelected());
        // Clicking tab 1, the current tab, resets the page to the tab's own cate 654 and clears
        // the sub-category selection.
        activity.onTabClicked(1);
        ScreenHost.settle();
        assertEquals("654", page(activity).getCateId());
        assertFalse(page(activity).isSubCateSelected());
    }

    @Test
    public void timeSwitchReloadsThePage() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653");
        // The time button switches the page's range to 30DAY and reloads it with 30-day sales
        // labels.
        tap(activity.findViewById(R.id.root_view_ranktime_button));
        assertEquals("30DAY", page(activity).getTimeRange());
        assertTrue(ScreenHost.visibleText(activity), ScreenHost.visibleText(activity).contains("近30天热销"));
    }

    @Test
    public void rowTapsOpenTheirPages() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653");
        tap(row(activity, 0));
        assertEquals("deeplink.productdetail", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(sent("event=RankingList_SHotSale_Product param=653_0_"));
        RankingListActivity shops = open("rank_id=rank3006", "rank_entry=Classification", "cateId=653");
        // A shop ranking opened without a shop id must not show the toast for a shop that left the
        // ranking.
        assertFalse(ShadowToast.showedToast("榜单已更新，该店铺已离开排行榜"));
        tap(row(shops, 0));
        assertEquals("deeplink.jshopmain", shadowOf(shops).getNextStartedActivity().getAction());
        RankingListActivity brands = open("rank_id=rank4004", "rank_entry=Classification", "cateId=653");
        // Taps the second child of the brand content; the report line includes the brand name and
        // a product id.
        tap(((ViewGroup) row(brands, 0).findViewById(R.id.view_brand_content)).getChildAt(1));
        assertTrue(sent("_华为_1_100001_"));
    }

    @Test
    public void aProductNoLongerListedIsTold() {
        // skuId 10000 is not in the list, so the toast for a product that left the ranking
        // appears.
        open("rank_id=rank3001", "rank_entry=Classification", "cateId=653", "skuId=10000");
        assertTrue(ShadowToast.showedToast("榜单已更新，该商品已离开排行榜"));
    }

    @Test
    public void insertedCardsOpenOtherRanks() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653", "rank_from=rankCate");
        // With rank_from=rankCate, row 3 is an inserted card that opens another ranking, rank4003.
        tap(row(activity, 3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rank4003", next.getStringExtra("rank_id"));
        assertTrue(sent("event=RankingList_SHotSale_Cards param=653_3_"));
    }

    @Test
    public void addToCartCountsOnTheBadge() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653");
        View cart = page(activity).getView().findViewById(R.id.snap_to_cart);
        TextView count = cart.findViewById(R.id.tv_cart_num);
        tap(row(activity, 0).findViewById(R.id.iv_hotsale_cart_view));
        assertEquals(View.VISIBLE, cart.getVisibility());
        // The badge is read after the first add rather than assumed to be 1; the second add must
        // then raise it by one, for example from 1 to 2.
        int added = Integer.parseInt(count.getText().toString());
        tap(row(activity, 0).findViewById(R.id.iv_hotsale_cart_view));
        assertEquals(String.valueOf(added + 1), count.getText().toString());
        assertTrue(sent("event=RankingList_SHotSale_AddToCart param=653_0_100005"));
        tap(cart);
        assertEquals("deeplink.cartmain", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void fromRankHomeNewTabsAndJBeansRedPacket() {
        // Stores 653 as the saved catalog value for rank3001; afterwards tab 0 has no right-hand
        // drawable and tab 1 has one.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "ranking_catalog_rank3001", "653,");
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=RankHome", "cateId=653", "rank_from=rankHome");
        SmartTabLayout tabs = activity.findViewById(R.id.smart_tab);
        assertTrue(((TextView) tabs.getTabAt(0)).getCompoundDrawables()[2] == null);
        assertTrue(((TextView) tabs.getTabAt(1)).getCompoundDrawables()[2] != null);
        View packet = activity.findViewById(R.id.icon_red_packet);
        assertEquals(View.VISIBLE, packet.getVisibility());
        tap(packet);
        // Three seconds of idle time let the packet finish what its tap started, so it is hidden
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, packet.getVisibility());
        // The web page opened by the packet carries the cate id in its url.
        assertEquals("http://127.0.0.1/web/jbeans?cateId=653", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void bookBarSwitchesBestSellerAndNewBooks() {
        RankingListActivity activity = open("rank_id=rank3008", "rank_entry=Classification", "cateId=653");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rank_book_bar).getVisibility());
        // On rank3008 the book bar is visible, and its second button switches the real rank id to
        // rank3009.
        tap(activity.findViewById(R.id.rank_book_btn02));
        assertEquals("rank3009", activity.getRealRankId());
        assertTrue(sent("event=HotSaleBook_NewBookList"));
    }

    @Test
    public void moreColumnsPopupSelectsATab() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification");
        tap(activity.findViewById(R.id.ll_more_columns));
        assertTrue(activity.popupWindow.isShowing());
        com.weltetia.common.tagcloud.CloudTagLayout tags = activity.popupWindow.getContentView().findViewById(R.id.rank_cloud_tag_layout);
        // Tapping the third tag selects pager item 2, and the popup field is then null.
        tap(tags.getChildAt(2));
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertTrue(activity.popupWindow == null);
    }

    @Test
    public void pullUpMovesToTheNextTab() {
        RankingListActivity activity = open("rank_id=rank4003", "rank_entry=Classification", "cateId=653");
        PullToRefreshRecyclerView list = page(activity).getView().findViewById(R.id.item_recycler_view);
        list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // End mode plus setRefreshing(false) triggers the pull-up without a scroll animation; on
        // this rank the pull-up moves to the next tab.
        list.setRefreshing(false);
        ScreenHost.settle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(sent("event=RankingList_Discount_Category param=1_653_4"));
    }

    @Test
    public void laterArticlePageAddsToTheList() throws Exception {
        // The rewrite changes pageSize from 50 to 1 in outgoing requests, so each page holds one
        // article and a pull-up must load a second page to show both. Try-with-resources closes
        // the rewrite when the block ends.
        try (AutoCloseable pageOfOne = ScreenHost.rewriteRequests("\"pageSize\":\"50\"", "\"pageSize\":\"1\"")) {
            RankingListActivity activity = open("rank_id=rank3015", "rank_entry=Classification", "cateId=653");
            PullToRefreshRecyclerView list = page(activity).getView().findViewById(R.id.item_recycler_view);
            list.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            list.setRefreshing(false);
            ScreenHost.settle();
            String text = ScreenHost.visibleText(activity);
            assertTrue(text, text.contains("学生党手机怎么选") && text.contains("手机配件避坑指南"));
        }
    }

    @Test
    public void backReportsExposureAndCloses() {
        // The other tests' screens were never paused, so the reporter still holds their ids.
        ExposureReporter.resetIds();
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653");
        // Back through onKeyDown reports the exposure of the shown rows; the title_back tap then
        // finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(sent("event=RankingList_HotSale_ElementExp param=0-653-"));
        tap(activity.findViewById(R.id.title_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toRankHomeAndTitleDoubleTap() {
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Classification", "cateId=653");
        tap(activity.findViewById(R.id.ranking_title));
        tap(activity.findViewById(R.id.ranking_title));
        // Two title taps in a row, then 200 ms of idle time so that anything they posted runs
        // before the home button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        tap(activity.findViewById(R.id.toHomeContainer));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jd.lib.rank.june.RankHomePageActivity", next.getComponent().getClassName());
        // The A/B list is passed to the home page as a JSON array string.
        assertEquals("[\"10167_A\",\"10186_B\",\"10057_C\"]", next.getStringExtra("rank_abtest_list"));
        assertTrue(sent("event=ProductRanking_RankEnter param=653"));
    }

    @Test
    public void hotSearchKeywordOpensKeywordRanking() {
        RankingListActivity activity = open("rank_id=rank3005", "rank_entry=Classification", "cateId=653");
        assertTrue(ScreenHost.visibleText(activity), ScreenHost.visibleText(activity).contains("#华为手机"));
        // On the hot-search rank, a row opens the same rank filtered by its keyword, with the
        // leading # left off.
        tap(row(activity, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("rank3005", next.getStringExtra("rank_id"));
        assertEquals("华为手机", next.getStringExtra("keyWord"));
    }

    @Test
    public void moreRecommendPageListsATagsArticles() {
        // The bool: prefix gives more_recommend as a boolean, matching the boolean extra that a
        // tag tap sends.
        RankingListActivity activity = open("rank_id=rank3015", "more_recommend=bool:true", "tagId=901", "tagName=数码");
        String text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("数码-优选榜") && text.contains("学生党手机怎么选") && text.contains("没有更多了"));
        assertTrue(sent("event=PV param= page=RankingList_Articles pageParam=null_901"));
        // A failed reload of the tag page (no cateId) shows the page's error view.
        String host = System.getProperty("rank.gateway.host");
        System.setProperty("rank.gateway.host", "127.0.0.1:1");
        try {
            PullToRefreshRecyclerView list = page(activity).getView().findViewById(R.id.item_recycler_view);
            // PULL_FROM_START makes setRefreshing run the reload, which fails while the host
            // points at port 1.
            list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            list.setRefreshing(false);
            ScreenHost.settle();
        } finally {
            System.setProperty("rank.gateway.host", host);
        }
        assertEquals(View.VISIBLE, page(activity).getView().findViewById(R.id.ll_ranking_error).getVisibility());
    }

    @Test
    public void unknownRankShowsTheErrorViewAndRetries() {
        // rank9999 is unknown, so retry gets the same empty answer and the error view stays
        // visible.
        RankingListActivity activity = open("rank_id=rank9999", "rank_entry=Classification");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ranking_error).getVisibility());
        assertTrue(ScreenHost.visibleText(activity).contains("暂无数据"));
        tap(activity.findViewById(R.id.btn_retry));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ranking_error).getVisibility());
    }

    @Test
    public void productDetailEntryShowsTheProductsRanks() {
        // From the product detail entry with a sku, the screen shows the rankings that list that
        // product.
        RankingListActivity activity = open("rank_id=rank3001", "rank_entry=Productdetail", "skuId=100005");
        String text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("手机配件") && text.contains("热卖榜") && text.contains("降价榜"));
        assertTrue(text, text.contains("小米 移动电源 20000mAh"));
    }
}
