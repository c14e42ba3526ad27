/*
 * Runs Alipay or WeChat payments for one activity and reports each outcome to a single
 * IPayCallback. Alipay runs payV2 on a new thread and posts the result map to a main-looper
 * handler, which maps the status to a callback. WeChat parses the JSON parameters, registers this
 * helper with the WxPayHelper singleton, and then receives the outcome through onWXPayChanged.
 */
package com.lorvotia.lookback.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.ixrotec.common.logger.KLog;

import java.util.Map;

public class PayHelper implements WxPayHelper.IWXPayChanged {

    private static final String TAG = "PayHelper";
    /**
     * Tags messages carrying an Alipay result, so the handler ignores any other message.
     */
    private static final int SDK_PAY_FLAG = 1;

    private Activity mActivity;
    private IPayCallback mPayCallback;
    /**
     * Bound to the main looper, so IPayCallback methods run on the UI thread even though the
     * Alipay call runs on a worker thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == SDK_PAY_FLAG){
                AliPayResult payResult = new AliPayResult((Map) msg.obj);
                KLog.t(TAG).d("SDK_PAY_FLAG payResult:" + payResult);

                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    if(mPayCallback != null){
                        mPayCallback.onPaySuccess();
                    }
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    if (TextUtils.equals(resultStatus, "6001")) {
                        if(mPayCallback != null){
                            mPayCallback.onPayCancel();
                        }
                    } else {
                        if(mPayCallback != null){
                            mPayCallback.onPayFail();
                        }
                    }
                }
            }
        }
    };

    public PayHelper(Activity activity, IPayCallback payCallback){
        mActivity = activity;
        mPayCallback = payCallback;
    }

    /**
     * Returns "" for a null or empty method, and otherwise returns the input unchanged.
     */
    public static String getPayName(String payMethod){
        return TextUtils.isEmpty(payMethod) ? "" : payMethod;
    }

    public void aliPay(String param){
        // An empty param starts nothing and fires no callback.
        if(!TextUtils.isEmpty(param)){
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(mActivity);
                // payV2 blocks until the user finishes, which is why it runs on a separate thread
                // instead of the caller's.
                Map<String, String> result = alipay.payV2(param, true);
                Message msg = mHandler.obtainMessage();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            new Thread(payRunnable).start();
        }
    }

    public void wxPay(String param){
        if(!TextUtils.isEmpty(param)){
            PayInfoEntity.WXPayInfo wxPayInfo = new Gson().fromJson(param, PayInfoEntity.WXPayInfo.class);
            // Registration must happen before the request is sent so the result can reach this
            // helper. The listener map holds this helper weakly, so the caller must keep it
            // referenced until the result arrives.
            WxPayHelper.getInstance().registerWXPayCallback(this);
            WxPayHelper.getInstance().payWithWX(wxPayInfo);
        }
    }

    @Override
    public void onWXPayChanged(int code, String msg) {
        // A code of 0 is success, -2 is cancel, and every other code is failure.
        if(code == 0){
            if(mPayCallback != null){
                mPayCallback.onPaySuccess();
            }
        } else if(code == -2){
            if(mPayCallback != null){
                mPayCallback.onPayCancel();
            }
        } else {
            if(mPayCallback != null){
                mPayCallback.onPayFail();
            }
        }
    }
}
