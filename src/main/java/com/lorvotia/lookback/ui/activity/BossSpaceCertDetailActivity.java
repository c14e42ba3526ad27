/*
 * Shows the certification images of a boss space on one screen. actionStart passes a cert id and a
 * title through the intent, and initData reads them back. initView then sets the title, gives each
 * of the four image blocks a shadowed background and asks the presenter for the details. The
 * presenter answers through certDetailSuccess, which loads the business licence, ID card front, ID
 * card back and hand-held ID card images, each with its own fallback drawable. Tapping the back
 * text closes the screen.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.BossSpaceCertDetailBean;
import com.lorvotia.lookback.ui.mvp.presenter.BossSpaceCertDetailPresenter;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.ShadowDrawable;
import com.lorvotia.lookback.utils.Utils;

public class BossSpaceCertDetailActivity extends BaseActivity<BossSpaceCertDetailPresenter> implements View.OnClickListener {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.ll_license)
    LinearLayout ll_license;
    @BindView(R.id.iv_license)
    ImageView iv_license;
    @BindView(R.id.ll_id_card_front)
    LinearLayout ll_id_card_front;
    @BindView(R.id.iv_id_card_front)
    ImageView iv_id_card_front;
    @BindView(R.id.ll_id_card_back)
    LinearLayout ll_id_card_back;
    @BindView(R.id.iv_id_card_back)
    ImageView iv_id_card_back;
    @BindView(R.id.ll_hold_id_card)
    LinearLayout ll_hold_id_card;
    @BindView(R.id.iv_hold_id_card)
    ImageView iv_hold_id_card;
    /**
     * Read from the "cert_id" extra, or 0 when the extra is missing; that 0 is passed to the
     * presenter unchanged.
     */
    private long mCertId;
    private String mSpaceTitle;

    @Override
    public void initView() {
        // Everything after this uses the bound views and the two extras, so initData must already
        // have filled mCertId and mSpaceTitle.
        super.initView();
        initBlockUI();
        initAction();
        tv_back.setText(mSpaceTitle);
        // Starts the detail request last, once the blocks are styled; the result arrives in
        // certDetailSuccess.
        getPresenter().certDetail(mCertId);
    }

    private void initBlockUI() {
        initBlockShadow(ll_license);
        initBlockShadow(ll_id_card_front);
        initBlockShadow(ll_id_card_back);
        initBlockShadow(ll_hold_id_card);
    }

    /**
     * Passes a white fill, a translucent black colour, two sizes converted from dp to pixels for
     * the current screen density, and two zero values.
     */
    private void initBlockShadow(View view) {
        ShadowDrawable.setShadowDrawable(view,
                Color.parseColor("#FFFFFF"),
                SizeUtils.dp2px(16),
                Color.parseColor("#1A000000"),
                SizeUtils.dp2px(7),
                0,
                0);
    }

    private void initAction() {
        tv_back.setOnClickListener(this);
    }

    @Override
    public BossSpaceCertDetailPresenter createPresenter() {
        return new BossSpaceCertDetailPresenter();
    }

    /**
     * The keys written here must match the ones initData reads, or the screen would open with id 0
     * and a null title.
     */
    public static void actionStart(Context context, long certId, String spaceTitle) {
        Intent intent = new Intent(context, BossSpaceCertDetailActivity.class);
        intent.putExtra("cert_id", certId);
        intent.putExtra("space_title", spaceTitle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mCertId = intent.getLongExtra("cert_id", 0l);
        mSpaceTitle = intent.getStringExtra("space_title");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boss_space_cert_detail;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    public void certDetailSuccess(BossSpaceCertDetailBean model) {
        // A null model leaves every view as it was, including the layout's initial images.
        if (model != null) {
            // Only the licence block can be hidden, when its URL is empty. The three ID card
            // blocks stay visible whatever the model holds, and the licence image is still
            // requested even when its block is gone.
            ll_license.setVisibility(StringUtils.isEmpty(model.getBusinessLicense()) ? View.GONE : View.VISIBLE);
            // Every URL goes through Utils.swapUrl before loading, and each slot gets its own
            // fallback drawable.
            GlideUtils.setRoundImage(mActivity, iv_license, Utils.swapUrl(model.getBusinessLicense()), 16, R.drawable.boss_approve_eg1);
            GlideUtils.setRoundImage(mActivity, iv_id_card_front, Utils.swapUrl(model.getIdcardFrontUrl()), 16, R.drawable.boss_approve_eg2);
            GlideUtils.setRoundImage(mActivity, iv_id_card_back, Utils.swapUrl(model.getIdcardBgUrl()), 16, R.drawable.boss_approve_eg3);
            GlideUtils.setRoundImage(mActivity, iv_hold_id_card, Utils.swapUrl(model.getIdcardHandUrl()), 16, R.drawable.boss_approve_eg4);
        }
    }
}
