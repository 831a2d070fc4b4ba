package com.jd.lib.rank.presenter.model;

import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.engine.entity.RankBean;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.presenter.base.BaseInteractor;
import com.weltetia.common.frame.IMyActivity;

import org.json.JSONObject;

/**
 * Sends the ranking list requests. Each answer is posted as a RankEvent: "type_get_data_*" for a
 * rank list page, "type_get_jd_rank_beansdist_*" for the JBeans info of the body's cateId.
 */
public final class RankModel extends BaseInteractor {

    public void requestRankInfo(IMyActivity activity, String functionId, JSONObject body, String rankCode, String cateId) {
        RankHttpHelper.request(activity, functionId, body, false, new RankEventListener(this, "type_get_data", RankInfo.class, "rankInfo", cateId, rankCode));
    }

    public void request(IMyActivity activity, String functionId, JSONObject body) {
        RankHttpHelper.request(activity, functionId, body, false, new RankEventListener(this, "type_get_jd_rank_beansdist", RankBean.class, "rank_bean", body.optString("cateId"), null));
    }

}
