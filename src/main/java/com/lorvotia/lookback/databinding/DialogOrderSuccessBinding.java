/*
 * Gives typed access to the dialog_order_success layout, a RelativeLayout root that holds a close
 * icon and a check-order text. inflate builds the tree, and bind looks up the two children. It
 * returns a binding only when both are found and otherwise throws a NullPointerException that
 * names the missing ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * 弹窗 状态成功
 */
public final class DialogOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogCheckOrder;

  private DialogOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvDialogCheckOrder) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogCheckOrder = tvDialogCheckOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done once below and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_dialog_close is missing, the break fires with id still at that ID, and
    // tv_dialog_check_order is never looked up.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_check_order;
      TextView tvDialogCheckOrder = rootView.findViewById(id);
      if (tvDialogCheckOrder == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogOrderSuccessBinding((RelativeLayout) rootView, ivDialogClose,
          tvDialogCheckOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
