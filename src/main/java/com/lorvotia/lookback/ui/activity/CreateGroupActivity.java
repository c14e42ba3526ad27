/*
 * Lets the user pick a square cover image and a name for a new group in the given space, then asks
 * the presenter to create it. The cover comes in through CoverResultCallback and the name through
 * CreateGroupDialog. Both are stored in groupCoverPath and groupName, and each change re-runs
 * updateViewState, so the complete button is enabled only when both are non-empty. A global layout
 * listener on the decor view watches the visible window height to tell when the soft keyboard
 * closes, and then dismisses the name dialog. On success a GROUP_CREATE event is posted on the
 * default EventBus and the screen slides out.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.GroupEvent;
import com.lorvotia.lookback.ui.dialog.CreateGroupDialog;
import com.lorvotia.lookback.ui.mvp.contract.CreateGroupContract;
import com.lorvotia.lookback.ui.mvp.presenter.CreateGroupPresenter;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建群组
 */
public class CreateGroupActivity extends BaseActivity<CreateGroupPresenter> implements CreateGroupContract.View {

    @BindView(R.id.iv_group_cover)
    ImageView ivGroupCover;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.ll_group_complete)
    LinearLayout llGroupComplete;

    /**
     * Id of the space the group is created in, read from the "space_id" extra in initData; it is
     * null if the extra was absent and is passed to the presenter as it is.
     */
    private String spaceId;
    /**
     * Latest name dialog; the layout listener dismisses it when the keyboard hides, and each name
     * edit replaces it.
     */
    private CreateGroupDialog createGroupDialog;

    /**
     * Both stay null until chosen; updateViewState treats null or empty as not set.
     */
    private String groupCoverPath;
    private String groupName;

    /**
     * Starts the screen with the space id as the "space_id" extra; the bottom-in, stay-static
     * transition is reversed by the one in finish.
     */
    public static void actionStart(Activity activity, String spaceId) {
        Intent intent = new Intent(activity, CreateGroupActivity.class);
        intent.putExtra("space_id", spaceId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
    }

    @Override
    public CreateGroupPresenter createPresenter() {
        return new CreateGroupPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        spaceId = getIntent().getStringExtra("space_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_group;
    }

    @Override
    public void initView() {
        super.initView();
        tvGroupName.setTypeface(XConf.noteWatermark);
        // Runs before any value is set, so the complete button starts disabled.
        updateViewState();
        // Added here and removed in onDestroy; the same listener instance must be used for
        // removal, and it keeps its baseline height in fields across layout passes.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    @OnClick(R.id.iv_group_close)
    public void closeActivity() {
        finish();
    }

    /**
     * Every exit path, the close icon or a successful creation, goes through here and slides the
     * screen out downward.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    /**
     * Opens the gallery for one image, with the camera allowed. The image goes through a fixed 1:1
     * crop with rotation off and is compressed at quality 80; the result goes to
     * CoverResultCallback.
     */
    @OnClick(R.id.iv_group_cover)
    public void selectGroupCover() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(false)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .synOrAsy(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new CoverResultCallback(this));
    }

    @OnClick(R.id.tv_group_name)
    public void editGroupName() {
        // Seeds the dialog with the current label text, so reopening it shows the name already
        // entered.
        createGroupDialog = new CreateGroupDialog(this, tvGroupName.getText().toString());
        // Stores the confirmed name, shows it, and re-checks whether the complete button can be
        // enabled.
        createGroupDialog.setGroupNameListener(groupName -> {
            this.groupName = groupName;
            tvGroupName.setText(groupName);
            updateViewState();
        });
        createGroupDialog.show();
    }

    @OnClick(R.id.ll_group_complete)
    public void createGroup() {
        // Sends the space id, cover path and name to the presenter, which reports success back
        // through createGroupSuccess.
        getPresenter().createGroup(spaceId, groupCoverPath, groupName);
    }

    /**
     * Presenter callback: shows a toast, tells subscribers with GROUP_CREATE, then closes the
     * screen.
     */
    @Override
    public void createGroupSuccess() {
        showToast(getString(R.string.create_group_success));
        EventBus.getDefault().post(GroupEvent.GROUP_CREATE);
        finish();
    }

    /**
     * Enables the complete button only when both name and cover path are non-empty; the null check
     * skips the call while the view reference is null.
     */
    private void updateViewState() {
        if (llGroupComplete != null) {
            llGroupComplete.setEnabled(!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupCoverPath));
        }
    }

    /**
     * 图片回调
     */
    private class CoverResultCallback implements OnResultCallbackListener<LocalMedia> {
        /**
         * Context that starts the Glide request that decodes the chosen file.
         */
        private Context mContext;

        public CoverResultCallback(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Uses the cropped file when the item was cut, otherwise the original path, then decodes
         * it to a bitmap and shows that in the cover view. If several items arrive, groupCoverPath
         * ends as the last one's path.
         */
        @Override
        public void onResult(List<LocalMedia> result) {
            // Reports a custom analytics hit through BuriedPointUtils before the result is
            // handled.
            BuriedPointUtils.sendAliCustomHitBuilder("clickMineHeadEditEnd");
            for (LocalMedia media : result) {
                if (media.isCut()) {
                    groupCoverPath = media.getCutPath();
                } else {
                    groupCoverPath = media.getPath();
                }
                Glide.with(mContext)
                        .asBitmap()
                        .load(groupCoverPath)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Glide.with(CreateGroupActivity.this)
                                        .load(resource)
                                        .into(ivGroupCover);
                            }
                        });
                // Checked after each item, so the button can enable as soon as a path is stored,
                // without waiting for the bitmap to load.
                updateViewState();
            }
        }

        /**
         * Cancelling leaves any earlier cover and path unchanged.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * 键盘监听，键盘收起后关闭名称输入弹窗*/
    private int mWindowHeight = 0;//窗口可见高度

    /**
     * Set once the visible height drops more than 300 px below the baseline; cleared when it comes
     * back to the baseline.
     */
    private boolean isKeyboardOpen;

    /**
     * Runs on every layout pass. The first pass stores the visible height as the baseline; after
     * that, screenHeight is reused to hold the shrink from that baseline. Example: a baseline of
     * 2000 and a frame of 1200 give 800, which is over 300, so the keyboard counts as open. A
     * later frame of 2000 gives 0, which clears the flag and dismisses the dialog. Shrinks from 1
     * to 300 change nothing.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = () -> {
        Rect r = new Rect();

        getWindow().getDecorView().getWindowVisibleDisplayFrame(r); //获取当前界面视图的显示范围
        int screenHeight = r.height();

        if (mWindowHeight == 0) {//一般第一次会直接赋值
            mWindowHeight = screenHeight;
        } else {
            if (mWindowHeight != screenHeight) {
                screenHeight = mWindowHeight - screenHeight;
            } else {
                screenHeight = 0;
            }

            // Dismisses only on the change from open to closed, not on every pass at baseline
            // height.
            if (isKeyboardOpen && screenHeight == 0) {
                isKeyboardOpen = false;
                createGroupDialog.dismiss();
            }
            if (screenHeight > 300) {
                isKeyboardOpen = true;
            }
        }
    };

}
