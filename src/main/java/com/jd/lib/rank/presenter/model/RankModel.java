package com.jd.lib.rank.presenter.model;

import com.jd.lib.rank.engine.entity.RankBean;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.presenter.base.BaseInteractor;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.common.login.LoginUserBase;
import com.weltetia.jdsdk.config.Configuration;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpSetting;

import org.json.JSONObject;

/**
 * Sends the ranking list requests. Each answer is posted as a RankEvent: "type_get_data_*" for a
 * rank list page, "type_get_jd_rank_beansdist_*" for the JBeans info of the body's cateId.
 */
public final class RankModel extends BaseInteractor {

    public void requestRankInfo(IMyActivity activity, String functionId, JSONObject body, String rankCode, String cateId) {
        send(activity, functionId, body, new RankEventListener(this, "type_get_data", RankInfo.class, "rankInfo", cateId, rankCode));
    }

    public void request(IMyActivity activity, String functionId, JSONObject body) {
        send(activity, functionId, body, new RankEventListener(this, "type_get_jd_rank_beansdist", RankBean.class, "rank_bean", body.optString("cateId"), null));
    }

    public static void send(IMyActivity activity, String functionId, JSONObject body, HttpGroup.OnCommonListener listener) {
        HttpSetting httpSetting = new HttpSetting();
        httpSetting.setHost(Configuration.getNgwHost());
        httpSetting.setFunctionId(functionId);
        httpSetting.setJsonParams(body);
        httpSetting.setUseCookies(LoginUserBase.hasLogin());
        httpSetting.setUseFastJsonParser(true);
        httpSetting.setNotifyUser(false);
        httpSetting.setListener(listener);
        activity.getHttpGroupaAsynPool().add(httpSetting);
    }
}
