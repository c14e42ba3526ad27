/*
 * Wraps the views of the dialog_invitation layout: a RelativeLayout root holding a button_cancel
 * ImageView, a button_relogin TextView, three ImageViews iv_head0 to iv_head2 and a tv_content
 * TextView. inflate creates the tree and passes it to bind, which finds the six views by id in
 * field order and builds the binding from them. Any absent id makes bind throw a
 * NullPointerException naming that id instead of returning, so a returned binding never holds null
 * views.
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

public final class DialogInvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView buttonRelogin;

  /**
   * First of three head image views that differ only in id; each has its own lookup and null check
   * in bind.
   */
  @NonNull
  public final ImageView ivHead0;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final TextView tvContent;

  private DialogInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView buttonRelogin,
      @NonNull ImageView ivHead0, @NonNull ImageView ivHead1, @NonNull ImageView ivHead2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRelogin = buttonRelogin;
    this.ivHead0 = ivHead0;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance for the binding's whole life, since the field is final and
    // has no setter.
    return rootView;
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated anew on each call, so two calls yield two separate view trees and two
    // bindings.
    View root = inflater.inflate(R.layout.dialog_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = (ImageView) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_relogin;
      TextView buttonRelogin = (TextView) rootView.findViewById(id);
      if (buttonRelogin == null) {
        break missingId;
      }

      // The three head ids are checked in the order 0, 1, 2, so with iv_head1 and iv_head2 both
      // absent the message names iv_head1.
      id = R.id.iv_head0;
      ImageView ivHead0 = (ImageView) rootView.findViewById(id);
      if (ivHead0 == null) {
        break missingId;
      }

      id = R.id.iv_head1;
      ImageView ivHead1 = (ImageView) rootView.findViewById(id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R.id.iv_head2;
      ImageView ivHead2 = (ImageView) rootView.findViewById(id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogInvitationBinding((RelativeLayout) rootView, buttonCancel, buttonRelogin,
          ivHead0, ivHead1, ivHead2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
