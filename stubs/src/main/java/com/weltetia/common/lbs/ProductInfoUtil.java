// Stand-in for the app SDK's located region (ids as text).
package com.weltetia.common.lbs;

public class ProductInfoUtil {
    private final String proviceId;
    private final String proviceName;
    private final String cityId;
    private final String cityName;

    public ProductInfoUtil(String proviceId, String proviceName, String cityId, String cityName) {
        this.proviceId = proviceId;
        this.proviceName = proviceName;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getProviceId() {
        return proviceId;
    }

    public String getProviceName() {
        return proviceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
