/*
 * Plays a looping video from the app's raw resources behind a login button that opens
 * LoginActivity and closes this screen. On the alibaba channel it also shows an AgreementDialog
 * until the LOGIN_AGREEMENT preference holds true.
 */
package com.lorvotia.lookback.ui;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.ChannelUtil;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.view.AgreementDialog;
import com.lorvotia.lookback.weights.CustomerVideoView;

public class LoginVideoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_view;
    }

    @BindView(R.id.login_video_view)
    public CustomerVideoView videoView;

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An android.resource URI built from the package name and the raw resource id, which is
        // the form VideoView accepts for bundled media.
        String path = "android.resource://" + getPackageName() + "/" + R.raw.one;
        videoView.setVideoPath(path);
        // Looping is set on the prepared MediaPlayer, so the video restarts when it reaches its
        // end.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
        });
        videoView.start();
        String channel = ChannelUtil.getChannel();
        // A missing preference counts as false, so the dialog keeps showing until something stores
        // true.
        if (TextUtils.equals(channel, "alibaba") && !SPStaticUtils.getBoolean(XConf.LOGIN_AGREEMENT, false)) {
            dialog = new AgreementDialog(this);
            dialog.show();
        }
    }

    AgreementDialog dialog;

    @OnClick(R.id.tv_video_login)
    public void jumpLogin() {
        ActivityUtils.startActivity(LoginActivity.class);
        finish();
    }
}
