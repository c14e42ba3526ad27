/*
 * Drives the salon screen: it fetches a page of a user's bookings and toggles a booking on a talk,
 * reporting back to UserSalonActivity. The booking toggle wraps its request in a loading
 * indicator, shown in onStart and hidden in onFinish. The list request shows no indicator.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.BookingListResult;
import com.lorvotia.lookback.ui.activity.UserSalonActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class UserSalonPresenter extends BasePresent<UserSalonActivity> {
    /**
     * uid, page and limit go out unchanged as GET query parameters, and the activity receives the
     * unwrapped BookingListResult.
     */
    public void bookingList(long uid, int page, int limit) {
        OkGo.<HttpResponse<BookingListResult>>get(HttpApi.BOOKING_LIST)
                .params("uid", uid)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<BookingListResult>>() {

                    @Override
                    public void onSuccess(HttpResponse<BookingListResult> response) {
                        if (getView() != null) {
                            getView().bookingListResult(response.result);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                        getView();
                    }
                });
    }

    /**
     * talkId and value are final so the success callback can hand them back, which gives the
     * activity the same toggle it requested.
     */
    public void salonTalkBooking(final String talkId, final boolean value) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId);
        // value is sent as a boolean, so setting and clearing a booking both use the same
        // TALK_BOOKING PUT.
        params.put("value", value);

        OkGo.<HttpResponse<Void>>put(HttpApi.TALK_BOOKING)
                .params(params)
                .execute(new HttpCallback<HttpResponse<Void>>() {
                    // Loading starts in onStart rather than before execute, so it appears once
                    // OkGo begins the request.
                    @Override
                    public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                        super.onStart(request);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().salonTalkBookingSuccess(talkId, value);
                        }
                    }

                    // OkGo calls onFinish after either success or error, so the indicator shown in
                    // onStart is dismissed on both outcomes.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    // Apart from the dismissed loading, a failed toggle gives the activity no
                    // callback.
                    @Override
                    public void onError(int code, String errMsg) {
                        super.onError(code, errMsg);
                    }
                });
    }
}
