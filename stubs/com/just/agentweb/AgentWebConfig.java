// Stand-in for AgentWeb (com.just.agentweb, not served): clears the WebView disk cache of the app.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {

    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        WebView webView = new WebView(context.getApplicationContext());
        webView.clearCache(true);
        webView.destroy();
    }
}
