/*
 * Holds a prepay response: the order id and the string a payment SDK needs. For WeChat that string
 * is JSON for the nested WXPayInfo, whose fields mirror the payment request's parameters; for
 * Alipay it is passed on as it is. Both classes are plain getter and setter holders with no
 * checks.
 */
package com.lorvotia.lookback.pay;

/**
 * 预支付结果: payOrderId, and callPayInfo, the string handed to the payment SDK (WXPayInfo as JSON for WeChat,
 * the order string for Alipay).
 */
public class PayInfoEntity {

    /**
     * Set from the prepay response; nothing here checks it for null or empty.
     */
    private String payOrderId;
    private String callPayInfo;

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getCallPayInfo() {
        return callPayInfo;
    }

    public void setCallPayInfo(String callPayInfo) {
        this.callPayInfo = callPayInfo;
    }

    /**
     * 微信支付参数 (PayReq).
     */
    public static class WXPayInfo {

        /**
         * Static nested class, so a JSON parser can build it without an enclosing PayInfoEntity.
         */
        private String appId;
        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private long timeStamp;
        /**
         * Named packageValue because package is a reserved word in Java and cannot be a field
         * name.
         */
        private String packageValue;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
