/*
 * Loads the overall ranking frame and manages the region used for ranking data. requestRankFrame
 * sends a request whose FrameResponseListener writes rankFrame back here, and onEventMainThread
 * offers a second path through RankEvent success and failure events; both paths end in the view's
 * showRankFrame or showFrameError. refreshLocation starts a location query through
 * LocationCallback, which updates LocManager's static ids and calls refreshLocation again when
 * they change. It then builds an address from those statics and either applies it directly or
 * offers it in a dialog. The get...Name methods map rankId to event name strings.
 */
package com.jd.lib.rank.june.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.jd.lib.rank.common.event.RankEvent;
import com.jd.lib.rank.common.util.RankAddressUtil;
import com.jd.lib.rank.common.util.RankHttpHelper;
import com.jd.lib.rank.common.util.RankUtils;
import com.jd.lib.rank.engine.entity.RankAddress;
import com.jd.lib.rank.june.bean.RankFrame;
import com.jd.lib.rank.june.interactor.RankHomeInteractor;
import com.jd.lib.rank.june.ui.NullRankFrameView;
import com.jd.lib.rank.june.ui.RankFrameView;
import com.weltetia.cleanmvp.common.BaseEvent;
import com.weltetia.cleanmvp.presenter.BasePresenter;
import com.weltetia.cleanmvp.presenter.IBaseUI;
import com.weltetia.common.frame.IMyActivity;
import com.weltetia.common.lbs.LocManager;
import com.weltetia.jdsdk.JdSdk;

import org.json.JSONObject;

/**
 * 获取整个榜单的基础信息
 * 比如内部有几个rank
 */
public final class RankFramePresenter extends BasePresenter<RankFrameView> {

    /**
     * 榜单的id
     */
    public String rankId;

    /**
     * 榜单的数据
     */
    public RankFrame rankFrame;

    /**
     * 当前是否需要触发自动定位
     */
    public boolean autoLocate = true;

    /**
     * 当前的地址信息
     */
    public RankAddress rankAddress;


    private RankHomeInteractor frameModel;

    public RankFramePresenter() {
        unregisterEventBusInStop(true);
        frameModel = new RankHomeInteractor();
    }

    @Override
    protected IBaseUI createNullObject() {
        return new NullRankFrameView();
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
        /*
         * 不要在此处处理其他(包括子类的)事件
         */
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // Only RankEvent instances are handled, because onEvent deliberately does nothing and
        // other BaseEvents are dropped here.
        if (!(event instanceof RankEvent)) {
            return;
        }
        String type = event.getType();
        Bundle bundle = event.getBundle();

        switch (type) {
            case "type_rankframe_success":
                // The frame is read from the bundle under the same key as the event type, and
                // replaces any frame set earlier by FrameResponseListener.
                rankFrame = bundle.getParcelable("type_rankframe_success");
                getUI().showRankFrame(rankFrame);
                break;
            case "type_rankframe_failed":
                // The failure event shows the same error view as an HTTP error in
                // FrameResponseListener.
                getUI().showFrameError(true);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the address both in this presenter and through RankAddressUtil, so that the in-memory
     * copy and the saved copy agree.
     */
    public void saveAddress(RankAddress address) {
        this.rankAddress = address;
        RankAddressUtil.saveAddress(JdSdk.getInstance().getApplicationContext(), address);
    }

    /**
     * 更新定位信息
     */
    public void refreshLocation() {
        // 获取定位信息之后和当前地址进行对比，如果一致直接不处理显示，如果不一致提示用户是否需要修改
        LocManager.getInstance().queryInfoByLocation(new LocationCallback(this));

        // The values read below are whatever LocManager holds at this point. When LocationCallback
        // sees a change it stores the new values and calls this method again. A provinceId of 0
        // counts as no location, and the address then falls back to a fixed default province id,
        // name, city id and city name.
        boolean hasLocation = LocManager.provinceId != 0;

        // 如果没有定位到则使用默认地址
        RankAddress location = new RankAddress(hasLocation ? LocManager.provinceId + "" : "1",
                hasLocation ? LocManager.provinceName : "北京",
                hasLocation ? LocManager.cityId + "" : "0",
                hasLocation ? LocManager.cityName : "\ue4c5", true);
        // 开关打开时直接使用定位地址，否则在地址变化时让用户选择是否使用新地址
        if (RankUtils.isAutoLocateSwitchOn(JdSdk.getInstance().getApplicationContext())) {
            // With the auto-locate switch on, the located address replaces the held one without
            // asking and is saved, shown and announced in a toast. The switch is then cleared, so
            // later calls take the asking path below.
            rankAddress = location;
            RankAddressUtil.saveAddress(JdSdk.getInstance().getApplicationContext(), rankAddress);
            getUI().showAddressName(RankAddressUtil.getAddressName(rankAddress));
            getUI().showToast("为您推荐" + RankAddressUtil.getAddressName(rankAddress) + "地区排行榜");
            RankUtils.clearAutoLocateSwitch(JdSdk.getInstance().getApplicationContext());
            return;
        } else {

            //如果已有地址，且定位没变就不提示
            if (rankAddress != null) {
                // The dialog appears when the province ids differ, or when the held address uses
                // city data, the located province is not province-level only, the provinces match
                // and the cities differ. For example, held province P with city A and located P
                // with city B gives a dialog.
                if (!location.proviceId.equals(rankAddress.proviceId) ||
                        (rankAddress.isUseProvinceData() && !RankAddressUtil.isProvinceLevelOnly(location.proviceId) && !location.proviceId.equals(rankAddress.proviceId)) ||
                        !rankAddress.isUseProvinceData() && !RankAddressUtil.isProvinceLevelOnly(location.proviceId) && location.proviceId.equals(rankAddress.proviceId) && !location.cityId.equals(rankAddress.cityId)) {
                    getUI().showAddressChangeDialog(location);
                }
                // With no held address, or with a matching one, nothing is shown and rankAddress
                // stays as it was.
                return;
            }
        }
    }

    public void requestRankFrame(IMyActivity activity) {
        // Sends an empty JSON body for the rankFrame function; FrameResponseListener then sets
        // rankFrame and updates the UI.
        RankHttpHelper.request(activity, "rankFrame", new JSONObject(), true, new FrameResponseListener(this));
    }

    /**
     * Maps rankId to a tips event name. An empty or null rankId gives the text "null", the five
     * known ids get fixed names, rank4005 and rank4006 give an empty string, and any other id is
     * returned unchanged.
     */
    public String getTipsName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            // "null" is literal text, not a null reference, so every path of these name methods
            // returns a non-null string.
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_Tips";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_Tips";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_Tips";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_Tips";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_Tips";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;
    }

    /**
     * Same mapping scheme as getTipsName, with QuickFunction names.
     */
    public String getQuickFunctionName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_QuickFunction";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_QuickFunction";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_QuickFunction";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_QuickFunction";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_QuickFunction";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;
    }


    /**
     * Same mapping scheme as getTipsName, with Share names.
     */
    public String getShareName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_Share";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_Share";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_Share";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_Share";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_Share";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;
    }

    /**
     * Unlike the other name methods, every id outside the five known ones yields the text "null",
     * including rank4005 and rank4006.
     */
    public String getBannerExpName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_BannerExp";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_BannerExp";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_BannerExp";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_BannerExp";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_BannerExp";
                    break;
                default:
                    event = "null";
                    break;
            }
        }
        return event;
    }

    /**
     * Adds a product name for rank4004 and one shared name for rank4005 and rank4006; any other
     * unknown id yields the text "null".
     */
    public String getElementExpName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale_ElementExp";
                    break;
                case "rank3006":
                    event = "RankingList_Shop_ElementExp";
                    break;
                case "rank4003":
                    event = "RankingList_Discount_ElementExp";
                    break;
                case "rank4001":
                    event = "RankingList_Activity_ElementExp";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend_ElementExp";
                    break;
                case "rank4004":
                    event = "RankingList_SBrand_ProductExp";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "RankingList_1111_ElementExp";
                    break;
                default:
                    event = "null";
                    break;
            }
        }
        return event;
    }

    /**
     * Returns the common prefix of the other names. This is the only mapping here with a case for
     * rank4004, and unknown ids come back unchanged.
     */
    public String getBaseName() {
        String event;
        if (TextUtils.isEmpty(rankId)) {
            event = "null";
        } else {
            switch (rankId) {
                case "rank3001":
                    event = "RankingList_HotSale";
                    break;
                case "rank3006":
                    event = "RankingList_Shop";
                    break;
                case "rank4003":
                    event = "RankingList_Discount";
                    break;
                case "rank4001":
                    event = "RankingList_Activity";
                    break;
                case "rank3015":
                    event = "RankingList_Recommend";
                    break;
                case "rank4005":
                case "rank4006":
                    event = "RankingList_1111";
                    break;
                case "rank4004":
                    event = "RankingList_SBrand";
                    break;
                default:
                    event = rankId;
                    break;
            }
        }
        return event;
    }
}
