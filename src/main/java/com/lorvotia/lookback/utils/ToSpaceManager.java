/*
 * Resolves invitation codes and room sign-ins for a host activity or lazy fragment. `with(...)`
 * binds a new manager to that host, which supplies the context and the
 * `showLoading`/`dismissLoading` calls. `onCheckInvitation` picks a code stored from install or
 * wake-up parameters, then looks it up on the server and clears the stored codes. It then shows a
 * space or wen invitation dialog chosen by the code's prefix. Confirming a space invite, or a
 * space picked through `chaeckToSpace`, leads to `room_user_signin`. That call sends the last
 * known location and either opens `LocationSpaceActivity` or reports the error code.
 */
package com.lorvotia.lookback.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.entity.CodeToRoomData;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpJsonCallback;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SpaceChainListActivity;
import com.lorvotia.lookback.weights.loaddialog.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.statistics.StatisticsUtil;
import com.ixrotec.common.util.ToastUtils;

public class ToSpaceManager {

    private final String TAG = ToSpaceManager.class.getSimpleName();

    private String picPath;

    private BaseActivity mBaseActivity;
    private BaseLazyFragment mBaseLazyFragment;

    private LoadingDialog loadingDialog;

    private ToDialogMsgListenenr toDialogMsgListenenr;

    /**
     * Only one host field is set, depending on which `with()` overload was used. The loading calls
     * and `getContext` check the activity first.
     */
    private ToSpaceManager(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }

    private ToSpaceManager(BaseLazyFragment baseLazyFragment) {
        this.mBaseLazyFragment = baseLazyFragment;
    }

    public static ToSpaceManager with(BaseActivity activity) {
        return new ToSpaceManager(activity);
    }

    public static ToSpaceManager with(BaseLazyFragment fragment) {
        return new ToSpaceManager(fragment);
    }

    private ToSpaceManager getInstance() {
        return this;
    }

    /**
     * The context comes from the activity, then the fragment's own context (null once the fragment
     * is detached), then the top activity, and finally the application.
     */
    private Context getContext() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        }
        if (mBaseLazyFragment != null) {
            Context context = mBaseLazyFragment.getContext();
            if (context != null) {
                return context;
            }
            Context top = ActivityUtils.getTopActivity();
            if (top != null) {
                return top;
            }
        }
        return FApplication.getInstance();
    }

    public void setToDialogMsgListenenr(ToDialogMsgListenenr toDialogMsgListenenr) {
        this.toDialogMsgListenenr = toDialogMsgListenenr;
    }

    public interface ToDialogMsgListenenr {

        void onUrl(String url);

        void onPath(String path);
    }


    /**
     * 检测是否有邀请码
     */
    public void onCheckInvitation() {
        // The same code key is read twice, once from the install parameters and once from the
        // wake-up parameters.
        String groupCodeFromInstall = Utils.getOpenInstallOrWakeUpPrams(Utils.OPENKEY_CODE, XConf.OPENINSTALL);
        String groupCodeFromWeakUp = Utils.getOpenInstallOrWakeUpPrams(Utils.OPENKEY_CODE, XConf.OPENWAKEUP);

        LogUtils.e("groupCodeFromInstall", "groupCodeFromInstall:" + groupCodeFromInstall + "groupCodeFromWeakUp:" + groupCodeFromWeakUp);

        String valueWakeup = "";
        // The install code is used only while `WAKE_FROM_INSTALL` is unset. After `cleanInvite`
        // has stored true for it, later checks take the wake-up code instead, even when an install
        // code is still returned.
        if (!TextUtils.isEmpty(groupCodeFromInstall) && !SPStaticUtils.getBoolean(XConf.WAKE_FROM_INSTALL, false)) {
            valueWakeup = groupCodeFromInstall;
        } else {
            valueWakeup = groupCodeFromWeakUp;
        }

        LogUtils.e("valueWakeup", "valueWakeup:" + valueWakeup);

        // An empty code sends no request and records nothing.
        if (!StringUtils.isEmpty(valueWakeup)) {
            loadInfoByCode(valueWakeup);
            Utils.checkInvitationCode(valueWakeup);
        }

    }

    /**
     * 通过邀请码获取邀请信息
     *
     * @param code
     */
    private void loadInfoByCode(String code) {
        // The server turns the code into invitation data. Stored codes are cleared on success and
        // on error, and the host's loading indicator brackets the request.
        OkGo.<String>get(HttpApi.INVITE_CODE2DATA)
                .params("code", code)
                .execute(new HttpJsonCallback() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        cleanInvite();
                        // The two prefix checks are independent. A code that matches neither
                        // resource string is cleared but shows no dialog.
                        if (code.startsWith(FApplication.getInstance().getResources().getString(R.string.invite_typea))) {//空间邀请
                            CodeToRoomData.InviteABean idata = JSON.parseObject(data, new TypeReference<CodeToRoomData.InviteABean>() {
                            });
                            loadSpaceInfoSuccess(idata, code);
                        }
                        if (code.startsWith(FApplication.getInstance().getResources().getString(R.string.invite_typeb))) {//问问邀请
                            CodeToRoomData.WenInviteBean idata = JSON.parseObject(data, new TypeReference<CodeToRoomData.WenInviteBean>() {
                            });
                            loadWenInfoSuccess(idata);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        cleanInvite();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (mBaseActivity != null) {
                            mBaseActivity.dismissLoading();
                        } else if (mBaseLazyFragment != null) {
                            mBaseLazyFragment.dismissLoading();
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        super.onStart(request);
                        if (mBaseActivity != null) {
                            mBaseActivity.showLoading();
                        } else if (mBaseLazyFragment != null) {
                            mBaseLazyFragment.showLoading();
                        }
                    }
                });
    }

    /**
     * This marks the install code as consumed, but only when one is present. It then blanks both
     * stored keys so the same code is not picked up again.
     */
    private void cleanInvite() {
        String groupCodeFromInstall = Utils.getOpenInstallOrWakeUpPrams(Utils.OPENKEY_CODE, XConf.OPENINSTALL);
        if (!TextUtils.isEmpty(groupCodeFromInstall)) {
            SPStaticUtils.put(XConf.WAKE_FROM_INSTALL, true);
        }

        SPStaticUtils.put(XConf.OPENWAKEUP, "");
        SPStaticUtils.put(XConf.OPENINSTALL, "");
    }

    /**
     * 执行空间邀请数据
     *
     * @param data
     */
    private void loadSpaceInfoSuccess(CodeToRoomData.InviteABean data, String code) {
        // Null data shows nothing. Pressing OK in the dialog on the top activity signs into the
        // room with `data.id`.
        if (data == null)
            return;
        DialogUtils.invitationDialog(ActivityUtils.getTopActivity(),
                data.name,
                data.userList,
                new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick() {
                        room_user_signin(data.id);
                    }
                });
    }

    /**
     * 执行聊聊邀请数据
     *
     * @param data
     */
    private void loadLiveInfoSuccess(CodeToRoomData.InviteBBean data, String code) {
        // Dialog text comes from `status` and `type`. Example: status 0 with type 1 gives the
        // invite-to-attend text and the button "接受邀请". Status 1 gives the already-started text and
        // "立即加入". Status -1 or -2 replaces the date title with fixed text whatever the type. A
        // type other than 1 or 2 leaves the content empty, and an unknown status blanks all three
        // strings.
        String titleStr = "";
        String contentStr = "";
        String textStr = "";
        // `mayStartTime` is read as epoch millis. The title is a month/day date followed by HH:mm.
        titleStr = DateUtils.getToday(data.mayStartTime, "MM月dd日") + " " + TimeUtils.millis2String(data.mayStartTime, "HH:mm");
        if (data.status == 0) {
            if (data.type == 1) {
                contentStr = "我在「" + data.name + "」空间有一个主题为“" + data.content + "”的主题沙龙，现邀请您参加！";
            } else if (data.type == 2) {
                contentStr = "我在「" + data.name + "」空间有一个主题为“" + data.content + "”的主题沙龙，现邀请您做聊天嘉宾！";
            }
            textStr = "接受邀请";//0-正常
        } else if (data.status == 1) {
            if (data.type == 1) {
                contentStr = "我在「" + data.name + "」空间有一个主题为“" + data.content + "”的主题沙龙已经开始啦，现邀请您参加！";
            } else if (data.type == 2) {
                contentStr = "我在「" + data.name + "」空间有一个主题为“" + data.content + "”的主题沙龙已经开始啦，现邀请您做聊天嘉宾！";
            }
            textStr = "立即加入";//1-直播中
        } else if (data.status == -1) {
            titleStr = "沙龙结束";
            contentStr = "你来晚了呦，主题沙龙已结束！进空间对讲聊天吧";
            textStr = "进入空间";//-1-已结束
        } else if (data.status == -2) {
            titleStr = "沙龙取消";
            contentStr = "抱歉！主题沙龙已取消，我们下次再约~进空间对讲聊天吧";
            textStr = "进入空间";//-2-已取消
        } else {
            titleStr = "";
            contentStr = "";
            textStr = "";
        }
        Log.e("mayStartTime", "data.mayStartTime" + data.mayStartTime + "titleStr" + titleStr);
        DialogUtils.invitationLiveDialog(ActivityUtils.getTopActivity(),
                titleStr,
                contentStr,
                data.avatar,
                textStr,
                () -> talkInviteAccept(data));
    }

    /**
     * 执行问问邀请数据
     *
     * @param data
     */
    private void loadWenInfoSuccess(CodeToRoomData.WenInviteBean data) {
        // Null data shows nothing. Confirming opens the talk through `ToSalonOrWenManager` with
        // this manager's context.
        if (data == null)
            return;
        DialogUtils.wenInvitationLiveDialog(ActivityUtils.getTopActivity(),
                data,
                data.title,
                data.avatar,
                data.coverUrl,
                String.valueOf(data.money),
                "立即加入",
                () -> {
                    ToSalonOrWenManager.getInstance().checkToTalkPage(getContext(), data.talkId);
                    UserInfo userInfo = UserInfoDbManager.getUserInfo();
                    if (userInfo != null) {
                        // The statistics event is sent only for `talkType` "0" and only when a
                        // local user record exists.
                        if (StringUtils.equalsIgnoreCase(data.talkType, "0")) {//问问
                            StatisticsUtil.uidTalkIdParams(FApplication.getInstance(), StatisticsUtil.WenwenInviteAccept, data.talkId, String.valueOf(userInfo.getUid()));
                        }
                    }

                });
    }

    /**
     * The current user's uid is compared as a decimal string with `bossUid`; for example, uid 42
     * matches "42". The owner of a chain store goes to the chain list. Everyone else gets a
     * confirm dialog, and confirming signs them in.
     */
    public void chaeckToSpace(RoomIndexData.ListBean data) {
        UserInfo info = UserManager.getInstance().getUserInfo();
        if (info != null && StringUtils.equals(data.bossUid, String.valueOf(info.getUid().longValue()))
                && data.chainStore) {//自己并且是连锁
            SpaceChainListActivity.actionStart(getContext(), data.id, data.name);
        } else {
            DialogUtils.spaceOutDialog(getContext(),
                    data.id,
                    () -> jumpLocationSpace(data));
        }
    }

    /**
     * 接下去是跳去空间
     *
     * @param data
     */
    private void jumpLocationSpace(RoomIndexData.ListBean data) {
        room_user_signin(data.id);
    }

    /**
     * With no last known location, empty strings are sent for both coordinates. A success opens
     * `LocationSpaceActivity`, and an error goes to `roomUserSigninFaild` without calling the base
     * `onError`.
     */
    public void room_user_signin(String id) {
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        String lats = mapLocation == null ? "" : String.valueOf(mapLocation.getLatitude());
        String lngs = mapLocation == null ? "" : String.valueOf(mapLocation.getLongitude());
        OkGo.<HttpResponse<SigninData>>get(HttpApi.room_user_signin)
                .params("id", id)
                .params("latitude", lats)
                .params("longtitude", lngs)
                .execute(new HttpCallback<HttpResponse<SigninData>>() {
                    @Override
                    public void onStart(Request<HttpResponse<SigninData>, ? extends Request> request) {
                        super.onStart(request);
                        if (mBaseActivity != null) {
                            mBaseActivity.showLoading();
                        } else if (mBaseLazyFragment != null) {
                            mBaseLazyFragment.showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (mBaseActivity != null) {
                            mBaseActivity.dismissLoading();
                        } else if (mBaseLazyFragment != null) {
                            mBaseLazyFragment.dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<SigninData> response) {
                        super.onSuccess(response);
                        roomUserSigninSuccess(response.result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        roomUserSigninFaild(code, msg, id);
                    }
                });
    }

    /**
     * After the accept request, the user is signed into `idata.roomId` whether it succeeded or
     * failed.
     */
    private void talkInviteAccept(CodeToRoomData.InviteBBean idata) {
        OkGo.<HttpResponse<Object>>post(HttpApi.TALK_INVITE_ACCEPT)
                .params("id", idata.id)
                .execute(new HttpCallback<HttpResponse<Object>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Object>, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                        room_user_signin(idata.roomId);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        room_user_signin(idata.roomId);
                    }
                });

    }

    private void roomUserSigninSuccess(SigninData data) {
        // The sign-in result is handed straight to the activity.
        LocationSpaceActivity.startAction(getContext(), data);
    }

    private void roomUserSigninFaild(int code, String msg, String id) {
        // Code 50002 shows the address tips dialog, and 50006 shows the image dialog saying the
        // space is closed. Any other code shows the server message as a toast.
        if (code == 50002) {
            DialogUtils.addressTipsDialog(getContext(),
                    "这个空间和你不再一个商圈哟！",
                    "知道了", null);
        } else if (code == 50006) {
            DialogUtils.coverAuditDialog(getContext(), R.drawable.restart_alert_img, "暂无空间", "兴趣空间已被平台关闭，不能进入", "我知道了", null);
        } else {
            ToastUtils.showToast(msg);
        }

    }

}
