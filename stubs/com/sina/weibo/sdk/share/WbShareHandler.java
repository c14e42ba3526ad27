// Stand-in for the Weibo SDK 4.x (sign-in and share, not served). A share's answer comes back to the sharing
// activity as a new intent, which the activity hands to doResultIntent. There is no Weibo app here: each share
// comes back at once (on the main thread) as "cancelled". The last message shared is kept, as Weibo would receive it.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static final String EXTRA_RESULT = "weibo_share_result";
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_CANCEL = 1;

    private static WeiboMultiMessage lastShare;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public void registerApp() {
        registered = true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        lastShare = message;
        Intent result = new Intent().putExtra(EXTRA_RESULT, RESULT_CANCEL);
        handler.post(() -> {
            if (!activity.isFinishing()) {
                new Instrumentation().callActivityOnNewIntent(activity, result);
            }
        });
    }

    /** What the last share handed to Weibo. */
    public static WeiboMultiMessage lastShare() {
        return lastShare;
    }

    /** Intents that carry no share answer are left alone. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || !intent.hasExtra(EXTRA_RESULT)) {
            return;
        }
        int result = intent.getIntExtra(EXTRA_RESULT, RESULT_CANCEL);
        if (result == RESULT_SUCCESS) {
            callback.onWbShareSuccess();
        } else if (result == RESULT_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
