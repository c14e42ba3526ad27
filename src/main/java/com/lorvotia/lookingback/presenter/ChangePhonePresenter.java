/*
 * Runs the change-phone flow against the server and reports each stage to a
 * ChangePhoneContract.View. getCode requests an SMS code. checkCodeStep1 verifies a number's code
 * and yields a secret, which checkCodeStep2 takes together with a second number's code.
 * updatePhone submits the new mobile and then logs in again through LoginHelper. The presenter
 * registers itself as LoginHelper's ILoginView, so the final outcome of updatePhone arrives
 * through onLoginSDKSuccess or onLoginSDKFailed rather than through the HTTP callback. On every
 * path that reaches an attached view, the loading indicator is dismissed.
 */
package com.lorvotia.lookingback.presenter;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.LoginResult;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpJsonCallback;
import com.lorvotia.lookback.manager.LoginHelper;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.CodeBean;
import com.lorvotia.lookback.utils.JsonUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.view.ILoginView;
import com.lorvotia.lookingback.contract.ChangePhoneContract;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhonePresenter extends BasePresent<ChangePhoneContract.View> implements ChangePhoneContract.Presenter, ILoginView {

    @Override
    public void getCode(String phone, String deviceId, Integer interfaceType, Integer loginVersion, boolean isNew) {
        // The view is dereferenced without a null check, so it must be attached when getCode
        // starts; the callbacks check because the view may detach during the request.
        getView().showLoading();
        // The ct parameter carries the current time in milliseconds, so repeated requests for the
        // same number and device still send different parameters.
        OkGo.<HttpResponse<CodeBean>>post(HttpApi.SEND_SMS)
                .params("mobile", phone)
                .params("deviceId", deviceId)
                .params("interfaceType", interfaceType)
                .params("loginVersion", loginVersion)
                .params("ct", System.currentTimeMillis())
                .execute(new HttpCallback<HttpResponse<CodeBean>>() {

                    @Override
                    public void onSuccess(HttpResponse<CodeBean> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            if (response != null) {
                                // A response with no result still counts as success and passes an
                                // empty code; isNew is passed back unchanged so the view can tell
                                // which number the code was for.
                                final String smsCode = response.result != null ? response.result.smsCode : "";
                                getView().getCodeSuccess(smsCode, isNew);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String m) {
                        super.onError(code, m);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void checkCodeStep1(String mobile, String smsCode) {
        getView().showLoading();
        // This step reads the raw body instead of an HttpResponse wrapper, so the c, m and d
        // fields of the envelope are parsed by hand below; as in getCode, the view must be
        // attached at call time.
        OkGo.<String>post(HttpApi.MOBILE_UPDATE_STEP1)
                .params("mobile", mobile)
                .params("smscode", smsCode)
                .execute(new HttpJsonCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            if (getView() != null) {
                                // Loading is dismissed before parsing, so a malformed body that
                                // throws JSONException still clears it, although the view then
                                // receives no other callback.
                                getView().dismissLoading();

                                JSONObject resultJson = new JSONObject(response.body());
                                // optInt returns 0 when c is absent, so a body without c is
                                // treated as success; any non-zero c shows the server's m text
                                // through onError.
                                if (resultJson.optInt("c") != 0) {
                                    getView().onError(resultJson.optString("m"));
                                } else {
                                    // d is itself a JSON string, and the secret read from it is
                                    // the value checkCodeStep2 and updatePhone take as input.
                                    String d = resultJson.optString("d");
                                    String secret = JsonUtils.getJSONObjectKeyVal(d, "secret");
                                    getView().checkCodeStep1Success(secret);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            // A transport failure shows a generic localized message instead of any
                            // server text.
                            getView().onError(Utils.getString(R.string.tips_toast_request_error));
                        }
                    }
                });
    }

    @Override
    public void checkCodeStep2(String mobile, String smsCode, String secret) {
        // Unlike getCode and checkCodeStep1, this method tolerates a detached view when it is
        // called.
        if (getView() != null) {
            getView().showLoading();
        }
        OkGo.<HttpResponse<String>>post(HttpApi.MOBILE_UPDATE_STEP2)
                .params("mobile", mobile)
                .params("smscode", smsCode)
                .params("secret", secret)
                .execute(new HttpCallback<HttpResponse<String>>() {

                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                            getView().dismissLoading();
                            // Success carries no payload; the view learns only that the second
                            // code was accepted.
                            getView().checkCodeStep2Success();
                        }
                    }

                    @Override
                    public void onError(int code, String m) {
                        super.onError(code, m);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void updatePhone(final String mobile, String smsCode, String secret, String token) {
        if (getView() != null) {
            getView().showLoading();
        }
        OkGo.<HttpResponse<Object>>post(HttpApi.USER_UPDATE_MOBILE)
                .params("mobile", mobile)
                .params("smscode", smsCode)
                .execute(new HttpCallback<HttpResponse<Object>>() {

                    @Override
                    public void onSuccess(HttpResponse<Object> response) {
                        super.onSuccess(response);
                        if (getView() != null) {
                                getView().dismissLoading();

                                // Registering first ensures that the login started below reports
                                // back to this presenter through onLoginSDKSuccess or
                                // onLoginSDKFailed.
                                LoginHelper.getInstance().setLoginView(ChangePhonePresenter.this);
                                // If no cached login exists, loading is already dismissed and the
                                // view receives no further callback, so updatePhoneSuccess is not
                                // sent.
                                LoginResult loginResult = LoginHelper.getInstance().getLoginResult();
                                if (loginResult != null) {
                                    // The cached user's mobile is changed and saved to the local
                                    // database before logging in again with the uid as a string
                                    // and the cached IM token, so the stored profile already holds
                                    // the new number.
                                    loginResult.getUser().setMobile(mobile);
                                    UserInfoDbManager.save(loginResult);
                                    LoginHelper.getInstance().login(loginResult.getUid() + "", loginResult.getImToken());
                                }
                        }
                    }

                    @Override
                    public void onError(int code, String m) {
                        super.onError(code, m);
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void onLoginSDKSuccess() {
        // Completes updatePhone and is reached only after the login started in its success handler
        // has succeeded.
        if (getView() != null) {
            getView().dismissLoading();
            getView().updatePhoneSuccess();
        }
    }

    @Override
    public void onLoginSDKFailed(int code, String msg) {
        // A failed login is shown with LoginHelper's message; the new mobile has already been
        // saved locally by this point.
        if (getView() != null) {
            getView().dismissLoading();
            getView().onError(msg);
        }
    }

}
