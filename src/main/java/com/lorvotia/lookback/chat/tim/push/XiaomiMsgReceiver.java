/*
 * Receives Xiaomi push callbacks. The message callbacks only log, while onReceiveRegisterResult
 * records the registration id and hands it to ThirdPushTokenMgr, which then pushes the token to
 * TIM. mRegId belongs to each receiver instance, so it stays null unless this instance saw a
 * successful register.
 */
package com.lorvotia.lookback.chat.tim.push;

import android.content.Context;

import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class XiaomiMsgReceiver extends PushMessageReceiver {
    private static final String TAG = XiaomiMsgReceiver.class.getSimpleName();

    /**
     * Set only by a successful register result and null otherwise.
     */
    private String mRegId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        TIMKitLog.d(TAG, "onReceivePassThroughMessage is called. ");
    }

    /**
     * Clicks are only logged here; message must be non-null because toString is called on it.
     */
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        TIMKitLog.d(TAG, "onNotificationMessageClicked miPushMessage " + message.toString());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        TIMKitLog.d(TAG, "onNotificationMessageArrived is called. ");
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {

        TIMKitLog.d(TAG, "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument carries the id, and a null or empty list gives null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        TIMKitLog.d(TAG, "cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: " + message.getReason());
        // A result code of 0 marks success; any other result or command leaves mRegId unchanged,
        // yet the token calls below still run, possibly with null.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }

        TIMKitLog.d(TAG, "regId: " + mRegId);
        ThirdPushTokenMgr.getInstance().setThirdPushToken(mRegId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }
}
