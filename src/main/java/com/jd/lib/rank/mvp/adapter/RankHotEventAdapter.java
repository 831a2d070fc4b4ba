/*
 * Wraps HotEventAdapter to add an optional header row that shows topPrompt, and receives that
 * adapter's row clicks. Positions are shifted by the header count, so a row at position p appears
 * at p + 1 when a prompt is set. A click is first passed to the event view for reporting, then
 * opens either a web page or the activity page through RankNavigator.
 */
package com.jd.lib.rank.mvp.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jd.lib.rank.R;
import com.jd.lib.rank.adapter2.RankItemListeners;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.june.adapter.HotEventAdapter;
import com.jd.lib.rank.mvp.adapter.callback.RankEventView;
import com.jd.lib.rank.mvp.navigator.RankNavigator;
import com.weltetia.common.deeplinkhelper.DeepLinkCommonHelper;

/**
 * 热门促销列表：有刷新提示时第0行为提示，其余各行是热门活动行（HotEventAdapter）
 */
public class RankHotEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RankItemListeners.TopicClickListener {
    /**
     * Must differ from every type HotEventAdapter returns, since onCreateViewHolder checks this
     * value before delegating and a clash would inflate a row as a header.
     */
    private static final int TYPE_HEADER = -21;
    private final Activity activity;
    private final HotEventAdapter rows;
    private RankEventView eventView;
    private String topPrompt;

    public RankHotEventAdapter(Activity activity) {
        this.activity = activity;
        // Registering this adapter as the listener routes every row click to onProductClick.
        rows = new HotEventAdapter(activity, 0);
        rows.setListener(this);
    }

    public void setEventView(RankEventView eventView) {
        this.eventView = eventView;
    }

    public void setTopPrompt(String topPrompt) {
        // This does not notify the list, so a newly set or cleared prompt shows only after the
        // next refresh, such as setRankInfo.
        this.topPrompt = topPrompt;
    }

    public void setRankInfo(RankInfo rankInfo) {
        rows.setRankInfo(rankInfo);
        // The whole list is refreshed because the row count can change along with the data.
        notifyDataSetChanged();
    }

    private int headerCount() {
        // An empty or null prompt means no header, and positions then map straight to rows.
        return TextUtils.isEmpty(topPrompt) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + rows.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // With a prompt set, position 0 is the header and position 3 asks the rows for the type at
        // 2.
        return position < headerCount() ? TYPE_HEADER : rows.getItemViewType(position - headerCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_hot_event_header, parent, false));
        }
        return rows.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type, since only header holders
        // are HeaderHolder.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).tipView.setText(topPrompt);
        } else {
            rows.onBindViewHolder(holder, position - headerCount());
        }
    }

    /**
     * 活动行或其商品的点击：上报后打开活动（activityType为"1"时打开活动网页）
     */
    @Override
    public void onProductClick(String activityId, String activityCateId, String wareId, String activityName, int position, String activityType, String activityUrl) {
        if (eventView != null) {
            // Reporting happens only when an event view has been set, and it always comes before
            // navigation. The position is sent as a string.
            eventView.reportActivityCheck(activityId, activityCateId, wareId, String.valueOf(position), wareId, "", "");
        }
        // Type "1" opens activityUrl in the web activity. Any other type, null included, goes to
        // the activity page.
        if ("1".equals(activityType)) {
            Bundle bundle = new Bundle();
            bundle.putString("url", activityUrl);
            DeepLinkCommonHelper.startActivityDirect(activity, "webactivity", bundle);
        } else {
            RankNavigator.openActivity(activity, activityId, wareId, activityName);
        }
    }

    static final class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView tipView;

        HeaderHolder(View itemView) {
            super(itemView);
            tipView = (TextView) itemView.findViewById(R.id.time_tip_tv);
        }
    }
}
