/*
 * Loads the hot promotion page's data over HTTP and hands the results to the attached view.
 * requestRankInfo and requestAddressName each build a JSON parameter object and send it through
 * RankHttpHelper with a new listener. Each listener parses the response and calls the view only if
 * one is still attached when the response arrives. The ids stored by setAddressIds are used only
 * as fallbacks when requestRankInfo gets no RankAddress.
 */
package com.jd.lib.rank.mvp;

import android.content.Context;
import android.text.TextUtils;

import com.jd.framework.json.JDJSONObject;
import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.engine.entity.RankInfo;
import com.jd.lib.rank.mvp.view.RankActivityView;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.jdsdk.network.toolbox.HttpError;
import com.weltetia.jdsdk.network.toolbox.HttpGroup;
import com.weltetia.jdsdk.network.toolbox.HttpResponse;

import org.json.JSONObject;

/**
 * 热门促销页数据控制层：榜单数据（rankInfo）与城市名称（rankProvinceInfo）
 */
public class RankHotEventPresenter extends BasePresenter<RankActivityView> {
    private Context context;
    private String cityId;
    private String provinceId;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setAddressIds(String cityId, String provinceId) {
        this.cityId = cityId;
        this.provinceId = provinceId;
    }

    /**
     * 请求城市名称，返回后通过setCityAndProvince、setCityName回调
     */
    public void requestAddressName(IMyActivity activity, String cityId, String provinceId) {
        // With org.json, putting a null value removes the key rather than sending null, so a
        // missing id is simply left out of the request.
        JSONObject params = new JSONObject();
        try {
            params.put("provinceId", provinceId);
            params.put("cityId", cityId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RankHttpHelper.request(activity, "rankProvinceInfo", params, false, new AddressNameListener());
    }

    /**
     * 请求榜单数据，返回后通过onRankInfoLoaded、showListOrEmpty回调
     */
    public void requestRankInfo(IMyActivity activity, String rankId, String cateId, RankAddress address) {
        JSONObject params = new JSONObject();
        try {
            params.put("rankId", rankId);
            params.put("cateId", cateId);
            // A passed address takes priority over the stored ids. With a null address, the ids
            // from setAddressIds are used, and if those were never set the key is omitted.
            params.put("provinceId", address == null ? provinceId : address.proviceId);
            params.put("cityId", address == null ? cityId : address.cityId);
            params.put("dataSource", "0");
            params.put("source", "android_app");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RankHttpHelper.request(activity, "rankInfo", params, false, new RankInfoListener());
    }

    @Override
    protected IBaseUI createNullObject() {
        return null;
    }

    @Override
    protected void onAttach(IBaseUI ui) {
    }

    @Override
    protected void onDetach(IBaseUI ui) {
    }

    @Override
    protected void onSuspend() {
    }

    @Override
    public void onEvent(BaseEvent event) {
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
    }

    private final class RankInfoListener implements HttpGroup.OnCommonListener {
        @Override
        public void onReady(HttpGroup.HttpSettingParams params) {
        }

        @Override
        public void onEnd(HttpResponse response) {
            if (getUI() == null) {
                return;
            }
            RankInfo rankInfo = null;
            try {
                // The response is turned into a string and then bound to RankInfo. A missing body
                // or a parse failure is caught and leaves rankInfo null.
                rankInfo = JDJSONObject.parseObject(response.getFastJsonObject().toString(), RankInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 无数据与失败一样显示异常布局
            if (rankInfo == null || !rankInfo.isSuccess || rankInfo.result == null || rankInfo.result.rankInfo == null || rankInfo.result.rankInfo.isEmpty()) {
                getUI().showListOrEmpty(true);
                return;
            }
            // The data goes to the view first, and only then does the view switch from the empty
            // layout to the list.
            getUI().onRankInfoLoaded(rankInfo);
            getUI().showListOrEmpty(false);
        }

        @Override
        public void onError(HttpError error) {
            // A network failure also shows the empty layout, but only while a view is attached.
            if (getUI() != null) {
                getUI().showListOrEmpty(true);
            }
        }
    }

    private final class AddressNameListener implements HttpGroup.OnCommonListener {
        @Override
        public void onReady(HttpGroup.HttpSettingParams params) {
        }

        @Override
        public void onEnd(HttpResponse response) {
            // Without a body, a result object or an attached view, nothing is shown and the view
            // keeps its previous names.
            JDJSONObject result = response.getFastJsonObject() == null ? null : response.getFastJsonObject().getJSONObject("result");
            if (result == null || getUI() == null) {
                return;
            }
            String cityName = result.getString("cityName");
            String provinceName = result.getString("provinceName");
            // Both raw names go to the view before the display name is chosen below.
            getUI().setCityAndProvince(cityName, provinceName);
            // 没有城市名时显示省名
            getUI().setCityName(TextUtils.isEmpty(cityName) ? provinceName : cityName);
        }

        @Override
        public void onError(HttpError error) {
        }
    }
}
