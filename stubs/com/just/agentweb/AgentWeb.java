// Stand-in for AgentWeb (com.just.agentweb, not served): builds an android.webkit.WebView into the given parent,
// with JavaScript, the given chrome client and JavaScript interfaces, and loads a URL in it.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {

    private final WebView mWebView;
    private final JsAccessEntrace mJsAccessEntrace;

    private AgentWeb(WebView webView) {
        mWebView = webView;
        mJsAccessEntrace = new JsAccessEntrace(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * Does nothing and returns this, because createAgentWeb has already built the WebView and
     * added it to its parent. In AgentWeb, createAgentWeb returns a PreAgentWeb, and that class's
     * ready does the remaining setup.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    /** AgentWeb's WebCreator, cut to the WebView it built. */
    public interface WebCreator {
        WebView getWebView();
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private WebChromeClient mWebChromeClient;
        private final Map<String, Object> mJavascriptInterfaces = new LinkedHashMap<>();

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** No loading bar over the page (this stand-in draws none). */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            mJavascriptInterfaces.put(name, object);
            return this;
        }

        /** Links followed in the page stay in this WebView. */
        @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(mActivity);
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            if (mWebChromeClient != null) {
                webView.setWebChromeClient(mWebChromeClient);
            }
            for (Map.Entry<String, Object> entry : mJavascriptInterfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            mParent.addView(webView, mLayoutParams);
            return new AgentWeb(webView);
        }
    }
}
