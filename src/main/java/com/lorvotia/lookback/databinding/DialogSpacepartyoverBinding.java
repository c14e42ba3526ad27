/*
 * Collects the views of the dialog_spacepartyover layout: an address icon, a bottom LinearLayout,
 * a top RelativeLayout, three text views, and the RelativeLayout root. inflate builds the
 * hierarchy and hands it to bind. bind requires all six children, searches for them in a fixed
 * order, and throws NullPointerException naming the first missing one. The resulting instance is
 * immutable, and its getRoot returns the root that was passed in.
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

public final class DialogSpacepartyoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * A nested container found by ID, distinct from the root.
   */
  @NonNull
  public final RelativeLayout loginDialogTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContenttips;

  @NonNull
  public final TextView tvOk;

  private DialogSpacepartyoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddress, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout loginDialogTop, @NonNull TextView tvContent,
      @NonNull TextView tvContenttips, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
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
  public static DialogSpacepartyoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpacepartyoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; the later addView attaches the root
    // when asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_spacepartyover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpacepartyoverBinding bind(@NonNull View rootView) {
    // Each step stores the ID before searching so the error names the right view. For example,
    // with iv_address and lin_bottom present but login_dialog_top missing, the third check breaks
    // with id equal to R.id.login_dialog_top.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = rootView.findViewById(id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.login_dialog_top;
      RelativeLayout loginDialogTop = rootView.findViewById(id);
      if (loginDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contenttips;
      TextView tvContenttips = rootView.findViewById(id);
      if (tvContenttips == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, even after
      // all lookups have succeeded.
      return new DialogSpacepartyoverBinding((RelativeLayout) rootView, ivAddress, linBottom,
          loginDialogTop, tvContent, tvContenttips, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
