// Stands for OkGo 3.x AbsCallback (not served). The order of a request's calls: onStart on the
// caller's thread before the request is built (so headers added there go out), convertResponse on
// okhttp's thread, then onSuccess or onError, then onFinish, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    /** Turns the raw response into T; runs off the main thread. A throw is reported to onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    /** A transport failure, an HTTP status outside 2xx, or a failed convertResponse. */
    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
