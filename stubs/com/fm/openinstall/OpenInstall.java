// Stand-in for OpenInstall (install/wake-up tracking, not served). The link data lives on OpenInstall's
// server, which is not reached from here: there is never wake-up or install data, and nothing is reported.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {
    /** Nothing to set up: there is no server to register with. */
    public static void init(Context context) {
    }

    /** No wake-up data, so the adapter is not called. */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    }

    public static void reportRegister() {
    }
}
