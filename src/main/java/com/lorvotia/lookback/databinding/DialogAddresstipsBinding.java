/*
 * Binds the six required views of the dialog_addresstips layout, an image, a bottom LinearLayout,
 * a top RelativeLayout and three text views, to final fields under a RelativeLayout root. The
 * inflate overloads build the layout and hand its root to bind, which looks each id up in order
 * and throws a NullPointerException naming the first one missing instead of returning a partial
 * binding.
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

public final class DialogAddresstipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddress;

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
   * Only bind calls this; tvContent, tvContenttips and tvOk are all TextViews passed by position,
   * so their order in the call must match these parameters.
   */
  private DialogAddresstipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddress,
      @NonNull LinearLayout linBottom, @NonNull RelativeLayout loginDialogTop,
      @NonNull TextView tvContent, @NonNull TextView tvContenttips, @NonNull TextView tvOk) {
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
  public static DialogAddresstipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddresstipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, when given, only
    // supplies layout parameters, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_addresstips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_address, lin_bottom, login_dialog_top, tv_content, tv_contenttips and tv_ok in that
   * order; if both tv_content and tv_ok are missing, the message names tv_content.
   */
  @NonNull
  public static DialogAddresstipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = (ImageView) rootView.findViewById(id);
      if (ivAddress == null) {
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

      // The root cast happens only after all six lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new DialogAddresstipsBinding((RelativeLayout) rootView, ivAddress, linBottom,
          loginDialogTop, tvContent, tvContenttips, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
