/*
 * Lists and removes room administrators for the bound view. adminList queries the space-details
 * endpoint with the room id and fixed values (type 3, role 5, page 1 with a limit of 20), so it
 * only ever fetches that first page. adminRemove posts the room id and user id to the role-removal
 * endpoint and reports the outcome with the same uid on both success and error, letting the view
 * match the result to its entry. Failures reach the view without the server's code or message.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.mvp.contract.SettingAdminContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

public class SettingAdminPresenter extends BasePresent<SettingAdminContract.View> implements SettingAdminContract.Presenter {
  @Override
  public void adminList(String roomId) {
    OkGo.<HttpResponse<SpaceDetailsBean>>get(HttpApi.SPACE_DETAILS)
        .params("id", roomId)
        .params("type", 3)
        .params("limit", 20)
        .params("page", 1)
        .params("role", 5)
        .execute(new HttpCallback<HttpResponse<SpaceDetailsBean>>() {
          @Override
          public void onSuccess(HttpResponse<SpaceDetailsBean> response) {
            super.onSuccess(response);
            if (getView() != null) {
              getView().adminListSuccess(response.result);
            }
          }

          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
            if (getView() != null) {
              // The failure is signalled without any message, so the view decides what to show.
              getView().adminListFail();
            }
          }
        });
  }

  @Override
  public void adminRemove(String id, long uid, int type) {
    // The parameters are built up front in an HttpParams object and attached in one call.
    HttpParams httpParams = new HttpParams();
    httpParams.put("roomId", id);
    httpParams.put("uid", uid);
    OkGo.<HttpResponse<Void>>post(HttpApi.USER_REMOVE_ROLE)
        .params(httpParams)
        .execute(new HttpCallback<HttpResponse<Void>>() {
          @Override
          public void onSuccess(HttpResponse<Void> response) {
            super.onSuccess(response);
            if (getView() != null) {
              // uid is captured from the call, so each removal reports on its own user even when
              // several run at once.
              getView().adminRemoveResult(uid, true);
            }
          }

          @Override
          public void onError(int code, String message) {
            super.onError(code, message);
            if (getView() != null) {
              getView().adminRemoveResult(uid, false);
            }
          }
        });
  }
}
