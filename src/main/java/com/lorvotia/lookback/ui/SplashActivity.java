/*
 * Startup screen that records OpenInstall wake-up data and then, after two seconds, opens
 * MainActivity if UserManager reports a login, or LoginVideoActivity otherwise, closing itself
 * either way. Wake-up data is read from the launch intent in onCreate and from any later intent in
 * onNewIntent, and non-empty bind data is saved under XConf.OPENWAKEUP. requestPremissions is a
 * permission path that also ends in jumpToMain, or shows the permission layout when the
 * no-location set is still not granted.
 */
package com.lorvotia.lookback.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.UserManager;
import com.yanzhenjie.permission.AndPermission;

public class SplashActivity extends BaseActivity {

    private static final int REQ_CODE_PERMISSION = 1;

    @BindView(R.id.permission_setting)
    TextView permissionSettingView;
    @BindView(R.id.permission_layout)
    View permissionLayoutView;

    /**
     * Created with the looper of the thread that builds the activity, so the delayed navigation is
     * posted back to that thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());

    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
            //获取渠道数据
            String channelCode = appData.getChannel();
            //获取绑定数据
            String bindData = appData.getData();
            // Only non-empty bind data is written, so an empty wake-up leaves any earlier stored
            // value in place.
            if (bindData != null && !StringUtils.isEmpty(bindData)) {
                SPStaticUtils.put(XConf.OPENWAKEUP, bindData);
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //提前获取OpenWakeUp信息
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
        jumpToMain();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
    }

    private void requestPremissions() {
        permissionLayoutView.setVisibility(View.GONE);
        // When the no-location set is already granted, no request is made; otherwise the full
        // XConf.PREMISSIONS set is requested.
        if (PermissionUtils.isGranted(XConf.PREMISSIONS_NOLOCATION)) {
            jumpToMain();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission(XConf.PREMISSIONS)
                    .onGranted(datas -> {
                        jumpToMain();
                    })
                    .onDenied(datas -> {
                        // A denial still continues as long as the no-location set is granted;
                        // otherwise the permission layout is shown.
                        if (PermissionUtils.isGranted(XConf.PREMISSIONS_NOLOCATION)) {
                            jumpToMain();
                        } else {
                            permissionLayoutView.setVisibility(View.VISIBLE);
                        }
                    }).start();
        }
    }

    private void jumpToMain() {
        Boolean isLogin = UserManager.getInstance().isLogin();
        // Login state is read again inside the delayed task, so the state at the end of the 2000
        // ms wait decides the target.
        mHandler.postDelayed(() -> {
            if (!UserManager.getInstance().isLogin()) {
                ActivityUtils.startActivity(LoginVideoActivity.class);
                finish();
            } else {
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
