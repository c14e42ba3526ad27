/*
 * Shares to Weibo from a transient screen. The launch extras give a share type, link, title,
 * description and image, and initData registers the WbShareHandler and sends the message straight
 * away. Type 1 sends a text message built from the title, description and link; any other type
 * sends only the image bitmap. The SDK returns the outcome through onNewIntent, where
 * SinaShareUiListener rebroadcasts it as action_sina_share_response with result 1 for success, 2
 * for failure or 3 for cancel, then closes the screen.
 */
package com.lorvotia.lookback.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

public class SinaShareActivity extends BaseActivity {
    // 微博分享接口
    WbShareHandler shareHandler;

    private int shareType;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    private String shareImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing type defaults to 1, the text share.
        shareType = getIntent().getIntExtra("shareType", 1);
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareDesc = getIntent().getStringExtra("shareDesc");
        shareImage = getIntent().getStringExtra("shareImage");
        // Registered before sendMultiMessage, so the handler is set up by the time Glide delivers
        // the bitmap.
        shareHandler = new WbShareHandler(this);
        shareHandler.registerApp();
        sendMultiMessage();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The SDK delivers the share result as a new intent to this activity; doResultIntent reads
        // it and calls the matching SinaShareUiListener method.
        shareHandler.doResultIntent(intent, new SinaShareUiListener());
    }

    private void sendMultiMessage() {
        // A null or empty image falls back to XConf.SHARE_URL_IMAGE, so both branches have an
        // image to load.
        if (TextUtils.isEmpty(shareImage)) {
            shareImage = XConf.SHARE_URL_IMAGE;
        }
        if (shareType == 1) {
            // The text share is sent only once the image has loaded, and the message carries only
            // textObject.
            Glide.with(this)
                    .asBitmap()
                    .load(shareImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
                            TextObject textObject = new TextObject();
                            textObject.title = shareTitle;
                            textObject.actionUrl = shareUrl;
                            textObject.description = shareDesc;
                            // Example: title "A", description "B" and link "u" give the text "A,B
                            // u", with a comma and then three spaces before the link.
                            textObject.text = shareTitle + "," + shareDesc + "   " + shareUrl;
                            weiboMessage.textObject = textObject;
                            shareHandler.shareMessage(weiboMessage, false);
                        }
                    });
        } else {
            // The image share attaches the decoded bitmap as the message's only content.
            Glide.with(this)
                    .asBitmap()
                    .load(shareImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息
                            ImageObject imageObject = new ImageObject();
                            imageObject.setImageObject(bitmap);
                            weiboMessage.imageObject = imageObject;
                            shareHandler.shareMessage(weiboMessage, false);
                        }
                    });
        }
    }

    /**
     * Each outcome sends the same broadcast action with its own result code, then finishes.
     */
    class SinaShareUiListener implements WbShareCallback {
        @Override
        public void onWbShareSuccess() {
            Intent intent = new Intent("action_sina_share_response");
            intent.putExtra("result", 1);
            sendBroadcast(intent);
            finish();
        }

        @Override
        public void onWbShareCancel() {
            Intent intent = new Intent("action_sina_share_response");
            intent.putExtra("result", 3);
            sendBroadcast(intent);
            finish();
        }

        @Override
        public void onWbShareFail() {
            Intent intent = new Intent("action_sina_share_response");
            intent.putExtra("result", 2);
            sendBroadcast(intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These extra keys have to match the ones read in initData. shareImage may be null or empty to
     * use the default image.
     */
    public static void actionStart(Context context, int shareType, String shareUrl, String shareTitle, String shareDesc, String shareImage) {
        Intent intent = new Intent(context, SinaShareActivity.class);
        intent.putExtra("shareType", shareType);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareDesc", shareDesc);
        intent.putExtra("shareImage", shareImage);
        context.startActivity(intent);
    }
}
