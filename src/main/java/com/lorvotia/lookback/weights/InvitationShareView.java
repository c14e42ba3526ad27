/*
 * Shows a sharing panel with two selectable invitation layouts and a row of share buttons, and
 * sends an invitation as a link or an image. The targets are the in-app conversation screen,
 * WeChat, WeChat Moments, QQ, QQ Zone and Weibo. The host first supplies title, description, image
 * and a ShareBundle through the setters. Tapping a layout runs checkInvitationType, which changes
 * invitationType, shareType and shareImage together. On each tap, onClick reads that shared state,
 * rewrites shareUrl and shareImage from the bundle, and hands off to the tapped platform's helper;
 * it reports success codes, close and QR-save requests through the registered listeners.
 */
package com.lorvotia.lookback.weights;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.FQQShare;
import com.lorvotia.lookback.FSinaShare;
import com.lorvotia.lookback.FWXShare;
import com.lorvotia.lookback.OnClickUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.ToastUtils;

public class InvitationShareView extends LinearLayout implements View.OnClickListener {
    /**
     * Host activity, obtained by casting getContext() in init; the platform share helpers and
     * ConversationActivity receive this activity.
     */
    private Activity mContext;
    private RadioButton qrcode;
    private String shareUrl;
    public ShareView.ShareItemClickListener shareItemClickListener;
    public ShareView.ShareSuccessListener shareSuccessListener;
    public final static int SHARE_TYPE_URL = 1;
    public final static int SHARE_TYPE_IMAGE = 2;
    /**
     * Chooses between link and image sharing in every platform branch; starts as URL, is switched
     * by the layout handlers, and can also be overridden with shareType(int).
     */
    private int shareType = SHARE_TYPE_URL;
    private String shareTitle, shareImage, shareDesc, videoUrl;
    private String reouceImage;
    /**
     * Copy of the last value passed to shareImage(String). shareImage itself is overwritten with
     * the room cover in URL mode, so image mode restores the picture from this copy.
     */
    private String shareImageCenter;
    private ShareBundle shareBundle;
    public OnShareCancleListener cancleListener;
    /**
     * 0 for the first layout, 1 for the second; on every click it selects which invite bean
     * supplies shareUrl and which live action is written into the bundle.
     */
    private int invitationType = 0;
    private RelativeLayout relInvitation1, relInvitation2;


    public InvitationShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public InvitationShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_share_voiceinvitation, this, true);
        // The cast throws ClassCastException if the view is inflated with a context that is not an
        // Activity, such as the application context or a ContextThemeWrapper.
        mContext = (Activity) getContext();
        ImageView headView = view.findViewById(R.id.iv_head);
        relInvitation1 = view.findViewById(R.id.rel_invitation1);
        relInvitation2 = view.findViewById(R.id.rel_invitation2);
        findViewById(R.id.app_friend).setOnClickListener(this);
        findViewById(R.id.wechat).setOnClickListener(this);
        findViewById(R.id.qq_friends).setOnClickListener(this);
        findViewById(R.id.sina).setOnClickListener(this);
        findViewById(R.id.wechat_circle).setOnClickListener(this);
        findViewById(R.id.qq_zone).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // qrcode must be assigned before checkInvitationType runs below, since that method changes
        // its visibility and would otherwise hit a null field.
        qrcode = findViewById(R.id.qrcode);
        qrcode.setOnClickListener(this);
        GlideUtils.setRoundImage(mContext, headView, Utils.swapUrl(UserManager.getInstance().getUserInfo().getAvatar()), 16, R.drawable.placeholder_chat_list_head);
        // Selects the first layout by default; shareBundle is still null at this point, so
        // shareImage keeps whatever the setters later provide.
        checkInvitationType(relInvitation1, relInvitation2, 0);
        shareType = SHARE_TYPE_URL;
        relInvitation1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInvitationType(relInvitation1, relInvitation2, 0);
            }
        });
        relInvitation2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInvitationType(relInvitation1, relInvitation2, 1);
            }
        });
    }

    /**
     * Marks one layout with the outlined background and the other with the plain one, then sets
     * the state onClick relies on: type 0 means URL mode with the room cover as image and the QR
     * button hidden, while type 1 means image mode with the caller's image and the QR button
     * shown.
     */
    private void checkInvitationType(View v1, View v2, int type) {
        if (type == 0) {
            qrcode.setVisibility(INVISIBLE);
            v1.setBackgroundResource(R.drawable.shape_rect_24_000line);
            v2.setBackgroundResource(R.drawable.shape_rect_24_t);
            invitationType = 0;
            shareType = SHARE_TYPE_URL;
            // Until shareBundle(ShareBundle) has been called, URL mode leaves shareImage
            // unchanged.
            if (shareBundle != null)
                shareImage = Utils.swapUrl(shareBundle.getRoomCover());
        } else {
            qrcode.setVisibility(VISIBLE);
            v1.setBackgroundResource(R.drawable.shape_rect_24_t);
            v2.setBackgroundResource(R.drawable.shape_rect_24_000line);
            invitationType = 1;
            shareType = SHARE_TYPE_IMAGE;
            // Restores the caller's image, which URL mode may have replaced with the room cover.
            shareImage = shareImageCenter;
        }
    }

    @Override
    public void onClick(View view) {
        // Returns without doing anything whenever OnClickUtils.isFastClick() is false, which
        // applies to every button including close and QR code.
        if (!OnClickUtils.isFastClick()) {
            return;
        }
        // Runs for every button, close and QR code included, and replaces any URL set through
        // shareUrl(String) with the selected layout's invite URL. Layout 0 writes live action 2
        // and takes the Ty invite; layout 1 writes live action 1 and takes the Pt invite. A null
        // invite bean would throw on the field access.
        if (shareBundle != null)
            switch (invitationType) {
                case 0:
                    shareBundle.setLiveAction(2);
                    shareUrl(shareBundle.getTyInviteBean().inviteUrl);
                    break;
                case 1:
                    shareBundle.setLiveAction(1);
                    shareUrl(shareBundle.getPtInviteBean().inviteUrl);
                    break;
            }
        // Keyed on shareType rather than invitationType, so a host call to shareType(int) decides
        // the image. Example: shareImage("A") and room cover C, with the second layout tapped,
        // makes WeChat call shareImage(0, "A"); tapping the first layout then makes it call
        // share(0, tyUrl, title, desc, swapUrl(C)).
        if (shareType == SHARE_TYPE_URL) {
            if (shareBundle != null)
                shareImage = Utils.swapUrl(shareBundle.getRoomCover());
        } else
            shareImage = shareImageCenter;
        switch (view.getId()) {
            case R.id.app_friend:
                // Hands the bundle to the conversation screen as is; it is null if the host never
                // called shareBundle.
                ConversationActivity.actionStart(mContext, 1, shareBundle);
                break;
            //微信
            case R.id.wechat:
                boolean wxInstalled = Utils.isWeixinAvilible();
                if (wxInstalled) {
                    // A fresh helper is created and registered on each tap, and each of the three
                    // listener outcomes unregisters it before showing its toast.
                    final FWXShare weixin = new FWXShare(mContext);
                    weixin.register();
                    weixin.setListener(new ShareView.OnShareResponseListener() {
                        @Override
                        public void onSuccess() {
                            weixin.unregister();
                            if (shareSuccessListener != null) {
                                // Success codes sent to shareSuccessListener: 0 WeChat, 1 Moments,
                                // 2 QQ, 3 QQ Zone, 4 Weibo.
                                shareSuccessListener.shareSuccess(0);
                            }
                            ToastUtils.showToast(FApplication.getInstance(), "微信分享成功");
                        }

                        @Override
                        public void onCancel() {
                            weixin.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "微信分享取消");
                        }

                        @Override
                        public void onFail(String respMsg) {
                            weixin.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "微信分享失败");
                        }
                    });
                    if (shareType == SHARE_TYPE_URL) {
                        // Uses the same helper calls as the Moments branch, differing only in the
                        // first argument: 0 here and 1 there.
                        weixin.share(0, shareUrl, shareTitle, shareDesc, shareImage);
                    } else {
                        weixin.shareImage(0, shareImage);
                    }
                } else {
                    ToastUtils.showToast(FApplication.getInstance(), "微信未安装");
                }
                break;
            //朋友圈
            case R.id.wechat_circle:
                boolean weixinFriendCircleInstalled = Utils.isWeixinAvilible();
                if (weixinFriendCircleInstalled) {
                    // Same register, listen and unregister sequence as the WeChat branch, but with
                    // scene argument 1 and success code 1.
                    final FWXShare weixinFriendCircle = new FWXShare(mContext);
                    weixinFriendCircle.register();
                    weixinFriendCircle.setListener(new ShareView.OnShareResponseListener() {
                        @Override
                        public void onSuccess() {
                            weixinFriendCircle.unregister();
                            if (shareSuccessListener != null) {
                                shareSuccessListener.shareSuccess(1);
                            }
                            ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享成功");
                        }

                        @Override
                        public void onCancel() {
                            weixinFriendCircle.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享取消");
                        }

                        @Override
                        public void onFail(String respMsg) {
                            weixinFriendCircle.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享失败");
                        }
                    });
                    if (shareType == SHARE_TYPE_URL) {
                        weixinFriendCircle.share(1, shareUrl, shareTitle, shareDesc, shareImage);
                    } else {
                        weixinFriendCircle.shareImage(1, shareImage);
                    }
                } else {
                    ToastUtils.showToast(FApplication.getInstance(), "微信朋友圈未安装");
                }
                break;
            //QQ好友
            case R.id.qq_friends:
                boolean qqinstall = Utils.isQQClientAvailable();
                if (qqinstall) {
                    // Same register, listen and unregister sequence, driven by the QQ client
                    // check; the install toast is the same text the QQ Zone branch uses.
                    final FQQShare qq = new FQQShare(mContext);
                    qq.register();
                    qq.setListener(new ShareView.OnShareResponseListener() {
                        @Override
                        public void onSuccess() {
                            qq.unregister();
                            if (shareSuccessListener != null) {
                                shareSuccessListener.shareSuccess(2);
                            }
                            ToastUtils.showToast(FApplication.getInstance(), "QQ分享成功");
                        }

                        @Override
                        public void onCancel() {
                            qq.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "QQ分享取消");
                        }

                        @Override
                        public void onFail(String error) {
                            qq.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "QQ分享失败");
                        }
                    });
                    if (shareType == SHARE_TYPE_URL) {
                        // Only QQ link shares get this fixed query suffix appended to the image
                        // URL; a null shareImage turns into text beginning with "null" through
                        // string concatenation.
                        String address = shareImage + "?imageView2/1/w/300/h/300";
                        qq.shareQQ(shareUrl, shareTitle, shareDesc, address);
                    } else {
                        qq.shareQQImage(shareImage);
                    }
                } else {
                    ToastUtils.showToast(FApplication.getInstance(), "QQ未安装");
                }
                break;
            //QQ空间
            case R.id.qq_zone:
                boolean qqTalkinstall = Utils.isQQClientAvailable();
                if (qqTalkinstall) {
                    // Unlike the QQ friend branch, the QQ Zone link share passes shareImage
                    // without the query suffix.
                    final FQQShare qqTalk = new FQQShare(mContext);
                    qqTalk.register();
                    qqTalk.setListener(new ShareView.OnShareResponseListener() {
                        @Override
                        public void onSuccess() {
                            qqTalk.unregister();
                            if (shareSuccessListener != null) {
                                shareSuccessListener.shareSuccess(3);
                            }
                            ToastUtils.showToast(FApplication.getInstance(), "QQZone分享成功");
                        }

                        @Override
                        public void onCancel() {
                            qqTalk.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "QQZone分享取消");
                        }

                        @Override
                        public void onFail(String error) {
                            qqTalk.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "QQZone分享失败");
                        }
                    });
                    if (shareType == SHARE_TYPE_URL) {
                        qqTalk.shareQQZone(shareUrl, shareTitle, shareDesc, shareImage);
                    } else {
                        qqTalk.shareQQZoneImage(shareImage);
                    }
                } else {
                    ToastUtils.showToast(FApplication.getInstance(), "QQ未安装");
                }
                break;
            case R.id.sina:
                boolean weiboInstall = Utils.isWeiboInstalled();
                if (weiboInstall) {
                    final FSinaShare weibo = new FSinaShare(mContext);
                    weibo.register();
                    weibo.setListener(new ShareView.OnShareResponseListener() {
                        @Override
                        public void onSuccess() {
                            weibo.unregister();
                            if (shareSuccessListener != null) {
                                shareSuccessListener.shareSuccess(4);
                            }
                            ToastUtils.showToast(FApplication.getInstance(), "微博分享成功");
                        }

                        @Override
                        public void onCancel() {
                            weibo.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "微博分享取消");
                        }

                        @Override
                        public void onFail(String respMsg) {
                            weibo.unregister();
                            ToastUtils.showToast(FApplication.getInstance(), "微博分享失败");
                        }
                    });
                    // Weibo receives shareType itself (1 URL, 2 image), so the helper picks the
                    // mode rather than this method branching on it.
                    weibo.shareSina(shareType, shareUrl, shareTitle, shareDesc, shareImage);
                } else {
                    ToastUtils.showToast(FApplication.getInstance(), "微博未安装");
                }
                break;
            case R.id.qrcode:
                // Saving is left to the host listener; the button is only visible while the second
                // layout is selected.
                if (cancleListener != null)
                    cancleListener.onSaveQrCode();
                break;
            case R.id.iv_close:
                // Closing the panel is also left to the host; without a listener the close button
                // only updates shareUrl and shareImage.
                if (cancleListener != null) {
                    cancleListener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Host callbacks for the close button and the QR code button; neither is invoked unless
     * setShareCancleListener was called.
     */
    public interface OnShareCancleListener {
        void onCancel();

        void onSaveQrCode();
    }

    /**
     * 设置分享类型（URL／图片）
     */
    public void shareType(int type) {
        // Takes effect until the next layout tap, which sets shareType again.
        this.shareType = type;
    }

    /**
     * 分享Url
     */
    public void shareUrl(String url) {
        // Only used while shareBundle is null, because every click with a bundle replaces it with
        // an invite URL.
        this.shareUrl = url;
    }

    /**
     * 分享标题
     */
    public void shareTitle(String title) {
        this.shareTitle = title;
    }

    /**
     * 分享图片
     */
    public void shareImage(String image) {
        // Sets both the current image and the saved copy that image mode returns to.
        this.shareImage = image;
        shareImageCenter = image;
    }

    /**
     * 分享描述
     */
    public void setDescribtion(String describtion) {
        this.shareDesc = describtion;
    }

    /**
     * 作品视频URL
     */
    public void shareVideoUrl(String url) {
        this.videoUrl = url;
    }

    public void shareBundle(ShareBundle shareBundle) {
        // The room cover from this bundle is only copied into shareImage when a layout is tapped
        // or a share button is clicked.
        this.shareBundle = shareBundle;
    }

    /**
     * 分享成功监听
     */
    public void setShareSuccessListener(ShareView.ShareSuccessListener shareSuccessListener) {
        // Called only on success, with the platform code listed in onClick.
        this.shareSuccessListener = shareSuccessListener;
    }

    /**
     * 分享Item点击事件
     */
    public void setShareItemClickListener(ShareView.ShareItemClickListener shareItemClickListener) {
        this.shareItemClickListener = shareItemClickListener;
    }

    /**
     * 取消分享监听
     */
    public void setShareCancleListener(OnShareCancleListener onShareCancleListener) {
        // Also receives the QR-save request, not just cancellation.
        this.cancleListener = onShareCancleListener;
    }
}
