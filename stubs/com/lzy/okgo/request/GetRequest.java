// Stands for OkGo 3.x GetRequest (not served): the parameters go into the URL's query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                // okhttp encodes a space here as %20, where OkGo writes +.
                query.addQueryParameter(entry.getKey(), value);
            }
        }
        return new okhttp3.Request.Builder().url(query.build()).get();
    }
}
