// Stand-in for AMap's location (see AMapLocationClient here): a device fix with AMap's error code. The address
// fields stay empty, as no address is looked up.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private final int errorCode;

    public AMapLocation(Location fix) {
        super(fix);
        errorCode = LOCATION_SUCCESS;
    }

    public AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
