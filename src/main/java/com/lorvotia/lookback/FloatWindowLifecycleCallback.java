/*
 * Watches the activity lifecycle to bind a floating-window service after the user leaves a room
 * screen, then shows or hides that window as activities start. onActivityPaused arms
 * toShowFloatWindow when the paused activity's simple class name is in openWindowActivityList. The
 * next onActivityStarted of an activity in showWindowActivityList, while a live or voice room is
 * entered, binds LiveFloatWindowService once and clears the flag. After binding, each started
 * activity shows the window if it is listed and a room is entered, and hides it otherwise. When
 * the last tracked activity is destroyed, the service is unbound.
 */
package com.lorvotia.lookback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixrotec.common.ActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用前后台状态处理，显示/隐藏悬浮框
 */
class FloatWindowLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * 进入页面是否要打开悬浮窗
     */
    private boolean toShowFloatWindow;
    /**
     * 直播服务连接对象
     */
    private LiveServiceConnection mServiceConnection;

    /**
     * 要开启悬浮窗的Activity列表
     */
    private List<String> openWindowActivityList = new ArrayList<>();

    /**
     * 要显示悬浮窗的Activity列表
     */
    private List<String> showWindowActivityList = new ArrayList<>();

    /**
     * Matching uses getSimpleName only, so renaming one of these activities without updating its
     * string drops it from the window logic.
     */
    public FloatWindowLifecycleCallback() {
        openWindowActivityList.add("LocationSpaceActivity");
        openWindowActivityList.add("CityPopLocationSpaceActivity");

        showWindowActivityList.add("MainActivity");
        showWindowActivityList.add("LocationMainActivity");
        showWindowActivityList.add("Mine1Activity");
        showWindowActivityList.add("ConversationActivity");
        showWindowActivityList.add("SpaceChainListActivity");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean inRoom = LiveHelper.getInstance().isEnterRoom() ||
                VoiceRoomHelper.getInstance().isEnterRoom();
        // Before any binding, only the armed flag together with a listed activity and an entered
        // room can trigger the bind. Otherwise nothing happens here.
        if (mServiceConnection == null) {
            //显示悬浮窗
            //1、满足进入页面要打开悬浮窗，2、且在房间中，3、且进入页面是XXActivity显示悬浮框
            if (toShowFloatWindow && inRoom &&
                    showWindowActivityList.contains(activity.getClass().getSimpleName())) {
                //显示悬浮框后，重置状态
                toShowFloatWindow = false;
                //绑定悬浮窗服务
                mServiceConnection = new LiveServiceConnection(true);
                Intent intent = new Intent(activity, LiveFloatWindowService.class);
                // Binding through the application keeps the binding alive after the starting
                // activity is destroyed. BIND_AUTO_CREATE creates the service if it is not
                // running.
                FApplication.getInstance().bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        } else {
            if (inRoom && showWindowActivityList.contains(activity.getClass().getSimpleName())) {
                mServiceConnection.showLiveWindow();
            } else {
                mServiceConnection.hideLiveWindow();
            }
        }


    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Once the flag is armed, this guard keeps later pauses from clearing it. Example: pausing
        // LocationSpaceActivity sets it to true; pausing an unlisted activity afterwards leaves it
        // true until a listed activity starts while a room is entered.
        if (mServiceConnection == null && !toShowFloatWindow) {
            toShowFloatWindow = openWindowActivityList.contains(activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The connection is released only when the ActivityManager tracks no activities, and only
        // if a binding exists.
        if (ActivityManager.getInstance().size() == 0 && mServiceConnection != null) {
            //应用退出，停止服务
            FApplication.getInstance().unbindService(mServiceConnection);
            mServiceConnection = null;
        }
    }
}
