/*
 * Starts a QQ share or a QQ Zone publish from a bundle supplied by the caller and broadcasts the
 * outcome. actionStart puts the type and the bundle in the intent. initData reads them back,
 * creates a Tencent client and calls shareToQQ or publishToQzone. SDK results arrive through
 * onActivityResult into a QQShareUiListener, which sends an action_qq_share_response broadcast
 * carrying the type and a result code and then finishes the activity.
 */
package com.lorvotia.lookback.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * 描述：QQ分享
 */

public class QQShareActivity extends BaseActivity {

    /**
     * These values are read from the TYPE extra. TYPE_SHARE_QQ and TYPE_SHARE_QQZONE both call
     * shareToQQ, so only the bundle contents can make them behave differently.
     */
    public final static int TYPE_SHARE_QQ = 2;
    public final static int TYPE_SHARE_QQZONE = 3;
    public final static int TYPE_PUBLISH_QQZONE = 4;
    /**
     * Tencent SDK 主要类，管理自身的登录，注销，获取用户信息等操作
     */
    private Tencent mTencent;
    private String QQ_uid;//QQ的openid
    /**
     * Used when the intent carries no TYPE extra.
     */
    private int mType = TYPE_SHARE_QQ;
    private Bundle mShareBundle;

    /**
     * A null bundle starts nothing, so no broadcast ever follows for that call.
     */
    public static void actionStart(Context context, int type, Bundle shareBundle) {
        if (shareBundle == null) {
            return;
        }
        Intent intent = new Intent(context, QQShareActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("EXTRA", shareBundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any type other than 2, 3 or 4 starts no share, so no listener callback and no broadcast
        // follow.
        mType = getIntent().getIntExtra("TYPE", TYPE_SHARE_QQ);
        mShareBundle = getIntent().getBundleExtra("EXTRA");
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        if (mType == TYPE_SHARE_QQ) {
            mTencent.shareToQQ(this, mShareBundle, new QQShareUiListener());
        } else if (mType == TYPE_SHARE_QQZONE) {
            mTencent.shareToQQ(this, mShareBundle, new QQShareUiListener());
        } else if (mType == TYPE_PUBLISH_QQZONE) {
            mTencent.publishToQzone(this, mShareBundle, new QQShareUiListener());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, new QQShareUiListener());
        if (requestCode == 10100) {
            // For request code 10100, the result codes 10103, 10104 and 11103 are also passed
            // through handleResultData with a new listener.
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, new QQShareUiListener());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class QQShareUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            // The result extra is 1 for completed, 2 for error and 3 for cancelled, and the
            // receiver can tell the outcomes apart only by this number. Each callback finishes the
            // activity after broadcasting.
            Intent intent = new Intent("action_qq_share_response");
            intent.putExtra("type", mType);
            intent.putExtra("result", 1);
            sendBroadcast(intent);
            finish();
        }

        @Override
        public void onError(UiError e) {
            Intent intent = new Intent("action_qq_share_response");
            intent.putExtra("type", mType);
            intent.putExtra("result", 2);
            sendBroadcast(intent);
            finish();
        }

        @Override
        public void onCancel() {
            Intent intent = new Intent("action_qq_share_response");
            intent.putExtra("type", mType);
            intent.putExtra("result", 3);
            sendBroadcast(intent);
            finish();
        }
    }

}
