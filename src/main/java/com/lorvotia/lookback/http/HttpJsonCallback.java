/*
 * Does the string-based work of HttpCallback: it adds the same access token header, reads the raw
 * body as JSON with fastjson, and dispatches on its code field. Code 200 passes the result field
 * as a string to onSuccess(String), and 501 posts LoginEvent.TOKENISM before onError. Other codes,
 * an empty body or a null response go to onError(int, String), which toasts whatever message it
 * gets. Here onSuccess(Response) is not final, so a subclass can replace the whole dispatch.
 */
package com.lorvotia.lookback.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 返回json解析
 */

public abstract class HttpJsonCallback extends StringCallback {
    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        UserInfo info = UserManager.getInstance().getUserInfo();
        if (info != null && !TextUtils.isEmpty(info.getAccessToken())) {
            request.headers("X-Access-Token", info.getAccessToken());
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (response != null) {
            String str = response.body();
            if (!TextUtils.isEmpty(str)) {
                new Gson().fromJson(str,HttpResponse.class);
                JSONObject jsonObj = JSONObject.parseObject(str);
                int code = jsonObj.getInteger("code");
                String message= jsonObj.getString("message");
                if (code == HttpApi.SUCCESS) {
                    // getString returns the result node as text, so an object result arrives as a
                    // JSON string that the subclass parses itself.
                    onSuccess(jsonObj.getString("result"));
                } else if (code == HttpApi.TOKENISM) {
                    EventBus.getDefault().post(LoginEvent.TOKENISM);
                    onError(code, TextUtils.isEmpty(message) ? FApplication.getInstance().getString(R.string.net_error) : message);
                } else {
                    onError(code, TextUtils.isEmpty(message) ? FApplication.getInstance().getString(R.string.net_error) : message);
                }
                return;
            }
        }
        onError(HttpApi.ERROR, FApplication.getInstance().getString(R.string.net_error));
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);

        if (response != null) {
            // Transport failures pass the HTTP status and reason phrase, so the code here is an
            // HTTP code such as 404 rather than a body code; a null response produces no
            // onError(int, String) call.
            onError(response.code(), TextUtils.isEmpty(response.message()) ? FApplication.getInstance().getString(R.string.net_error) : response.message());
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    public void onSuccess(String str) {
        finish();
    }

    public void onError(int code, String message) {
        ToastUtils.showToast(message);
        finish();
    }

    public void finish() {
    }

}
