/*
 * Tracks the device's connectivity and tells registered observers when it changes.
 * registerNetworkStateReceiver subscribes the shared instance from getReceiverInstance to
 * connectivity-change broadcasts. Each broadcast reaches onReceive, which maps the active network
 * to a NetType, passes it through notifyObserver and then stores it as the current state.
 * Observers and the stored state belong to each instance, so they must be managed on the shared
 * instance, because that is the one that receives broadcasts. unRegisterNetworkStateReceiver
 * detaches the shared instance and drops all observers.
 */
package com.lorvotia.lookback.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorvotia.lookback.observer.NetChangeObserver;
import com.ixrotec.common.logger.KLog;

import java.util.ArrayList;

/**
 *  网络状态变化的广播接收器
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    private static final String TAG = NetWorkStateReceiver.class.getName();
    private final String ANDROID_NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    private static NetWorkStateReceiver mBroadcastReceiver;
    private ArrayList<NetChangeObserver> mNetChangeObservers;

    /**
     * Last type seen by onReceive; stays NONE until the first broadcast arrives.
     */
    private NetType mNetType = NetType.NONE;

    public NetWorkStateReceiver() {
        this.mNetChangeObservers = new ArrayList<>();
        mNetType = NetType.NONE;
    }

    public static NetWorkStateReceiver getReceiverInstance() {
        // Creation happens under the class lock, so two threads asking at once cannot each build
        // an instance.
        synchronized (NetWorkStateReceiver.class) {
            if (mBroadcastReceiver == null) {
                mBroadcastReceiver = new NetWorkStateReceiver();
            }
        }
        return mBroadcastReceiver;
    }

    public NetType getNetworkState() {
        return mNetType;
    }

    public void registerNetworkStateReceiver(Context context) {
        KLog.d(TAG, "registerNetworkStateReceiver");
        IntentFilter filter = new IntentFilter();
        filter.addAction(ANDROID_NET_CHANGE_ACTION);
        context.registerReceiver(getReceiverInstance(), filter);
    }

    public void unRegisterNetworkStateReceiver(Context context) {
        try {
            // Any exception, such as the receiver not being registered on this context, is
            // swallowed, and the observers are cleared either way.
            context.getApplicationContext().unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }
        mNetChangeObservers.clear();
    }

    public void addObserver(NetChangeObserver observer) {
        // Duplicate observers, compared by equals, are ignored, so each observer gets one callback
        // per change.
        if (!mNetChangeObservers.contains(observer)) {
            mNetChangeObservers.add(observer);
        }
    }

    public void removeRegisterObserver(NetChangeObserver observer) {
        mNetChangeObservers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equalsIgnoreCase(ANDROID_NET_CHANGE_ACTION)) {


            KLog.d(TAG, "mNetChangeObservers: " + mNetChangeObservers.size());
            // the new state is the connection now; getNetworkState() still holds the one before
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Example: a connected Wi-Fi network gives WIFI, a connected Ethernet network gives
            // TYPE_ETHERNET, any other connected type gives TYPE_MOBILE, and no active network or
            // an unconnected one gives NONE.
            NetType netType = info == null || !info.isConnected() ? NetType.NONE
                    : info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI
                    : info.getType() == ConnectivityManager.TYPE_ETHERNET ? NetType.TYPE_ETHERNET : NetType.TYPE_MOBILE;
            // Must stay before the assignment below, because onNetConnected receives mNetType as
            // the previous type.
            notifyObserver(netType);
            mNetType = netType;
        }
    }

    private void notifyObserver(NetType netType) {
        if (mNetChangeObservers.isEmpty()) {
            return;
        }
        // Iterates over a copy, so an observer that adds or removes observers inside its callback
        // does not break the loop.
        for (NetChangeObserver observer : new ArrayList<>(mNetChangeObservers)) {
            if (observer != null) {
                // A change from WIFI to TYPE_MOBILE gives onNetConnected(WIFI, TYPE_MOBILE); any
                // change to NONE calls onNetDisConnect with no types.
                if (netType != NetType.NONE) {
                    observer.onNetConnected(mNetType, netType);
                } else {
                    observer.onNetDisConnect();
                }
            }
        }
    }
}
