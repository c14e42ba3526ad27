// Stands for OkGo 3.x HttpParams (not served): request parameters, each key with one or more values.
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams implements Serializable {

    /** Parameters in the order they were put; a key put again without replace gets one more value. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(HttpParams params) {
        if (params != null) {
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                urlParamsMap.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    /** isReplace (default true) replaces the key's values; false adds one more value. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        values.add(value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, char value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, boolean value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
