/*
 * Checks the hot events screen in Robolectric: a refreshable list of promotions that ScreenHost
 * starts with optional activity_id, activity_ids, rank_big_entry and floor_number extras. row
 * scans only the children currently attached to the inner RecyclerView for one whose
 * tv_activity_note equals a text. The tests cover anchoring the list on a requested activity, the
 * toast for an id that is not listed, pull-to-refresh, the error view with retry, and a row tap
 * that opens the promotion and reports it.
 */
package com.jd.lib.rank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.host.ScreenHost;
import com.weltetia.jdsdk.mta.JDMtaUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The hot events screen from its start against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankHotEventActivityTest {

    private static RecyclerView list(RankHotEventActivity activity) {
        return activity.refreshRecyclerView.getRefreshableView();
    }

    /** The row showing the text, or null when none does. */
    private static View row(RankHotEventActivity activity, String text) {
        RecyclerView list = list(activity);
        // Only attached children are scanned, not adapter positions, so a row scrolled off screen
        // is not found. contentEquals compares the whole label with the text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_activity_note);
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void listShownAnchoredToTheRequestedActivity() {
        RankHotEventActivity activity = ScreenHost.start(RankHotEventActivity.class, "activity_id=10006", "rank_big_entry=home");
        String text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("热门促销") && text.contains("朝阳区"));
        // A first visible position above 0 shows that the list was scrolled away from the top
        // toward activity 10006.
        int first = ((LinearLayoutManager) list(activity).getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue("scrolled to 10006, first row " + first, first > 0);
        assertTrue(text, text.contains("早餐饮品季"));
        // The home value passed as rank_big_entry fills the second underscore-separated slot of
        // pageParam.
        assertTrue(JDMtaUtils.sent().toString().contains("pageParam=null_home_null_Activitylist pageId=ProcurementRanking_ActivityListMain"));
    }

    @Test
    public void anActivityNoLongerListedIsToldAndTheListStaysAtTheTop() {
        // 99999 matches no listed activity, so a toast appears and the list stays at position 0.
        RankHotEventActivity activity = ScreenHost.start(RankHotEventActivity.class, "activity_id=99999", "activity_ids=99999");
        assertEquals("榜单已更新，该活动已离开排行榜", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((LinearLayoutManager) list(activity).getLayoutManager()).findFirstVisibleItemPosition());
        // The earlier toast is cleared, so the next check sees only the toast from the second
        // start.
        ShadowToast.reset();
        // 1000 only begins a listed id; the same toast shows that ids are compared whole, not by
        // prefix.
        ScreenHost.start(RankHotEventActivity.class, "activity_id=1000", "activity_ids=1000");
        assertEquals("an id that only begins a listed one", "榜单已更新，该活动已离开排行榜", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshLoadsAgainAndEnds() {
        RankHotEventActivity activity = ScreenHost.start(RankHotEventActivity.class);
        // setRefreshing(true) starts a reload; after settling, the header must be closed and the
        // down-refresh event must have been sent.
        activity.refreshRecyclerView.setRefreshing(true);
        ScreenHost.settle();
        assertFalse(activity.refreshRecyclerView.isRefreshing());
        assertTrue(JDMtaUtils.sent().toString().contains("event=ProcurementRanking_DownFresh"));
        assertTrue(ScreenHost.visibleText(activity).contains("零食狂欢节"));
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoads() {
        ScreenHost.server();
        String gateway = System.getProperty("rank.gateway.host");
        // Requests go to a loopback address on port 1 only while the screen starts, so the first
        // load fails and retry can load.
        System.setProperty("rank.gateway.host", "127.0.0.1:1");
        RankHotEventActivity activity;
        try {
            activity = ScreenHost.start(RankHotEventActivity.class);
        } finally {
            System.setProperty("rank.gateway.host", gateway);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ranking_error).getVisibility());
        // The list itself is hidden while the error view is shown.
        assertEquals(View.GONE, activity.refreshRecyclerView.getVisibility());
        activity.findViewById(R.id.btn_retry).performClick();
        ScreenHost.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ranking_error).getVisibility());
        assertTrue(ScreenHost.visibleText(activity).contains("零食狂欢节"));
    }

    @Test
    public void aRowTapReportsTheCheckAndOpensTheActivity() {
        RankHotEventActivity activity = ScreenHost.start(RankHotEventActivity.class, "floor_number=3");
        // root_view inside the row is the view that is clicked, not the label.
        row(activity, "早餐饮品季").findViewById(R.id.root_view).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("deeplink.productlistConverge", opened.getAction());
        assertEquals("10006", opened.getStringExtra("activityId"));
        // The floor_number given at start leads the param of the check event, as in 3_12202_.
        assertTrue(JDMtaUtils.sent().toString().contains("event=ProcurementRanking_ActivityCheck param=3_12202_"));
    }
}
