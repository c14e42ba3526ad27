/*
 * Typed HTTP response whose result payload is an inner Result carrying one token string, read
 * through getToken and printed by toString as Result{token='value'}.
 */
package com.lorvotia.lookback.entity;

import com.ixrotec.common.http.HttpResponse;

public class FeedToken extends HttpResponse<FeedToken.Result> {
    public class Result {
        public String token;

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "token='" + token + '\'' +
                    '}';
        }
    }
}
