/*
 * One connectivity receiver is shared across the app. The first registerCallback call creates it
 * and registers it on the application context, and later calls only add callbacks. Each broadcast
 * is turned into a network type and passed to every callback.
 */
package com.lorvotia.lookback.upgrade.rely;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvotia.lookback.FApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络变化监听：第一次登记回调时在应用上注册，网络变化时把当前网络类型(无网络为-1)通知各回调
 */
public class NetworkMonitorReceiver extends BroadcastReceiver {

    /**
     * Copy-on-write lets onReceive iterate on the main thread while another thread registers,
     * without locking and without ConcurrentModificationException.
     */
    private static final List<INetworkChangeCallback> sCallbacks = new CopyOnWriteArrayList<>();
    private static NetworkMonitorReceiver sReceiver;

    public interface INetworkChangeCallback {
        void onNetworkChanged(int networkType);
    }

    public static synchronized void registerCallback(INetworkChangeCallback callback) {
        if (sReceiver == null) {
            sReceiver = new NetworkMonitorReceiver();
            FApplication.getInstance().registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // Null callbacks and callbacks already registered are skipped, so each callback is told
        // once per broadcast.
        if (callback != null && !sCallbacks.contains(callback)) {
            sCallbacks.add(callback);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // The type is a ConnectivityManager constant such as TYPE_WIFI. A network that is present
        // but not connected counts as -1.
        int type = info != null && info.isConnected() ? info.getType() : -1;
        for (INetworkChangeCallback callback : sCallbacks) {
            callback.onNetworkChanged(type);
        }
    }
}
