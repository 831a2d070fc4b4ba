/*
 * Drives the category catalog screen in Robolectric: ScreenHost starts it with key=value extras,
 * textView walks the view tree for an exact label, and tap clicks the label's nearest ancestor
 * with a click listener and then settles. The tests check the left top-category column, the right
 * sub-category pane, the extras passed when a ranking list opens, back closing the screen, and the
 * error views with their retry. withGatewayDown swaps the gateway host system property only while
 * one action runs and puts it back afterwards. RankRecommendInnerPageActivityTest reuses tap and
 * withGatewayDown.
 */
package com.jd.lib.rank.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.june.RankHomePageActivity;
import com.jd.lib.rank.host.ScreenHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankCatalogActivityTest {

    /** The view showing exactly this text, or null. */
    static View textView(View view, String text) {
        // Depth-first pre-order search: the view is checked before its children, and the first
        // match in child order is returned, so when two views show the same label the one earlier
        // in the tree wins. The text must equal the label exactly; a label that only contains it
        // does not match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(Activity activity, String text) {
        // The search starts at the decor view, so any view in the window is considered, not only
        // the content frame.
        View view = textView(activity.getWindow().getDecorView(), text);
        // A row's listener may sit on the text itself or on its parent.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The caller reads the screen only after ScreenHost.settle returns, so its assertions see
        // what the click led to.
        ScreenHost.settle();
    }

    @Test
    public void showsTopCategoriesWithTheFirstsSubCategoriesAndSwitches() {
        // The later checks expect the first top category to be selected and its sub-categories to
        // be listed in the right pane.
        RankCatalogActivity activity = ScreenHost.start(RankCatalogActivity.class, "rankId=rank3001", "rank_entry=home");
        String text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("全部分类") && text.contains("手机数码") && text.contains("食品饮料"));
        assertTrue(text, text.contains("手机通讯") && text.contains("手机配件") && text.contains("数码相机"));
        // The search is limited to catalog_1, which ties the selected label to the left column
        // rather than to a view with the same text elsewhere.
        assertTrue(textView(activity.findViewById(R.id.catalog_1), "手机数码").isSelected());

        // Switching the top category replaces the right pane: the new sub-categories appear and
        // the first category's entries are gone.
        tap(activity, "家用电器");
        text = ScreenHost.visibleText(activity);
        assertTrue(text, text.contains("大家电") && text.contains("破壁机"));
        assertFalse(text, text.contains("手机配件"));
        assertTrue(textView(activity.findViewById(R.id.catalog_1), "家用电器").isSelected());
    }

    @Test
    public void opensFromTheHomeCategoryIconWithTheHomesRankAndAddress() {
        RankHomePageActivity home = ScreenHost.start(RankHomePageActivity.class);
        // The home page's category icon starts the catalog; the intent is captured so the catalog
        // can be built from exactly those extras.
        home.findViewById(R.id.img_category).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RankCatalogActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("rank3001", intent.getStringExtra("rankId"));
        // The activity is rebuilt from the captured intent, so the rank id and address reach it as
        // they would when the app opens it.
        RankCatalogActivity activity = Robolectric.buildActivity(RankCatalogActivity.class, intent).setup().get();
        ScreenHost.settle();
        assertTrue(ScreenHost.visibleText(activity).contains("手机通讯"));

        // Tapping a sub-category forwards the rank id under another key (rankId in, rank_id out)
        // and the same address parcel, which is compared by proviceId.
        tap(activity, "手机");
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(intent.getStringExtra("rankId"), list.getStringExtra("rank_id"));
        assertEquals(((RankAddress) intent.getParcelableExtra("rank_address")).proviceId,
                ((RankAddress) list.getParcelableExtra("rank_address")).proviceId);
    }

    @Test
    public void categoryTapOpensItsRankingListAndBackCloses() {
        RankCatalogActivity activity = ScreenHost.start(RankCatalogActivity.class, "rankId=rank4003", "rank_entry=home", "rank_ab_test=");

        tap(activity, "数码相机");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("rank_from_category", false));
        assertEquals("rank4003", intent.getStringExtra("rank_id"));
        // cateId is the tapped category and cateIds the comma-joined chain that ends with it: 831
        // after 652 and 654.
        assertEquals("831", intent.getStringExtra("cateId"));
        assertEquals("652,654,831", intent.getStringExtra("cateIds"));
        assertEquals("数码相机", intent.getStringExtra("rank_cate_name"));
        // The entry given at start is passed on unchanged as rank_entry.
        assertEquals("home", intent.getStringExtra("rank_entry"));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The gateway unreachable while the request goes out: Configuration reads the host each time. */
    static void withGatewayDown(Runnable action) {
        // The property is read after ScreenHost.server() runs, and the finally block puts back
        // that value even when the action throws.
        ScreenHost.server();
        String host = System.getProperty("rank.gateway.host");
        // Points requests at a loopback address on port 1, so the request cannot reach the gateway
        // while the action runs.
        System.setProperty("rank.gateway.host", "127.0.0.1:1");
        try {
            action.run();
        } finally {
            System.setProperty("rank.gateway.host", host);
        }
    }

    @Test
    public void failedLoadsShowTheirErrorAndRetryLoads() {
        // A one-element array lets the lambda hand out the started activity, because a lambda
        // cannot assign a local variable.
        final RankCatalogActivity[] started = new RankCatalogActivity[1];
        withGatewayDown(() -> started[0] = ScreenHost.start(RankCatalogActivity.class, "rankId=rank3001"));
        RankCatalogActivity activity = started[0];
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ranking_error).getVisibility());
        assertEquals("网络请求失败", ((TextView) activity.findViewById(R.id.empty_text)).getText().toString());

        activity.findViewById(R.id.btn_retry).performClick();
        ScreenHost.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ranking_error).getVisibility());
        assertTrue(ScreenHost.visibleText(activity).contains("手机通讯"));

        // The right pane fails on its own and retries the selected category.
        withGatewayDown(() -> tap(activity, "食品饮料"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ranking_subcata_error).getVisibility());
        activity.findViewById(R.id.btn_subcatalog_retry).performClick();
        ScreenHost.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ranking_subcata_error).getVisibility());
        assertTrue(ScreenHost.visibleText(activity).contains("休闲食品"));
    }
}
