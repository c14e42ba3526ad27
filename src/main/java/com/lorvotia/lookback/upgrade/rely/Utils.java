/*
 * Lets the upgrade code ask whether any network is connected, answering through AppNetworkMgr.
 */
package com.lorvotia.lookback.upgrade.rely;

import android.content.Context;

import com.lorvotia.lookback.utils.AppNetworkMgr;

/**
 * 升级下载用到的网络判断
 */
public class Utils {

    public static boolean checkNetworkAvailable(Context context) {
        return AppNetworkMgr.isNetworkConnected(context);
    }
}
