/*
 * Holds the dialog_space_level layout's LinearLayout root and its close icon, the single child
 * bind requires. inflate builds the tree, optionally adds it to a parent, and hands it to bind,
 * which throws NullPointerException naming iv_dialog_close when that view is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogSpaceLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  private DialogSpaceLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root manually keeps parent's layout
    // params without a double attachment; a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_space_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSpaceLevelBinding((LinearLayout) rootView, ivDialogClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
