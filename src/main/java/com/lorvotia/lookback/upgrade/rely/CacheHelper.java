/*
 * Upgrade packages live in the app's internal cache directory, so the system may delete them when
 * storage runs low.
 */
package com.lorvotia.lookback.upgrade.rely;

import com.lorvotia.lookback.FApplication;

import java.io.File;

/**
 * 升级安装包的缓存目录
 */
public class CacheHelper {

    /**
     * 应用缓存下的upgrade目录，不存在时创建
     */
    public static String getAppUpgradeCachePath() {
        File dir = new File(FApplication.getInstance().getCacheDir(), "upgrade");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
