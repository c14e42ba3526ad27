// Stand-in for AMap's location client (served as com.amap.api:location 5.5.0, but under Robolectric its
// getLastKnownLocation() stays null whatever fix the device has, and a location it starts asks AMap's servers,
// which are not reached from here). It answers from the device's own location providers through Android's
// LocationManager: the last known fix is the newest one the providers hold, and a started location hands that fix
// (or error 12, no fix) to the listener on the main looper. No address is looked up.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation fix = getLastKnownLocation();
        AMapLocation answer = fix != null ? fix : new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(answer);
            }
        });
    }

    public void stopLocation() {
    }

    /** The newest fix of the device's location providers, or null without one (or without permission). */
    public AMapLocation getLastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        return newest == null ? null : new AMapLocation(newest);
    }
}
