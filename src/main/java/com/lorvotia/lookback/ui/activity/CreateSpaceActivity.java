/*
 * Lets the user create a public or private space: choose a 1:1 cover, enter a name, and accept the
 * rules linked in the agreement text. For public spaces only, the user can also toggle the
 * selectable blIssave image. The cover and name fill groupCoverPath and groupName, and
 * updateViewState enables the complete button only when both are set. createSpace also checks the
 * agreement checkbox before calling the presenter. A layout listener tracks the visible window
 * height and dismisses the name dialog when the keyboard goes away. On success the screen closes
 * and a SPACE_CREATE event is posted on the default EventBus.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.SpaceEvent;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.dialog.CreateGroupDialog;
import com.lorvotia.lookback.ui.mvp.contract.CreateSpaceContract;
import com.lorvotia.lookback.ui.mvp.presenter.CreateSpacePresenter;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;
import com.ixrotec.common.util.SpannableStringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建空间
 */
public class CreateSpaceActivity extends BaseActivity<CreateSpacePresenter> implements CreateSpaceContract.View, View.OnClickListener {

    /**
     * 空间类型 1:公开 2:私密
     */
    public static final int SPACETYPE_OPEN = 1;
    /**
     * Any value other than SPACETYPE_PRIVAT is handled as a public space by initView and
     * createSpace.
     */
    public static final int SPACETYPE_PRIVAT = 2;

    @BindView(R.id.iv_group_cover)
    ImageView ivSpaceCover;
    @BindView(R.id.tv_group_name)
    TextView tvSpaceName;
    @BindView(R.id.ll_group_complete)
    LinearLayout llSpaceComplete;
    @BindView(R.id.tv_create_space_xy)
    TextView tvCreateSpaceXy;
    @BindView(R.id.cb_xy)
    CheckBox cbXy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bl_issave)
    ImageView blIssave;
    @BindView(R.id.rel_syncindex)
    RelativeLayout relSyncindex;

    /**
     * Latest name dialog; the layout listener dismisses it once the keyboard closes, and each name
     * edit replaces it.
     */
    private CreateGroupDialog createSpaceDialog;

    /**
     * Null until chosen; updateViewState counts null or empty as missing.
     */
    private String groupCoverPath;
    private String groupName;
    /**
     * Starts as public and is overwritten in initData from the "spaceType" extra, which falls back
     * to SPACETYPE_OPEN when absent.
     */
    int spaceType = SPACETYPE_OPEN;

    /**
     * Passes the space type as an int extra; the bottom-in transition here is reversed by the one
     * in finish.
     */
    public static void actionStart(Activity activity, int spaceType) {
        Intent intent = new Intent(activity, CreateSpaceActivity.class);
        intent.putExtra("spaceType", spaceType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
    }

    @Override
    public CreateSpacePresenter createPresenter() {
        return new CreateSpacePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        spaceType = getIntent().getIntExtra("spaceType", SPACETYPE_OPEN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_space;
    }

    @Override
    public void initView() {
        super.initView();
        // The title and relSyncindex's visibility both follow spaceType, and only SPACETYPE_PRIVAT
        // counts as private.
        if (spaceType == SPACETYPE_PRIVAT) {
            tvTitle.setText("创建私密空间");
        } else {
            tvTitle.setText("创建公开空间");
        }
        tvSpaceName.setTypeface(XConf.noteWatermark);
        // Runs before any cover or name exists, so the complete button starts disabled.
        updateViewState();
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);

        // Makes characters 4 to 16 of the agreement string clickable through clickableSpan1.
        SpannableStringUtils.getInstance()
                .setString(getString(R.string.create_space_xy))
                .addClickSpan(4, 16, clickableSpan1)
                .loadView(tvCreateSpaceXy);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tvCreateSpaceXy.setMovementMethod(LinkMovementMethod.getInstance());

        // Starts unselected. Its selected state becomes the last argument to the presenter for
        // public spaces, and it is toggled by this activity's onClick.
        blIssave.setSelected(false);
        blIssave.setOnClickListener(this);

        // INVISIBLE rather than GONE keeps the row's space in the layout for private spaces.
        relSyncindex.setVisibility(spaceType != SPACETYPE_PRIVAT ? View.VISIBLE : View.INVISIBLE);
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
     * Every exit path goes through here and slides the screen out downward, the reverse of
     * actionStart's transition.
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
    public void selectSpaceCover() {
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
    public void editSpaceName() {
        // Seeds the dialog with the current label text and a hint marking the name as required.
        createSpaceDialog = new CreateGroupDialog(this, tvSpaceName.getText().toString());
        createSpaceDialog.setHintStr("空间名称（必填）");
        // Stores the confirmed name, shows it, and re-checks the complete button.
        createSpaceDialog.setGroupNameListener(groupName -> {
            this.groupName = groupName;
            tvSpaceName.setText(groupName);
            updateViewState();
        });
        createSpaceDialog.show();
    }

    @OnClick(R.id.ll_group_complete)
    public void createSpace() {

        // The checkbox is checked only here, not in updateViewState, so the button can be enabled
        // and tapped while unchecked; in that case it shows a toast and stops.
        if (!cbXy.isChecked()) {
            showToast("需同意《交往空间创建规则》");
            return;
        }
        // The third argument is true only for private spaces, and the last is true only for a
        // public space with blIssave selected. Example: spaceType 2 with blIssave selected sends
        // true, false; spaceType 1 with it selected sends false, true.
        getPresenter().createSpace(groupCoverPath, groupName, spaceType == SPACETYPE_PRIVAT, spaceType != SPACETYPE_PRIVAT && blIssave.isSelected());
    }

    /**
     * Presenter callback: closes the screen first, then posts SPACE_CREATE on the default
     * EventBus; no toast is shown.
     */
    @Override
    public void createSpaceSuccess() {
        finish();
        EventBus.getDefault().post(SpaceEvent.SPACE_CREATE);
    }

    /**
     * Enables the complete button only when both name and cover path are non-empty; the null check
     * skips the call while the view reference is null.
     */
    private void updateViewState() {
        if (llSpaceComplete != null) {
            llSpaceComplete.setEnabled(!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupCoverPath));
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
         * Uses the cropped path when the item was cut, otherwise the original path, then decodes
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
                                Glide.with(CreateSpaceActivity.this)
                                        .load(resource)
                                        .into(ivSpaceCover);
                            }
                        });
                // Checked after each item, so the button can enable once the path is stored,
                // before the bitmap has loaded.
                updateViewState();
            }
        }

        /**
         * Cancelling keeps any earlier cover and path.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * 键盘监听，键盘收起后关闭名称输入弹窗*/
    private int mWindowHeight = 0;//窗口可见高度

    /**
     * True after the visible height shrinks by more than 300 px from the baseline; cleared when it
     * returns to the baseline.
     */
    private boolean isKeyboardOpen;

    /**
     * On the first layout pass it records the visible height as the baseline. Later passes turn
     * screenHeight into the shrink from that baseline. Example: a baseline of 1800 and a frame of
     * 1000 give 800, which is above 300, so the keyboard counts as open. A frame of 1800
     * afterwards gives 0, so the flag clears and the dialog is dismissed. Shrinks up to 300 leave
     * the state unchanged.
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

            // Fires only on the change from open to closed, not on every pass at baseline height.
            if (isKeyboardOpen && screenHeight == 0) {
                isKeyboardOpen = false;
                createSpaceDialog.dismiss();
            }
            if (screenHeight > 300) {
                isKeyboardOpen = true;
            }
        }
    };
    /**
     * Span over the agreement text. Tapping it opens WebViewActivity with 9, and the link is drawn
     * black with no underline.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            WebViewActivity.actionStart(CreateSpaceActivity.this, 9);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link color and underline, which the next two lines then
            // override.
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.string2Int("#000000"));
            ds.setUnderlineText(false);
        }
    };

    /**
     * In initView only blIssave is given this listener; each tap flips its selected state.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bl_issave) {
            blIssave.setSelected(!blIssave.isSelected());
        }
    }
}
