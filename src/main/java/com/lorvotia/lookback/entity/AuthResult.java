/*
 * Reads an authorization result map into status strings and an auth code. The constructor first
 * takes resultStatus and result from the map. It then splits result on '&' and picks result_code
 * and auth_code out of its pairs, removing surrounding quotes if asked to. A null map, or a
 * missing result, leaves the matching fields null.
 */
package com.lorvotia.lookback.entity;

import android.text.TextUtils;
import java.util.Map;

/**
 * 支付宝授权结果, read from the map the Alipay AuthTask returns.
 */
public class AuthResult {

    /** 9000 成功 */
    private String resultStatus;
    private String result;
    /** 200 成功 */
    private String resultCode;
    private String authCode;

    /**
     * @param rawResult the AuthTask result: resultStatus, result ("k1=v1&k2=v2...") (and memo, unused)
     * @param removeBrackets strip the quotes around each value of result
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        // Example: result result_code="200"&auth_code="A1" with removeBrackets true gives
        // resultCode 200 and authCode A1. Pairs with other keys are ignored.
        for (String value : result.split("&")) {
            if (value.startsWith("result_code")) {
                resultCode = getValue("result_code=", value, removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = getValue("auth_code=", value, removeBrackets);
            }
        }
    }

    private static String getValue(String header, String data, boolean removeBrackets) {
        String value = data.substring(header.length());
        // The length check of at least 2 keeps a lone quote from being cut to an invalid range.
        // Without removeBrackets the quotes stay in the value.
        if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
