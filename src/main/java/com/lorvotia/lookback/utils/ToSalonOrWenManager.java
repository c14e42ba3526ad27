/*
 * A process-wide singleton turns a talk id into the right screen. `checkToTalkPage` fetches the
 * talk summary and shows a loading popup when the request starts. It opens one of four activities
 * chosen from the talk's type and status, and dismisses the popup when the request finishes. The
 * popup lives in the shared `pop` field, so `showPopLoading` must run before `dismissPopLoading`,
 * and a later call can reuse a popup that is still showing.
 */
package com.lorvotia.lookback.utils;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.activity.SalonLiveActivity;
import com.lorvotia.lookback.ui.activity.SalonWaitingActivity;
import com.lorvotia.lookback.ui.wactivity.WenEndLiveActivity;
import com.lorvotia.lookback.ui.wactivity.WenLiveActivity;
import com.lorvotia.lookback.weights.loaddialog.LoadingDialog;
import com.lorvotia.lookback.weights.loaddialog.LoadingPop;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;

public class ToSalonOrWenManager {

    private final String TAG = ToSalonOrWenManager.class.getSimpleName();
    private Context mContext;
    /**
     * This holds the single loading popup shared by every call. It is replaced when it is not
     * showing and set back to null by `runnable` after dismissal.
     */
    private LoadingPop pop;
    private LoadingDialog loadingDialog;

    /**
     * This is posted to the UI thread by `dismissPopLoading`. Nulling `pop` makes the next
     * `showPopLoading` build a fresh popup on whichever activity is on top at that time.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (pop != null) {
                pop.dismiss();
                pop = null;
            }
        }
    };

    private ToSalonOrWenManager() {

    }

    private static ToSalonOrWenManager mInstance = null;

    /**
     * The instance is created lazily on the first call. The outer check skips the lock once it is
     * set, and the inner check stops two threads that both passed the outer check from creating
     * two instances.
     */
    public static ToSalonOrWenManager getInstance() {
        if (mInstance == null) {
            synchronized (ToSalonOrWenManager.class) {
                if (mInstance == null) {
                    mInstance = new ToSalonOrWenManager();
                }
            }
        }
        return mInstance;
    }

    private void showPopLoading() {
        // The popup is created on the activity that is on top now, unless one is already showing.
        if (pop == null || !pop.isShowing()) {
            pop = new LoadingPop(ActivityUtils.getTopActivity());
        }
        // When a popup was already showing, the branch above kept it, and this check stops it from
        // being shown a second time.
        if (!pop.isShowing()) {
            pop.showPopupWindow();
        }
    }

    private void dismissPopLoading() {
        // If no popup was ever created, nothing is posted.
        if (pop != null && runnable != null) {
            ThreadUtils.runOnUiThread(runnable);
        }
    }

    /**
     * The `mContext` parameter hides the field of the same name, so the activities below are
     * started from the context the caller passes in.
     */
    public void checkToTalkPage(Context mContext, String talkId) {

        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        OkGo.<HttpResponse<PalTalkListResultBean.RecordsBean>>get(HttpApi.TALK_SUMMARY)
                .params(params)
                .execute(new HttpCallback<HttpResponse<PalTalkListResultBean.RecordsBean>>() {
                    @Override
                    public void onStart(Request<HttpResponse<PalTalkListResultBean.RecordsBean>, ? extends Request> request) {
                        super.onStart(request);
                        showPopLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<PalTalkListResultBean.RecordsBean> recordsBeanHttpResponse) {
                        super.onSuccess(recordsBeanHttpResponse);
                        // If there is no result or no talk, navigation is skipped. The popup is
                        // still dismissed in `onFinish`.
                        if (recordsBeanHttpResponse.result != null && recordsBeanHttpResponse.result.talk != null) {
                            PalTalkListResultBean.RecordsBean bean = recordsBeanHttpResponse.result;
                            if (bean != null && bean.talk != null) {
                                // Routing example: `talkType` "0" with status "-1" opens
                                // `WenEndLiveActivity`, and any other status opens
                                // `WenLiveActivity`. `talkType` "1" with "-1" opens the end page,
                                // "0" opens `SalonWaitingActivity`, and any other status opens
                                // `SalonLiveActivity`. Any other `talkType` opens nothing.
                                if (StringUtils.equalsIgnoreCase(bean.talk.talkType, "0")) {
                                    if (StringUtils.equalsIgnoreCase(bean.talk.status, "-1")) {
                                        WenEndLiveActivity.actionStart(mContext, talkId);
                                    } else {
                                        WenLiveActivity.actionStart(mContext, talkId);
                                    }
                                } else if (StringUtils.equalsIgnoreCase(bean.talk.talkType, "1")) {
                                    if (StringUtils.equalsIgnoreCase(bean.talk.status, "-1")) {
                                        WenEndLiveActivity.actionStart(mContext, talkId);//跳结束页面
                                    } else if (StringUtils.equalsIgnoreCase(bean.talk.status, "0")) {
                                        SalonWaitingActivity.actionStart(mContext, talkId);
                                    } else {
                                        SalonLiveActivity.actionStart(mContext, talkId);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The popup is dismissed here, when the request ends, and not in
                        // `onSuccess`.
                        dismissPopLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error only reaches the base callback, and no page is opened.
                        super.onError(code, msg);
                    }
                });
    }
}
