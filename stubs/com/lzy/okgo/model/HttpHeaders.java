// Stands for OkGo 3.x HttpHeaders (not served): request headers by name.
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class HttpHeaders implements Serializable {

    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null) {
            headersMap.putAll(headers.headersMap);
        }
    }
}
