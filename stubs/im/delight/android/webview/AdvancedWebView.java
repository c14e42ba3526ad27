// Stand-in for AdvancedWebView (im.delight.android.webview, not served): the app uses it as a plain
// android.webkit.WebView (settings, loadUrl, client, colours), so it is one.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {

    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
