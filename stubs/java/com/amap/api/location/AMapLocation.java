// A plain stand-in for the AMap location SDK (com.amap.api.location), written for this project:
// one position fix as AMapLocationClient reports it (see there for where the values come from).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private final int errorCode;
    private final String errorInfo;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String address;

    AMapLocation(double latitude, double longitude, int errorCode, String errorInfo,
                 String province, String city, String cityCode, String address) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
    }

    /**
     * 0 is a good fix; anything else is a failure described by getErrorInfo.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorCode == 0 ? "" : errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
