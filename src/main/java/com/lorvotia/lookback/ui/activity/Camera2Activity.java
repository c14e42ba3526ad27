/*
 * Capture screen that hands one media file path and its type back to the caller as the activity
 * result. Camera2View does the capture: the camera opens in onResume and closes in onPause, and a
 * taken picture comes back through CameraListener as an image result. The album button opens a
 * single-choice picker for images or videos, and the chosen file goes back as a video result when
 * its MIME type starts with "video", otherwise as an image result. Callers must start it with
 * startActivityForResult and MEDIA_REQ_CODE, then read MEDIA_FILE_PATH and MEDIA_TYPE from the
 * returned intent.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.ui.view.camera.Camera2View;
import com.lorvotia.lookback.ui.view.camera.CameraListener;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

import java.util.List;

public class Camera2Activity extends BaseActivity {
    /**
     * Request code that both launchers use; callers match it in onActivityResult.
     */
    public static final int MEDIA_REQ_CODE = 10;
    public static final String MEDIA_FILE_PATH = "media_info";
    public static final String MEDIA_TYPE = "media_type";

    /**
     * Values stored under MEDIA_TYPE in the result intent.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    @BindView(R.id.camera_view)
    Camera2View cameraView;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, Camera2Activity.class);
        activity.startActivityForResult(intent, MEDIA_REQ_CODE);
        // Called right after the start so the slide-in-from-bottom animation applies to this
        // transition.
        activity.overridePendingTransition(R.anim.anim_bottom_in, 0);
    }

    public static void actionStart(Fragment fragment) {
        // A fragment that has no activity cannot start the screen, so the call does nothing.
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), Camera2Activity.class);
            fragment.startActivityForResult(intent, MEDIA_REQ_CODE);
            fragment.getActivity().overridePendingTransition(R.anim.anim_bottom_in, 0);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        super.initView();
        cameraView.setCameraListener(new CameraListener() {
            @Override
            public void onTakePicture(String filePath) {
                // A captured photo is returned straight away as an image result.
                jumpImageEdit(filePath);
            }

            @Override
            public void onCameraError() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera2;
    }

    @Override
    protected void onResume() {
        // Opening the camera here and closing it in onPause ties it to the foreground. It is
        // released whenever another screen covers this one and reopened on return.
        super.onResume();
        if (cameraView != null) {
            cameraView.openCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @OnClick(R.id.iv_take_image)
    public void onClickTakePicture() {
        cameraView.takePicture();
    }

    @OnClick(R.id.iv_switch_camera)
    public void onClickSwitchCamera() {
        cameraView.switchCamera();
    }

    @OnClick(R.id.iv_image_close)
    public void onClickFinish() {
        finish();
    }

    @OnClick(R.id.tv_photo_album)
    public void onClickAlbum() {
        selectPotoFromAlbum();
    }

    /**
     * Both result methods set RESULT_OK with the path and type and then finish, so the caller gets
     * the result as soon as this screen closes.
     */
    private void jumpImageEdit(String filePath) {
        Intent intent = new Intent();
        intent.putExtra(MEDIA_FILE_PATH, filePath);
        intent.putExtra(MEDIA_TYPE, TYPE_IMAGE);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Reached only from the album picker, because the camera listener reports pictures only.
     */
    private void jumpVideoEdit(String filePath) {
        Intent intent = new Intent();
        intent.putExtra(MEDIA_FILE_PATH, filePath);
        intent.putExtra(MEDIA_TYPE, TYPE_VIDEO);
        setResult(RESULT_OK, intent);
        finish();

    }

    private void selectPotoFromAlbum() {
        // Single selection with direct return hands back the first pick with no confirm step.
        // Cropping to a 1:1 frame and compression apply to the chosen file, and videos are limited
        // to 3 to 120 seconds.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .videoMinSecond(3)
                .videoMaxSecond(120)
                .compressQuality(80)
                .withAspectRatio(1, 1)
                .synOrAsy(false)
                .showCropFrame(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new CoverResultCallback());
    }

    private class CoverResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // The event is sent on every result callback, before the selection is checked.
            BuriedPointUtils.sendAliCustomHitBuilder("clickMineHeadEditEnd");
            if (result != null && result.size() > 0) {
                LocalMedia localMedia = result.get(0);
                if (localMedia != null) {
                    // The compressed path is used first, then the cropped path, then the real
                    // path. For example, an image that was both cropped and compressed returns its
                    // compressed path.
                    String filePath = localMedia.isCompressed() ? localMedia.getCompressPath()
                            : localMedia.isCut() ? localMedia.getCutPath() : localMedia.getRealPath();
                    String mimeType = localMedia.getMimeType();
                    // Example: "video/mp4" returns TYPE_VIDEO, while an empty or null type falls
                    // back to TYPE_IMAGE.
                    if (!TextUtils.isEmpty(mimeType) && mimeType.startsWith("video")) {
                        jumpVideoEdit(filePath);
                    } else {
                        jumpImageEdit(filePath);
                    }
                }
            }
        }

        @Override
        public void onCancel() {

        }
    }
}
