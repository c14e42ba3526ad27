/*
 * Maps the dialog_general_common_one layout onto typed fields for four required children (an
 * ImageView, two TextViews and one BLTextView) below a RelativeLayout root. inflate builds the
 * tree, and bind resolves every child by ID. bind either returns a complete binding or throws a
 * NullPointerException naming the first absent view.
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

public final class DialogGeneralCommonOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvDialogOk;

  @NonNull
  public final TextView tvTitle;

  private DialogGeneralCommonOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView tvContent,
      @NonNull BLTextView tvDialogOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.tvContent = tvContent;
    this.tvDialogOk = tvDialogOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralCommonOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater creates no layout params for the root and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralCommonOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_general_common_one, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralCommonOneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go in the order button_cancel, tv_content, tv_dialog_ok, tv_title, and id tracks the
    // current one, so the reported ID is always the first missing in that order.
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

      return new DialogGeneralCommonOneBinding((RelativeLayout) rootView, buttonCancel, tvContent,
          tvDialogOk, tvTitle);
    }
    // getResourceName converts the numeric ID into its package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
