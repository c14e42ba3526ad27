/*
 * Keeps one shared instance that holds the token from the device-maker push registration and
 * reports it to the Tencent IM offline-push manager. setThirdPushToken has to store the token
 * before setPushTokenToTIM runs. Otherwise the report is skipped and only a log line is written.
 * The report's result arrives later through the callback and is only logged, so a failed report is
 * not retried here.
 */
package com.lorvotia.lookback.chat.tim.push;

import android.text.TextUtils;

import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * 厂商推送 token 管理：保存厂商推送注册得到的 token，并上报给即时通信，使离线消息经厂商通道送达。
 */
public class ThirdPushTokenMgr {

    private static final String TAG = ThirdPushTokenMgr.class.getSimpleName();

    // 即时通信控制台中小米推送证书的ID
    private static final long XM_PUSH_BUZID = 0;

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();

    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    /**
     * Reports the kept token; without one nothing is reported.
     */
    public void setPushTokenToTIM() {
        if (TextUtils.isEmpty(mThirdPushToken)) {
            TIMKitLog.i(TAG, "setPushTokenToTIM third token is empty");
            return;
        }
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(XM_PUSH_BUZID, mThirdPushToken);
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TIMKitLog.i(TAG, "setOfflinePushToken success");
            }

            @Override
            public void onError(int code, String desc) {
                TIMKitLog.e(TAG, "setOfflinePushToken err code = " + code + ", desc = " + desc);
            }
        });
    }
}
