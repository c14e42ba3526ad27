/*
 * Builds a share panel from R.layout.view_share whose buttons send the configured link or image to
 * WeChat friends, WeChat Moments, QQ, QQ Zone, Weibo or an in-app user picker, or act on the space
 * described by a ShareBundle (favorite toggle, report, chain list, admin settings, member
 * removal). Callers fill the share fields through shareType, shareUrl, shareTitle, setDescribtion,
 * shareImage and shareBundle, and onClick reads them at tap time, so they must be set before the
 * panel is used. shareBundle also decides which space actions are visible, and favorite() calls it
 * again after a successful request to redraw the toggle. Results reach the caller through
 * ShareSuccessListener.
 */
package com.lorvotia.lookback.weights;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.FQQShare;
import com.lorvotia.lookback.FSinaShare;
import com.lorvotia.lookback.FWXShare;
import com.lorvotia.lookback.OnClickUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.RemoveUserActivity;
import com.lorvotia.lookback.ui.activity.SettingAdminActivity;
import com.lorvotia.lookback.ui.activity.SpaceChainListActivity;
import com.lorvotia.lookback.ui.activity.UserSelectorActivity;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.statistics.StatisticsUtil;
import com.ixrotec.common.util.ToastUtils;

public class ShareView extends LinearLayout implements View.OnClickListener {

    /**
     * Cast from getContext() in init, so the panel must be inflated with an Activity context or
     * that cast throws ClassCastException; it is passed to every share helper and activity
     * launcher.
     */
    private Activity mContext;
    /**
     * The space the panel acts on; a null value hides the space action container (see
     * shareBundle). The room, favorite and role buttons dereference it, so it must be non-null
     * whenever those buttons can be tapped.
     */
    private ShareBundle shareBundle;

    RadioButton collectionView;
    RadioButton chainView;
    RadioButton managerView;
    RadioButton removeuserView;
    RadioButton reportView;

    //分享类型：链接分享或图片分享
    public static final int SHARE_TYPE_URL = 1;
    public static final int SHARE_TYPE_IMAGE = 2;
    /**
     * Defaults to link sharing; any value other than SHARE_TYPE_URL makes the WeChat and QQ
     * branches send only shareImage, while Weibo receives the raw value.
     */
    private int shareType = SHARE_TYPE_URL;
    /**
     * Told which platform succeeded (0 WeChat friends, 1 Moments, 2 QQ, 3 QQ Zone, 4 Weibo) and
     * the new favorite state after a toggle; may stay null.
     */
    public ShareSuccessListener shareSuccessListener;
    public ShareItemClickListener shareItemClickListener;
    private String shareUrl;
    private String shareTitle;
    private String shareImage;
    private String shareDesc;
    private String videoUrl;


    public ShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaching to this layout with attachToRoot true is what makes the inflated children
        // reachable through findViewById just below.
        LayoutInflater.from(context).inflate(R.layout.view_share, this, true);
        mContext = (Activity) getContext();
        collectionView = findViewById(R.id.collection);
        collectionView.setOnClickListener(this);
        chainView = findViewById(R.id.chain);
        chainView.setOnClickListener(this);
        reportView = findViewById(R.id.report);
        reportView.setOnClickListener(this);
        managerView = findViewById(R.id.manager);
        managerView.setOnClickListener(this);
        removeuserView = findViewById(R.id.removeuser);
        removeuserView.setOnClickListener(this);
        findViewById(R.id.app_friend).setOnClickListener(this);
        findViewById(R.id.wechat).setOnClickListener(this);
        findViewById(R.id.qq_friends).setOnClickListener(this);
        findViewById(R.id.sina).setOnClickListener(this);
        findViewById(R.id.wechat_circle).setOnClickListener(this);
        findViewById(R.id.qq_zone).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Proceeds only when OnClickUtils.isFastClick() returns true; any other click is dropped
        // before any branch runs.
        if (!OnClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.app_friend:
                // Opens the in-app recipient picker with the bundle; this branch logs
                // WenwenShareStation, while every external platform branch logs WenwenShareLinks.
                UserSelectorActivity.actionStart(mContext, 1, shareBundle);
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                // Statistics are sent only when both a stored user and a bundle exist, so a share
                // made without a bundle is not counted.
                if (userInfo != null && shareBundle != null) {
                    StatisticsUtil.uidTalkIdParams(mContext, StatisticsUtil.WenwenShareStation, shareBundle.getTalkId(), String.valueOf(userInfo.getUid()));
                }
                break;
            case R.id.wechat:
                // Returns with a toast before any helper is created, so nothing is registered when
                // the app is missing.
                if (!Utils.isWeixinAvilible()) {
                    ToastUtils.showToast(FApplication.getInstance(), "微信未安装");
                    return;
                }

                FWXShare wxShare = new FWXShare(mContext);
                // Registered before the listener and share call so the result can be delivered;
                // each of the three callbacks below unregisters it, ending the registration with
                // whichever outcome arrives.
                wxShare.register();
                wxShare.setListener(new OnShareResponseListener() {
                    @Override
                    public void onSuccess() {
                        wxShare.unregister();
                        if (shareSuccessListener != null) {
                            // 0 tells the caller the share went to WeChat friends; cancel and
                            // failure only show a toast and never reach shareSuccessListener.
                            shareSuccessListener.shareSuccess(0);
                        }
                        ToastUtils.showToast(FApplication.getInstance(), "微信分享成功");
                    }

                    @Override
                    public void onCancel() {
                        wxShare.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "微信分享取消");
                    }

                    @Override
                    public void onFail(String code) {
                        wxShare.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "微信分享失败");
                    }
                });

                // 0：微信好友
                if (shareType == SHARE_TYPE_URL) {
                    wxShare.share(0, shareUrl, shareTitle, shareDesc, shareImage);
                } else {
                    wxShare.shareImage(0, shareImage);
                }

                // Logged right after handing off the share, before its outcome is known, so the
                // count includes cancelled and failed attempts.
                userInfo = UserInfoDbManager.getUserInfo();
                if (userInfo != null && shareBundle != null) {
                    StatisticsUtil.uidTalkIdParams(mContext, StatisticsUtil.WenwenShareLinks, shareBundle.getTalkId(), String.valueOf(userInfo.getUid()));
                }
                break;
            case R.id.wechat_circle:
                if (!Utils.isWeixinAvilible()) {
                    ToastUtils.showToast(FApplication.getInstance(), "微信朋友圈未安装");
                    return;
                }

                FWXShare wxShare2 = new FWXShare(mContext);
                wxShare2.register();
                wxShare2.setListener(new OnShareResponseListener() {
                    @Override
                    public void onSuccess() {
                        wxShare2.unregister();
                        if (shareSuccessListener != null) {
                            // 1 identifies Moments; this branch uses the same availability check
                            // and helper class as WeChat friends and differs only in this code and
                            // the first argument to share.
                            shareSuccessListener.shareSuccess(1);
                        }
                        ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享成功");
                    }

                    @Override
                    public void onCancel() {
                        wxShare2.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享取消");
                    }

                    @Override
                    public void onFail(String code) {
                        wxShare2.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "朋友圈分享失败");
                    }
                });
                // 1：朋友圈
                if (shareType == SHARE_TYPE_URL) {
                    wxShare2.share(1, shareUrl, shareTitle, shareDesc, shareImage);
                } else {
                    wxShare2.shareImage(1, shareImage);
                }
                userInfo = UserInfoDbManager.getUserInfo();
                if (userInfo != null && shareBundle != null) {
                    StatisticsUtil.uidTalkIdParams(mContext, StatisticsUtil.WenwenShareLinks, shareBundle.getTalkId(), String.valueOf(userInfo.getUid()));
                }
                break;
            case R.id.qq_friends:

                if (!Utils.isQQClientAvailable()) {
                    ToastUtils.showToast(FApplication.getInstance(), "QQ未安装");
                    return;
                }

                FQQShare qqShare = new FQQShare(mContext);
                qqShare.register();
                qqShare.setListener(new OnShareResponseListener() {
                    @Override
                    public void onSuccess() {
                        qqShare.unregister();
                        if (shareSuccessListener != null) {
                            shareSuccessListener.shareSuccess(2);
                        }
                        ToastUtils.showToast(FApplication.getInstance(), "QQ分享成功");
                    }

                    @Override
                    public void onCancel() {
                        qqShare.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "QQ分享取消");
                    }

                    @Override
                    public void onFail(String code) {
                        qqShare.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "QQ分享失败");
                    }
                });
                // The same type switch as WeChat, but QQ friends and QQ Zone use separate helper
                // methods instead of a numeric target.
                if (shareType == SHARE_TYPE_URL) {
                    qqShare.shareQQ(shareUrl, shareTitle, shareDesc, shareImage);
                } else {
                    qqShare.shareQQImage(shareImage);
                }
                userInfo = UserInfoDbManager.getUserInfo();
                if (userInfo != null && shareBundle != null) {
                    StatisticsUtil.uidTalkIdParams(mContext, StatisticsUtil.WenwenShareLinks, shareBundle.getTalkId(), String.valueOf(userInfo.getUid()));
                }
                break;
            case R.id.qq_zone:
                if (!Utils.isQQClientAvailable()) {
                    ToastUtils.showToast(FApplication.getInstance(), "QQ未安装");
                    return;
                }

                FQQShare qqShare2 = new FQQShare(mContext);
                qqShare2.register();
                qqShare2.setListener(new OnShareResponseListener() {
                    @Override
                    public void onSuccess() {
                        qqShare2.unregister();
                        if (shareSuccessListener != null) {
                            shareSuccessListener.shareSuccess(3);
                        }
                        ToastUtils.showToast(FApplication.getInstance(), "QQZone分享成功");
                    }

                    @Override
                    public void onCancel() {
                        qqShare2.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "QQZone分享取消");
                    }

                    @Override
                    public void onFail(String code) {
                        qqShare2.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "QQZone分享失败");
                    }
                });
                if (shareType == SHARE_TYPE_URL) {
                    qqShare2.shareQQZone(shareUrl, shareTitle, shareDesc, shareImage);
                } else {
                    qqShare2.shareQQZoneImage(shareImage);
                }
                userInfo = UserInfoDbManager.getUserInfo();
                if (userInfo != null && shareBundle != null) {
                    StatisticsUtil.uidTalkIdParams(mContext, StatisticsUtil.WenwenShareLinks, shareBundle.getTalkId(), String.valueOf(userInfo.getUid()));
                }
                break;

            case R.id.sina:
                if (!Utils.isWeiboInstalled()) {
                    ToastUtils.showToast(FApplication.getInstance(), "微博未安装");
                    return;
                }

                FSinaShare sinaShare = new FSinaShare(mContext);
                sinaShare.register();
                sinaShare.setListener(new OnShareResponseListener() {
                    @Override
                    public void onSuccess() {
                        sinaShare.unregister();
                        if (shareSuccessListener != null) {
                            shareSuccessListener.shareSuccess(4);
                        }
                        ToastUtils.showToast(FApplication.getInstance(), "微博分享成功");
                    }

                    @Override
                    public void onCancel() {
                        sinaShare.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "微博分享取消");
                    }

                    @Override
                    public void onFail(String code) {
                        sinaShare.unregister();
                        ToastUtils.showToast(FApplication.getInstance(), "微博分享失败");
                    }
                });
                // Unlike the other platforms, Weibo receives shareType itself and chooses between
                // link and image inside FSinaShare.
                sinaShare.shareSina(shareType, shareUrl, shareTitle, shareDesc, shareImage);
                userInfo = UserInfoDbManager.getUserInfo();
                if (userInfo != null && shareBundle != null) {
                    StatisticsUtil.uidTalkIdParams(mContext, StatisticsUtil.WenwenShareLinks, shareBundle.getTalkId(), String.valueOf(userInfo.getUid()));
                }
                break;
            case R.id.removeuser:
                // Passes the room id and the user's role from the bundle; this case and the ones
                // below dereference shareBundle, so they need it set.
                RemoveUserActivity.actionStart(mContext, shareBundle.getRoomId(), shareBundle.getUserRole());
                break;
            case R.id.report:
                UserReportActivity.actionStartLive(mContext, shareBundle.getRoomId() + "");
                break;
            case R.id.collection:
                // Hands the current flag to favorite(), which removes when it is true and adds
                // when it is false; the label changes only after the server call succeeds.
                boolean favorite = shareBundle.isFavorite();
                favorite(favorite);
                break;
            case R.id.chain:
                SpaceChainListActivity.actionStart(mContext, shareBundle.getRoomId(), shareBundle.getRoomName());
                break;
            case R.id.manager:
                SettingAdminActivity.actionStart(mContext, shareBundle.getRoomId());
                break;
        }

    }

    /**
     * 1（链接分享），2（图片）
     */
    public void shareType(int shareType) {
        // Use SHARE_TYPE_URL or SHARE_TYPE_IMAGE; the value is read on the next platform click.
        this.shareType = shareType;
    }

    public void shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void shareTitle(String title) {
        this.shareTitle = title;
    }

    public void shareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setDescribtion(String description) {
        this.shareDesc = description;
    }


    public void shareVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Stores the bundle and sets which space actions show, so it must run again whenever the
     * bundle's owner, chain, favorite or role data changes; favorite() does this after a toggle.
     */
    public void shareBundle(ShareBundle shareBundle) {
        this.shareBundle = shareBundle;
        // A null bundle hides the whole container holding the favorite button rather than single
        // buttons, leaving the share targets.
        if (shareBundle == null) {
            ((View) collectionView.getParent()).setVisibility(GONE);
            return;
        }
        // Owner check: compares the bundle's owner uid with the signed-in user's uid, which
        // assumes UserManager already holds a user.
        if (shareBundle.getBossUid() == UserManager.getInstance().getUserInfo().getUid()) {
            //自己

            collectionView.setVisibility(View.GONE);
            reportView.setVisibility(GONE);

            // For the owner, manager and member removal always show and only the chain list
            // depends on isChainStore; e.g. the owner of a non-chain space sees manager and remove
            // only.
            if (shareBundle.isChainStore()) {
                //连锁店
                chainView.setVisibility(View.VISIBLE);
                managerView.setVisibility(View.VISIBLE);
                removeuserView.setVisibility(View.VISIBLE);
            } else {
                chainView.setVisibility(View.GONE);
                managerView.setVisibility(View.VISIBLE);
                removeuserView.setVisibility(View.VISIBLE);
            }
        } else {

            Drawable drawable;
            // For a non-owner, icon and label follow the favorite flag, so once favorite() flips
            // it the button offers the opposite action.
            if (shareBundle.isFavorite()) {
                drawable = getResources().getDrawable(R.mipmap.space_ic_collect_pressed);
                collectionView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                collectionView.setText("取消收藏");
            } else {
                drawable = getResources().getDrawable(R.mipmap.space_ic_collect);
                collectionView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
                collectionView.setText("收藏空间");
            }

            reportView.setVisibility(View.VISIBLE);
            collectionView.setVisibility(View.VISIBLE);
            chainView.setVisibility(GONE);
            managerView.setVisibility(GONE);
            removeuserView.setVisibility(GONE);

            // 角色 5：管理员
            if (shareBundle.getUserRole() == 5) {
                // Role 5 swaps a visitor's report button for member removal: a role-5 non-owner
                // ends with favorite and remove visible, and report, chain and manager hidden.
                removeuserView.setVisibility(View.VISIBLE);
                reportView.setVisibility(View.GONE);
            }
        }
    }

    public void setShareSuccessListener(ShareSuccessListener shareSuccessListener) {
        this.shareSuccessListener = shareSuccessListener;
    }

    public void setShareItemClickListener(ShareItemClickListener shareItemClickListener) {
        this.shareItemClickListener = shareItemClickListener;
    }

    /**
     * Implemented inline for each click in onClick, where every implementation unregisters its
     * helper before doing anything else.
     */
    public interface OnShareResponseListener {
        void onCancel();

        void onFail(String code);

        void onSuccess();
    }

    /**
     * plat values come from onClick, 0 to 4 for the five external targets; the in-app picker never
     * calls it. collection receives the favorite state after a successful toggle.
     */
    public interface ShareSuccessListener {
        void shareSuccess(int plat);

        void collection(boolean favorite);
    }

    public interface ShareItemClickListener {
        void shareItemChick(int position, int plat);
    }

    /**
     * Chooses the endpoint from the current state: true posts to SPACE_FAVORITE_REMOVE, false to
     * SPACE_FAVORITE_ADD, both with the bundle's roomId.
     */
    private void favorite(final boolean favorite) {
        String url = favorite ? HttpApi.SPACE_FAVORITE_REMOVE : HttpApi.SPACE_FAVORITE_ADD;
        PostRequest request = OkGo.post(url);
        request.params("roomId", shareBundle.getRoomId());
        request.execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onSuccess(HttpResponse<Void> response) {
                // The flag is inverted locally and shareBundle re-run to redraw the button; e.g. a
                // favorited space becomes unfavorited, label and icon switch to the add state, and
                // the listener receives false.
                shareBundle.setFavorite(!favorite);
                shareBundle(shareBundle);
                if (shareSuccessListener != null) {
                    shareSuccessListener.collection(!favorite);
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

}
