/*
 * Bridges the app to SinaShareActivity through a broadcast round trip. register attaches a
 * receiver for ACTION_SHARE_RESPONSE on the given context, shareSina starts the activity, and the
 * receiver turns the EXTRA_RESULT code into one listener call. register has to come before
 * shareSina for the result to be heard.
 */
package com.lorvotia.lookback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lorvotia.lookback.ui.SinaShareActivity;
import com.lorvotia.lookback.weights.ShareView;

/**
 * Hands Weibo shares to SinaShareActivity. Results come back as ACTION_SHARE_RESPONSE broadcasts
 * with EXTRA_RESULT set to one of the RESULT_ codes, as with FQQShare.
 */
public class FSinaShare {
    public static final int RESULT_ONCOMPLETE = 1;
    public static final int RESULT_ONCANCEL = 3;
    public static final String ACTION_SHARE_RESPONSE = "action_sina_share_response";
    public static final String EXTRA_RESULT = "result";

    private final Context context;

    private ResponseReceiver receiver;

    private ShareView.OnShareResponseListener listener;

    public FSinaShare(Context context) {
        this.context = context;
    }

    public FSinaShare register() {
        receiver = new ResponseReceiver();
        context.registerReceiver(receiver, new IntentFilter(ACTION_SHARE_RESPONSE));
        return this;
    }

    public void unregister() {
        try {
            // Guarded because unregistering a receiver that was never registered, or was already
            // unregistered, throws IllegalArgumentException.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FSinaShare shareSina(int shareType, String url, String title, String content, String shareImageUrl) {
        SinaShareActivity.actionStart(context, shareType, url, title, content, shareImageUrl);
        return this;
    }

    public void setListener(ShareView.OnShareResponseListener listener) {
        this.listener = listener;
    }

    private class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, so it goes to onFail with a null error, like any code
            // other than the two RESULT_ values.
            int result = intent.getIntExtra(EXTRA_RESULT, 0);
            // The listener is read when the broadcast arrives, so setListener may come after
            // register.
            if (listener != null) {
                if (result == RESULT_ONCOMPLETE) {
                    listener.onSuccess();
                } else if (result == RESULT_ONCANCEL) {
                    listener.onCancel();
                } else {
                    listener.onFail(null);
                }
            }
        }
    }
}
