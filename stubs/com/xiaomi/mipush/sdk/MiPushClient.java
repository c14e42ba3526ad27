// Stand-in for Xiaomi MiPush (push service, not served): registering the app with the push service. There is no
// push service here: the device is registered at once with a regId made here, and, as the service does, the
// result comes back later (on the main thread) as a broadcast to the app's receiver of
// com.xiaomi.mipush.RECEIVE_MESSAGE (its PushMessageReceiver).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    private static String regId;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appID, String appToken) {
        Context app = context.getApplicationContext();
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), 0, null);
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.KEY_COMMAND, result);
        new Handler(Looper.getMainLooper()).post(() -> app.sendBroadcast(intent));
    }

    /** The device's regId once registered, else null. */
    public static String getRegId(Context context) {
        return regId;
    }
}
