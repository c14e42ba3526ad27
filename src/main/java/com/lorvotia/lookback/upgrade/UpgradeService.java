/*
 * A started service that reads the upgrade parameters from its start intent and hands them to
 * UpgradeDownloader. It offers no binding.
 */
package com.lorvotia.lookback.upgrade;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 后台下载新版本安装包；下载完成时由UpgradeDownloader停止
 */
public class UpgradeService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpgradeOutputParams params = intent == null ? null
                : (UpgradeOutputParams) intent.getSerializableExtra("upgradeOutputParams");
        // A null intent or a missing extra ends this start request at once instead of starting a
        // download.
        if (params == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        UpgradeDownloader.getInstance(params).startUpgradeTask();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
