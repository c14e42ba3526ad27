/*
 * Runs once at process start. onCreate publishes the instance, sets up the utility, networking,
 * database and install-attribution libraries, and registers the floating-window lifecycle
 * callbacks. It then loads the shared typefaces into XConf and creates the location client that
 * AMapInitLocation later drives. Both static getters return null until onCreate has run.
 */
package com.lorvotia.lookback;

import android.app.Application;
import android.graphics.Typeface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.OpenInstall;
import com.lorvotia.lookback.db.MRealm;
import com.lorvotia.lookback.entity.event.LocationEvent;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;

/**
 * The application: sets up the libraries every screen relies on, the local user store, the
 * floating live window's activity callbacks, the fonts and the location client.
 */
public class FApplication extends Application {

    private static FApplication instance;
    private static AMapLocationClient locationClient;

    public static FApplication getInstance() {
        return instance;
    }

    public static AMapLocationClient getLocationClient() {
        return locationClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached from the later steps, such as ChannelUtil, can already get
        // the application.
        instance = this;
        Utils.init(this);
        OkGo.getInstance().init(this);
        // Realm has to be initialised before any Realm use, so this precedes MRealm's setup.
        Realm.init(this);
        MRealm.getInstance().init();
        OpenInstall.init(this);
        registerActivityLifecycleCallbacks(new FloatWindowLifecycleCallback());
        initFonts();
        locationClient = new AMapLocationClient(this);
    }

    private void initFonts() {
        // createFromAsset throws when a font file cannot be loaded from the assets, so each of
        // these files must be present for the app to start.
        XConf.baronNeueFont = Typeface.createFromAsset(getAssets(), "fonts/BaronNeue.ttf");
        XConf.baronNeueItalicFont = Typeface.createFromAsset(getAssets(), "fonts/BaronNeueItalic.ttf");
        XConf.monotonRegularFont = Typeface.createFromAsset(getAssets(), "fonts/MonotonRegular.ttf");
        XConf.noteWatermark = Typeface.createFromAsset(getAssets(), "fonts/NoteWatermark.ttf");
        XConf.phosphateFont = Typeface.createFromAsset(getAssets(), "fonts/Phosphate.ttf");
    }

    /**
     * Starts one location fix; a good fix is announced with LocationEvent.LOCATION_SUCCESS and is
     * then the client's last known location.
     */
    public void AMapInitLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        // Each call replaces the client's option and listener, so only the latest listener hears
        // the result.
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // An error code of 0 marks a successful location; failed attempts post nothing.
            if (location != null && location.getErrorCode() == 0) {
                EventBus.getDefault().post(LocationEvent.LOCATION_SUCCESS);
            }
        });
        locationClient.startLocation();
    }
}
