/*
 * Binds the dialog_boss_space_cert_verifying layout: a RelativeLayout root holding an icon
 * ImageView, a linBottom LinearLayout, a loginDialogTop RelativeLayout, and three TextViews
 * (tvContent, tvContenttips, tvOk). The inflate overloads inflate the layout and then call bind,
 * which looks up the six children in order and builds the binding only when all six exist.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogBossSpaceCertVerifyingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, and it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout loginDialogTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContenttips;

  @NonNull
  public final TextView tvOk;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private DialogBossSpaceCertVerifyingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout loginDialogTop, @NonNull TextView tvContent,
      @NonNull TextView tvContenttips, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.linBottom = linBottom;
    this.loginDialogTop = loginDialogTop;
    this.tvContent = tvContent;
    this.tvContenttips = tvContenttips;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBossSpaceCertVerifyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBossSpaceCertVerifyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent size the layout params, while the
    // method still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_boss_space_cert_verifying, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root the same whichever way attachToParent is
      // set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBossSpaceCertVerifyingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so if both tv_content and tv_ok are missing, the exception
    // names tv_content, because it is checked first.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = (LinearLayout) rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.login_dialog_top;
      RelativeLayout loginDialogTop = (RelativeLayout) rootView.findViewById(id);
      if (loginDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contenttips;
      TextView tvContenttips = (TextView) rootView.findViewById(id);
      if (tvContenttips == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Each found view is cast to its declared widget type; a different class under the same id
      // throws ClassCastException instead of the NullPointerException below.
      return new DialogBossSpaceCertVerifyingBinding((RelativeLayout) rootView, ivIcon, linBottom,
          loginDialogTop, tvContent, tvContenttips, tvOk);
    }
    // Only reached after a break, so id is always the first id that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
