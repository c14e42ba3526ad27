/*
 * Maps the dialog_general_confirm layout onto typed fields for its three required TextViews under
 * a LinearLayout root. inflate builds the view tree and hands it to bind, which resolves each
 * TextView by ID in turn. bind returns a binding only when all three are present; the first one
 * missing ends in a NullPointerException with its resource name.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogGeneralConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogClose;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogOk;

  private DialogGeneralConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogClose, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogOk) {
    this.rootView = rootView;
    this.tvDialogClose = tvDialogClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogOk = tvDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout itself, which bind requires;
    // addView below then performs any attaching.
    View root = inflater.inflate(R.layout.dialog_general_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If tv_dialog_content is missing, id was set to it just before the failed lookup, so the
    // message names it and tv_dialog_ok is never searched.
    missingId: {
      id = R.id.tv_dialog_close;
      TextView tvDialogClose = rootView.findViewById(R.id.tv_dialog_close);
      if (tvDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(R.id.tv_dialog_content);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = rootView.findViewById(R.id.tv_dialog_ok);
      if (tvDialogOk == null) {
        break missingId;
      }

      // This cast requires the view given to bind to be a LinearLayout.
      return new DialogGeneralConfirmBinding((LinearLayout) rootView, tvDialogClose,
          tvDialogContent, tvDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
