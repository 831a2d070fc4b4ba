// Stand-in for the app's address service: the address comes from a setting.
package com.weltetia.common.utils;

import com.weltetia.common.entity.AddressGlobal;

public class AddressUtil {
    /** System property rank.address = "provinceId,provinceName,cityId,cityName", default "1,北京,72,朝阳区". */
    public static AddressGlobal getAddressGlobal() {
        String[] parts = System.getProperty("rank.address", "1,北京,72,朝阳区").split(",", -1);
        return new AddressGlobal(Integer.parseInt(parts[0].trim()), parts[1], Integer.parseInt(parts[2].trim()), parts[3]);
    }
}
