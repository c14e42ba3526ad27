// Stand-in for Xiaomi MiPush (push service, not served): the receiver the push service talks to. Of the push
// service's broadcasts only the command results that MiPushClient's stand-in sends arrive here; no message does.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String KEY_COMMAND = "key_command";

    /** A register result goes to onReceiveRegisterResult, and every command result to onCommandResult. */
    @Override
    public void onReceive(Context context, Intent intent) {
        MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra(KEY_COMMAND);
        if (command == null) {
            return;
        }
        if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
            onReceiveRegisterResult(context, command);
        }
        onCommandResult(context, command);
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }
}
