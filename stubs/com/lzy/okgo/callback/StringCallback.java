// Stands for OkGo 3.x StringCallback (not served): the body as a string.
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
