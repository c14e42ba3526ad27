/*
 * Collects the license, ID card front, ID card back and hold-ID-card photos for a space and
 * submits them through BossSpaceCertPresenter. Each choose button opens the picture selector with
 * its own request code. onActivityResult maps that code back to a path field, a preview image and
 * a button label. cert requires all four paths and a selected agreement toggle, then builds the
 * photo list in the fixed order the presenter reads. certSuccess, called by the presenter, shows a
 * dialog whose confirm action finishes the screen.
 */
package com.lorvotia.lookback.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.presenter.BossSpaceCertPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.ShadowDrawable;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.util.SpannableStringUtils;

import java.util.ArrayList;
import java.util.List;

public class BossSpaceCertActivity extends BaseActivity<BossSpaceCertPresenter> implements View.OnClickListener {

    /**
     * View references used by initBlockUI, initAction and onActivityResult. This class never
     * assigns them, so they must be set before initView runs.
     */
    View tv_back;
    TextView tv_setup_title;
    LinearLayout ll_license;
    LinearLayout ll_id_card_front;
    LinearLayout ll_id_card_back;
    LinearLayout ll_hold_id_card;
    ImageView iv_license;
    ImageView iv_id_card_front;
    ImageView iv_id_card_back;
    ImageView iv_hold_id_card;
    TextView tv_license_tips;
    TextView tv_id_card_front_tips;
    TextView tv_id_card_back_tips;
    TextView tv_hold_id_card_tips;
    TextView tv_license_choose;
    TextView tv_id_card_front_choose;
    TextView tv_id_card_back_choose;
    TextView tv_hold_id_card_choose;
    View iv_agree;
    TextView tv_agree_tips;
    TextView tv_space_name;

    View tv_submit;
    /**
     * Request codes passed to forResult and matched again in onActivityResult, one for each photo
     * slot.
     */
    public static final int CHOOSE_REQUEST_LICENSE = 1;
    public static final int CHOOSE_REQUEST_ID_CARD_FRONT = 2;
    public static final int CHOOSE_REQUEST_ID_CARD_BACK = 3;
    public static final int CHOOSE_REQUEST_HOLD_ID_CARD = 4;
    /**
     * Empty until a photo is picked, and cert treats an empty path as a missing document. After a
     * crop, a path holds the cropped file rather than the original.
     */
    private String path_license = "";
    private String path_id_card_front = "";
    private String path_id_card_back = "";
    private String path_hold_id_card = "";
    /**
     * Read from the launching intent in initData. mSpaceId becomes CertParam.spaceId and
     * mSpaceTitle is shown in tv_space_name.
     */
    private String mSpaceId;
    private String mSpaceTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_space_cert;
    }

    @Override
    public BossSpaceCertPresenter createPresenter() {
        return new BossSpaceCertPresenter();
    }

    /**
     * These extra keys must match the ones initData reads. An absent extra leaves the matching
     * field null.
     */
    public static void actionStart(Context context, String space_id, String space_title) {
        Intent intent = new Intent(context, BossSpaceCertActivity.class);
        intent.putExtra("space_id", space_id);
        intent.putExtra("space_title", space_title);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.tv_back)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        mSpaceTitle = intent.getStringExtra("space_title");
    }

    @Override
    public void initView() {
        super.initView();
        // initBlockUI reads mSpaceTitle, so it depends on initData having filled it in.
        initBlockUI();
        initAction();
    }

    private void initBlockUI() {
        tv_setup_title.setTypeface(XConf.noteWatermark);
        initBlockShadow(tv_setup_title);
        initBlockShadow(ll_license);
        initBlockShadow(ll_id_card_front);
        initBlockShadow(ll_id_card_back);
        initBlockShadow(ll_hold_id_card);

        // Red colours a span inside each tip, and black colours the clickable rule link in the
        // agreement text.
        int color_red = Color.parseColor("#FF3B30");
        int color_black = Color.parseColor("#000000");
        //license_tips
        String license_tips = getString(R.string.boss_auth_license_tips);
        // The two numbers are the start and end of the red span within the resource text, so
        // changing the string means checking these offsets again. The three ID tips share 2 and 9.
        initBlockTips(tv_license_tips, license_tips, 2, 6, color_red);
        //id_card_front_tips
        String id_card_front_tips = getString(R.string.boss_auth_id_card_front_tips);
        initBlockTips(tv_id_card_front_tips, id_card_front_tips, 2, 9, color_red);
        //id_card_back_tips
        String id_card_back_tips = getString(R.string.boss_auth_id_card_back_tips);
        initBlockTips(tv_id_card_back_tips, id_card_back_tips, 2, 9, color_red);
        //hold_id_card_tips
        String hold_id_card_tips = getString(R.string.boss_auth_hold_id_card_tips);
        initBlockTips(tv_hold_id_card_tips, hold_id_card_tips, 2, 9, color_red);

        //agree_tips
        String agree_tips = getString(R.string.boss_auth_agree_tips);
        tv_agree_tips.setMovementMethod(LinkMovementMethod.getInstance());
        // Characters 4 to 18 of the agreement text become a link that opens WebViewActivity with
        // 7. The LinkMovementMethod set just above is what lets the span receive taps.
        SpannableStringUtils.getInstance().setString(agree_tips)
                .addClickSpan(4, 18, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.actionStart(mActivity, 7);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(color_black);
                        ds.setUnderlineText(false);
                    }
                }).loadView(tv_agree_tips);
        // The agreement starts selected, so cert passes that check unless the user taps iv_agree
        // to clear it.
        iv_agree.setSelected(true);
        tv_space_name.setText(mSpaceTitle);

        // Posted so the width is read after layout has measured the view; read earlier it could
        // still be 0. Height is width / 1.5769231, so a width of 1000 gives 634 after the int
        // cast. The other three images repeat this with the same ratio.
        iv_license.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_license.getLayoutParams();
                int mWidth = iv_license.getWidth();
                int mHeight = (int) (mWidth / 1.5769231F);
                KLog.d("w=" + mWidth + " | h=" + mHeight);
                params.width = mWidth;
                params.height = mHeight;
                iv_license.setLayoutParams(params);
            }
        });

        iv_id_card_front.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_id_card_front.getLayoutParams();
                int mWidth = iv_id_card_front.getWidth();
                int mHeight = (int) (mWidth / 1.5769231F);
                KLog.d("w=" + mWidth + " | h=" + mHeight);
                params.width = mWidth;
                params.height = mHeight;
                iv_id_card_front.setLayoutParams(params);
            }
        });

        iv_id_card_back.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_id_card_back.getLayoutParams();
                int mWidth = iv_id_card_back.getWidth();
                int mHeight = (int) (mWidth / 1.5769231F);
                KLog.d("w=" + mWidth + " | h=" + mHeight);
                params.width = mWidth;
                params.height = mHeight;
                iv_id_card_back.setLayoutParams(params);
            }
        });


        iv_hold_id_card.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_hold_id_card.getLayoutParams();
                int mWidth = iv_hold_id_card.getWidth();
                int mHeight = (int) (mWidth / 1.5769231F);
                KLog.d("w=" + mWidth + " | h=" + mHeight);
                params.width = mWidth;
                params.height = mHeight;
                iv_hold_id_card.setLayoutParams(params);
            }
        });
    }

    /**
     * Applies one shared ShadowDrawable style to the title and all four blocks: white fill, a
     * translucent black shade, and dp values converted to pixels.
     */
    private void initBlockShadow(View v) {
        ShadowDrawable.setShadowDrawable(v, Color.parseColor("#FFFFFF"), SizeUtils.dp2px(17.5f), Color.parseColor("#1A000000"), SizeUtils.dp2px(7f), 0, 0);
    }

    /**
     * Colours the characters from pos0 to pos1 of content and loads the result into v. The offsets
     * are not checked against the text length.
     */
    private void initBlockTips(TextView v, String content, int pos0, int pos1, int color) {
        String tips = content;
        SpannableStringUtils.getInstance().setString(tips)
                .addForeColorSpan(pos0, pos1, color)
                .loadView(v);

    }

    private void initAction() {
        tv_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        iv_agree.setOnClickListener(this);
        tv_license_choose.setOnClickListener(this);
        tv_id_card_front_choose.setOnClickListener(this);
        tv_id_card_back_choose.setOnClickListener(this);
        tv_hold_id_card_choose.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id. The four choose buttons differ only in the request code they pass
        // to chooseImage.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_submit:
                cert();
                break;
            case R.id.tv_license_choose:
                chooseImage(CHOOSE_REQUEST_LICENSE);
                break;
            case R.id.tv_id_card_front_choose:
                chooseImage(CHOOSE_REQUEST_ID_CARD_FRONT);
                break;
            case R.id.tv_id_card_back_choose:
                chooseImage(CHOOSE_REQUEST_ID_CARD_BACK);
                break;
            case R.id.tv_hold_id_card_choose:
                chooseImage(CHOOSE_REQUEST_HOLD_ID_CARD);
                break;
            case R.id.iv_agree:
                iv_agree.setSelected(!iv_agree.isSelected());
                break;
        }
    }

    private void chooseImage(int requestCode) {
        // Picks a single image from the gallery or camera, crops it to a fixed 3:2 frame without
        // rotation, and compresses it at quality 80. forResult returns the pick to
        // onActivityResult under requestCode.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .imageSpanCount(3)
                .isOriginalImageControl(true)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)/*裁剪*/
                .isCompress(true)/*压缩*/
                .compressQuality(80)
                .withAspectRatio(3, 2)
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
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are ignored, so any earlier path stays in place.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            switch (requestCode) {
                case CHOOSE_REQUEST_LICENSE:
                    // Takes the first result and prefers the cropped file when the picker cropped.
                    // Picking again overwrites the path, and the button label switches to the
                    // choose-again text.
                    path_license = list.get(0).isCut() ? list.get(0).getCutPath() : list.get(0).getPath();
                    GlideUtils.setRoundImage(mActivity, iv_license, path_license, 16, R.drawable.boss_approve_eg1);
                    tv_license_choose.setText(getString(R.string.boss_auth_choose_again));
                    break;
                case CHOOSE_REQUEST_ID_CARD_FRONT:
                    path_id_card_front = list.get(0).isCut() ? list.get(0).getCutPath() : list.get(0).getPath();
                    GlideUtils.setRoundImage(mActivity, iv_id_card_front, path_id_card_front, 16, R.drawable.boss_approve_eg2);
                    tv_id_card_front_choose.setText(getString(R.string.boss_auth_choose_again));
                    break;
                case CHOOSE_REQUEST_ID_CARD_BACK:
                    path_id_card_back = list.get(0).isCut() ? list.get(0).getCutPath() : list.get(0).getPath();
                    GlideUtils.setRoundImage(mActivity, iv_id_card_back, path_id_card_back, 16, R.drawable.boss_approve_eg3);
                    tv_id_card_back_choose.setText(getString(R.string.boss_auth_choose_again));
                    break;
                case CHOOSE_REQUEST_HOLD_ID_CARD:
                    path_hold_id_card = list.get(0).isCut() ? list.get(0).getCutPath() : list.get(0).getPath();
                    GlideUtils.setRoundImage(mActivity, iv_hold_id_card, path_hold_id_card, 16, R.drawable.boss_approve_eg4);
                    tv_hold_id_card_choose.setText(getString(R.string.boss_auth_choose_again));
                    break;
            }
        }
    }


    private void cert() {
        // All four paths are checked before the agreement, so when both are lacking the
        // missing-document toast is the one shown.
        if (TextUtils.isEmpty(path_license) ||
                TextUtils.isEmpty(path_id_card_front) ||
                TextUtils.isEmpty(path_id_card_back) ||
                TextUtils.isEmpty(path_hold_id_card)) {
            showToast("请先完善相关资质");
            return;
        }

        if (!iv_agree.isSelected()) {
            showToast("请同意并阅读Boss认证规则");
            return;
        }

        // Order matters: pushData sends index 0 as businessLicense, 1 as idcardFrontUrl, 2 as
        // idcardBgUrl and 3 as idcardHandUrl.
        List<PhotoEntity> imgList = new ArrayList<>();
        imgList.add(new PhotoEntity(path_license));
        imgList.add(new PhotoEntity(path_id_card_front));
        imgList.add(new PhotoEntity(path_id_card_back));
        imgList.add(new PhotoEntity(path_hold_id_card));

        BossSpaceCertPresenter.CertParam param = new BossSpaceCertPresenter.CertParam(mSpaceId, imgList);
        // From here the presenter shows loading and runs the upload chain, and it reports back
        // through certSuccess.
        getPresenter().cert(param);

    }

    /**
     * Called by the presenter once the submit request succeeds. The dialog's confirm action closes
     * this screen.
     */
    public void certSuccess() {
        String title = getString(R.string.boss_auth_status_verifying_content);
        String content = getString(R.string.boss_auth_status_verifying_content_tips);
        String confirm = getString(R.string.boss_auth_status_verifying_ok);
        DialogUtils.bossAuthStatusDialog(mActivity, R.drawable.boss_store_alert_img, title, content, confirm,
                () -> {
                    finish();
                });
    }


}
