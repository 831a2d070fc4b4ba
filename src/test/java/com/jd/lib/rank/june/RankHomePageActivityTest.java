/*
 * Drives the rank home screen end to end through ScreenHost: each test starts it with the same
 * entry and AB-test extras, then walks the nested pagers (rank tabs in the activity, category tabs
 * in a parent fragment, a child fragment holding the list) through the private helpers below.
 * Assertions read what a person would see through visibleText, the tracking lines JDMtaUtils
 * recorded since a mark, and the Intents the screen started. Each action is followed by wait,
 * which advances the main looper's clock and then settles, so delayed tasks and the local
 * gateway's answers both land before anything is checked.
 */
package com.jd.lib.rank.june;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.BaseRankAdapter;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.host.ScreenHost;
import com.jd.lib.rank.view.activity.RankCatalogActivity;
import com.jd.lib.rank.view.activity.RankRecommendInnerPageActivity;
import com.jd.lib.rank.view.activity.RankingListActivity;
import com.weltetia.common.controller.ShoppingBaseController;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The rank home screen started as the host starts it, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class RankHomePageActivityTest {
    private RankHomePageActivity activity;

    @After
    public void tearDown() throws Exception {
        // Tests that set a location or a login would otherwise leave it for the next test.
        System.clearProperty("rank.location");
        System.clearProperty("rank.login");
        // The cart lives in memory for the whole run: empty it for the other screens' tests.
        Field cart = ShoppingBaseController.class.getDeclaredField("CART");
        cart.setAccessible(true);
        ((Map<?, ?>) cart.get(null)).clear();
        // RankUtils keeps a static count apart from the cart map; both go back to zero together.
        Field count = RankUtils.class.getDeclaredField("cartCount");
        count.setAccessible(true);
        count.setInt(null, 0);
    }

    private RankHomePageActivity start() {
        // The AB-test list goes in as one String extra holding a JSON array, not through the list:
        // form.
        activity = ScreenHost.start(RankHomePageActivity.class, "rank_entry=test", "rank_abtest_list=[\"10186_B\"]");
        return activity;
    }

    private static void wait(int millis) {
        // idleFor moves the looper's clock forward so tasks posted with delays up to millis run;
        // settle then drains whatever the answers post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        ScreenHost.settle();
    }

    private void selectRank(int index) {
        // The tab is clicked rather than set on the pager, so the screen's own click handling and
        // tracking run.
        activity.smartTabLayout.getTabAt(index).performClick();
        wait(600);
    }

    private RankHomeParentFragment parent() {
        // Unchecked cast: each page of the rank pager is taken to be a RankHomeParentFragment.
        return (RankHomeParentFragment) activity.pagerAdapter.getPage(activity.viewPager.getCurrentItem());
    }

    private RankHomeChildFragment child() {
        RankHomeParentFragment parent = parent();
        // Two levels deep: the child page is whichever category the parent's own pager currently
        // shows.
        return (RankHomeChildFragment) parent.pagerAdapter.getPage(parent.viewPager.getCurrentItem());
    }

    private RecyclerView list() {
        return child().itemRefreshView.getRefreshableView();
    }

    private View row(int position) {
        // An off-screen position has no holder and fails here; the class's h1400dp qualifier gives
        // a tall window so more rows are bound.
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private String text() {
        return ScreenHost.visibleText(activity);
    }

    private static List<String> mtaSince(int from) {
        // sent() only grows; tests record its size before an action and look only at the lines
        // added after it.
        List<String> sent = JDMtaUtils.sent();
        return sent.subList(from, sent.size());
    }

    private static boolean sent(List<String> lines, String part) {
        for (String line : lines) {
            if (line.contains(part)) {
                return true;
            }
        }
        return false;
    }

    private Intent nextStarted() {
        // Consumes one recorded start and fails when the last action started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no Intent started", intent);
        return intent;
    }

    private static View findText(View view, String text) {
        // Depth-first, and the first match wins; the whole text must be equal, so a longer label
        // that contains it is passed over.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void clickBanner() {
        // Row 0 of the list is the banner; the tap goes to the first child of its carousel.
        BaseRankAdapter.BannerHolder banner = (BaseRankAdapter.BannerHolder) list().findViewHolderForAdapterPosition(0);
        banner.carousel.getChildAt(0).performClick();
    }

    @Test
    public void frameShowsRankTabsCategoryTabsAndRows() {
        start();
        String text = text();
        for (String tab : new String[] {"热卖榜", "好店榜", "降价榜", "活动榜", "优选榜", "11.11", "手机通讯", "摄影摄像", "小米 移动电源 20000mAh"}) {
            // The rank tabs, the first rank's category tabs and a row of its first list must all
            // be on screen together.
            assertTrue(tab + " in\n" + text, text.contains(tab));
        }
        int mark = JDMtaUtils.sent().size();
        selectRank(1);
        assertTrue(text().contains("华为自营官方旗舰店"));
        // The tracking param joins the tab index and the tab's label.
        assertTrue(sent(mtaSince(mark), "event=RankingList_HotSale_Navigation param=1_好店榜"));
        // Selecting the tab already shown must leave the same list in place.
        selectRank(1);
        assertTrue(text().contains("华为自营官方旗舰店"));
    }

    @Test
    public void categoryTabAndPopupSwitchTheList() {
        start();
        int mark = JDMtaUtils.sent().size();
        parent().tabLayout.getTabAt(1).performClick();
        wait(600);
        assertEquals(1, parent().viewPager.getCurrentItem());
        assertTrue(text(), text().contains("小米 运动相机 4K"));
        assertTrue(sent(mtaSince(mark), "event=RankingList_HotSale_Category param=1_654_2"));
        // The more-columns button opens the popup; tag 2 in it must move the pager to item 2, the
        // same order as the tabs.
        activity.findViewById(R.id.ll_more_columns).performClick();
        wait(100);
        assertTrue(parent().popupWindow.isShowing());
        View tags = parent().popupWindow.getContentView().findViewById(R.id.rank_cloud_tag_layout);
        ((ViewGroup) tags).getChildAt(2).performClick();
        wait(600);
        assertEquals(2, parent().viewPager.getCurrentItem());
        assertTrue(text().contains("海尔 65英寸 4K 智慧屏"));
    }

    @Test
    public void eachRankKindShowsItsRowsAndBanner() {
        start();
        // One expected text per rank tab, in tab order 0 to 5; the loop selects tab i before
        // looking for rows[i].
        String[] rows = {"小米 移动电源 20000mAh", "华为自营官方旗舰店", "华为 66W 超级快充充电器", "手机焕新季", "学生党手机怎么选", "加购榜第1名"};
        for (int i = 0; i < rows.length; i++) {
            if (i > 0) {
                selectRank(i);
            }
            assertTrue(rows[i] + " in\n" + text(), text().contains(rows[i]));
            if (i == 5) {
                break; // the 11.11 floors take a banner that came before the list (see the paging test)
            }
            // Tabs 0 to 4 each show a banner at row 0 that opens a web page on the local host.
            clickBanner();
            Intent web = nextStarted();
            assertEquals("deeplink.webactivity", web.getAction());
            assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1/web/banner/"));
        }
    }

    private int rowOf(String holderName) {
        // Scrolls one row at a time so each position is bound before its holder class is checked.
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            list().scrollToPosition(i);
            wait(10);
            RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(i);
            if (holder != null && holder.getClass().getSimpleName().equals(holderName)) {
                return i;
            }
        }
        // On failure, lists every position with its holder class (or null) and its view type, to
        // show what the list did hold.
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(i);
            seen.append(i).append(holder == null ? "null" : holder.getClass().getSimpleName()).append(list().getAdapter().getItemViewType(i)).append(' ');
        }
        throw new AssertionError("no " + holderName + ": " + seen);
    }

    @Test
    public void pullDownReloadsOnePagePullUpGoesToTheNextCategoryOrReloadsFloors() {
        start();
        selectRank(4);
        int rows = child().adapter.getDataSize();
        assertTrue(rows > 0);
        // setRefreshing triggers the pull-down refresh; the list reloads from its first page, so
        // the row count stays the same rather than growing.
        child().itemRefreshView.setRefreshing(true);
        wait(600);
        assertEquals(rows, child().adapter.getDataSize());
        // On this tab pull up does not page; it moves the parent pager on to the next category.
        new HomeChildRefreshListener(child()).onPullUpToRefresh(child().itemRefreshView);
        wait(600);
        assertEquals(1, parent().viewPager.getCurrentItem());
        selectRank(5);
        RankHomeChildFragment floors = child();
        // On the 11.11 tab pull up reloads the floors instead, and the banner must again be row 0.
        new HomeChildRefreshListener(floors).onPullUpToRefresh(floors.itemRefreshView);
        wait(600);
        RecyclerView floorList = floors.itemRefreshView.getRefreshableView();
        floorList.scrollToPosition(0);
        wait(10);
        assertEquals("BannerViewHolder", floorList.findViewHolderForAdapterPosition(0).getClass().getSimpleName());
    }

    @Test
    public void subCategoryChipReloadsTheList() throws Exception {
        start();
        int mark = JDMtaUtils.sent().size();
        // The presenter's category id must change once a different chip is picked.
        String before = child().getPresenter().getCateId();
        child().cate3Recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.subcate_item_text).performClick();
        wait(600);
        assertEquals(1, child().cate3Adapter.getSelectedPosition());
        assertTrue(!before.equals(child().getPresenter().getCateId()));
        assertTrue(sent(mtaSince(mark), "event=RankingList_HotSale_TCategory param=1_"));
        assertTrue(text().contains("近24小时热销"));
        selectRank(4);
        parent().tabLayout.getTabAt(5).performClick();
        wait(600);
        // The stand-in's 咖啡 has only 饮料冲调's articles: it is asked for 手机通讯's instead.
        try (AutoCloseable coffeeAsPhones = ScreenHost.rewriteRequests("\"cateId\":\"12205\"", "\"cateId\":\"653\"")) {
            // Chip 2 under category tab 5 of rank 4; through the rewrite the answer carries phone
            // articles, so 饮料冲调's article title must not show.
            child().cate3Recycler.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.subcate_item_text).performClick();
            wait(600);
            assertTrue(text(), !text().contains("早餐奶怎么选"));
        }
    }

    @Test
    public void locatedAddressOffersTheSwitch() {
        // With a location set before start, the screen offers a switch dialog; tapping 切换 must
        // update the city label and reload the list.
        System.setProperty("rank.location", "2,上海,2,上海");
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertNotNull(findText(dialog.getWindow().getDecorView(), "系统定位您在上海，是否切换？"));
        findText(dialog.getWindow().getDecorView(), "切换").performClick();
        wait(600);
        assertEquals("上海", activity.cityText.getText().toString());
        assertTrue(text().contains("小米 移动电源 20000mAh"));
    }

    @Test
    public void cartButtonAddsAndOpensTheCartFollowTogglesTheShop() {
        // The login property lets the add to cart go through.
        System.setProperty("rank.login", "true");
        start();
        int mark = JDMtaUtils.sent().size();
        row(1).findViewById(R.id.iv_hotsale_cart_view).performClick();
        wait(1000);
        assertEquals(View.VISIBLE, child().snapToCart.getVisibility());
        // tearDown leaves the cart empty for each test, so one add shows a count of 1.
        assertEquals("1", child().cartNum.getText().toString());
        assertTrue(sent(mtaSince(mark), "event=RankingList_HotSale_AddToCart"));
        child().snapToCart.performClick();
        assertEquals("deeplink.cartmain", nextStarted().getAction());
        selectRank(1);
        row(1).findViewById(R.id.iv_shop_concern).performClick();
        wait(600);
        // Only that a toast appeared is checked for the follow tap on the shop row, not its text.
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapsOpenTheirTargets() {
        start();
        row(1).performClick();
        assertEquals("deeplink.productdetail", nextStarted().getAction());
        // rowOf finds the first shop row by its holder class, wherever it sits in the list.
        row(rowOf("ShopHolder")).performClick();
        Intent card = nextStarted();
        assertEquals(RankingListActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("rank3006", card.getStringExtra("rank_id"));
        selectRank(1);
        row(1).findViewById(R.id.rl_top).performClick();
        assertEquals("deeplink.jshopmain", nextStarted().getAction());
        selectRank(3);
        row(1).performClick();
        // Tab 3's rows may open several kinds of deeplink, so only the prefix is checked.
        assertTrue(nextStarted().getAction().startsWith("deeplink."));
        selectRank(4);
        row(1).performClick();
        assertEquals(RankRecommendInnerPageActivity.class.getName(), nextStarted().getComponent().getClassName());
        selectRank(5);
        row(rowOf("GoodsViewHolder")).findViewById(R.id.to_jg_activity).performClick();
        Intent floor = nextStarted();
        assertEquals(RankingListActivity.class.getName(), floor.getComponent().getClassName());
        assertEquals("rank4005", floor.getStringExtra("rank_id"));
    }

    @Test
    public void menuOpensIntroAndShareCategoryEntranceOpensTheCatalog() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cate_entry_hint_root).getVisibility());
        // The category entry hint hides itself within 5 s of looper time.
        wait(5000);
        assertEquals(View.GONE, activity.findViewById(R.id.cate_entry_hint_root).getVisibility());
        // img_more opens the menu that holds the intro and share buttons; it is opened again
        // before the share tap.
        activity.findViewById(R.id.img_more).performClick();
        activity.introButton.performClick();
        Intent intro = nextStarted();
        assertEquals("deeplink.webactivity", intro.getAction());
        assertEquals("http://127.0.0.1/web/rank/rules", intro.getStringExtra("url"));
        activity.findViewById(R.id.img_more).performClick();
        activity.shareButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.img_category).performClick();
        assertEquals(RankCatalogActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void exposureAndPageViewsAreReported() {
        // The mark is taken before start, so the page view sent while starting is counted.
        int mark = JDMtaUtils.sent().size();
        start();
        assertTrue(sent(mtaSince(mark), "event=PV param= page=RankingList_HotSale pageParam=test"));
        selectRank(1);
        List<String> lines = mtaSince(mark);
        assertTrue(lines.toString(), sent(lines, "event=RankingList_HotSale_ElementExp param=0-653-"));
        assertTrue(sent(lines, "event=RankingList_HotSale_BannerExp param=653-0-http://127.0.0.1/web/banner/"));
        // Leaving by the back button must also report the shop tab's exposures and finish the
        // activity.
        activity.findViewById(R.id.title_back).performClick();
        assertTrue(sent(mtaSince(mark), "event=RankingList_Shop_ElementExp param=0-653-"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void frameFailureShowsTheErrorViewAndRetryLoads() {
        // Remembers the configured gateway host, defaulting to the local server's, so it can be
        // put back after the failing start.
        String host = System.getProperty("rank.gateway.host", "127.0.0.1:" + ScreenHost.server().port());
        ScreenHost.server();
        // Nothing listens on loopback port 1, so the frame request fails.
        System.setProperty("rank.gateway.host", "127.0.0.1:1");
        try {
            start();
        } finally {
            // Put back before retry, so the retry reaches the local gateway.
            System.setProperty("rank.gateway.host", host);
        }
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertTrue(text().contains("暂无数据") || text().contains("网络请求失败"));
        activity.findViewById(R.id.img_more).performClick();
        wait(0);
        activity.shareButton.performClick();
        wait(1000);
        // After a share attempt on the error screen, the share button must be usable again.
        assertTrue("share can be tapped again", activity.shareButton.isEnabled());
        activity.retryButton.performClick();
        wait(600);
        assertEquals(View.GONE, activity.errorView.getVisibility());
        assertTrue(text().contains("小米 移动电源 20000mAh"));
    }
}
