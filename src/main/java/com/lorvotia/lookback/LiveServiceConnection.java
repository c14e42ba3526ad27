/*
 * Keeps the LiveFloatWindowService binder once bound and forwards show and hide requests to it;
 * built with true, it shows the window as soon as the connection arrives. Before that,
 * showLiveWindow and hideLiveWindow do nothing.
 */
package com.lorvotia.lookback;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class LiveServiceConnection implements ServiceConnection {

    private LiveFloatWindowService.LiveBind mBinder;
    private boolean mShowWindow;

    public LiveServiceConnection(){
        this(false);
    }

    public LiveServiceConnection(boolean isShowWindow){
        mShowWindow = isShowWindow;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mBinder = (LiveFloatWindowService.LiveBind) service;
        if (mShowWindow) {
            mBinder.showWindow();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    public void showLiveWindow() {
        if (mBinder != null) {
            mBinder.showWindow();
        }
    }

    public void hideLiveWindow() {
        if (mBinder != null) {
            mBinder.hideWindow();
        }
    }
}
