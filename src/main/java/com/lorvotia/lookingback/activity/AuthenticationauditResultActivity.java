/*
 * Shows the photo review result page after a successful submission; its only behaviour is closing
 * when the close image is tapped. It uses the same presenter type as the start and photo screens,
 * but makes no calls on it.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookingback.presenter.AuthenticationStartPresenter;

/**
 * 照片审核结果
 */
public class AuthenticationauditResultActivity extends BaseActivity<AuthenticationStartPresenter> {

    /**
     * The only bound view; a tap finishes the activity.
     */
    @BindView(R.id.iv_result_close)
    ImageView iv_result_close;

    /**
     * Started from the photo screen's success path with a plain intent and no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AuthenticationauditResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_result;
    }

    @Override
    public void initView() {
        super.initView();
        iv_result_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData(Bundle bundle) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public AuthenticationStartPresenter createPresenter() {
        return new AuthenticationStartPresenter();
    }
}
