// Stand-in for AMap's location options (see AMapLocationClient here): the settings the app makes are kept.
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean onceLocation;
    private boolean needAddress;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }
}
