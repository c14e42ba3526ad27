/*
 * Holds an SMS code in a public field with a plain getter.
 */
package com.lorvotia.lookback.model;

public class CodeBean {
    public String smsCode;

    public String getSmscode() {
        return smsCode;
    }

}
