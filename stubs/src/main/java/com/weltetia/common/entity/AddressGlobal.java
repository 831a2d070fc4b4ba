// Stand-in for the app SDK's delivery address.
package com.weltetia.common.entity;

public class AddressGlobal {
    private final int idProvince;
    private final String provinceName;
    private final int idCity;
    private final String cityName;

    public AddressGlobal(int idProvince, String provinceName, int idCity, String cityName) {
        this.idProvince = idProvince;
        this.provinceName = provinceName;
        this.idCity = idCity;
        this.cityName = cityName;
    }

    public int getIdProvince() {
        return idProvince;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getIdCity() {
        return idCity;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public String toString() {
        return idProvince + "," + provinceName + "," + idCity + "," + cityName;
    }
}
