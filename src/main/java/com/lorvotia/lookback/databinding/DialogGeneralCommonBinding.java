/*
 * Maps the dialog_general_common layout onto typed fields for its five required children: an
 * ImageView, two TextViews and two BLTextViews under a RelativeLayout root. Inflation and binding
 * are split so that bind can also wrap an existing view tree; both inflate overloads end there.
 * bind looks each child up by ID below the root and constructs only once all five are found;
 * otherwise it throws with the missing ID's resource name.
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
import com.noober.background.view.BLTextView;

public final class DialogGeneralCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvDialogCancle;

  @NonNull
  public final BLTextView tvDialogOk;

  @NonNull
  public final TextView tvTitle;

  private DialogGeneralCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView tvContent,
      @NonNull BLTextView tvDialogCancle, @NonNull BLTextView tvDialogOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.tvContent = tvContent;
    this.tvDialogCancle = tvDialogCancle;
    this.tvDialogOk = tvDialogOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params from it, while
    // attachToRoot false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_general_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is assigned just before each lookup, a break leaves it naming the failed view.
    // For example, a missing tv_dialog_ok, after button_cancel, tv_content and tv_dialog_cancle
    // were found, yields tv_dialog_ok.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = rootView.findViewById(R.id.button_cancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_cancle;
      BLTextView tvDialogCancle = rootView.findViewById(R.id.tv_dialog_cancle);
      if (tvDialogCancle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      BLTextView tvDialogOk = rootView.findViewById(R.id.tv_dialog_ok);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root passed to bind to be that type; any other root
      // ends in ClassCastException.
      return new DialogGeneralCommonBinding((RelativeLayout) rootView, buttonCancel, tvContent,
          tvDialogCancle, tvDialogOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
