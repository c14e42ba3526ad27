/*
 * Receives WeChat's payment callbacks. The callback intent is handed to WxPayHelper's WeChat API,
 * which dispatches the result to onResp, and the activity finishes right away.
 */
package com.lorvotia.lookback.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvotia.lookback.pay.WxPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls back here after a payment: the result code goes to WxPayHelper's listeners.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxPayHelper.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest callback.
        setIntent(intent);
        WxPayHelper.getInstance().getWxApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are forwarded, with errCode and errStr unchanged; any other type is
        // ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPayHelper.getInstance().notifyWXPayChanged(resp.errCode, resp.errStr);
        }
    }
}
