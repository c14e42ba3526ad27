/*
 * Runs a certification form in which the user picks up to four photos (a licence, plus the front,
 * back and in-hand images of an ID card), accepts an agreement and submits them for one space. The
 * page type taken from the launching intent chooses between two layouts: bossgive shows the
 * licence step and numbers three steps, while openshop hides that step and numbers the rest as
 * two. Each choose button opens a single-image picker with its own request code, and
 * onActivityResult stores the returned path in the matching field and shows a preview. cert()
 * checks those paths and the agreement toggle, then passes the photo list to the presenter.
 * certSuccess shows a dialog that closes the page.
 */
package com.lorvotia.lookback.ui.activity;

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

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.PhotoEntity;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.mvp.presenter.BossSpaceCertPresenter;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.ShadowDrawable;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.util.SpannableStringUtils;

import java.util.ArrayList;
import java.util.List;

public class BossSpaceCertActivity extends BaseActivity<BossSpaceCertPresenter> implements View.OnClickListener {

    /**
     * Request codes given to the picker and matched again in onActivityResult to decide which of
     * the four image slots the chosen photo fills, so each value must stay distinct.
     */
    public static final int CHOOSE_REQUEST_LICENSE = 1;
    public static final int CHOOSE_REQUEST_ID_CARD_FRONT = 2;
    public static final int CHOOSE_REQUEST_ID_CARD_BACK = 3;
    public static final int CHOOSE_REQUEST_HOLD_ID_CARD = 4;
    /**
     * Views filled in by BossSpaceCertActivity_ViewBinding; they are null until binding runs and
     * again after unbind.
     */
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_space_name)
    TextView tv_space_name;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Declared as a plain View because only its selected state is used, as the agreement checkbox
     * that cert() tests.
     */
    @BindView(R.id.iv_agree)
    View iv_agree;
    @BindView(R.id.tv_agree_tips)
    TextView tv_agree_tips;

    @BindView(R.id.tv_setup_title)
    TextView tv_setup_title;

    @BindView(R.id.ll_license)
    LinearLayout ll_license;
    @BindView(R.id.lin_title_license)
    LinearLayout lin_title_license;
    @BindView(R.id.iv_license)
    ImageView iv_license;
    @BindView(R.id.tv_license_tips)
    TextView tv_license_tips;
    @BindView(R.id.tv_license_choose)
    TextView tv_license_choose;

    @BindView(R.id.ll_id_card_front)
    LinearLayout ll_id_card_front;
    @BindView(R.id.iv_id_card_front)
    ImageView iv_id_card_front;
    @BindView(R.id.tv_id_card_front_tips)
    TextView tv_id_card_front_tips;
    @BindView(R.id.tv_id_card_front_choose)
    TextView tv_id_card_front_choose;

    @BindView(R.id.ll_id_card_back)
    LinearLayout ll_id_card_back;
    @BindView(R.id.iv_id_card_back)
    ImageView iv_id_card_back;
    @BindView(R.id.tv_id_card_back_tips)
    TextView tv_id_card_back_tips;
    @BindView(R.id.tv_id_card_back_choose)
    TextView tv_id_card_back_choose;

    @BindView(R.id.ll_hold_id_card)
    LinearLayout ll_hold_id_card;
    @BindView(R.id.iv_hold_id_card)
    ImageView iv_hold_id_card;
    @BindView(R.id.tv_hold_id_card_tips)
    TextView tv_hold_id_card_tips;
    @BindView(R.id.tv_hold_id_card_choose)
    TextView tv_hold_id_card_choose;

    @BindView(R.id.iv_bo)
    ImageView ivBo;
    @BindView(R.id.tv_bo_title)
    TextView tvBoTitle;


    /**
     * Step number labels: initView sets them to 2 and 3 when the licence step is shown, and to 1
     * and 2 when it is hidden.
     */
    @BindView(R.id.blt_front)
    TextView blt_front;
    @BindView(R.id.blt_hold)
    TextView blt_hold;

    @BindView(R.id.lin_line2)
    LinearLayout linLine2;
    @BindView(R.id.lin_line1)
    LinearLayout linLine1;

    /**
     * Copied from the intent in initData: the id goes into the submission and the title is shown
     * in tv_space_name.
     */
    private String mSpaceId;
    private String mSpaceTitle;

    /**
     * Local path of each chosen image. An empty string means not chosen yet, which is what cert()
     * tests with TextUtils.isEmpty.
     */
    private String path_license = "";
    private String path_id_card_front = "";
    private String path_id_card_back = "";
    private String path_hold_id_card = "";

    /**
     * Page type values carried in the page_type extra; any other value takes neither branch in
     * initView or initBlockUI.
     */
    public static int bossgive = 1;
    public static int openshop = 2;
    /**
     * Starts as bossgive, and initData also falls back to bossgive when the extra is absent.
     */
    private int pageType = bossgive;

    /**
     * Puts the three arguments under the same keys that initData reads back, so the keys must
     * match on both sides.
     */
    public static void actionStart(Context context, String spaceId, String spaceTitle, int pageType) {
        Intent intent = new Intent(context, BossSpaceCertActivity.class);
        intent.putExtra("space_id", spaceId);
        intent.putExtra("space_title", spaceTitle);
        intent.putExtra("page_type", pageType);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_space_cert;
    }

    /**
     * Runs initBlockUI and initAction before the per-type branch. Both read pageType, so they only
     * see the openshop value if initData has already stored it; otherwise the bossgive default
     * applies.
     */
    @Override
    public void initView() {
        super.initView();
        initBlockUI();
        initAction();

        // bossgive: the licence block and its title are visible, steps are numbered with the
        // licence first, and both connector rows are shown.
        if (pageType == bossgive) {
            tv_back.setText("BOSS认领店铺");
            ivBo.setImageResource(R.drawable.boss_approve_banner);
            tvBoTitle.setText("认领店铺：");
            tv_setup_title.setText("完成以下3步认领成功");
            ll_license.setVisibility(View.VISIBLE);
            lin_title_license.setVisibility(View.VISIBLE);
            blt_front.setText("2");
            blt_hold.setText("3");
            tv_submit.setText("认领店铺");
            linLine1.setVisibility(View.VISIBLE);
            linLine2.setVisibility(View.VISIBLE);
        } else if (pageType == openshop) {
            tv_back.setText("我要开店");
            ivBo.setImageResource(R.drawable.group_approve_banner);
            tvBoTitle.setText("开店空间：");
            tv_setup_title.setText("完成以下2步认领成功");
            ll_license.setVisibility(View.GONE);
            lin_title_license.setVisibility(View.GONE);
            blt_front.setText("1");
            blt_hold.setText("2");
            tv_submit.setText("完成");
            linLine1.setVisibility(View.GONE);
            linLine2.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the blocks, builds the tip and agreement spans, and schedules the image resizing for
     * after layout; it reads pageType and mSpaceTitle, so it needs the values from initData.
     */
    private void initBlockUI() {
        tv_setup_title.setTypeface(XConf.noteWatermark);

        initBlockShadow(tv_setup_title);
        initBlockShadow(ll_license);
        initBlockShadow(ll_id_card_front);
        initBlockShadow(ll_id_card_back);
        initBlockShadow(ll_hold_id_card);

        int redColor = Color.parseColor("#FF3B30");
        int blackColor = Color.parseColor("#000000");
        // The licence tip is coloured even in openshop, where its block is hidden; the ID tips get
        // a coloured range only for bossgive, and openshop sets plain text.
        initBlockTips(tv_license_tips, getString(R.string.boss_auth_license_tips), 2, 6, redColor);
        if (pageType == bossgive) {
            initBlockTips(tv_id_card_front_tips, getString(R.string.boss_auth_id_card_front_tips), 2, 9, redColor);
            initBlockTips(tv_id_card_back_tips, getString(R.string.boss_auth_id_card_back_tips), 2, 9, redColor);
            initBlockTips(tv_hold_id_card_tips, getString(R.string.boss_auth_hold_id_card_tips), 2, 9, redColor);
        } else if (pageType == openshop) {
            tv_id_card_front_tips.setText(getString(R.string.boss_openshop_id_card_front_tips));
            tv_id_card_back_tips.setText(getString(R.string.boss_openshop_id_card_back_tips));
            tv_hold_id_card_tips.setText(getString(R.string.boss_openshop_hold_id_card_tips));
        }

        // LinkMovementMethod is needed for the ClickableSpan below to receive taps; without it the
        // link text does nothing.
        tv_agree_tips.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringUtils.getInstance()
                .setString(getString(R.string.openshop_auth_agree_tips))
                .addClickSpan(4, 18, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebViewActivity.actionStart(mActivity, 7);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(blackColor);
                        ds.setUnderlineText(false);
                    }
                })
                .loadView(tv_agree_tips);
        // The agreement starts checked, so cert() passes that check unless the user unticks it.
        iv_agree.setSelected(true);

        tv_space_name.setText(mSpaceTitle);

        // 准备好了以后获取图片尺寸 - 开始
        iv_license.post(new Runnable() {
            @Override
            public void run() {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_license.getLayoutParams();
                int width = iv_license.getWidth();
                // 1.5769230769230769
                int height = (int) (width / 1.5769231F);
                KLog.d("w=" + width + " | h=" + height);
                layoutParams.width = width;
                layoutParams.height = height;
                iv_license.setLayoutParams(layoutParams);
            }
        });
        iv_id_card_front.post(new Runnable() {
            @Override
            public void run() {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_id_card_front.getLayoutParams();
                int width = iv_id_card_front.getWidth();
                // 1.5769230769230769
                int height = (int) (width / 1.5769231F);
                KLog.d("w=" + width + " | h=" + height);
                layoutParams.width = width;
                layoutParams.height = height;
                iv_id_card_front.setLayoutParams(layoutParams);
            }
        });
        iv_id_card_back.post(new Runnable() {
            @Override
            public void run() {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_id_card_back.getLayoutParams();
                int width = iv_id_card_back.getWidth();
                // 1.5769230769230769
                int height = (int) (width / 1.5769231F);
                KLog.d("w=" + width + " | h=" + height);
                layoutParams.width = width;
                layoutParams.height = height;
                iv_id_card_back.setLayoutParams(layoutParams);
            }
        });
        iv_hold_id_card.post(new Runnable() {
            @Override
            public void run() {

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_hold_id_card.getLayoutParams();
                int width = iv_hold_id_card.getWidth();
                // 1.5769230769230769
                int height = (int) (width / 1.5769231F);
                KLog.d("w=" + width + " | h=" + height);
                layoutParams.width = width;
                layoutParams.height = height;
                iv_hold_id_card.setLayoutParams(layoutParams);
            }
        });
        // 准备好了以后获取图片尺寸 - 结束
    }

    /**
     * Gives every block the same white card background with a shadow; sizes are converted from dp
     * to px so they scale with screen density.
     */
    private void initBlockShadow(View v) {

        ShadowDrawable.setShadowDrawable(v,
                Color.parseColor("#FFFFFF"),
                SizeUtils.dp2px(17.5F),
                Color.parseColor("#1A000000"),
                SizeUtils.dp2px(7),
                0,
                0);
    }

    /**
     * Sets str on tv with the characters from start to end drawn in color, using the project's
     * span builder.
     */
    private void initBlockTips(TextView tv, String str, int start, int end, int color) {
        SpannableStringUtils.getInstance()
                .setString(str)
                .addForeColorSpan(start, end, color)
                .loadView(tv);
    }

    /**
     * All clickable views share this activity as their listener, and onClick dispatches on the
     * view id.
     */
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
    public BossSpaceCertPresenter createPresenter() {
        return new BossSpaceCertPresenter();
    }

    /**
     * Page type falls back to bossgive when the extra is missing; the title may be null if the
     * extra is absent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        mSpaceTitle = intent.getStringExtra("space_title");
        pageType = intent.getIntExtra("page_type", bossgive);
    }

    /**
     * ImmersionBar's titleBar adjusts the back view so it stays clear of the status bar in
     * immersive mode.
     */
    @Override
    protected void initImmersionBar() {

        // 初始化沉浸式
        ImmersionBar.with(this)
                .titleBar(R.id.tv_back)
                .init();
    }

    /**
     * Back finishes the page, submit validates and sends, the agreement view toggles its selected
     * state, and each choose button opens the picker with its own request code; ids not listed are
     * ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back: {
                finish();
                break;
            }
            case R.id.tv_submit: {
                cert();
                break;
            }
            case R.id.iv_agree: {
                iv_agree.setSelected(!iv_agree.isSelected());
                break;
            }
            case R.id.tv_license_choose: {
                chooseImage(CHOOSE_REQUEST_LICENSE);
                break;
            }
            case R.id.tv_id_card_front_choose: {
                chooseImage(CHOOSE_REQUEST_ID_CARD_FRONT);
                break;
            }
            case R.id.tv_id_card_back_choose: {
                chooseImage(CHOOSE_REQUEST_ID_CARD_BACK);
                break;
            }
            case R.id.tv_hold_id_card_choose: {
                chooseImage(CHOOSE_REQUEST_HOLD_ID_CARD);
                break;
            }
        }
    }

    /**
     * 打开图片选择器
     */
    private void chooseImage(int requestCode) {

        // Opens a single-image picker with camera, preview, compression and a fixed 3:2 crop. The
        // result comes back to onActivityResult tagged with requestCode, which is how the target
        // slot is chosen.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式设置
                .imageSpanCount(3)// 每行显示个数
                .isOriginalImageControl(true)// 是否显示原图控制按钮
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .synOrAsy(false)// 开启同步false或异步true
                .cutOutQuality(90)// 裁剪输出质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }


    /**
     * 打开图片选择器回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled pick leaves that slot's path and preview
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty or null selection is ignored; otherwise only the first item is used,
                // because the picker is single-select.
                if (CollectionUtils.isEmpty(selectList)) {
                    return;
                }
                switch (requestCode) {
                    case CHOOSE_REQUEST_LICENSE: {
                        // Uses the cropped file when the item was cut and the original path
                        // otherwise, loads it into the preview, and relabels the button for
                        // choosing again; the three cases below follow the same steps.
                        path_license = selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getPath();
                        GlideUtils.setRoundImage(mActivity, iv_license, path_license, 16, R.drawable.boss_approve_eg1);
                        tv_license_choose.setText(getString(R.string.boss_auth_choose_again));
                        break;
                    }
                    case CHOOSE_REQUEST_ID_CARD_FRONT: {
                        path_id_card_front = selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getPath();
                        GlideUtils.setRoundImage(mActivity, iv_id_card_front, path_id_card_front, 16, R.drawable.boss_approve_eg2);
                        tv_id_card_front_choose.setText(getString(R.string.boss_auth_choose_again));
                        break;
                    }
                    case CHOOSE_REQUEST_ID_CARD_BACK: {
                        path_id_card_back = selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getPath();
                        GlideUtils.setRoundImage(mActivity, iv_id_card_back, path_id_card_back, 16, R.drawable.boss_approve_eg3);
                        tv_id_card_back_choose.setText(getString(R.string.boss_auth_choose_again));
                        break;
                    }
                    case CHOOSE_REQUEST_HOLD_ID_CARD: {
                        path_hold_id_card = selectList.get(0).isCut() ? selectList.get(0).getCutPath() : selectList.get(0).getPath();
                        GlideUtils.setRoundImage(mActivity, iv_hold_id_card, path_hold_id_card, 16, R.drawable.boss_approve_eg4);
                        tv_hold_id_card_choose.setText(getString(R.string.boss_auth_choose_again));
                        break;
                    }
                }
                break;
        }
    }

    /**
     * 认证
     */
    private void cert() {
        // The licence is required only for bossgive and is skipped for openshop; both
        // missing-image checks show the same message.
        if (pageType == bossgive && TextUtils.isEmpty(path_license)) {
            showToast("请先完善相关资质");
            return;
        }
        // All three ID images are required for either page type.
        if (TextUtils.isEmpty(path_id_card_front) || TextUtils.isEmpty(path_id_card_back) || TextUtils.isEmpty(path_hold_id_card)) {
            showToast("请先完善相关资质");
            return;
        }
        // Checked last, so a missing image is reported before an unticked agreement.
        if (!iv_agree.isSelected()) {
            showToast("请同意并阅读Boss认证规则");
            return;
        }
        // Photos are added in a fixed order: bossgive sends licence, front, back and hold (4
        // photos); openshop sends front, back and hold (3 photos).
        List<PhotoEntity> photos = new ArrayList<>();
        if (pageType == bossgive) {
            photos.add(new PhotoEntity(path_license));
        }
        photos.add(new PhotoEntity(path_id_card_front));
        photos.add(new PhotoEntity(path_id_card_back));
        photos.add(new PhotoEntity(path_hold_id_card));

        // The request itself is made by the presenter, using the space id from the intent.
        BossSpaceCertPresenter.CertParam certParam = new BossSpaceCertPresenter.CertParam(mSpaceId, photos);
        getPresenter().cert(certParam);
    }

    /**
     * Shows the status dialog, whose end callback finishes this activity.
     */
    public void certSuccess() {
        DialogUtils.bossAuthStatusDialog(
                /* context */mActivity, R.drawable.boss_store_alert_img,
                /* title */getString(R.string.boss_auth_status_verifying_content_success),
                /* content */getString(R.string.boss_auth_status_verifying_content_tips1),
                /* okStr */getString(R.string.boss_auth_status_verifying_ok),
                /* end */()->{
                    finish();
                });
    }

}
