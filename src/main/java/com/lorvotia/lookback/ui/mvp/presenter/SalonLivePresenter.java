/*
 * Drives a live salon (talk) screen: it sends OkGo HTTP requests for entering, running, closing
 * and booking a talk, for seat control, user lookups, follows, shares and red-packet payment, and
 * passes each successful result to the attached view. Most request methods show loading in onStart
 * and hide it in onFinish, and each view call is guarded because the view may be detached by the
 * time a response arrives. It also moves seat video players between left, right, single and
 * full-screen containers, resizes the local user's video surface and animates layout heights. The
 * field videoSeatMy links the two halves: the setVideoView methods store the local user's seat
 * there, and the resize helpers only act once it is set.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.WenVideoRoomHelper;
import com.lorvotia.lookback.entity.BookingListResult;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.SeatUserTalkBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.impl.video.TCVideoView;
import com.lorvotia.lookback.manager.ShareLoginHelper;
import com.lorvotia.lookback.manager.ShareManager;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.model.WenDetailShareBean;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.mvp.contract.SalonLiveContract;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.VideoHeadView;
import com.lorvotia.lookback.ui.view.pop.TalkBubblesMenuPop;
import com.lorvotia.lookback.ui.wendialog.RedenvelopeDialog;
import com.lorvotia.lookback.weights.CustomPopWindow;
import com.lorvotia.lookback.weights.ShareView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

/**
 * Each HTTP callback re-reads getView() rather than capturing it, so a response that arrives after
 * the view is detached is dropped instead of touching a dead screen.
 */
public class SalonLivePresenter extends BasePresent<SalonLiveContract.View> implements SalonLiveContract.Presenter {
    /**
     * Seat of the logged-in user, stored by setVideoView1, setVideoView21 or setVideoView22 when
     * the placed seat's uid matches the stored user's uid; setTxVideoViewPArams resizes only this
     * seat's GL surface and does nothing while it is null.
     */
    private SeatUserBean videoSeatMy;

    /**
     * Batch lookup for several users; a null or empty uid array sends no request at all.
     */
    @Override
    public void getUserInfos(String... uid) {
        HttpParams httpParams = new HttpParams();
        if (uid != null && uid.length >= 1) {
            for (String u : uid) {
                // The false flag keeps every value under the same key instead of replacing it, so
                // uids "7" and "9" are sent as uidArray=7 and uidArray=9.
                httpParams.put("uidArray", u, false);
            }
            OkGo.<HttpResponse<List<UserBean>>>get(HttpApi.USER_BATCH_INFO).params(httpParams).execute(new HttpCallback<HttpResponse<List<UserBean>>>() {
                @Override
                public void onSuccess(HttpResponse<List<UserBean>> response) {
                    super.onSuccess(response);
                    if (getView() != null) {
                        // A null result skips the view, but an empty list still reaches
                        // loadUsersInfo as an empty list.
                        if (response.result != null) {
                            List<SeatUserBean> userBeanList = new ArrayList<>();
                            for (UserBean userInfoBean : response.result) {
                                SeatUserBean seatUserBean = SeatUserBean.copyFromUserBean(userInfoBean);
                                userBeanList.add(seatUserBean);
                            }
                            getView().loadUsersInfo(userBeanList);
                        }

                    }
                }
            });
        }

    }

    /**
     * Same endpoint as getUserInfos with a single uid; only the first returned user is converted
     * and passed on, and an empty or null result list reaches no view method.
     */
    @Override
    public void getUserInfo(String uid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("uidArray", uid, false);
        OkGo.<HttpResponse<List<UserBean>>>get(HttpApi.USER_BATCH_INFO).params(httpParams).execute(new HttpCallback<HttpResponse<List<UserBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<UserBean>> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    if (!CollectionUtils.isEmpty(response.result)) {
                        getView().loadUsersInfo(SeatUserBean.copyFromUserBean(response.result.get(0)));
                    }
                }
            }
        });
    }


    /**
     * Fetches a user's per-talk seat data; uids is sent as one string value, and only the first
     * returned entry is turned into a SeatUserBean for the view.
     */
    public void getUserToTalkInfo(String talkId, String uids) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", talkId);
        httpParams.put("uids", uids, false);
        OkGo.<HttpResponse<List<SeatUserTalkBean>>>get(HttpApi.TALK_PLAYER_INFO).params(httpParams).execute(new HttpCallback<HttpResponse<List<SeatUserTalkBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<SeatUserTalkBean>> response) {
                super.onSuccess(response);
                // Unlike most callbacks here, the response object itself is null-checked before
                // its result list.
                if (null != getView() && null != response && !CollectionUtils.isEmpty(response.result)) {
                    getView().loadUsersInfo(SeatUserBean.copyFromSeatUserTalkBean(response.result.get(0)));
                }
            }


            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * Joins the talk; a non-null result goes to talkEnterSuccess, and a failure goes to
     * talkEnterError with the server message, one of only two callbacks here that report errors to
     * the view.
     */
    @Override
    public void talkEnter(String talkId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        OkGo.<HttpResponse<PalTalkListResultBean.RecordsBean>>put(HttpApi.TALK_ENTER).params(httpParams).execute(new HttpCallback<HttpResponse<PalTalkListResultBean.RecordsBean>>() {
            @Override
            public void onStart(Request<HttpResponse<PalTalkListResultBean.RecordsBean>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<PalTalkListResultBean.RecordsBean> response) {
                super.onSuccess(response);
                if (getView() != null && null != response.result) {
                    getView().talkEnterSuccess(response.result);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (null != getView()) {
                    getView().talkEnterError(msg);
                }
            }
        });
    }


    /**
     * The request arguments are handed back unchanged on success, including adapterPosition, so
     * the view can update the matching list row without keeping its own record of the pending
     * request.
     */
    @Override
    public void agreeUser(String talkId, String toUid, boolean wingFlag, int adapterPosition) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        httpParams.put("toUid", toUid);
        httpParams.put("value", wingFlag);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_AGREE).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                // The view is notified on success; the Void result body is not inspected.
                if (getView() != null) {
                    getView().agreeUserSuccess(talkId, toUid, wingFlag, adapterPosition);
                }
            }
        });
    }

    /**
     * Same request shape and success echo as agreeUser, sent to the winflag control endpoint
     * instead.
     */
    @Override
    public void setWinflag(String talkId, String toUid, boolean wingFlag, int adapterPosition) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        httpParams.put("toUid", toUid);
        httpParams.put("value", wingFlag);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_SET_WINFLAG).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().setWinflagSuccess(talkId, toUid, wingFlag, adapterPosition);
                }
            }
        });
    }

    /**
     * Creates a red-packet order; the amount is sent exactly as the caller's string, and on
     * success only the preorder number is passed to the view.
     */
    @Override
    public void luckyMoneyAdd(String totalPrice, String talkId, String toUid, String content) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("money", totalPrice);
        httpParams.put("talkId", talkId);
        httpParams.put("toUid", toUid);
        httpParams.put("content", content);
        // The response body is read into PreorderNoBean, whose preorderNo field is the one value
        // used.
        OkGo.<HttpResponse<PreorderNoBean>>post(HttpApi.LUCKY_MONEY_ADD).params(httpParams).execute(new HttpCallback<HttpResponse<PreorderNoBean>>() {
            @Override
            public void onStart(Request<HttpResponse<PreorderNoBean>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<PreorderNoBean> response) {
                super.onSuccess(response);
                if (getView() != null && null != response.result) {
                    getView().luckyMoneyAddSuccess(response.result.preorderNo);
                }
            }
        });

    }

    /**
     * Requests payment parameters for an existing preorder, such as the number luckyMoneyAdd
     * delivers; payType and preorderNo are passed back to the view with the result.
     */
    @Override
    public void payThirdpay(String payType, String preorderNo) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("preorderNo", preorderNo);
        // payType is substituted into the PAY_PARAMS URL template with String.format, so it
        // selects the endpoint path rather than being sent as a parameter.
        OkGo.<HttpResponse<PayInfoEntity>>get(String.format(HttpApi.PAY_PARAMS, payType)).params(httpParams).execute(new HttpCallback<HttpResponse<PayInfoEntity>>() {
            @Override
            public void onStart(Request<HttpResponse<PayInfoEntity>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<PayInfoEntity> response) {
                super.onSuccess(response);
                if (getView() != null && null != response.result) {
                    getView().payThirdpaySuccess(response.result, payType, preorderNo);
                }
            }
        });
    }


    @Override
    public void talkControlMute(String talkId, boolean value) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        // true is sent as -1 and false as 1; talkControlVideoState uses the opposite mapping for
        // its flag.
        httpParams.put("value", value ? -1 : 1);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_SET_VOICE).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().talkControlMuteSuccess(value);
                }
            }
        });

    }

    /**
     * Sets the caller's video state for the talk; the boolean passed in is echoed to
     * talkControlVideoStateSuccess after the server accepts it.
     */
    public void talkControlVideoState( String talkId,boolean videoState) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        // true is sent as 1 and false as -1, the reverse of the mute mapping above.
        httpParams.put("value", videoState ? 1 : -1);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_SET_VIDEO).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().talkControlVideoStateSuccess(videoState);
                }
            }
        });
    }

    /**
     * Closes the talk with a POST; endTalkSuccess fires only after the server accepts it.
     */
    @Override
    public void endTalk(String talkId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CLOSE).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);

                if (null != getView()) getView().endTalkSuccess();
            }
        });
    }

    /**
     * Leaves the talk without a loading indicator, and no outcome of this request, success or
     * failure, is passed on to the view.
     */
    public void talkExit(String talkId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_EXIT1).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);

            }
        });
    }


    /**
     * Sends the speaking restriction for toUid with the flag as given; no loading indicator is
     * shown.
     */
    @Override
    public void talkNoSpeaking(String talkId, String toUid, boolean recordNoSpeakingFlag) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        httpParams.put("toUid", toUid);
        httpParams.put("value", recordNoSpeakingFlag);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_NO_SPEAKING).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);

                // The view is told only when the flag was true; a successful request with false
                // produces no callback.
                if (getView() != null && recordNoSpeakingFlag) {
                    getView().talkNoSpeakingSuccess(talkId, toUid);
                }
            }
        });
    }

    /**
     * Sends toUid to the banned control endpoint; on success the view gets the same talkId and uid
     * back to drop that user.
     */
    @Override
    public void removeUser(String talkId, String uid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        httpParams.put("toUid", uid);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_BANNED).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);

                if (getView() != null) {
                    getView().removeUserSuccess(talkId, uid);
                }
            }
        });
    }


    /**
     * Loads the summary of a talk; talkId is passed back with the result so the view can match it
     * to the talk it asked about.
     */
    @Override
    public void getWenEndMessage(String talkId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        OkGo.<HttpResponse<PalTalkListResultBean.RecordsBean>>get(HttpApi.TALK_SUMMARY).params(httpParams).execute(new HttpCallback<HttpResponse<PalTalkListResultBean.RecordsBean>>() {
            @Override
            public void onStart(Request<HttpResponse<PalTalkListResultBean.RecordsBean>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(HttpResponse<PalTalkListResultBean.RecordsBean> response) {
                super.onSuccess(response);
                if (getView() != null && null != response.result) {
                    getView().getWenEndMessageSuccess(response.result, talkId);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * Requests the activity list for a talk, sending recently active uids as repeated
     * latestTalkUidList values; a null or empty list sends none.
     */
    public void getLivelyList(List<String> latestTalkUidList, String talkId) {
        HttpParams httpParams = new HttpParams();
        if (!CollectionUtils.isEmpty(latestTalkUidList)) {
            for (String uId : latestTalkUidList) {
                httpParams.put("latestTalkUidList", uId, false);
            }
        }
        httpParams.put("id", talkId);
        // Paging is fixed at the first page of 100, so at most one request's worth of records is
        // ever fetched by this method.
        httpParams.put("page", 1);
        httpParams.put("limit", 100);
        OkGo.<HttpResponse<PalTalkWenLyBean>>get(HttpApi.LIVELY_LIST).params(httpParams).execute(new HttpCallback<HttpResponse<PalTalkWenLyBean>>() {
            @Override
            public void onStart(Request<HttpResponse<PalTalkWenLyBean>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) {
                    getView().showLoading();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) {
                    getView().dismissLoading();
                }
            }

            @Override
            public void onSuccess(HttpResponse<PalTalkWenLyBean> response) {
                super.onSuccess(response);
                if (getView() != null && null != response.result) {
                    getView().getLyListSuccess(response.result.records);
                }
            }
        });
    }


    /**
     * Follows a user; the follow status returned by the server is passed to the view together with
     * the uid.
     */
    public void follow(long uid) {

        OkGo.<HttpResponse<UserInfoBean>>put(HttpApi.FANS_FOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<UserInfoBean> response) {
                        super.onSuccess(response);
                        if (null != getView()) {
                            getView().followSuccess(uid, response.result.getFollowStatus());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }


                });
    }

    /**
     * Unfollows a user; the server body is empty, so only the uid goes to the view.
     */
    public void unfollow(long uid) {
        OkGo.<HttpResponse<Void>>put(HttpApi.FANS_UNFOLLOW)
                .params("uid", uid)
                .execute(new HttpCallback<HttpResponse<Void>>() {

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (null != getView()) {
                            getView().unfollowSuccess(uid);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    /**
     * Fetches share data for the talk; isShowShare is not sent but carried through to
     * talkShareMsgSuccess, letting the view decide whether to open the share panel.
     */
    public void talkControlShare(String talkId, boolean isShowShare) {
        OkGo.<HttpResponse<WenDetailShareBean>>get(HttpApi.TALK_CONTROL_SHARE).params("talkId", talkId).execute(new HttpCallback<HttpResponse<WenDetailShareBean>>() {
            @Override
            public void onSuccess(HttpResponse<WenDetailShareBean> response) {
                super.onSuccess(response);
                if (null != getView()) {
                    // The result is passed on without a null check, unlike most success handlers
                    // here.
                    getView().talkShareMsgSuccess(response.result, isShowShare);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

        });
    }


    /**
     * Animates the height of pickimg between 0 and top dp over 300 ms; for example top 50 on a
     * density-2 screen gives 100 px, so opening runs 0 to 100 and closing runs 100 to 0.
     */
    public void openVideoOpt(boolean openOrClose, View pickimg, float top) {
        int t, b;
        // Opening starts from zero height and grows; closing starts from the full height and
        // shrinks.
        if (openOrClose) {
            t = 0;
            b = SizeUtils.dp2px(top);
        } else {
            t = SizeUtils.dp2px(top);
            b = 0;
        }

        //属性动画
        ValueAnimator va = ValueAnimator.ofInt(t, b);
        va.setDuration(300);//设置动画时间
        // The update listener runs once per frame with the current interpolated height.
        va.addUpdateListener(animation -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            // When opening, the view is made visible on the frame whose value equals the start
            // value 0; when closing, it is hidden on the frame that reaches the end value 0, so it
            // disappears only after it has collapsed.
            if (openOrClose) {
                if (currentValue == t) {
                    pickimg.setVisibility(View.VISIBLE);
                }
            } else {
                if (currentValue == b) {
                    pickimg.setVisibility(View.GONE);
                }
            }

            // The cast requires pickimg to sit inside a LinearLayout; any other parent's layout
            // params would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pickimg.getLayoutParams();
            layoutParams.height = currentValue;
            pickimg.setLayoutParams(layoutParams);
        });
        va.start();
    }


    /**
     * Shrinks the video area as the AppBarLayout collapses: the height and the camera width both
     * drop by the scroll offset. For example, a screen width of 1080 px, 328 dp equal to 984 px
     * and an offset of -200 give a height of 784 and a camera width of 880.
     */
    public void addVideoLayoutListener(AppBarLayout appBarLayout, RelativeLayout parentLayout, RelativeLayout cameraLayout) {
        final int videoLayoutWidth = ScreenUtils.getAppScreenWidth();
        final int textLayoutHeight = SizeUtils.dp2px(328f);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, margin) -> {

            // Positive offsets are ignored; only zero or upward scrolling resizes.
            if (margin > 0) {
                return;
            }
            //获取文章高度 - 滑动的高度 就是视频播放布局应该有的高度
            int parentInitHeight = textLayoutHeight - Math.abs(margin);
            // The camera width shrinks by the same amount as the height, so a small camera view
            // narrows as the page scrolls.
            int oneCameraWidth = videoLayoutWidth - Math.abs(margin);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parentLayout.getLayoutParams();
            // Layout params are only reapplied when the height actually changes, so repeated
            // offsets of the same value trigger no extra layout passes.
            if (layoutParams.height != parentInitHeight) {
                layoutParams.height = parentInitHeight;
                parentLayout.setLayoutParams(layoutParams);
                LogUtils.eTag("addOnOffsetChangedListener", "margin ==== " + margin + "-------parentInitHeight==" + parentInitHeight + "----textLayoutHeight==" + textLayoutHeight + "---oneCameraWidth=" + oneCameraWidth + "---videoLayoutWidth==" + videoLayoutWidth);
                // The camera width is only changed while that layout is visible.
                if (cameraLayout.getVisibility() == View.VISIBLE) {
                    RelativeLayout.LayoutParams cameraLayoutParams = (RelativeLayout.LayoutParams) cameraLayout.getLayoutParams();
                    cameraLayoutParams.width = oneCameraWidth;
                    cameraLayout.setLayoutParams(cameraLayoutParams);
                }
                // cameraLayout is passed as the visibility switch, so the local video surface
                // becomes full width when the camera layout is visible and half width otherwise.
                checkMyVideoView(cameraLayout);
            }

        });
    }

    /**
     * Applies a size to the GL surface of the local user's player; it returns silently until
     * videoSeatMy holds a seat with a player surface.
     */
    private void setTxVideoViewPArams(int width, int height, int seatNum) {
        if (videoSeatMy != null && videoSeatMy.wenVideoView != null && videoSeatMy.wenVideoView.mPlayerVideo.getGLSurfaceView() != null) {
            TCVideoView tcVideoView = videoSeatMy.wenVideoView;
            ViewGroup.LayoutParams myVideoLayoutParams = tcVideoView.mPlayerVideo.getGLSurfaceView().getLayoutParams();
            myVideoLayoutParams.width = width;
            myVideoLayoutParams.height = height;
            tcVideoView.mPlayerVideo.getGLSurfaceView().setLayoutParams(myVideoLayoutParams);
        }
    }


    /**
     * 情况1:  只有一个主持人，占位整个视频框
     */
    public void setVideoView1(FrameLayout leftContainerLl, FrameLayout rightContainerLl, FrameLayout onlyContainerLl, RelativeLayout myVideoLayout, VideoHeadView onlyVideoLayout, SeatUserBean seatInfoBean, boolean add) {
        // Single-host layout: both side containers are always emptied, while the single container
        // is cleared and refilled only when add is true; with add false, the call just empties the
        // sides.
        leftContainerLl.removeAllViews();
        rightContainerLl.removeAllViews();

        if (add) {
            onlyContainerLl.removeAllViews();
        }

        if (add) {
            // A View can have only one parent, and addView throws IllegalStateException if the
            // player is still attached elsewhere, so it is detached first.
            ViewGroup parent = (ViewGroup) seatInfoBean.wenVideoView.mPlayerVideo.getParent();
            if (null != parent) {
                parent.removeView(seatInfoBean.wenVideoView.mPlayerVideo);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            seatInfoBean.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
            onlyContainerLl.addView(seatInfoBean.wenVideoView.mPlayerVideo, params);
            UserInfo userInfo = UserInfoDbManager.getUserInfo();
            // Only the logged-in user's seat is stored and resized; other seats are placed without
            // touching videoSeatMy.
            if (seatInfoBean.uid == userInfo.getUid().longValue()) {

                videoSeatMy = seatInfoBean;
                checkMyVideoView(myVideoLayout);
            }
            onlyVideoLayout.setHeadInfo(seatInfoBean);
        }
    }

    /**
     * 两个嘉宾 从嘉宾到主持人  或者从  2主持人到右边麦位的人进主持人位置
     */
    public void setVideoView21(FrameLayout leftContainerLl, FrameLayout rightContainerLl, FrameLayout onlyContainerLl, RelativeLayout myVideoLayout, VideoHeadView onlyVideoLayout, SeatUserBean seatInfoBean, boolean add) {
        // The single container is always emptied; only when add is true is the left container
        // cleared and this seat's player moved into it, while the right container is left as it
        // was.
        onlyContainerLl.removeAllViews();
        if (add) {
            //右侧家人到左侧主持人
            leftContainerLl.removeAllViews();
            if (add) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                seatInfoBean.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
                // As in the other two layouts, the player is detached from any old parent, such
                // as the right container, before addView.
                ViewGroup parent = (ViewGroup) seatInfoBean.wenVideoView.mPlayerVideo.getParent();
                if (null != parent) {
                    parent.removeView(seatInfoBean.wenVideoView.mPlayerVideo);
                }
                leftContainerLl.addView(seatInfoBean.wenVideoView.mPlayerVideo, params);
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                if (seatInfoBean.uid == userInfo.getUid().longValue()) {
                    videoSeatMy = seatInfoBean;
                    checkMyVideoView(myVideoLayout);
                }
                onlyVideoLayout.setHeadInfo(seatInfoBean);
            }
        }
    }

    /**
     * 两个嘉宾 从主持人到嘉宾  或者从右边到右边
     */
    public void setVideoView22(FrameLayout leftContainerLl, FrameLayout rightContainerLl, FrameLayout onlyContainerLl, RelativeLayout myVideoLayout, VideoHeadView onlyVideoLayout, SeatUserBean seatInfoBean, boolean add) {
        // Mirror of setVideoView21 for the right container: the single container is always
        // emptied, and with add true the right side is cleared and receives this seat's player.
        onlyContainerLl.removeAllViews();

        if (add) {
            //显示右侧家人视频
            rightContainerLl.removeAllViews();
            if (add) {
                ViewGroup parent = (ViewGroup) seatInfoBean.wenVideoView.mPlayerVideo.getParent();
                if (null != parent) {
                    parent.removeView(seatInfoBean.wenVideoView.mPlayerVideo);
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                seatInfoBean.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
                rightContainerLl.addView(seatInfoBean.wenVideoView.mPlayerVideo, params);
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                if (seatInfoBean.uid == userInfo.getUid().longValue()) {
                    videoSeatMy = seatInfoBean;
                    checkMyVideoView(myVideoLayout);
                }
                onlyVideoLayout.setHeadInfo(seatInfoBean);
            }
        }
    }

    /**
     * Picks the size of the local video surface: full screen width when myVideoLayout is visible,
     * half width when it is not, with the 328 dp height in both cases. For example, on a 1080 px
     * screen the width is 1080 or 540.
     */
    private void checkMyVideoView( RelativeLayout myVideoLayout) {
        final int videoLayoutWidth = ScreenUtils.getAppScreenWidth();
        final int textLayoutHeight = SizeUtils.dp2px(328f);
        if (myVideoLayout.getVisibility() == View.VISIBLE) {
            //全部，整个屏幕
            setTxVideoViewPArams(videoLayoutWidth, textLayoutHeight, 0);
        } else {
            //2个人
            setTxVideoViewPArams(videoLayoutWidth / 2, textLayoutHeight, 0);
        }
    }

    /**
     * Empties scrollRl and then detaches the seat's player from whatever parent it still has, so
     * it can be added somewhere else without an IllegalStateException; a null seat, wrapper or
     * player only clears scrollRl.
     */
    private void removeVideoView(FrameLayout scrollRl, SeatUserBean creatorInfo) {
        scrollRl.removeAllViews();
        if (null != creatorInfo && null != creatorInfo.wenVideoView && null != creatorInfo.wenVideoView.mPlayerVideo && null != creatorInfo.wenVideoView.mPlayerVideo.getParent()) {
            ViewGroup parent = (ViewGroup) creatorInfo.wenVideoView.mPlayerVideo.getParent();
            parent.removeView(creatorInfo.wenVideoView.mPlayerVideo);
        }

    }

    /**
     *  视频放大到全屏幕
     */
    public void videoSmallToFull(FrameLayout leftContainerLl, FrameLayout leftContainerLlBigView, SeatUserBean creatorInfo) {
        // creatorInfo and its player must be non-null here: removeVideoView tolerates null, but
        // the lines below dereference it directly.
        leftContainerLl.setVisibility(View.VISIBLE);
        removeVideoView(leftContainerLlBigView, creatorInfo);
        // The local surface is set to MATCH_PARENT so it fills the enlarged container; this only
        // has an effect if videoSeatMy is set.
        setTxVideoViewPArams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        creatorInfo.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
        // The big container was just emptied and the player detached, so adding it here cannot hit
        // a second parent.
        leftContainerLlBigView.addView(creatorInfo.wenVideoView.mPlayerVideo, params);
    }

    /**
     *  视频全屏恢复 正常大小
     */
    public void videoFullToSmall(FrameLayout leftContainerLl, FrameLayout leftContainerLlBigView, RelativeLayout myVideoLayout, SeatUserBean creatorInfo) {
        // Hides the left container and takes the player out of the big view; the player is left
        // without a parent, so one of the setVideoView methods must place it again before it is
        // seen.
        leftContainerLl.setVisibility(View.GONE);
        // Restores the local surface to the full or half width chosen by checkMyVideoView.
        removeVideoView(leftContainerLlBigView, creatorInfo);
        checkMyVideoView( myVideoLayout);

    }



    /**
     * Fills the poster view with the title, cover, amount, talk type and invite QR code, then
     * builds the share panel 300 ms later.
     */
    public void showShareView(Activity mActivity, String mTalkId, WenDetailShareBean shareMsgObj, SpacePosterView view) {
        view.setSpaceName(shareMsgObj.title)
                .setSpaceImage(shareMsgObj.coverUrl)
                .setMoney(String.valueOf(shareMsgObj.money))
                .setTalkTypeRecouse(shareMsgObj.talkType)
                .setQRCode(shareMsgObj.inviteUrl);
        // The delay runs on the view's message queue, so showShare captures the poster after these
        // setters have been posted rather than in the same call.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showShare(mActivity, mTalkId, view);
            }
        }, 300);
    }

    /**
     * Share panel currently shown by showShare; its listener callbacks dismiss whichever panel is
     * stored here.
     */
    CustomPopWindow shareWidown;

    /**
     * Renders the poster image and opens the share panel with that image and the talk id; a
     * successful share or a collection result closes the panel.
     */
    public void showShare(Activity mActivity, String mTalkId, SpacePosterView view) {
        view.makePoster();
        ShareLoginHelper.getInstance();
        ShareBundle mShareBundle = new ShareBundle();
        mShareBundle.setTalkId(mTalkId);
        shareWidown = ShareManager.with(mActivity)
                .shareType(2)
                .shareImage(view.getPosterImage())
                .shareBundle(mShareBundle)
                .setShareSuccessListener(new ShareView.ShareSuccessListener() {

                    // The callback reads shareWidown when it fires, which is after
                    // startShareLayout has returned and the field has been assigned.
                    @Override
                    public void shareSuccess(int shareType) {
                        shareWidown.dissmiss();
                    }

                    @Override
                    public void collection(boolean result) {
                        shareWidown.dissmiss();
                    }
                })
                .shareView(view)
                .setIsBack(true)
                .startShareLayout();
    }



    /**
     * Shows the bubble menu for the talk anchored to view, placed below it and centred
     * horizontally.
     */
    public void showBubbles(Context context, View view, String talkId) {
        TalkBubblesMenuPop talkBubblesMenuPop = new TalkBubblesMenuPop(context,talkId);
        talkBubblesMenuPop.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        talkBubblesMenuPop.showPopupWindow(view);
    }

    /**
     * Maps the status flag to the camera preview icon: 0 shows live_ic_video_set, 1 shows
     * live_ic_video_set_close and 2 shows live_ic_video_recording; any other value leaves the icon
     * unchanged.
     */
    public void setIvCameraPreviewSelected( ImageView ivCameraPreview, int mStatusFlag) {
        if (mStatusFlag == 0) {
            ivCameraPreview.setImageResource(R.drawable.live_ic_video_set);
        }
        if (mStatusFlag == 1) {
            ivCameraPreview.setImageResource(R.drawable.live_ic_video_set_close);
        }
        if (mStatusFlag == 2) {
            ivCameraPreview.setImageResource(R.drawable.live_ic_video_recording);
        }
    }

    /**
     * Raises a hand to request a seat; only success is reported to the view, and no loading
     * indicator is shown.
     */
    @Override
    public void voiceApplySeat(String talkId) {
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CONTROL_HANDUP).params("talkId", talkId).execute(new HttpCallback<HttpResponse<Void>>() {

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);

                if (null != getView()) {
                    getView().voiceApplySeatSuccess();
                }
            }

        });
    }

    /**
     * Withdraws a seat request; success calls voiceCancelApplySuccess on the view.
     */
    @Override
    public void voiceCancleApplySeat(String talkId) {
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CONTROL_HANDDOWN).params("talkId", talkId).execute(new HttpCallback<HttpResponse<Void>>() {

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);

                if (null != getView()) {
                    getView().voiceCancelApplySuccess();
                }
            }

        });
    }

    /**
     * Moves toUid off their seat; no loading is shown and the view is not called.
     */
    public void talkControlSeatDown(String talkId, String toUid) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        httpParams.put("toUid", toUid);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_CONTROL_DOWN_USER).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
            }


            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                // Success is handled by the room helper singleton instead of the view, so the seat
                // change still applies if the view has been detached.
                WenVideoRoomHelper.getInstance().customUserSeatDown(toUid);
            }
        });
    }

    /**
     * Red-packet dialog last opened by sendRedPacket; it is kept so a second tap while it is
     * showing does not open another.
     */
    private RedenvelopeDialog redenvelopeDialog;
    public void sendRedPacket(String id, String userName, String userAvatar) {
        // A new dialog is built only when none exists or the previous one is no longer showing.
        if (redenvelopeDialog == null||!redenvelopeDialog.isShowing()) {
            redenvelopeDialog = new RedenvelopeDialog(ActivityUtils.getTopActivity(), id, userName, userAvatar, new RedenvelopeDialog.SendRedenvelopeListener() {
                @Override
                public void onUser(String uid, String totalPrice, String redPacketText,String talkId) {
                    // Confirming in the dialog starts the order flow in luckyMoneyAdd, with the
                    // dialog's price, talk id, target uid and text.
                    luckyMoneyAdd(totalPrice, talkId, uid, redPacketText);
                }
            });
            redenvelopeDialog.show();
        }
    }


    /**
     * 获取预约沙龙概要
     */
    public void talkBookingSummary(String talkId) {
        // Loads a booked salon's summary; talkId is passed back with the result to
        // talkBookingSummarySuccess.
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        OkGo.<HttpResponse<PalTalkListResultBean.RecordsBean>>get(HttpApi.TALK_BOOKING_SUMMARY).params(httpParams).execute(new HttpCallback<HttpResponse<PalTalkListResultBean.RecordsBean>>() {
            @Override
            public void onStart(Request<HttpResponse<PalTalkListResultBean.RecordsBean>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<PalTalkListResultBean.RecordsBean> response) {
                super.onSuccess(response);
                if (getView() != null && null != response.result) {
                    getView().talkBookingSummarySuccess(response.result, talkId);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * 预约沙龙切换成开始沙龙
     */
    public void salonTalkStart(String talkId) {
        // Starts a booked salon with a POST; the view is told the talk id once the server accepts
        // it.
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        OkGo.<HttpResponse<Void>>post(HttpApi.TALK_START).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().salonTalkStartSuccess(talkId);
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * Sends the booking flag for the talk and echoes both talkId and flag to the view on success.
     */
    public void salonTalkBooking(String talkId, boolean flag) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("talkId", talkId);
        httpParams.put("value", flag);
        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_BOOKING).params(httpParams).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().salonTalkBookingSuccess(talkId, flag);
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) getView().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }


    /**
     * Loads one page of booked players using the caller's page and limit; on failure the view's
     * onError is called, so the list screen can leave its loading state.
     */
    public void bookingPlayerList(String id, int page, int limit) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("id", id);
        httpParams.put("page", page);
        httpParams.put("limit", limit);
        OkGo.<HttpResponse<BookingListResult>>get(HttpApi.BOOKING_PLAYER_LIST).params(httpParams).execute(new HttpCallback<HttpResponse<BookingListResult>>() {
            @Override
            public void onStart(Request<HttpResponse<BookingListResult>, ? extends Request> request) {
                super.onStart(request);
                if (null != getView()) getView().showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<BookingListResult> response) {
                super.onSuccess(response);
                if (getView() != null && null != response.result) {
                    getView().bookingPlayerListSuccess(response.result);
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                if (null != getView()) {
                    getView().dismissLoading();

                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // This and talkEnter are the only callbacks here that forward a failure to the
                // view.
                if (null != getView()) getView().onError();
            }
        });
    }


    /**
     * Response body of the red-packet order request; only preorderNo is read.
     */
    public class PreorderNoBean {
        public String preorderNo;
    }
}
