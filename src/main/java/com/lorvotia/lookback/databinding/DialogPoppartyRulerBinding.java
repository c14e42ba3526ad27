/*
 * Gives typed access to the dialog_popparty_ruler layout: two image views and a nested
 * RelativeLayout under a RelativeLayout root. inflate builds the view tree, and bind looks up
 * iv_address, iv_close and login_dialog_top in that order. It returns a binding only when all
 * three exist and otherwise throws a NullPointerException naming the first missing ID.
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

public final class DialogPoppartyRulerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivClose;

  /**
   * Found through findViewById, unlike rootView, which bind takes as passed in.
   */
  @NonNull
  public final RelativeLayout loginDialogTop;

  private DialogPoppartyRulerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddress, @NonNull ImageView ivClose,
      @NonNull RelativeLayout loginDialogTop) {
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivClose = ivClose;
    this.loginDialogTop = loginDialogTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoppartyRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoppartyRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the parent's layout params while attaching
    // at most once; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_popparty_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoppartyRulerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // This is the last lookup, so reaching it means both image views were found; a null here
      // leaves id at R.id.login_dialog_top for the message.
      id = R.id.login_dialog_top;
      RelativeLayout loginDialogTop = rootView.findViewById(id);
      if (loginDialogTop == null) {
        break missingId;
      }

      return new DialogPoppartyRulerBinding((RelativeLayout) rootView, ivAddress, ivClose,
          loginDialogTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
