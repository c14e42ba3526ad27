package com.ixrotec.common.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a response body as JSON into the given type, usually HttpResponse<X> taken from the
 * callback's type argument. No body or an empty one gives null; a body that is not JSON of that
 * shape throws, which the request reports as an error.
 */
public class ResponseConvert<T> {
    private static final Gson GSON = new Gson();

    private final Type type;

    public ResponseConvert(Type type) {
        this.type = type;
    }

    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try {
            return GSON.fromJson(body.charStream(), type);
        } finally {
            response.close();
        }
    }
}
