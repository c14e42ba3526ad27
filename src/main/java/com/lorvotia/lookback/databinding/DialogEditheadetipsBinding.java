/*
 * Binds the dialog_editheadetips layout: a RelativeLayout root holding two ImageViews
 * (buttonCancel, ivHead) and three TextViews (buttonRelogin, tvContent, tvTitle). Inflation and
 * direct binding both reach bind, which builds the binding only when all five ids resolve, and
 * otherwise throws naming the first missing one.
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

public final class DialogEditheadetipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named as a button, it is declared and cast as an ImageView, so the layout must use an
   * ImageView or a subclass under button_cancel.
   */
  @NonNull
  public final ImageView buttonCancel;

  /**
   * Declared as a TextView; a view of another class under button_relogin makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView buttonRelogin;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private DialogEditheadetipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView buttonRelogin, @NonNull ImageView ivHead,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRelogin = buttonRelogin;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditheadetipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), which leaves the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditheadetipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root that bind casts; attachment,
    // if requested, follows.
    View root = inflater.inflate(R.layout.dialog_editheadetips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditheadetipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, a tree with button_cancel present but button_relogin absent breaks at the
    // second check, and the exception names button_relogin.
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

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new DialogEditheadetipsBinding((RelativeLayout) rootView, buttonCancel, buttonRelogin,
          ivHead, tvContent, tvTitle);
    }
    // The id left in id is the first one that failed, reported here by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
