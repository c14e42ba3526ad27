// Stand-in for OpenInstall (install/wake-up tracking, not served): told of a wake-up that carried data.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
