package com.lorvotia.lookback.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers.
 */
public class JsonUtils {

    /**
     * The value under key in the JSON object text json, as text; "" when json is not an object or
     * has no such key.
     */
    public static String getJSONObjectKeyVal(String json, String key) {
        if (json == null) {
            return "";
        }
        try {
            return new JSONObject(json).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
