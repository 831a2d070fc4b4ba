/*
 * Loads, saves and labels the rank address. The address is read from preferences if saved,
 * otherwise from the app's global address, and otherwise a fixed default is used. Province ids "1"
 * to "4" are treated as province-level only, and for them the province name is shown instead of
 * the city.
 */
package com.jd.lib.rank.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jd.lib.rank.engine.entity.RankAddress;
import com.weltetia.common.entity.AddressGlobal;
import com.weltetia.common.utils.AddressUtil;

/**
 * The ranking address: kept in preferences, shown in the title bar. Municipalities (province ids
 * 1 to 4) have rankings at province level only and show the province name.
 */
public class RankAddressUtil {
    private static final String KEY = "rank_address";

    public static RankAddress getRankAddress(Context context) {
        // Saved form is "provinceId,provinceName,cityId,cityName,useProvinceData". The -1 limit
        // keeps trailing empty fields, so the field count stays five. When nothing is saved, ""
        // splits into one part and the fallback below is used.
        String[] saved = PreferenceUtil.getString(context, KEY).split(",", -1);
        if (saved.length == 5) {
            return new RankAddress(saved[0], saved[1], saved[2], saved[3], Boolean.parseBoolean(saved[4]));
        }
        AddressGlobal global = AddressUtil.getAddressGlobal();
        if (global != null) {
            // A province id of 0 (unset) becomes "1". The province-data flag always starts as
            // false.
            return new RankAddress(global.getIdProvince() == 0 ? "1" : global.getIdProvince() + "", global.getProvinceName(), global.getIdCity() + "", global.getCityName(), false);
        }
        // Used when neither a saved nor a global address exists: province "1" with city "0" and no
        // city name.
        return new RankAddress("1", "北京", "0", "", false);
    }

    public static void saveAddress(Context context, RankAddress address) {
        // Writes the five fields in the order getRankAddress reads them back.
        PreferenceUtil.putString(context, KEY, address.proviceId + "," + address.proviceName + "," + address.cityId + "," + address.cityName + "," + address.isUseProvinceData());
    }

    public static boolean isProvinceLevelOnly(String provinceId) {
        return "1".equals(provinceId) || "2".equals(provinceId) || "3".equals(provinceId) || "4".equals(provinceId);
    }

    public static String getAddressName(RankAddress address) {
        // For example, province "2" shows its province name, and so does any address with an empty
        // city name; otherwise the city name is shown.
        return isProvinceLevelOnly(address.proviceId) || TextUtils.isEmpty(address.cityName) ? address.proviceName : address.cityName;
    }

    public static void showCityName(TextView cityView, RankAddress address) {
        cityView.setText(getAddressName(address));
    }
}
