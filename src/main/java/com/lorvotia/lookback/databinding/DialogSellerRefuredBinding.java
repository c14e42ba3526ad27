/*
 * Binds dialog_seller_refured, a cancel image, a text under the id button_relogin and an EditText,
 * all under a RelativeLayout root. inflate creates the root and hands it to bind, which finds the
 * three children in order and throws on the first missing one. The ids button_cancel and
 * button_relogin are shared with other dialog layouts in this package, each resolved through its
 * own binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogSellerRefuredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView buttonRelogin;

  /**
   * The binding keeps only the EditText itself; reading or checking its text is left to the
   * caller, and the field gives the live widget, not a copy of its contents.
   */
  @NonNull
  public final EditText etContent;

  private DialogSellerRefuredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView buttonRelogin,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRelogin = buttonRelogin;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSellerRefuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSellerRefuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seller_refured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellerRefuredBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing et_content is detected last, only after both buttons have been found.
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

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      return new DialogSellerRefuredBinding((RelativeLayout) rootView, buttonCancel, buttonRelogin,
          etContent);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
