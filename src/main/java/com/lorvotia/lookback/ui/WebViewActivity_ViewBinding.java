/*
 * Copies webViewLayout and tv_web_share from the activity's layout into its fields, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as the search root.
 * Utils.findRequiredView throws if an id is missing, so a layout without these views fails at bind
 * time rather than later.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webViewLayout'", ViewGroup.class);
    target.tv_web_share = Utils.findRequiredView(source, R.id.tv_web_share, "field 'tv_web_share'");
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewLayout = null;
    target.tv_web_share = null;
  }
}
