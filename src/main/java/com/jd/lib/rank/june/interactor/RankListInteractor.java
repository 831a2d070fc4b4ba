/*
 * Sends the "rankList" request through RankHttpHelper and passes the response to a
 * RankListListener. That listener posts the caller-chosen success or failure event type, carrying
 * the index and rankId given here.
 */
package com.jd.lib.rank.june.interactor;

import com.weltetia.common.frame.IMyActivity;

import org.json.JSONObject;

import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.presenter.base.BaseInteractor;

/**
 * 榜单列表查询交互处理
 */
public final class RankListInteractor extends BaseInteractor {
    /**
     * eventType is used both as the success event's type and as the Bundle key for the parsed
     * list, so receivers read the list back with that same string.
     */
    public final void requestRankList(IMyActivity activity, JSONObject params, String eventType, String failEventType, int index, String rankId) {
        RankHttpHelper.request(activity, "rankList", params, true, new RankListListener(this, eventType, index, rankId, failEventType));
    }
}
