/*
 * Stand-in for Amap's location result (see AMapLocationClient): a Location with its region and
 * address, or a non-zero error code and its text.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_NO_PERMISSION = 12;
    public static final int ERROR_CODE_NO_POSITION = 13;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    String province;
    String city;
    String district;
    String address;

    AMapLocation(Location l) {
        super(l);
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return super.toString() + " errorCode=" + errorCode + " " + errorInfo + " " + address;
    }
}
