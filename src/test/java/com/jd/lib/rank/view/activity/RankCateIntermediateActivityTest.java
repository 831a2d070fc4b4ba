/*
 * Exercises the category intermediate page in Robolectric, which shows ranking floors (hot, brand,
 * event, all goods, shops) for one category path. start opens the page with a fullCateId and fixed
 * first and second levels, and records each page so that leavePages can detach every one from its
 * presenter after the test. tap scrolls a row into view through show, finds a shown label through
 * find, clicks the label's nearest clickable ancestor and settles. The tests read started intents
 * through next and compare the analytics lines from JDMtaUtils.sent(), slicing that list from a
 * saved size when only new entries matter.
 */
package com.jd.lib.rank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.host.ScreenHost;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The category middle page from its start against the gateway stand-in (jobs A1-A13). */
@RunWith(RobolectricTestRunner.class)
public class RankCateIntermediateActivityTest {

    private final List<RankCateIntermediateActivity> started = new ArrayList<>();

    /** EventBus outlives a test: the pages left open would take the next test's answers too. */
    @After
    public void leavePages() {
        for (RankCateIntermediateActivity activity : started) {
            // Detaching from the presenter stops an open page from taking answers posted during
            // later tests.
            activity.getPresenter().detachUI(activity);
        }
    }

    private RankCateIntermediateActivity start(String fullCateId) {
        // fullCateId is joined with underscores; for 652_653_655 the last part, 655, appears in
        // the PV pageParam, and the whole path appears in the all-goods cid as 652-653-655.
        RankCateIntermediateActivity activity = ScreenHost.start(RankCateIntermediateActivity.class, "rankEntry=catePage", "fullCateId=" + fullCateId,
                "levelFirst=652", "levelSecond=653");
        started.add(activity);
        return activity;
    }

    /** Brings the row to the screen and taps the view showing text (or its clickable parent). */
    private static void tap(RankCateIntermediateActivity activity, int row, String text) {
        RecyclerView list = show(activity, row);
        // A row of -1 searches the whole window, because the last row's index is not known in
        // advance. Any other row searches only that row's item view, so a label that repeats
        // across floors, such as 更多, resolves to the floor that was asked for.
        View view = find(row < 0 ? activity.getWindow().getDecorView() : list.findViewHolderForAdapterPosition(row).itemView, text);
        assertNotNull(text + " not shown", view);
        // Climbs to the first clickable ancestor, because the label itself may not be the view
        // that handles the click.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ScreenHost.settle();
    }

    /** Scrolls the row (-1: the last) onto the screen. */
    private static RecyclerView show(RankCateIntermediateActivity activity, int row) {
        RecyclerView list = activity.recyclerView.getRefreshableView();
        // -1 means the last adapter position; with 9 items it scrolls to position 8.
        list.scrollToPosition(row < 0 ? list.getAdapter().getItemCount() - 1 : row);
        // Idling the main looper for 100 ms lets the scroll lay out the newly shown rows before
        // they are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    private static View find(View view, String text) {
        // isShown() skips labels that are hidden or sit inside hidden parents, so a hidden
        // duplicate of the text is never returned.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void floorsOfTheCategoryAreShown() {
        // The report count is saved first, so the PV check only looks at lines that this page
        // start added.
        int sent = JDMtaUtils.sent().size();
        String phones = ScreenHost.visibleText(start("652_653_655"));
        assertTrue(phones, phones.contains("手机\n"));
        assertTrue(phones, phones.contains("热卖榜") && phones.contains("品牌榜") && phones.contains("热门活动榜"));
        assertTrue(phones, phones.contains("小米14 16GB+1TB 黑色") && phones.contains("¥4599.00"));
        assertTrue(JDMtaUtils.sent().subList(sent, JDMtaUtils.sent().size()).toString().contains("event=PV param= page= pageParam=catePage_655"));

        // A second page opened in the same test must show its own category's floors and none of
        // the first page's.
        RankCateIntermediateActivity nuts = start("1320_1583_1590");
        String shown = ScreenHost.visibleText(nuts);
        assertTrue(shown, shown.contains("坚果炒货") && shown.contains("三只松鼠 每日坚果 750g/30袋") && shown.contains("零食狂欢节"));
        assertFalse(shown, shown.contains("小米14"));
        // All-goods and shop floors sit further down, each split into a header, one row per item and a footer.
        show(nuts, -1);
        String bottom = ScreenHost.visibleText(nuts);
        assertTrue(bottom, bottom.contains("查看全部商品") && bottom.contains("好店榜") && bottom.contains("三只松鼠自营旗舰店"));
    }

    @Test
    public void cardsOpenTheirRankingLists() {
        RankCateIntermediateActivity activity = start("652_653_655");
        // Row 0 is the hot floor; its card passes the rank id, the tapped sku, the leaf cate id
        // and from_type fromCateInter.
        tap(activity, 0, "小米14 16GB+1TB 黑色");
        Intent hot = next(activity);
        assertEquals(RankingListActivity.class.getName(), hot.getComponent().getClassName());
        assertEquals("rank3001", hot.getStringExtra("rank_id"));
        assertEquals("100002", hot.getStringExtra("skuId"));
        assertEquals("655", hot.getStringExtra("cateIds"));
        assertEquals("fromCateInter", hot.getStringExtra("from_type"));

        // Row 1 is the brand floor; the brand card sends its brand id with rank4004.
        tap(activity, 1, "小米");
        Intent brand = next(activity);
        assertEquals("rank4004", brand.getStringExtra("rank_id"));
        assertEquals("18374", brand.getStringExtra("brandId"));

        // Row 2 is the event floor; its card opens the converge deeplink with the activity id.
        tap(activity, 2, "手机焕新季");
        Intent event = next(activity);
        assertEquals("deeplink.productlistConverge", event.getAction());
        assertEquals("10001", event.getStringExtra("activityId"));
        String clicks = JDMtaUtils.sent().toString();
        // For the hot card the param carries cate 655, row 0, item 100002 and rank3001; for the
        // event card it carries row 2, activity 10001 and rank4001.
        assertTrue(clicks, clicks.contains("event=RankingList_MidClass_Cards param=655_0_100002_rank3001_0"));
        assertTrue(clicks, clicks.contains("event=RankingList_MidClass_Cards param=655_2_10001_rank4001_0"));
    }

    @Test
    public void moreOpensTheWholeList() {
        RankCateIntermediateActivity activity = start("652_653_655");
        // 更多 on a floor opens the whole ranking, with an empty item id in place of a card's id.
        tap(activity, 0, "更多");
        Intent hot = next(activity);
        assertEquals("rank3001", hot.getStringExtra("rank_id"));
        assertEquals("", hot.getStringExtra("skuId"));
        tap(activity, 1, "更多");
        Intent brand = next(activity);
        assertEquals("rank4004", brand.getStringExtra("rank_id"));
        assertEquals("", brand.getStringExtra("brandId"));
        assertTrue(JDMtaUtils.sent().toString().contains("event=RankingList_MidClass_More param=rank4004_655"));
    }

    @Test
    public void allGoodsFooterOpensTheCategoryProductList() {
        RankCateIntermediateActivity activity = start("652_653_655");
        // Row 7 holds the all-goods footer. The product list gets the category path joined with
        // hyphens, plus the two level extras given at start.
        tap(activity, 7, "查看全部商品");
        Intent intent = next(activity);
        assertEquals("deeplink.productlist", intent.getAction());
        assertEquals("652-653-655", intent.getStringExtra("cid"));
        assertEquals("652", intent.getStringExtra("levelFirst"));
        assertEquals("653", intent.getStringExtra("levelSecond"));
    }

    @Test
    public void shopRowsOpenTheShopRankingAfterTheShownShops() {
        // With only the top level 652, the shop floor comes last and is reached through row -1.
        RankCateIntermediateActivity activity = start("652");
        tap(activity, -1, "查看完整店铺榜");
        Intent footer = next(activity);
        assertEquals(RankingListActivity.class.getName(), footer.getComponent().getClassName());
        assertEquals("rank3006", footer.getStringExtra("rank_id"));
        // shop_ids lists the shops on screen, three here, and the footer anchors on the last of
        // them, shown[2].
        String[] shown = footer.getStringExtra("shop_ids").split(",");
        assertEquals(3, shown.length);
        assertEquals(shown[2], footer.getStringExtra("shop_id"));

        tap(activity, -1, "小米自营旗舰店");
        Intent row = next(activity);
        assertEquals("rank3006", row.getStringExtra("rank_id"));
        // A shop row sends the same list of shown shops as the footer does.
        assertEquals(footer.getStringExtra("shop_ids"), row.getStringExtra("shop_ids"));
        assertEquals("fromCateInter", row.getStringExtra("from_type"));
    }

    @Test
    public void errorShowsRetryWhichLoadsAgain() {
        ScreenHost.server();
        String gateway = System.getProperty("rank.gateway.host");
        // The host is swapped only around start, so the first load fails and the load triggered by
        // retry reaches the gateway.
        System.setProperty("rank.gateway.host", "127.0.0.1:1");
        RankCateIntermediateActivity activity;
        try {
            activity = start("652_653_655");
        } finally {
            System.setProperty("rank.gateway.host", gateway);
        }
        String error = ScreenHost.visibleText(activity);
        assertTrue(error, error.contains("暂无数据") && error.contains("重新加载"));
        // While the error shows, none of the floors are rendered.
        assertFalse(error, error.contains("热卖榜"));

        activity.findViewById(R.id.btn_retry).performClick();
        ScreenHost.settle();
        String loaded = ScreenHost.visibleText(activity);
        assertTrue(loaded, loaded.contains("热卖榜") && !loaded.contains("重新加载"));
    }

    @Test
    public void pullToRefreshLoadsAgainFromTheTop() {
        RankCateIntermediateActivity activity = start("652");
        show(activity, -1);
        // After scrolling to the bottom, the hot floor is off screen; seeing it again after the
        // refresh shows that the reload put the list back at the top.
        assertFalse(ScreenHost.visibleText(activity).contains("热卖榜"));

        activity.recyclerView.setRefreshing(true);
        assertTrue(activity.recyclerView.isRefreshing());
        ScreenHost.settle();
        // The extra idle time lets the refresh header finish closing, so that isRefreshing reads
        // false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(activity.recyclerView.isRefreshing());
        assertTrue(ScreenHost.visibleText(activity).contains("热卖榜"));
    }

    @Test
    public void exposureOfTheShownRowsIsReportedOnLeaving() {
        RankCateIntermediateActivity activity = start("652_653_655");
        RecyclerView list = activity.recyclerView.getRefreshableView();
        // Scrolling 300 px and idling for two seconds brings further rows on screen; the later
        // report names row 1 (rank4004) among the exposed rows.
        list.smoothScrollBy(0, 300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int sent = JDMtaUtils.sent().size();

        activity.findViewById(R.id.title_back).performClick();
        List<String> report = JDMtaUtils.sent().subList(sent, JDMtaUtils.sent().size());
        // Leaving through title_back sends exactly one line, the exposure report, and then
        // finishes the page.
        assertEquals(report.toString(), 1, report.size());
        assertTrue(report.get(0), report.get(0).contains("param=1-rank4004-655-"));
        assertTrue(report.get(0), report.get(0).contains("pageParam=catePage"));
        assertTrue(activity.isFinishing());
    }
}
