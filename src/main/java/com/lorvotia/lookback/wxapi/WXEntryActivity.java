/*
 * Receives WeChat's callbacks for sign-in and sharing. The intent that starts or re-enters the
 * activity is handed to ShareLoginHelper's WeChat API, which dispatches the result to onResp, and
 * then the activity finishes at once.
 */
package com.lorvotia.lookback.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvotia.lookback.FWXShare;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls back here after a sign-in or a share: the sign-in code goes to ShareLoginHelper's
 * listeners, a share result to FWXShare's ACTION_SHARE_RESPONSE broadcast.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareLoginHelper.getInstance().getWxApi().handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest callback rather than the one the activity
        // was started with.
        setIntent(intent);
        // handleIntent is passed this activity as the handler, so the result arrives in onResp.
        ShareLoginHelper.getInstance().getWxApi().handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                ShareLoginHelper.getInstance().notifyWXLoginChanged(auth.code, auth.state);
            } else {
                // On failure the code slot is null and the state slot carries a message instead:
                // cancelling gets one text, any other error the other.
                ShareLoginHelper.getInstance().notifyWXLoginChanged(null,
                        resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消微信登录" : "微信登录失败");
            }
        } else {
            // Every response that is not a sign-in is treated as a share result.
            Intent intent = new Intent(FWXShare.ACTION_SHARE_RESPONSE);
            intent.putExtra(FWXShare.EXTRA_RESULT, new FWXShare.Response(resp));
            sendBroadcast(intent);
        }
    }
}
