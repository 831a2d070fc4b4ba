/*
 * Supplies the bottom tab views of the rank home page. Each tab gets the adapter's page title and,
 * when the presenter's frame data covers that position, the unchecked icon of the rankLinkage
 * entry at the same index. Because tabs are matched to entries by index, the adapter's page order
 * must follow the rankLinkage list.
 */
package com.jd.lib.rank.june.widget;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jd.lib.rank.R;
import com.jd.lib.rank.june.RankHomePageActivity;
import com.jd.lib.rank.june.bean.RankFrame;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.weltetia.common.utils.JDImageUtils;

/**
 * Builds the bottom rank tabs: the rank's icon and name from the frame's rank linkage.
 */
public class RankTabListener implements SmartTabLayout.TabProvider {
    private final RankHomePageActivity activity;

    public RankTabListener(RankHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        View tab = LayoutInflater.from(activity).inflate(R.layout.rank_home_buttom_item, container, false);
        ((TextView) tab.findViewById(R.id.icon_text)).setText(adapter.getPageTitle(position));
        // The frame is read when each tab is created, so tabs built before the frame data is
        // present show text only.
        RankFrame frame = activity.getPresenter().rankFrame;
        // Every link in the chain is checked, and the size test keeps get(position) in range: with
        // 2 entries, the tab at position 2 gets no icon.
        if (frame != null && frame.result != null && frame.result.rankLinkage != null && frame.result.rankLinkage.size() > position) {
            JDImageUtils.displayImage(frame.result.rankLinkage.get(position).unCheckedIcon, (SimpleDraweeView) tab.findViewById(R.id.icon));
        }
        return tab;
    }
}
