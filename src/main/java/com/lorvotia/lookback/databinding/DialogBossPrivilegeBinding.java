/*
 * Binds the dialog_boss_privilege layout: a close icon, a top container and an AdvancedWebView
 * from the im.delight webview library, all under a RelativeLayout root. inflate creates the view
 * tree and passes it to bind, which finds the three ids in order and builds the binding only if
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

import im.delight.android.webview.AdvancedWebView;

public final class DialogBossPrivilegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout loginDialogTop;

  /**
   * Typed as AdvancedWebView, so bind casts the view it finds; a view of another class under
   * web_view fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final AdvancedWebView webView;

  private DialogBossPrivilegeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout loginDialogTop, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loginDialogTop = loginDialogTop;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the dialog's root; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_boss_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossPrivilegeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.login_dialog_top;
      RelativeLayout loginDialogTop = (RelativeLayout) rootView.findViewById(id);
      if (loginDialogTop == null) {
        break missingId;
      }

      // Checked last, so a layout missing both iv_close and web_view reports iv_close.
      id = R.id.web_view;
      AdvancedWebView webView = (AdvancedWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogBossPrivilegeBinding((RelativeLayout) rootView, ivClose, loginDialogTop,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
