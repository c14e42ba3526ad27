/*
 * Reads one meta-data entry of the app's own package through the package manager, using the
 * application singleton that FApplication.onCreate must already have set.
 */
package com.lorvotia.lookback;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, read from the manifest's UMENG_CHANNEL meta-data; "" when there is none.
 */
public class ChannelUtil {

    private static final String KEY_CHANNEL = "UMENG_CHANNEL";

    public static String getChannel() {
        FApplication app = FApplication.getInstance();
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(KEY_CHANNEL);
                // String.valueOf also turns a number-typed meta-data value into its digits instead
                // of failing a cast.
                return channel == null ? "" : String.valueOf(channel);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
