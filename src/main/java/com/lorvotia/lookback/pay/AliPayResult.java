/*
 * Copies the resultStatus, result and memo entries of a payment result map into fields; callers
 * read the status string to tell success from cancel.
 */
package com.lorvotia.lookback.pay;

import android.text.TextUtils;
import java.util.Map;

/**
 * 支付宝支付结果, read from the map PayTask.payV2 returns. resultStatus 9000 成功, 6001 取消.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three are ignored; TextUtils.equals also accepts a null key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
