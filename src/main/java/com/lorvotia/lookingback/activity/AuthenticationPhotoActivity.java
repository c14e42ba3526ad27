/*
 * Runs the photo capture step of certification: the camera view is opened in onResume and closed
 * in onPause, and a debounced tap on the confirm button takes a picture. The camera listener
 * passes the saved image path to the presenter's modifyAvatar. The outcome arrives through
 * modifyAvatarSuccess or modifyAvatarError. On success it opens the result screen, posts a
 * FINISHPAGE event so the start screen closes, stores a certification status of 0 on the cached
 * user, and finishes.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ClickUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.FinishPageEvent;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.view.camera.Camera2View;
import com.lorvotia.lookback.ui.view.camera.CameraListener;
import com.lorvotia.lookingback.presenter.AuthenticationStartPresenter;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationPhotoActivity extends BaseActivity<AuthenticationStartPresenter> {
    /**
     * Filled in by the generated binding class; its camera is held only between onResume and
     * onPause.
     */
    @BindView(R.id.camera_view)
    Camera2View cameraView;//照相view
    @BindView(R.id.iv_confirm_photo)
    ImageView iv_confirm_photo;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AuthenticationPhotoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public AuthenticationStartPresenter createPresenter() {
        return new AuthenticationStartPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_photo;
    }

    @Override
    public void initView() {
        super.initView();
        // Only onTakePicture acts; it passes the saved image path straight on to the presenter.
        cameraView.setCameraListener(new CameraListener() {
            @Override
            public void onCameraError() {

            }


            @Override
            public void onTakePicture(String imagePath) {
                jumpImageEdit(imagePath);
            }

        });

        // With the 2000 ms single debounce, another tap within two seconds of the last one is
        // ignored, so a quick double tap takes only one picture.
        ClickUtils.applySingleDebouncing(iv_confirm_photo, 2000L, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraView.takePicture();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {

    }


    private void jumpImageEdit(String imagePath) {
        getPresenter().modifyAvatar(imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opening here rather than in initView means the camera is reopened each time the screen
        // comes back to the front.
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing the camera on pause frees it while another screen, such as the result page
        // started on success, is in front.
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }


    /**
     * Clears the loading state and shows a toast asking the user to submit again; the screen stays
     * open so another photo can be taken.
     */
    public void modifyAvatarError() {
        dismissLoading();
        showToast("提交失败，请重新尝试");
    }


    /**
     * The result screen is started before this one finishes, so the user lands on it and not on
     * the start screen, which closes itself on the FINISHPAGE event.
     */
    public void modifyAvatarSuccess() {
        dismissLoading();
        AuthenticationauditResultActivity.actionStart(AuthenticationPhotoActivity.this);
        EventBus.getDefault().post(FinishPageEvent.FINISHPAGE);
        UserInfo userInfo = UserInfoDbManager.getUserInfo();
        // Status 0 is the value the start screen treats as under review.
        userInfo.setCertStatus(0);
        UserInfoDbManager.saveUserInfo(userInfo);
        finish();
    }
}
