/*
 * Serves as the base OkGo callback: it attaches the signed-in user's access token to each request,
 * parses the body into T through the subclass's type argument, and dispatches on the body's code.
 * Code 200 reaches onSuccess(T), while 501 posts LoginEvent.TOKENISM and then calls onError. Any
 * other code, a null response or body, and transport failures end in onError(int, String), whose
 * default toasts a non-empty message. Both default handlers call finish(), so a subclass
 * overriding them must call super to keep that hook.
 */
package com.lorvotia.lookback.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.LoginEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.http.ResponseConvert;
import com.ixrotec.common.util.ToastUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

public abstract class HttpCallback<T> extends AbsCallback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        UserInfo info = UserManager.getInstance().getUserInfo();
        if (info != null && !TextUtils.isEmpty(info.getAccessToken())) {
            request.headers("X-Access-Token", info.getAccessToken());
        }
    }

    @Override
    public final void onSuccess(Response<T> response) {
        if (response != null) {
            // T must be an HttpResponse type, because the parsed body is cast to one to read code
            // and message; on 200 the whole body, not just its payload, goes to onSuccess(T).
            HttpResponse<T> resp = (HttpResponse<T>) response.body();
            if (resp != null) {
                if (resp.code == HttpApi.SUCCESS) {
                    onSuccess(response.body());
                } else if (resp.code ==HttpApi.TOKENISM){
                    EventBus.getDefault().post(LoginEvent.TOKENISM);
                    onError(resp.code, TextUtils.isEmpty(resp.message) ? FApplication.getInstance().getString(R.string.net_error) : resp.message);
                }else
                {
                    onError(resp.code, TextUtils.isEmpty(resp.message) ? FApplication.getInstance().getString(R.string.net_error) : resp.message);
                }
                return;
            }
        }

        onError(HttpApi.ERROR, FApplication.getInstance().getString(R.string.net_error));
    }

    // Resolves T from the subclass's generic superclass to parse the response body
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Works only when the object's direct superclass is HttpCallback with a concrete argument,
        // as in an anonymous new HttpCallback<HttpResponse<X>>(){}, which yields HttpResponse<X>
        // here.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        ResponseConvert<T> convert = new ResponseConvert<T>(type);
        return convert.convertResponse(response);
    }

    @Override
    public final void onError(Response<T> response) {
        super.onError(response);

        if (response != null) {
            onError(response.code(), TextUtils.isEmpty(response.message()) ? FApplication.getInstance().getString(R.string.net_error) : response.message());
        }
    }

    public void onSuccess(T t) {
        finish();
    }

    public void onError(int code, String message) {
        if (!StringUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
        finish();
    }

    public void finish() {
    }

}
