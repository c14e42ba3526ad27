/*
 * Binds the share dialog layout, whose root is a BLLinearLayout holding a cancel text view and a
 * ShareView. bind looks up the two children in that order and throws a NullPointerException naming
 * the first one not found.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.ShareView;
import com.noober.background.view.BLLinearLayout;

/**
 * 分享弹窗
 */
public final class ViewDialogShareLayoutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final ShareView shareView;

  private ViewDialogShareLayoutBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView shareCancel, @NonNull ShareView shareView) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareView = shareView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if asked for, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_cancel;
      TextView shareCancel = rootView.findViewById(id);
      if (shareCancel == null) {
        break missingId;
      }

      // Checked only after share_cancel is found, so if both views are missing the message names
      // share_cancel.
      id = R.id.share_view;
      ShareView shareView = rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      // Casting the root to BLLinearLayout throws ClassCastException for any other root type.
      return new ViewDialogShareLayoutBinding((BLLinearLayout) rootView, shareCancel, shareView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
