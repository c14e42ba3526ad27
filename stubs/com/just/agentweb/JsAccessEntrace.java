// Stand-in for AgentWeb (com.just.agentweb, not served): calls a JavaScript function of the loaded page.
package com.just.agentweb;

import android.webkit.WebView;

import org.json.JSONObject;

public final class JsAccessEntrace {

    private final WebView mWebView;

    JsAccessEntrace(WebView webView) {
        mWebView = webView;
    }

    /** Runs method("p1", "p2", ...) in the page; each parameter is passed as a JavaScript string. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            js.append(i == 0 ? "" : ",").append(JSONObject.quote(params[i]));
        }
        js.append(')');
        mWebView.evaluateJavascript(js.toString(), null);
    }
}
