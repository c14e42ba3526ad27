/*
 * Lets the user pick and upload an avatar and enter a nickname, then submits both through
 * PhotoPresenter and moves on to MainActivity. The launch extra "mode" picks between two flows: a
 * new-profile flow, where the back arrow and edit badge are hidden and the back key is ignored,
 * and an edit flow that prefills the current name and avatar from UserManager. Tapping the photo
 * opens the PictureSelector gallery with a 1:1 crop, and onActivityResult decodes the pick with
 * Glide, shows it, starts the loading animation and asks the presenter to upload it.
 * uploadAvatarSuccess, uploadAvatarError and modifyInfoResult take the outcomes, and the shared
 * uploading flag blocks submit while an upload is pending.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fm.openinstall.OpenInstall;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.presenter.PhotoPresenter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.concurrent.atomic.AtomicBoolean;

public class SelectPhotoActivity extends BaseActivity<PhotoPresenter> implements View.OnClickListener {
    /**
     * Values for the "mode" extra. Any other value, such as the default 0, leaves the back arrow
     * and edit badge at their layout visibility and skips the prefill.
     */
    public static final int MODE_NEW = 1;
    public static final int MODE_EDIT = 2;

    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.rl_photo)
    View rl_photo;
    @BindView(R.id.loading_view)
    LottieAnimationView animationView;
    @BindView(R.id.select_photo)
    ImageView selectPhotoView;
    @BindView(R.id.iv_bottom_edit)
    ImageView iv_bottom_edit;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    /**
     * Read from the launch intent in initData. initView branches on it, so initData has to run
     * first.
     */
    private int mode;
    /**
     * Avatar value sent on submit. In edit mode it starts as the user's current avatar and is
     * replaced by the string given to uploadAvatarSuccess; while it is empty, submit is refused.
     */
    private String avatar;
    /**
     * Set just before an upload starts and cleared by either upload callback. While it is true,
     * submit only shows a wait toast.
     */
    private AtomicBoolean uploading = new AtomicBoolean(false);

    @Override
    public void initData(Bundle savedInstanceState) {
        mode = getIntent().getIntExtra("mode", 0);
    }

    @Override
    public void initView() {
        super.initView();
        if (mode == MODE_NEW) {
            iv_back.setVisibility(View.GONE);
            iv_bottom_edit.setVisibility(View.GONE);
        } else if (mode == MODE_EDIT) {
            iv_back.setVisibility(View.VISIBLE);
            iv_bottom_edit.setVisibility(View.VISIBLE);
        }
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and hands the field, a limit of 12 and the warning text to
                // Utils.lengthFilter.
                Utils.lengthFilter(mActivity, et_name, 12, "昵称不能超过12个字哟");
            }
        });
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Prefill happens only in edit mode and only when a user is stored; empty name or avatar
        // values are skipped one by one.
        if (mode == MODE_EDIT && userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getName())) {
                et_name.setText(userInfo.getName());
                // Puts the cursor after the prefilled text, e.g. at position 5 for a
                // five-character name.
                et_name.setSelection(userInfo.getName().length());
            }
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                // Keeping the existing avatar lets an edit be submitted without picking a new
                // photo; the preview loads it through Utils.swapUrl.
                avatar = userInfo.getAvatar();
                GlideUtils.setRoundImage(mActivity, selectPhotoView, Utils.swapUrl(userInfo.getAvatar()), 54, R.drawable.transparent);
            }
        }
        iv_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        rl_photo.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery results under CHOOSE_REQUEST with RESULT_OK are handled. A cancelled pick
        // leaves the preview, avatar and flag unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // The gallery is opened with cropping on, so the cropped file is preferred when
                // cropping ran; otherwise the original path is used.
                String path = media.isCut() ? media.getCutPath() : media.getPath();
                // Captured by the anonymous Glide target below.
                final String finalPath = path;
                // The preview, animation and upload all start only once Glide delivers the bitmap,
                // so a file that fails to decode starts no upload.
                Glide.with(this)
                        .asBitmap()
                        .load(path)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                GlideUtils.setRoundImage(mActivity, selectPhotoView, bitmap, 54, R.drawable.transparent);
                                // startAnimal returns early if the animation is already playing,
                                // so a second pick does not restart it.
                                startAnimal(animationView, "anim_loading_photo/data.json", null);
                                // Set before the presenter call, so a tap on submit during the
                                // request is refused.
                                uploading.set(true);
                                getPresenter().uploadAvatar(finalPath);
                            }
                        });
            }
        }
    }

    /**
     * Clears the flag so submit works again. In new mode the preview returns to the camera
     * placeholder; in edit mode the picked image stays shown while avatar keeps its earlier value.
     */
    public void uploadAvatarError() {
        uploading.set(false);
        showToast("上传失败，请重新选择头像");
        stopAnimal(animationView);
        if (mode == MODE_NEW) {
            selectPhotoView.setImageResource(R.drawable.login_edit_ic_camera);
        }
    }

    /**
     * Stores the image value given for the upload; this, not the local file path, is what submit
     * sends.
     */
    public void uploadAvatarSuccess(String image) {
        uploading.set(false);
        this.avatar = image;
        stopAnimal(animationView);
    }

    /**
     * On success, registration is reported to OpenInstall in new mode only, then MainActivity
     * opens and this screen closes. On failure only a toast appears and the screen stays open for
     * a retry.
     */
    public void modifyInfoResult(boolean isSuccess) {
        if (isSuccess) {
            if (mode == MODE_NEW) {
                OpenInstall.reportRegister();
            }
            stopAnimal(animationView);
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            showToast("资料更新失败，请重试");
        }
    }

    //开始播放动画
    private void startAnimal(LottieAnimationView animationView, String name, String dirName) {
        // Skips the restart when the view is already visible and playing. Otherwise it cancels any
        // earlier run, loads the named asset JSON with the given image folder (null at the one
        // call here) and plays it.
        if (animationView.getVisibility() == View.VISIBLE && animationView.isAnimating()) {
            return;
        }
        animationView.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setAnimation(name);
        animationView.setImageAssetsFolder(dirName);
        animationView.playAnimation();
    }

    //结束播放动画
    private void stopAnimal(LottieAnimationView animationView) {
        // Cancels and hides the animation in one step; used on upload success, upload error and
        // save success.
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // Opens a single-image pick with camera, a fixed 1:1 crop frame and compression; the
            // result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
            case R.id.rl_photo:
                // 进入相册
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())// 只显示图片
                        .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                        .theme(R.style.picture_default_style)// 主题样式设置
                        .imageSpanCount(3)// 每行显示个数 int
                        .isOriginalImageControl(true)// 是否显示原图控制按钮
                        .selectionMode(PictureConfig.SINGLE)// 单选
                        .isSingleDirectReturn(true)// 单选模式下是否直接返回
                        .isPreviewImage(true)// 是否可预览图片 true or false
                        .isCamera(true)// 是否显示拍照按钮  true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(true)// 是否裁剪  true or false
                        .isCompress(true)// 是否压缩 true or false
                        .compressQuality(80)// 图片压缩后输出质量 0~ 100
                        .withAspectRatio(1, 1)// 裁剪比例 1:1
                        .hideBottomControls(true)// 是否隐藏底部容器  true or false
                        .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                        .circleDimmedLayer(false)// 裁剪是否圆形 true or false
                        .showCropFrame(true)// 是否显示裁剪矩形边框 true or false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                        .rotateEnabled(false)// 裁剪是否可旋转图片 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .synOrAsy(false)//同步true或异步false 压缩
                        .cutOutQuality(90)// 裁剪输出质量
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;

            case R.id.tv_commit:
                // Checks run in order: pending upload, then missing avatar, then empty name. The
                // first failing check shows its toast and nothing is sent.
                if (uploading.get()) {
                    showToast("上传中，请稍后尝试");
                } else if (TextUtils.isEmpty(avatar)) {
                    showToast("请选择头像");
                } else if (TextUtils.isEmpty(et_name.getText().toString())) {
                    showToast("请输入昵称");
                } else {
                    // The result of the save arrives in modifyInfoResult.
                    getPresenter().modifyUserInfo(avatar, et_name.getText().toString());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key calls super only in edit mode, so it cannot leave the new-profile setup.
        if (mode == MODE_EDIT) {
            super.onBackPressed();
        }
    }

    @Override
    public PhotoPresenter createPresenter() {
        return new PhotoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_photo;
    }

    /**
     * Pass MODE_NEW or MODE_EDIT; other values get neither the layout changes nor the prefill.
     */
    public static void actionStart(Context context, int mode) {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }
}
