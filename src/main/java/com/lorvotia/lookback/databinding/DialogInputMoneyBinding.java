/*
 * Wraps the views of the dialog_input_money layout, whose root must be a RelativeLayout holding
 * button_cancel as an ImageView, button_relogin as a TextView and et_content as an EditText. Both
 * inflate overloads end in bind, which resolves the three ids in that order and either returns a
 * binding with all of them set or throws, naming the first id it could not find.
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

public final class DialogInputMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView buttonRelogin;

  /**
   * The only EditText in this binding; the cast in bind fails with ClassCastException if the view
   * under this id is of another type.
   */
  @NonNull
  public final EditText etContent;

  private DialogInputMoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonCancel,
      @NonNull TextView buttonRelogin, @NonNull EditText etContent) {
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
  public static DialogInputMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is done in the next step, so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.dialog_input_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputMoneyBinding bind(@NonNull View rootView) {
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

      // Checked last, so when several ids are absent the exception names button_cancel or
      // button_relogin before this one.
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      return new DialogInputMoneyBinding((RelativeLayout) rootView, buttonCancel, buttonRelogin,
          etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
