/*
 * Maps the dialog_group_opt layout onto typed fields for two TextViews under a RelativeLayout
 * root, and also exposes that root a second time as rlGroupOptRoot. inflate builds the tree, and
 * bind resolves the two TextViews by ID, returning a binding only when both are present.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogGroupOptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by lookup, so it never
   * triggers the missing-view path.
   */
  @NonNull
  public final RelativeLayout rlGroupOptRoot;

  @NonNull
  public final TextView tvGroupCancel;

  @NonNull
  public final TextView tvGroupRemove;

  private DialogGroupOptBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlGroupOptRoot, @NonNull TextView tvGroupCancel,
      @NonNull TextView tvGroupRemove) {
    this.rootView = rootView;
    this.rlGroupOptRoot = rlGroupOptRoot;
    this.tvGroupCancel = tvGroupCancel;
    this.tvGroupRemove = tvGroupRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_group_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupOptBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view NullPointerException.
      RelativeLayout rlGroupOptRoot = (RelativeLayout) rootView;

      // A missing tv_group_cancel ends the block with id still set to it, so tv_group_remove is
      // never searched.
      id = R.id.tv_group_cancel;
      TextView tvGroupCancel = rootView.findViewById(R.id.tv_group_cancel);
      if (tvGroupCancel == null) {
        break missingId;
      }

      id = R.id.tv_group_remove;
      TextView tvGroupRemove = rootView.findViewById(R.id.tv_group_remove);
      if (tvGroupRemove == null) {
        break missingId;
      }

      return new DialogGroupOptBinding((RelativeLayout) rootView, rlGroupOptRoot, tvGroupCancel,
          tvGroupRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
