/*
 * Gives the dialog_save_qrcode layout typed access to a cancel image, a text named buttonRelogin,
 * a head image, a content text and a title text. inflate builds the tree and forwards it to bind,
 * which looks the five views up in a fixed order and returns the holder only when all are found.
 * The ids button_cancel and button_relogin are the same ones the relogin and seller-refured dialog
 * bindings in this package look up.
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

public final class DialogSaveQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView buttonRelogin;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSaveQrcodeBinding(@NonNull RelativeLayout rootView,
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
  public static DialogSaveQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate rule as the other dialog bindings: the parent supplies layout params only, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveQrcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Five lookups run in field order, and the first null breaks out with id pointing at it, so a
    // layout lacking both tv_content and tv_title reports tv_content.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_relogin;
      TextView buttonRelogin = rootView.findViewById(id);
      if (buttonRelogin == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five were found, so the root is cast to RelativeLayout and each view is stored once.
      // The fields are final, so swapping a view needs a new bind.
      return new DialogSaveQrcodeBinding((RelativeLayout) rootView, buttonCancel, buttonRelogin,
          ivHead, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
