/*
 * Shows, read-only, the four certification images stored for one space. actionStart puts a
 * certificate id and a space title into the Intent, and initData reads them back into fields.
 * initView uses those fields, so it depends on initData having run first. It styles the four image
 * blocks as shadowed cards, wires the back button, shows the title and asks the presenter for the
 * detail. certDetailSuccess is the entry point that receives the bean and loads each image.
 */
package com.lorvotia.lookback.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.BossSpaceCertDetailBean;
import com.lorvotia.lookback.presenter.BossSpaceCertDetailPresenter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.ShadowDrawable;
import com.lorvotia.lookback.utils.Utils;

import butterknife.BindView;

/**
 * 老板认证 空间审核
 */
public class BossSpaceCertDetailActivity extends BaseActivity<BossSpaceCertDetailPresenter> implements View.OnClickListener {

    @BindView(R.id.tv_back)
    TextView tv_back;

    // 营业执照
    @BindView(R.id.ll_license)
    LinearLayout ll_license;
    @BindView(R.id.iv_license)
    ImageView iv_license;

    // 身份证 正面
    @BindView(R.id.ll_id_card_front)
    LinearLayout ll_id_card_front;
    @BindView(R.id.iv_id_card_front)
    ImageView iv_id_card_front;

    // 身份证 反面
    @BindView(R.id.ll_id_card_back)
    LinearLayout ll_id_card_back;
    @BindView(R.id.iv_id_card_back)
    ImageView iv_id_card_back;

    // 手持身份证
    @BindView(R.id.ll_hold_id_card)
    LinearLayout ll_hold_id_card;
    @BindView(R.id.iv_hold_id_card)
    ImageView iv_hold_id_card;

    /**
     * Taken from the "cert_id" extra; it is 0 when the extra is missing, and that 0 is still sent
     * to the presenter.
     */
    private long mCertId;
    private String mSpaceTitle; // 空间标题

    /**
     * The extra keys written here must match the ones initData reads back.
     */
    public static void actionStart(Context context, long certId, String spaceTitle) {
        Intent intent = new Intent(context, BossSpaceCertDetailActivity.class);
        intent.putExtra("cert_id", certId);
        intent.putExtra("space_title", spaceTitle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        initBlockUI();
        initAction();
        // The space title is shown as the text of the back button.
        tv_back.setText(mSpaceTitle);
        getPresenter().certDetail(mCertId);
    }

    /**
     * The same card style goes on all four blocks; the images are loaded later, into the views
     * inside these blocks.
     */
    private void initBlockUI() {
        initBlockShadow(ll_license);
        initBlockShadow(ll_id_card_front);
        initBlockShadow(ll_id_card_back);
        initBlockShadow(ll_hold_id_card);

    }

    /**
     * The color #1A000000 is black with alpha 0x1A, about 10% opacity; the sizes are converted
     * from dp, so 16 and 7 scale with screen density.
     */
    private void initBlockShadow(View mView) {
        ShadowDrawable.setShadowDrawable(mView,
                Color.parseColor("#FFFFFF"), // 设置默认背景色
                SizeUtils.dp2px(16),// 设置默认圆角
                Color.parseColor("#1A000000"),//设置阴影颜色
                SizeUtils.dp2px(7),// 设置阴影扩散的范围
                0,
                0);//设置左右的偏移量
    }

    private void initAction() {
        tv_back.setOnClickListener(this);
    }

    @Override
    public BossSpaceCertDetailPresenter createPresenter() {
        return new BossSpaceCertDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_space_cert_detail;
    }

    @Override
    public void initData(Bundle arg0) {
        Intent intent = getIntent();
        // getLongExtra falls back to 0 when the key is missing.
        mCertId = intent.getLongExtra("cert_id", 0);
        mSpaceTitle = intent.getStringExtra("space_title");
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so that is the only case handled.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * A null bean is ignored and the image views keep their current content. Otherwise each URL
     * goes through Utils.swapUrl and is loaded with radius 16, together with its own example
     * drawable.
     */
    public void certDetailSuccess(BossSpaceCertDetailBean bean) {
        if (bean != null) {
            GlideUtils.setRoundImage(mActivity, iv_license, Utils.swapUrl(bean.getBusinessLicense()), 16, R.drawable.boss_approve_eg1);
            GlideUtils.setRoundImage(mActivity, iv_id_card_front, Utils.swapUrl(bean.getIdcardFrontUrl()), 16, R.drawable.boss_approve_eg2);
            // The back of the ID card comes from getIdcardBgUrl.
            GlideUtils.setRoundImage(mActivity, iv_id_card_back, Utils.swapUrl(bean.getIdcardBgUrl()), 16, R.drawable.boss_approve_eg3);
            GlideUtils.setRoundImage(mActivity, iv_hold_id_card, Utils.swapUrl(bean.getIdcardHandUrl()), 16, R.drawable.boss_approve_eg4);
        }
    }
}
