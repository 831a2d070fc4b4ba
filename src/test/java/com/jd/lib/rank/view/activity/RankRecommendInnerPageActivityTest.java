/*
 * Tests the recommendation article page in Robolectric. start opens it for one recommend_id with
 * fixed entry, rank, category and source extras. The tests read the visible text, tap labels
 * through RankCatalogActivityTest.tap, and inspect the intents the page starts. They cover the
 * rendered article and its products; taps on a product, a tag and a related article; the share
 * dialog; a snap-to-top button that shows only after scrolling; and the error view, both for an id
 * with no article and for a failed request followed by retry.
 */
package com.jd.lib.rank.view.activity;

import static com.jd.lib.rank.view.activity.RankCatalogActivityTest.tap;
import static com.jd.lib.rank.view.activity.RankCatalogActivityTest.withGatewayDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.host.ScreenHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RankRecommendInnerPageActivityTest {

    private static RankRecommendInnerPageActivity start(String id) {
        // The rank_entry and recommendFrom values set here are expected to reach a related article
        // unchanged.
        return ScreenHost.start(RankRecommendInnerPageActivity.class, "recommend_id=" + id, "rank_entry=home",
                "rank_id=rank3015", "cateId=652", "recommendFrom=RecommendPage");
    }

    @Test
    public void showsTheRecommendation() {
        RankRecommendInnerPageActivity activity = start("20005");

        String text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("办公室零食清单") && text.contains("下午三点的快乐") && text.contains("不胖人的小零食也有"));
        assertTrue(text, text.contains("零食") && text.contains("吃货日记") && text.contains("9.2万人关注"));
        assertTrue(text, text.contains("1\n") && text.contains("三只松鼠 每日坚果 750g/30袋") && text.contains("¥99.90"));
    }

    @Test
    public void productTagAndRelatedTapsOpenTheirPages() {
        RankRecommendInnerPageActivity activity = start("20001");

        // A product tap passes the sku as a long extra and the price as a string.
        tap(activity, "华为 nova 12 256GB 樱语白");
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals("deeplink.productdetail", product.getAction());
        assertEquals(100003L, product.getLongExtra("id", 0));
        assertEquals("2499.00", product.getStringExtra("price"));

        // A tag opens the ranking list in more-recommend mode with the tag's id and name;
        // RankingListActivityTest opens that mode directly.
        tap(activity, "数码");
        Intent tag = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), tag.getComponent().getClassName());
        assertTrue(tag.getBooleanExtra("more_recommend", false));
        assertEquals("901", tag.getStringExtra("tagId"));
        assertEquals("数码", tag.getStringExtra("tagName"));

        RecyclerView list = activity.findViewById(R.id.recycler_view_recommend);
        // The related section sits at the end, so the list is scrolled to the last item before the
        // section is read and tapped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ScreenHost.settle();
        String text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("相关推荐") && text.contains("手机配件避坑指南"));
        tap(activity, "手机配件避坑指南");
        Intent related = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankRecommendInnerPageActivity.class.getName(), related.getComponent().getClassName());
        assertEquals("20007", related.getStringExtra("recommend_id"));
        assertEquals("RecommendPage", related.getStringExtra("recommendFrom"));
        assertEquals("home", related.getStringExtra("rank_entry"));
    }

    @Test
    public void shareBackToTopAndBack() {
        RankRecommendInnerPageActivity activity = start("20002");

        activity.findViewById(R.id.share_btn_recommend).performClick();
        // ShadowDialog keeps the most recently shown dialog. Its message is trimmed before being
        // compared with the article text it carries.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("轻便、防抖、收音都要顾到", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().trim());
        dialog.dismiss();

        RecyclerView list = activity.findViewById(R.id.recycler_view_recommend);
        View snapToTop = activity.findViewById(R.id.snap_to_top);
        // The button stays hidden at the top, shows once the list reaches its last item, and hides
        // again after it brings the list back to position 0.
        assertEquals(View.GONE, snapToTop.getVisibility());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ScreenHost.settle();
        assertEquals(View.VISIBLE, snapToTop.getVisibility());
        snapToTop.performClick();
        ScreenHost.settle();
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, snapToTop.getVisibility());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedOrEmptyAnswerShowsTheErrorAndRetryLoads() {
        // An id the server has no article for shows the error layout with the no-data text, which
        // differs from the request-failure text checked below.
        RankRecommendInnerPageActivity missing = start("29999");
        assertEquals(View.VISIBLE, missing.findViewById(R.id.ll_ranking_error_recommend).getVisibility());
        assertEquals("暂无数据", ((TextView) missing.findViewById(R.id.empty_text)).getText().toString());

        // A one-element array lets the lambda hand out the started page.
        final RankRecommendInnerPageActivity[] started = new RankRecommendInnerPageActivity[1];
        withGatewayDown(() -> started[0] = start("20003"));
        RankRecommendInnerPageActivity activity = started[0];
        assertEquals("网络请求失败", ((TextView) activity.findViewById(R.id.empty_text)).getText().toString());
        activity.findViewById(R.id.btn_retry).performClick();
        ScreenHost.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ranking_error_recommend).getVisibility());
        assertTrue(ScreenHost.visibleText(activity).contains("小户型冰箱怎么挑"));
    }
}
