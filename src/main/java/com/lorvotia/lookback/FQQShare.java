/*
 * Starts share requests through QQShareActivity and passes their outcome back to a ShareView
 * listener. Each share method fills a Bundle and hands it to QQShareActivity.actionStart with code
 * 2 or 3. shareQQ first downloads the image on a worker thread so that the bundle can carry a
 * local file path. Outcomes arrive as an ACTION_SHARE_RESPONSE broadcast, which the inner receiver
 * maps to onSuccess, onCancel or onFail. register must run before a share for its result to be
 * heard, and the receiver stays registered until unregister is called.
 */
package com.lorvotia.lookback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.lorvotia.lookback.ui.QQShareActivity;
import com.lorvotia.lookback.weights.ShareView;

import java.io.File;
import java.util.ArrayList;

public class FQQShare {
    public static final int RESULT_ONCOMPLETE = 1;
    public static final int RESULT_ONERROR = 2;
    public static final int RESULT_ONCANCEL = 3;
    public static final String ACTION_SHARE_RESPONSE = "action_qq_share_response";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_TYPE = "type";
    private final String TAG = FQQShare.class.getSimpleName();

    private final Context context;

    private ResponseReceiver receiver;

    private ShareView.OnShareResponseListener listener;

    public FQQShare(Context context) {
        this.context = context;
    }

    public FQQShare register() {
        // Every call replaces the field with a new receiver, and unregister removes only the
        // receiver currently held.
        receiver = new ResponseReceiver();
        IntentFilter intentFilter = new IntentFilter(ACTION_SHARE_RESPONSE);
        context.registerReceiver(receiver, intentFilter);
        return this;
    }

    public void unregister() {
        try {
            // Any exception is printed and swallowed, such as the IllegalArgumentException from
            // unregistering a receiver that is not registered.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FQQShare shareQQ(String url, String title, String content, String shareImageUrl) {
        // A null or empty image URL falls back to XConf.SHARE_URL_IMAGE.
        shareImageUrl = TextUtils.isEmpty(shareImageUrl) ? XConf.SHARE_URL_IMAGE : shareImageUrl;
        // The parameter is reassigned above, so the lambda needs this effectively final copy to
        // capture it.
        final String shareImageUrlFix = shareImageUrl;
        new Thread(() -> {
            try {
                // Glide's blocking get() must not run on the main thread, which is why this runs
                // on a new Thread. If the download fails, the catch prints the error, no share
                // starts and the listener is never called.
                File imageFile = Glide.with(context)
                        .load(shareImageUrlFix)
                        .downloadOnly(150, 150)
                        .get();
                //分享消息的内容
                Bundle bundle = new Bundle();
                bundle.putInt("req_type", 1);
                bundle.putString("title", title);
                bundle.putString("summary", content);
                bundle.putString("targetUrl", url);
                // The bundle gets the downloaded file's absolute path, not the remote URL.
                bundle.putString("imageUrl", imageFile.getAbsolutePath());
                QQShareActivity.actionStart(context, 2, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        return this;
    }

    public FQQShare shareQQImage(String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putInt("req_type", 5);
        QQShareActivity.actionStart(context, 2, bundle);
        return this;
    }

    /**
     * 只支持分享本地图片
     */
    public FQQShare shareQQZoneImage(String imagePath) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putInt("cflag", 1);
        QQShareActivity.actionStart(context, 3, bundle);
        return this;
    }

    public FQQShare shareQQZone(String url, String title, String content, String shareImageUrl) {
        shareImageUrl = TextUtils.isEmpty(shareImageUrl) ? XConf.SHARE_URL_IMAGE : shareImageUrl;

        //分享消息的内容
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", content);
        bundle.putString("targetUrl", url);
        // Unlike shareQQ, the image URL is not downloaded here; it goes into the bundle as a
        // one-element list under "imageUrl".
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(shareImageUrl);
        bundle.putStringArrayList("imageUrl", imageUrls);
        QQShareActivity.actionStart(context, 3, bundle);

        return this;
    }

    public void setListener(ShareView.OnShareResponseListener listener) {
        this.listener = listener;
    }

    private class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0. Example: 0, 2 (RESULT_ONERROR) or any other value that
            // is neither 1 nor 3 ends in onFail(null).
            int result = intent.getIntExtra(EXTRA_RESULT, 0);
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
