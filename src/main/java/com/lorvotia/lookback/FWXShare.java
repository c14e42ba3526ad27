/*
 * Sends share requests through the opensdk IWXAPI and turns the replies into listener callbacks.
 * The constructor creates the API. register registers the app with it and listens for
 * ACTION_SHARE_RESPONSE broadcasts whose EXTRA_RESULT holds a parcelled Response; unregister
 * undoes both. share and shareImage load a bitmap with Glide and build and send the request only
 * once the bitmap is ready. Response copies a BaseResp into a Parcelable so it can travel in an
 * Intent. ResponseReceiver maps its errCode to onSuccess, onCancel or onFail with a message.
 */
package com.lorvotia.lookback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.ShareView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrotec.common.util.ToastUtils;

import java.io.ByteArrayOutputStream;

public class FWXShare {
    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";
    public static final String EXTRA_RESULT = "result";
    private final String TAG = FWXShare.class.getSimpleName();

    private final IWXAPI api;
    private final Context context;

    private ResponseReceiver receiver;

    private ShareView.OnShareResponseListener listener;

    public FWXShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        this.context = context;
    }

    public FWXShare register() {
        api.registerApp("YOUR_WX_APP_ID");
        receiver = new ResponseReceiver();
        IntentFilter intentFilter = new IntentFilter(ACTION_SHARE_RESPONSE);
        context.registerReceiver(receiver, intentFilter);
        return this;
    }

    public void unregister() {
        try {
            // Both calls share one try block, so if unregisterApp throws, the receiver is left
            // registered.
            api.unregisterApp();
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FWXShare share(int scene, String url, String title, String content, String shareImageUrl) {
        shareImageUrl = TextUtils.isEmpty(shareImageUrl) ? XConf.SHARE_URL_IMAGE : shareImageUrl;

        // The 100x100 override keeps the thumbnail bitmap attached to the message small.
        RequestOptions requestOptions = new RequestOptions().override(100, 100);
        // Only onResourceReady is overridden. If the image fails to load, no request is sent and
        // the listener gets no callback.
        Glide.with(context).asBitmap().apply(requestOptions).load(shareImageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = content;
                msg.setThumbImage(resource);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is the bare millisecond clock, without the prefix
                // buildTransaction adds. Example: a clock reading of 12345 gives "12345".
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // Scene 0 selects the session target; every other value, such as 1 or -1, selects
                // the timeline.
                req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(req);
            }
        });
        return this;
    }

    public FWXShare shareImage(int scene, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            // A null or empty path only shows a toast. No request is sent and no callback fires.
            ToastUtils.showToast(context, Utils.getString(R.string.share_image_fail_tips));
        } else {
            // No size override is applied, so the bitmap sent as the image object is loaded at the
            // target's default size.
            Glide.with(context).asBitmap().load(imagePath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    WXImageObject imageObject = new WXImageObject(resource);
                    WXMediaMessage wxMediaMessage = new WXMediaMessage();
                    wxMediaMessage.mediaObject = imageObject;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction("img");
                    req.message = wxMediaMessage;
                    req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    req.userOpenId = "YOUR_WX_APP_ID";
                    api.sendReq(req);
                }
            });
        }
        return this;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void setListener(ShareView.OnShareResponseListener listener) {
        this.listener = listener;
    }

    private String buildTransaction(String ts) {
        // A null prefix gives the bare clock value; otherwise the prefix is prepended. Example:
        // "img" with a clock of 12345 gives "img12345".
        return (ts == null) ? String.valueOf(System.currentTimeMillis()) : ts + System.currentTimeMillis();
    }

    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output, and the whole
        // bitmap is encoded.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // CREATOR rebuilds the Response from the parcel written by whoever sent the broadcast.
            Response response = intent.getParcelableExtra(EXTRA_RESULT);
            if (listener != null) {
                // ERR_OK maps to success and ERR_USER_CANCEL to cancel. Every other code goes to
                // onFail with a message.
                if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onSuccess();
                } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onCancel();
                } else {
                    // This default message is replaced only for ERR_AUTH_DENIED and ERR_UNSUPPORT;
                    // any other code keeps it.
                    String msg = "发送返回";
                    switch (response.errCode) {
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            msg = "发送被拒绝";
                            break;
                        case BaseResp.ErrCode.ERR_UNSUPPORT:
                            msg = "不支持错误";
                            break;
                    }
                    listener.onFail(msg);
                }
            }
        }
    }

    /**
     * These four public fields redeclare fields of BaseResp and hide them. Code that reads them
     * through a Response reference, as the receiver does, sees the copies set here.
     */
    public static class Response extends BaseResp implements Parcelable {
        public int errCode;
        public String errStr;
        public String transaction;
        public String openId;

        /**
         * type and checkResult are captured from the source response, because getType and
         * checkArgs below only return these cached values.
         */
        private int type;
        private boolean checkResult;

        public Response(BaseResp baseResp) {
            this.errCode = baseResp.errCode;
            this.errStr = baseResp.errStr;
            this.transaction = baseResp.transaction;
            this.openId = baseResp.openId;
            type = baseResp.getType();
            checkResult = baseResp.checkArgs();
        }

        /**
         * The read order must match writeToParcel exactly: an int, three strings, an int, then a
         * byte. Reordering either side corrupts every field after the change.
         */
        protected Response(Parcel in) {
            errCode = in.readInt();
            errStr = in.readString();
            transaction = in.readString();
            openId = in.readString();
            type = in.readInt();
            checkResult = in.readByte() != 0;
        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };

        @Override
        public int getType() {
            return type;
        }

        @Override
        public boolean checkArgs() {
            return checkResult;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(errCode);
            dest.writeString(errStr);
            dest.writeString(transaction);
            dest.writeString(openId);
            dest.writeInt(type);
            // The boolean is stored as byte 1 or 0 and read back as "not 0".
            dest.writeByte((byte) (checkResult ? 1 : 0));
        }
    }
}
