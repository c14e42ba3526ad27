/*
 * Presenter for a live talk room. Each request method builds OkGo parameters, sends one HTTP call
 * and, on success, forwards either the parsed result or its own arguments to the attached view.
 * Every callback that touches the view checks getView() for null first, because the screen may be
 * gone when the response arrives. Many calls wrap the request in showLoading from onStart and
 * dismissLoading from onFinish, while others run silently. The rest of the class moves each seat's
 * video player between FrameLayout containers, resizes the current user's GL surface, reacts to
 * app bar collapse and drives the share poster popup. Two fields carry state between calls:
 * videoSeatMy, written by the setVideoView methods and read by every resize, and shareWidown,
 * written by showShare and read by its own dismiss callbacks.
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

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.WenVideoRoomHelper;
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
import com.lorvotia.lookback.ui.mvp.contract.WenLiveContract;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.VideoHeadView;
import com.lorvotia.lookback.ui.view.pop.TalkBubblesMenuPop;
import com.lorvotia.lookback.weights.CustomPopWindow;
import com.lorvotia.lookback.weights.ShareView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.ArrayList;
import java.util.List;

public class WenLivePresenter extends BasePresent<WenLiveContract.View> implements WenLiveContract.Presenter {

    /**
     * Seat of the signed-in user. It is assigned only by setVideoView1, setVideoView21 and
     * setVideoView22, when the seat's uid matches the stored user's uid. setTxVideoViewPArams
     * resizes only this seat's GL surface, so until one of those methods has found a match, every
     * resize call returns without doing anything.
     */
    private SeatUserBean videoSeatMy;

    public WenLivePresenter() {
    }

    /**
     * Each uid is added as another uidArray value, because the false argument appends instead of
     * replacing; uids "a" and "b" send uidArray twice in one GET. With null or zero uids no
     * request is made and the view hears nothing. A null result is dropped, but an empty list
     * still reaches the view as an empty list.
     */
    @Override
    public void getUserInfos(String... uids) {
        HttpParams params = new HttpParams();
        if (null != uids && uids.length >= 1) {
            for (String uid : uids) {
                params.put("uidArray", uid, false);
            }
            OkGo.<HttpResponse<List<UserBean>>>get(HttpApi.USER_BATCH_INFO).params(params).execute(new HttpCallback<HttpResponse<List<UserBean>>>() {
                @Override
                public void onSuccess(HttpResponse<List<UserBean>> response) {
                    super.onSuccess(response);
                    if (getView() == null || response.result == null) {
                        return;
                    }
                    // Converts every returned user into a seat bean in response order. The view
                    // gets the list overload of loadUsersInfo, not the single-bean overload that
                    // getUserInfo uses.
                    List<SeatUserBean> seatUserBeans = new ArrayList<>();
                    for (UserBean userBean : response.result) {
                        SeatUserBean seatUserBean = SeatUserBean.copyFromUserBean(userBean);
                        seatUserBeans.add(seatUserBean);
                    }
                    getView().loadUsersInfo(seatUserBeans);
                }

            });
        }
    }

    /**
     * Uses the same batch endpoint as getUserInfos, but with one uid, and hands the view only the
     * first element of the result. A null or empty list ends the callback without notifying the
     * view.
     */
    @Override
    public void getUserInfo(String uid) {
        HttpParams params = new HttpParams();
        params.put("uidArray", uid, false);
        OkGo.<HttpResponse<List<UserBean>>>get(HttpApi.USER_BATCH_INFO).params(params).execute(new HttpCallback<HttpResponse<List<UserBean>>>() {
            @Override
            public void onSuccess(HttpResponse<List<UserBean>> response) {
                super.onSuccess(response);
                if (getView() == null || CollectionUtils.isEmpty(response.result)) {
                    return;
                }
                SeatUserBean seatUserBean = SeatUserBean.copyFromUserBean(response.result.get(0));

                getView().loadUsersInfo(seatUserBean);
            }

        });
    }

    /**
     * Looks up per-talk player data for the given uids, which are sent as a single value. Only the
     * first returned entry is converted and passed on. A null response or an empty list is
     * ignored, and so are errors, since onError only defers to the base class.
     */
    public void getUserToTalkInfo(String talkId, String uids) {
        String baseUrl = HttpApi.TALK_PLAYER_INFO;
        HttpParams baseParams = new HttpParams();
        baseParams.put("id", talkId);
        baseParams.put("uids", uids, false);
        OkGo.<HttpResponse<List<SeatUserTalkBean>>>get(baseUrl)
                .params(baseParams)
                .execute(new HttpCallback<HttpResponse<List<SeatUserTalkBean>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<SeatUserTalkBean>> response) {
                        super.onSuccess(response);
                        if (getView() == null || response == null || CollectionUtils.isEmpty(response.result)) {
                            return;
                        }
                        getView().loadUsersInfo(SeatUserBean.copyFromSeatUserTalkBean(response.result.get(0)));

                    }


                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }
                });
    }


    /**
     * Joins the talk with a PUT. If the call succeeds but the result is null, loading is still
     * dismissed, but neither talkEnterSuccess nor talkEnterError is called. A failure passes the
     * server message to talkEnterError.
     */
    @Override
    public void talkEnter(String talkId) {
        String baseUrl = HttpApi.TALK_ENTER;
        HttpParams baseParams = new HttpParams();
        baseParams.put("talkId", talkId);
        OkGo.<HttpResponse<PalTalkListResultBean.RecordsBean>>put(baseUrl)
                .params(baseParams)
                .execute(new HttpCallback<HttpResponse<PalTalkListResultBean.RecordsBean>>() {

                    @Override
                    public void onStart(Request<HttpResponse<PalTalkListResultBean.RecordsBean>,
                            ? extends Request> request) {
                        super.onStart(request);
                        if (getView() == null) {
                            return;
                        }
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<PalTalkListResultBean.RecordsBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        if (response.result != null) {
                            getView().talkEnterSuccess(response.result);
                        }
                    }

                    // OkGo calls onFinish after the success or error callback, so the spinner is
                    // dismissed on both paths.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                        if (getView() != null) {
                            getView().talkEnterError(message);
                        }
                    }
                });
    }

    /**
     * adapterPosition is passed back unchanged so the view can update the row that started the
     * request. The view hears about it whenever the request succeeds.
     */
    @Override
    public void agreeUser(String talkId, String toUid, boolean value, int adapterPosition) {
        // There is no onError override here. A failed request only ends the loading state through
        // onFinish, and the view gets no row update for that position.
        String baseUrl = HttpApi.TALK_CONTROL_AGREE;
        HttpParams baseParams = new HttpParams();
        baseParams.put("talkId", talkId);
        baseParams.put("toUid", toUid);
        baseParams.put("value", value);


        OkGo.<HttpResponse<Void>>put(baseUrl)
                .params(baseParams)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        // The response body is Void, so the callback echoes the captured arguments
                        // back. The view should treat value as the state the server has just
                        // accepted.
                        getView().agreeUserSuccess(talkId, toUid, value, adapterPosition);
                    }
                });
    }

    /**
     * Same pattern as agreeUser. The view gets back the request arguments whenever the request
     * succeeds.
     */
    @Override
    public void setWinflag(String talkId, String toUid, boolean value, int adapterPosition) {
        String baseUrl = HttpApi.TALK_CONTROL_SET_WINFLAG;
        HttpParams baseParams = new HttpParams();
        baseParams.put("talkId", talkId);
        baseParams.put("toUid", toUid);
        baseParams.put("value", value);


        OkGo.<HttpResponse<Void>>put(baseUrl)
                .params(baseParams)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        // On failure setWinflagSuccess is not called, so the view receives no
                        // signal for this adapterPosition beyond loading being dismissed.
                        getView().setWinflagSuccess(talkId, toUid, value, adapterPosition);
                    }
                });
    }

    /**
     * Creates a lucky money order with a POST; the amount and content are sent as strings. On
     * success the view receives only the preorder number from PreorderNoBean, the same kind of
     * value that payThirdpay takes as its second argument. A null result leaves the view with no
     * callback once loading is dismissed.
     */
    @Override
    public void luckyMoneyAdd(String money, String talkId, String toUid, String content) {
        String baseUrl = HttpApi.LUCKY_MONEY_ADD;
        HttpParams baseParams = new HttpParams();
        baseParams.put("money", money);
        baseParams.put("talkId", talkId);
        baseParams.put("toUid", toUid);
        baseParams.put("content", content);
        OkGo.<HttpResponse<PreorderNoBean>>post(baseUrl)
                .params(baseParams)
                .execute(new HttpCallback<HttpResponse<PreorderNoBean>>() {
                    @Override
                    public void onStart(Request<HttpResponse<PreorderNoBean>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<PreorderNoBean> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        if (response.result != null) {
                            getView().luckyMoneyAddSuccess(response.result.preorderNo);
                        }
                    }
                });
    }

    @Override
    public void payThirdpay(String payType, String preorderNo) {
        // PAY_PARAMS is a format pattern, so payType is inserted into the URL itself, while
        // preorderNo travels as a query parameter of the GET.
        String url = String.format(HttpApi.PAY_PARAMS, payType);
        HttpParams params = new HttpParams();
        params.put("preorderNo", preorderNo);
        OkGo.<HttpResponse<PayInfoEntity>>get(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<PayInfoEntity>>() {
                    @Override
                    public void onStart(Request<HttpResponse<PayInfoEntity>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<PayInfoEntity> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        if (response.result != null) {
                            // payType and preorderNo are handed back unchanged, alongside the
                            // payment data returned by the server.
                            getView().payThirdpaySuccess(response.result, payType, preorderNo);
                        }
                    }
                });
    }

    /**
     * Maps the boolean to an integer for the server: true sends -1 and false sends 1. On success
     * the view receives the original boolean, not the integer.
     */
    @Override
    public void talkControlMute(String talkId, boolean value) {
        String url = HttpApi.TALK_CONTROL_SET_VOICE;
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        params.put("value", value ? -1 : 1);
        OkGo.<HttpResponse<Void>>put(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }

                        getView().talkControlMuteSuccess(value);


                    }
                });
    }

    /**
     * Builds the same request as talkControlMute but maps the boolean the other way: true sends 1
     * and false sends -1. Keep the two mappings distinct when editing either method. On success
     * the view again receives the boolean.
     */
    public void talkControlVideoState(String talkId, boolean value) {
        String url = HttpApi.TALK_CONTROL_SET_VIDEO;
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        params.put("value", value ? 1 : -1);
        OkGo.<HttpResponse<Void>>put(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }

                        getView().talkControlVideoStateSuccess(value);
                    }
                });
    }

    /**
     * Closes the talk with a POST and reports endTalkSuccess. A failure only ends the loading
     * state.
     */
    @Override
    public void endTalk(String talkId) {
        String url = HttpApi.TALK_CLOSE;
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        OkGo.<HttpResponse<Void>>post(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() == null) {
                            return;
                        }
                        getView().endTalkSuccess();
                    }
                });
    }

    /**
     * Leaves the talk with a PUT and tells the view nothing. The overridden callbacks only call
     * their super methods, so neither success nor failure shows up on the screen.
     */
    public void talkExit(String talkId) {
        String url = HttpApi.TALK_EXIT1;
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        OkGo.<HttpResponse<Void>>put(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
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
     * Sends the speaking flag as a boolean. The view is notified only when the flag was true.
     * Lifting the restriction succeeds silently, so talkNoSpeakingSuccess is reached only after a
     * call with isNoSpeaking set.
     */
    @Override
    public void talkNoSpeaking(String talkId, String toUid, boolean isNoSpeaking) {
        String url = HttpApi.TALK_CONTROL_NO_SPEAKING;
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        params.put("toUid", toUid);
        params.put("value", isNoSpeaking);
        OkGo.<HttpResponse<Void>>put(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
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
                        if (getView() == null || !isNoSpeaking) {
                            return;
                        }

                        getView().talkNoSpeakingSuccess(talkId, toUid);
                    }
                });
    }

    /**
     * Sends a PUT to the banned control endpoint with no loading indicator. On success the view
     * gets talkId and toUid back.
     */
    @Override
    public void removeUser(String talkId, String toUid) {
        String url = HttpApi.TALK_CONTROL_BANNED;
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        params.put("toUid", toUid);
        OkGo.<HttpResponse<Void>>put(url)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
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
                        if (getView() == null) {
                            return;
                        }
                        getView().removeUserSuccess(talkId, toUid);
                    }
                });
    }

    /**
     * Fetches the talk summary. A null result ends quietly after loading is dismissed. On success
     * talkId is passed to the view together with the summary. Errors are not forwarded.
     */
    @Override
    public void getWenEndMessage(String talkId) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);

        OkGo.<HttpResponse<PalTalkListResultBean.RecordsBean>>get(HttpApi.TALK_SUMMARY)
                .params(params)
                .execute(new HttpCallback<HttpResponse<PalTalkListResultBean.RecordsBean>>() {

                    @Override
                    public void onStart(Request<HttpResponse<PalTalkListResultBean.RecordsBean>,
                            ? extends Request> request) {
                        super.onStart(request);
                        if (getView() == null) {
                            return;
                        }
                        getView().showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<PalTalkListResultBean.RecordsBean> response) {
                        super.onSuccess(response);
                        if (getView() == null || response.result == null) {
                            return;
                        }

                        getView().getWenEndMessageSuccess(response.result, talkId);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);

                    }
                });
    }

    /**
     * Requests only the first page, with a limit of 100, in a single call, so records beyond 100
     * are never loaded here. Each jid becomes another latestTalkUidList value. A null or empty
     * list leaves that parameter out entirely. Only the records of the result reach the view.
     */
    public void getLivelyList(List<String> talkUserJids, String talkId) {
        HttpParams params = new HttpParams();
        if (!CollectionUtils.isEmpty(talkUserJids)) {
            for (String jid : talkUserJids) {
                params.put("latestTalkUidList", jid, false);
            }
        }
        params.put("id", talkId);
        params.put("page", 1);
        params.put("limit", 100);

        OkGo.<HttpResponse<PalTalkWenLyBean>>get(HttpApi.LIVELY_LIST)
                .params(params)
                .execute(new HttpCallback<HttpResponse<PalTalkWenLyBean>>() {
                    @Override
                    public void onStart(Request<HttpResponse<PalTalkWenLyBean>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() == null) {
                            return;
                        }
                        getView().showLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<PalTalkWenLyBean> response) {
                        super.onSuccess(response);
                        if (getView() == null || response.result == null) {
                            return;
                        }

                        getView().getLyListSuccess(response.result.records);
                    }
                });
    }

    /**
     * Follows uid with a PUT and passes the follow status returned by the server to the view along
     * with the uid. No loading state is shown.
     */
    public void follow(long uid) {
        PutRequest<HttpResponse<UserInfoBean>> request = OkGo.<HttpResponse<UserInfoBean>>put(HttpApi.FANS_FOLLOW)
                .params("uid", uid);
        request.execute(new HttpCallback<HttpResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                super.onSuccess(response);
                if (getView() != null)
                    getView().followSuccess(uid, response.result.getFollowStatus());
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        });
    }

    /**
     * The unfollow response is Void, so the view only learns which uid was unfollowed.
     */
    public void unfollow(long uid) {
        PutRequest<HttpResponse<Void>> request = OkGo.<HttpResponse<Void>>put(HttpApi.FANS_UNFOLLOW)
                .params("uid", uid);
        request.execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null)
                    getView().unfollowSuccess(uid);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        });
    }

    /**
     * isShow is not sent to the server. It is passed through to talkShareMsgSuccess together with
     * the share data, and the result is forwarded even when it is null.
     */
    public void talkControlShare(String talkId, boolean isShow) {
        GetRequest<HttpResponse<WenDetailShareBean>> request = OkGo.<HttpResponse<WenDetailShareBean>>get(HttpApi.TALK_CONTROL_SHARE)
                .params("talkId", talkId);
        request.execute(new HttpCallback<HttpResponse<WenDetailShareBean>>() {
            @Override
            public void onSuccess(HttpResponse<WenDetailShareBean> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().talkShareMsgSuccess(response.result, isShow);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
            }
        });
    }

    /**
     * Animates the view's height between 0 and value dp over 300 ms, opening when isShow is true
     * and closing otherwise. For example, value 48 at density 3 gives 144 px, so showing runs from
     * 0 to 144 and hiding runs from 144 to 0. The view's layout params must be
     * LinearLayout.LayoutParams, or the cast inside the listener throws.
     */
    public void openVideoOpt(boolean isShow, View view, float value) {
        int start;
        int end;
        if (isShow) {
            start = 0;
            end = SizeUtils.dp2px(value);
        } else {
            start = SizeUtils.dp2px(value);
            end = 0;
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        int finalStart = start;
        int finalEnd = end;
        animator.addUpdateListener(animation -> {
            int cur = (int) animation.getAnimatedValue();
            // Visibility changes only on a frame whose value equals the compared endpoint, and in
            // both branches that endpoint is 0. A showing view becomes VISIBLE on its first frame
            // at 0, and a hiding view becomes GONE when it reaches 0.
            if (isShow) {
                if (cur == finalStart)
                    view.setVisibility(View.VISIBLE);
            } else {
                if (cur == finalEnd)
                    view.setVisibility(View.GONE);
            }
            // The height is rewritten on every frame, so the view ends at exactly 0 or at the full
            // pixel height.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = cur;
            view.setLayoutParams(layoutParams);
        });
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Shrinks the video area as the app bar collapses. The offset i is 0 when the bar is expanded
     * and negative while it collapses; positive offsets are ignored. At density 3 on a 1080 px
     * wide screen, an offset of -100 gives a height of 984 - 100 = 884 and a second-layout width
     * of 1080 - 100 = 980.
     */
    public void addVideoLayoutListener(AppBarLayout ablVideously,
                                       RelativeLayout rlVideoLayout,
                                       RelativeLayout rlVideoLayout2) {
        // Screen width and full height are captured once, when the listener is registered, and are
        // reused on every offset callback.
        int screen_width = ScreenUtils.getAppScreenWidth();
        int videoLayoutHeight = SizeUtils.dp2px(328);

        // The cast selects the OnOffsetChangedListener overload, because
        // addOnOffsetChangedListener also accepts the base listener type and the bare lambda would
        // be ambiguous.
        ablVideously.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            int margin = i;
            int parentInitHeight = videoLayoutHeight - Math.abs(margin);
            int oneCameraWidth = screen_width - Math.abs(margin);
            if (margin > 0)
                return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlVideoLayout.getLayoutParams();
            // Offset callbacks can repeat the same value. This check skips the relayout, the
            // logging and the width change when the height already matches.
            if (layoutParams.height == parentInitHeight) {
                return;
            }
            layoutParams.height = parentInitHeight;
            rlVideoLayout.setLayoutParams(layoutParams);
            LogUtils.eTag("addOnOffsetChangedListener", "margin ==== " + margin + "-------parentInitHeight==" + parentInitHeight + "----textLayoutHeight" +
                    "==" + videoLayoutHeight + "---oneCameraWidth=" + oneCameraWidth + "---videoLayoutWidth==" + screen_width);
            // The second layout is narrowed only while it is visible; when it is hidden its width
            // is left as it is.
            if (rlVideoLayout2.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams version2LayoutParams = (RelativeLayout.LayoutParams) rlVideoLayout2.getLayoutParams();
                version2LayoutParams.width = oneCameraWidth;
                rlVideoLayout2.setLayoutParams(version2LayoutParams);
            }
            // Because rlVideoLayout2 is passed here, its visibility decides whether the user's own
            // surface gets the full screen width or half of it.
            checkMyVideoView(rlVideoLayout2);
        });
    }

    /**
     * Sets the GL surface of videoSeatMy's player to the given width and height. It returns
     * without any change when there is no own seat, no video view or no GL surface.
     */
    private void setTxVideoViewPArams(int width, int height, int flex) {
        if (videoSeatMy == null || videoSeatMy.wenVideoView == null || videoSeatMy.wenVideoView.mPlayerVideo.getGLSurfaceView() == null)
            return;

        TCVideoView txVideoView = videoSeatMy.wenVideoView;
        ViewGroup.LayoutParams cl1 = txVideoView.mPlayerVideo.getGLSurfaceView().getLayoutParams();
        cl1.width = width;
        cl1.height = height;
        txVideoView.mPlayerVideo.getGLSurfaceView().setLayoutParams(cl1);
    }

    public void setVideoView1(FrameLayout flVideo1,
                              FrameLayout flVideo2,
                              FrameLayout flVideo3,
                              RelativeLayout rlVideoLayout,
                              VideoHeadView vvHeadView1,
                              SeatUserBean user,
                              boolean isUse) {
        // Both small containers are cleared even when isUse is false; only the placement of the
        // player depends on isUse.
        flVideo1.removeAllViews();
        flVideo2.removeAllViews();
        if (isUse) {
            flVideo3.removeAllViews();
            if (isUse) {
                // An Android View can have only one parent, so the player is detached from its
                // current parent before addView. Otherwise addView throws IllegalStateException.
                ViewGroup wenVideoPlayerParent = (ViewGroup) user.wenVideoView.mPlayerVideo.getParent();
                if (wenVideoPlayerParent != null)
                    wenVideoPlayerParent.removeView(user.wenVideoView.mPlayerVideo);
                LinearLayout.LayoutParams cl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                user.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
                flVideo3.addView(user.wenVideoView.mPlayerVideo, cl);
                // Compares the seat's uid with the stored user's uid. A match makes this seat the
                // target of later GL surface resizes and sizes it right away.
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                if (user.uid == userInfo.getUid().longValue()) {
                    videoSeatMy = user;
                    checkMyVideoView(rlVideoLayout);
                }
                vvHeadView1.setHeadInfo(user);
            }
        }
    }

    /**
     * Places the player the same way as setVideoView1, but the parameter order differs. The player
     * goes into the first argument, the third argument is always cleared, and the second argument
     * is never touched.
     */
    public void setVideoView21(FrameLayout flVideo3,
                               FrameLayout flVideo2,
                               FrameLayout flVideo1,
                               RelativeLayout rlVideoLayout,
                               VideoHeadView vvHeadView1,
                               SeatUserBean user,
                               boolean isUse) {
        flVideo1.removeAllViews();
        if (isUse) {
            flVideo3.removeAllViews();
            if (isUse) {
                ViewGroup wenVideoPlayerParent = (ViewGroup) user.wenVideoView.mPlayerVideo.getParent();
                if (wenVideoPlayerParent != null)
                    wenVideoPlayerParent.removeView(user.wenVideoView.mPlayerVideo);
                LinearLayout.LayoutParams cl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                user.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
                flVideo3.addView(user.wenVideoView.mPlayerVideo, cl);
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                if (user.uid == userInfo.getUid().longValue()) {
                    videoSeatMy = user;
                    checkMyVideoView(rlVideoLayout);
                }
                vvHeadView1.setHeadInfo(user);
            }
        }
    }

    /**
     * Here the player goes into the second argument, the third argument is always cleared, and the
     * first argument is never touched. The order of the parameters decides which container
     * receives the player.
     */
    public void setVideoView22(FrameLayout flVideo1,
                               FrameLayout flVideo3,
                               FrameLayout flVideo2,
                               RelativeLayout rlVideoLayout,
                               VideoHeadView vvHeadView2,
                               SeatUserBean user,
                               boolean isUse) {
        flVideo2.removeAllViews();
        if (isUse) {
            flVideo3.removeAllViews();
            if (isUse) {
                ViewGroup wenVideoPlayerParent = (ViewGroup) user.wenVideoView.mPlayerVideo.getParent();
                if (wenVideoPlayerParent != null)
                    wenVideoPlayerParent.removeView(user.wenVideoView.mPlayerVideo);
                LinearLayout.LayoutParams cl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                user.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
                flVideo3.addView(user.wenVideoView.mPlayerVideo, cl);
                UserInfo userInfo = UserInfoDbManager.getUserInfo();
                if (user.uid == userInfo.getUid().longValue()) {
                    videoSeatMy = user;
                    checkMyVideoView(rlVideoLayout);
                }
                vvHeadView2.setHeadInfo(user);
            }
        }

    }

    /**
     * On a 1080 px screen at density 3, a visible layout gives a surface of 1080 by 984 px and a
     * hidden one gives 540 by 984. Only the surface of videoSeatMy is sized.
     */
    private void checkMyVideoView(RelativeLayout rlVideoLayout) {
        int screen_width = ScreenUtils.getAppScreenWidth();
        int videoLayoutHeight = SizeUtils.dp2px(328);

        if (rlVideoLayout.getVisibility() == View.VISIBLE) setTxVideoViewPArams(screen_width, videoLayoutHeight, 0);
        else setTxVideoViewPArams(screen_width / 2, videoLayoutHeight, 0);
    }

    /**
     * Clears the container, then detaches the seat's player from its actual parent, which may be a
     * different container than v. Each link in the chain is null-checked, so a seat without a
     * player only clears v.
     */
    private void removeVideoView(FrameLayout v, SeatUserBean seatUserBean) {
        v.removeAllViews();
        if (seatUserBean != null && seatUserBean.wenVideoView != null && seatUserBean.wenVideoView.mPlayerVideo != null && seatUserBean
                .wenVideoView.mPlayerVideo.getParent() != null) {
            ((ViewGroup) seatUserBean.wenVideoView.mPlayerVideo.getParent()).removeView(seatUserBean.wenVideoView.mPlayerVideo);
        }
    }

    /**
     * Shows flVideo1 and moves the seat's player into the full-screen container: first it is
     * detached, then it is added with MATCH_PARENT. The surface resize targets videoSeatMy, not
     * seatUserBean, so it affects the moved player only when that seat belongs to the current
     * user. seatUserBean and its player must be non-null here, because they are dereferenced after
     * removeVideoView.
     */
    public void videoSmallToFull(FrameLayout flVideo1,
                                 FrameLayout flFullScreenVew,
                                 SeatUserBean seatUserBean) {
        flVideo1.setVisibility(View.VISIBLE);
        removeVideoView(flFullScreenVew, seatUserBean);
        setTxVideoViewPArams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0);
        LinearLayout.LayoutParams cl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        seatUserBean.wenVideoView.mPlayerVideo.setVisibility(View.VISIBLE);
        flFullScreenVew.addView(seatUserBean.wenVideoView.mPlayerVideo, cl);
    }

    /**
     * Hides flVideo1, empties the full-screen container and detaches the player. It then restores
     * the user's own surface to the width that checkMyVideoView picks from rlVideoLayout's
     * visibility. The player is not added back to any container here.
     */
    public void videoFullToSmall(FrameLayout flVideo1,
                                 FrameLayout flFullScreenVew,
                                 RelativeLayout rlVideoLayout,
                                 SeatUserBean userBean) {
        flVideo1.setVisibility(View.GONE);
        removeVideoView(flFullScreenVew, userBean);
        checkMyVideoView(rlVideoLayout);
    }

    /**
     * Popup returned by startShareLayout. Both share callbacks dismiss it through this field, so
     * they act on whatever window the latest showShare call stored by the time they fire.
     */
    CustomPopWindow shareWidown;

    /**
     * 显示分享弹窗
     */
    public void showShareView(Activity activity, String talkId, WenDetailShareBean wenDetailShareBean, SpacePosterView shareView) {
        // The poster fields are set here, before makePoster runs in showShare. The money value is
        // converted to text with String.valueOf.
        shareView.setSpaceName(wenDetailShareBean.title)
                .setSpaceImage(wenDetailShareBean.coverUrl)
                .setMoney(String.valueOf(wenDetailShareBean.money))
                .setQRCode(wenDetailShareBean.inviteUrl);
        // Queues showShare on the view's message queue with a 300 ms delay, so poster building
        // starts only after these setters and that delay.
        shareView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showShare(activity, talkId, shareView);
            }
        }, 300);
    }

    /**
     * makePoster is called before getPosterImage is read for shareImage. The share bundle carries
     * only talkId.
     */
    public void showShare(Activity activity, String talkId, SpacePosterView shareView) {
        shareView.makePoster();
        ShareLoginHelper.getInstance();
        ShareBundle shareBundle = new ShareBundle();
        shareBundle.setTalkId(talkId);
        shareWidown = ShareManager.with(activity).shareType(2).shareImage(shareView.getPosterImage())
                .shareBundle(shareBundle).setShareSuccessListener(new ShareView.ShareSuccessListener() {
                    @Override
                    public void shareSuccess(int shareType) {
                        shareWidown.dissmiss();
                    }

                    @Override
                    public void collection(boolean covert) {
                        shareWidown.dissmiss();
                    }
                }).shareView(shareView).setIsBack(true).startShareLayout();
    }

    /**
     * Shows a bubble popup containing msg, anchored to view and placed below it, centered.
     */
    public void showBubbles(Context context, View view, String msg) {
        TalkBubblesMenuPop talkBubblesMenuPop = new TalkBubblesMenuPop(context, msg);
        talkBubblesMenuPop.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER);
        talkBubblesMenuPop.showPopupWindow(view);
    }

    /**
     * Status 0, 1 and 2 each pick one drawable. Any other value leaves the current image
     * unchanged.
     */
    public void setIvCameraPreviewSelected(ImageView v, int recordStatus) {
        if (recordStatus == 0) v.setImageResource(R.drawable.live_ic_video_set);
        if (recordStatus == 1) v.setImageResource(R.drawable.live_ic_video_set_close);
        if (recordStatus == 2) v.setImageResource(R.drawable.live_ic_video_recording);
    }

    /**
     * Raises a hand for a seat with a POST. No loading state is shown, and only success reaches
     * the view.
     */
    @Override
    public void voiceApplySeat(String talkId) {
        PostRequest<HttpResponse<Void>> request = OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CONTROL_HANDUP)
                .params("talkId", talkId);
        request.execute(new HttpCallback<HttpResponse<Void>>() {

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().voiceApplySeatSuccess();
                }
            }
        });
    }

    /**
     * Withdraws the seat request with the same request shape as voiceApplySeat and calls
     * voiceCancelApplySuccess on success.
     */
    @Override
    public void voiceCancleApplySeat(String talkId) {
        PostRequest<HttpResponse<Void>> request = OkGo.<HttpResponse<Void>>post(HttpApi.TALK_CONTROL_HANDDOWN)
                .params("talkId", talkId);
        request.execute(new HttpCallback<HttpResponse<Void>>() {

            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    getView().voiceCancelApplySuccess();
                }
            }
        });
    }

    /**
     * Takes toUid off a seat. Success is handled by the WenVideoRoomHelper singleton rather than
     * by the view, and it runs even after the view has been detached, since getView() is not
     * consulted.
     */
    public void talkControlSeatDown(String talkId, String toUid) {
        String baseUrl = HttpApi.TALK_CONTROL_DOWN_USER;
        HttpParams baseParams = new HttpParams();
        baseParams.put("talkId", talkId);
        baseParams.put("toUid", toUid);
        OkGo.<HttpResponse<Void>>put(baseUrl)
                .params(baseParams)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                    }


                    @Override
                    public void onError(int code, String message) {
                        super.onError(code, message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        WenVideoRoomHelper.getInstance().customUserSeatDown(toUid);
                    }
                });
    }

    /**
     * Response body of luckyMoneyAdd; only preorderNo is read. It is a non-static inner class, so
     * each instance is tied to a presenter instance.
     */
    public class PreorderNoBean {
        public String preorderNo;
    }
}
