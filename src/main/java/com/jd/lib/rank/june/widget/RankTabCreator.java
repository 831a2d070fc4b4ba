/*
 * Supplies SmartTabLayout with one tab view per category page. Each tab is inflated from a layout
 * and labelled with the adapter's page title for that position, and the activity serves only as
 * the inflation context.
 */
package com.jd.lib.rank.june.widget;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.weltetia.common.BaseActivity;

/**
 * Builds the category tabs of a rank page: the category name.
 */
public class RankTabCreator implements SmartTabLayout.TabProvider {
    private final BaseActivity activity;

    public RankTabCreator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        // Passing the container with attachToRoot false gives the view the container's layout
        // params without adding it, leaving the tab layout to add it.
        View tab = LayoutInflater.from(activity).inflate(R.layout.rank_home_parent_tab_item, container, false);
        ((TextView) tab.findViewById(R.id.tv_text)).setText(adapter.getPageTitle(position));
        return tab;
    }
}
