/*
 * Singleton wrapper around the WeChat open SDK. init creates the IWXAPI with the application
 * context and registers the app id. payWithWX copies parsed pay info into a PayReq and sends it.
 * notifyWXPayChanged passes the resulting status to every registered IWXPayChanged listener.
 */
package com.lorvotia.lookback.pay;

import android.content.Context;

import com.lorvotia.lookback.FApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WxPayHelper {
    private final String TAG = this.getClass().getSimpleName();

    private Context mContext;
    private IWXAPI mWxApi;// 微信API接口
    private static WxPayHelper instance;
    /**
     * Only the keys matter, and the values are always 0. Weak keys mean that registering a
     * listener does not keep it alive.
     */
    private Map<IWXPayChanged,Integer> mWXPayCallbacks =new WeakHashMap<>();

    /**
     * Every construction calls init, so each new instance creates and registers its own IWXAPI.
     */
    public WxPayHelper(){
        init();
    }

    public static WxPayHelper getInstance(){
        if (instance == null) {
            synchronized (WxPayHelper.class) {
                if (instance == null) {
                    instance = new WxPayHelper();
                }
            }
        }
        return instance;
    }

    public void init() {
        mContext = FApplication.getInstance();// 获取全局变量
        // 不校验签名
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    public boolean payWithWX(PayInfoEntity.WXPayInfo wxpinfo) {
        if (wxpinfo != null) {
            PayReq req = new PayReq();
            req.appId = wxpinfo.getAppId();
            req.partnerId = wxpinfo.getPartnerId();
            req.prepayId = wxpinfo.getPrepayId();
            req.nonceStr = wxpinfo.getNonceStr();
            // PayReq takes the timestamp as text, so the numeric value is converted with
            // String.valueOf.
            req.timeStamp = String.valueOf(wxpinfo.getTimeStamp());
            req.packageValue = wxpinfo.getPackageValue();
            req.sign = wxpinfo.getSign();
            req.extData = "app data"; // optional
            mWxApi.sendReq(req);
            return true;
        } else {
            // With null pay info, no request is sent and the caller gets false.
            return false;
        }
    }

    public IWXAPI getWxApi() {
        return mWxApi;
    }

    public synchronized void registerWXPayCallback(IWXPayChanged callback) {
        // Registering the same listener twice leaves a single entry, so it is notified once.
        mWXPayCallbacks.put(callback, 0);
    }

    public synchronized void unRegisterWXPayCallBack(IWXPayChanged callback) {
        if (callback != null && mWXPayCallbacks != null ) {
            mWXPayCallbacks.remove(callback);
        }
    }

    public synchronized void notifyWXPayChanged(int status, String msg) {
        // Iterates over a snapshot of the keys, so a listener that unregisters inside its callback
        // does not disturb the loop. The loop runs while holding this object's lock.
        Iterator<IWXPayChanged> iterator = new HashSet<>(mWXPayCallbacks.keySet()).iterator();
        while (iterator.hasNext()) {
            iterator.next().onWXPayChanged(status, msg);
        }
    }

    public interface IWXPayChanged {
        void onWXPayChanged(int status, String msg);
    }
}
