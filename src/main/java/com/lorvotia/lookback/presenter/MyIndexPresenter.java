/*
 * Loads the "my" page: one GET fetches the index data and one fetches a paged booking list for a
 * uid. Each result is passed to the view as it arrives and may be null. Any failure reports an
 * empty message, so the view cannot show the server's error text.
 */
package com.lorvotia.lookback.presenter;

import com.lorvotia.lookback.contract.MyIndexContract;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.BookingListResult;
import com.lorvotia.lookback.model.MyIndexResult;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class MyIndexPresenter extends BasePresent<MyIndexContract.View> implements MyIndexContract.Presenter {

    @Override
    public void myIndex() { // 我的首页
        // Asynchronous; the view gets myIndexResult or onError later, if it is still attached.
        OkGo.<HttpResponse<MyIndexResult>>get(HttpApi.MY_INDEX)
                .execute(new HttpCallback<HttpResponse<MyIndexResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<MyIndexResult> data) {
                        if (getView() != null) {
                            getView().myIndexResult(data.result);
                        }
                    }

                    @Override
                    public void onError(int c, String m) {
                        super.onError(c, m);
                        if (getView() != null) {
                            // An empty message is sent instead of m, so the view must supply its
                            // own error text.
                            getView().onError("");
                        }
                    }
                });
    }

    @Override
    public void bookingList(long uid, int page, int limit) { // 预约记录列表
        // uid, page and limit are sent exactly as given; no range check is made here.
        OkGo.<HttpResponse<BookingListResult>>get(HttpApi.BOOKING_LIST)
                .params("uid", uid)
                .params("page", page)
                .params("limit", limit)
                .execute(new HttpCallback<HttpResponse<BookingListResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<BookingListResult> data) {
                        if (getView() != null) {
                            getView().bookingListResult(data.result);
                        }
                    }

                    @Override
                    public void onError(int c, String m) {
                        super.onError(c, m);
                        if (getView() != null) {
                            // Same empty-message rule as myIndex.
                            getView().onError("");
                        }
                    }
                });
    }
}
