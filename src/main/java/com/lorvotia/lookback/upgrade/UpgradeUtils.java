/*
 * Helpers for installing an upgrade: reading the installed version code from the package manager,
 * and building and launching the system installer intent for a downloaded apk path.
 */
package com.lorvotia.lookback.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.lorvotia.lookback.FApplication;

import java.io.File;

/**
 * 升级工具：当前版本号、安装包的安装意图
 */
public class UpgradeUtils {

    /**
     * 当前安装的版本号，取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 打开系统安装界面的意图；7.0及以上经FileProvider授权读取安装包
     */
    public static Intent getInstallIntent(String apkPath) {
        Context context = FApplication.getInstance();
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the intent is started from the application context and not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * 运行安装包的安装界面
     */
    public static void replaceLaunchApk(String apkPath) {
        FApplication.getInstance().startActivity(getInstallIntent(apkPath));
    }
}
