/*
 * Handles a location lookup result. It checks whether the reported province or city id differs
 * from LocManager's static fields, copies the new ids and names into those fields, and calls the
 * presenter's refreshLocation again only when something changed.
 */
package com.jd.lib.rank.june.presenter;

import com.weltetia.common.lbs.LocManager;
import com.weltetia.common.lbs.ProductInfoUtil;

final class LocationCallback implements LocManager.MyLocationListener {

    final RankFramePresenter presenter;

    LocationCallback(RankFramePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish(ProductInfoUtil productInfoUtil, String message) {
        if (productInfoUtil != null) {
            // Must run before the assignments below, because they overwrite the held ids this line
            // compares against.
            boolean moved = !productInfoUtil.getProviceId().equals(LocManager.provinceId + "") || !productInfoUtil.getCityId().equals(LocManager.cityId + "");
            // A province or city id that is not numeric throws here.
            LocManager.provinceId = Integer.parseInt(productInfoUtil.getProviceId());
            LocManager.provinceName = productInfoUtil.getProviceName();
            LocManager.cityId = Integer.valueOf((productInfoUtil.getCityId()));
            LocManager.cityName = productInfoUtil.getCityName();
            // The comparison with the held address runs again once a new location has arrived.
            if (moved) {
                presenter.refreshLocation();
            }
        }
    }
}
