/*
 * Binds the dialog_freight_set layout, whose root is a LinearLayout. It holds two ImageView and
 * RelativeLayout pairs, for the free and not-free freight options, plus a tvCancel TextView. Both
 * inflate overloads inflate the layout and delegate to bind, which resolves the five ids in order.
 * bind returns a binding only when every one is present, and otherwise throws with the name of the
 * first missing id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogFreightSetBinding implements ViewBinding {
  /**
   * Unlike most dialogs here, the root is a LinearLayout, so bind casts the incoming view to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreightFree;

  @NonNull
  public final ImageView ivFreightNotFree;

  @NonNull
  public final RelativeLayout rlFreightFree;

  @NonNull
  public final RelativeLayout rlFreightNotFree;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private; bind calls it only when all five child lookups have succeeded.
   */
  private DialogFreightSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFreightFree,
      @NonNull ImageView ivFreightNotFree, @NonNull RelativeLayout rlFreightFree,
      @NonNull RelativeLayout rlFreightNotFree, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivFreightFree = ivFreightFree;
    this.ivFreightNotFree = ivFreightNotFree;
    this.rlFreightFree = rlFreightFree;
    this.rlFreightNotFree = rlFreightNotFree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreightSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreightSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater returns the layout root; a non-null parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_freight_set, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreightSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from iv_freight_free to tv_cancel: if only rl_freight_not_free is absent, four
    // lookups run, id ends as R.id.rl_freight_not_free, and tv_cancel is never searched.
    missingId: {
      id = R.id.iv_freight_free;
      ImageView ivFreightFree = (ImageView) rootView.findViewById(id);
      if (ivFreightFree == null) {
        break missingId;
      }

      id = R.id.iv_freight_not_free;
      ImageView ivFreightNotFree = (ImageView) rootView.findViewById(id);
      if (ivFreightNotFree == null) {
        break missingId;
      }

      id = R.id.rl_freight_free;
      RelativeLayout rlFreightFree = (RelativeLayout) rootView.findViewById(id);
      if (rlFreightFree == null) {
        break missingId;
      }

      id = R.id.rl_freight_not_free;
      RelativeLayout rlFreightNotFree = (RelativeLayout) rootView.findViewById(id);
      if (rlFreightNotFree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // NullPointerException below.
      return new DialogFreightSetBinding((LinearLayout) rootView, ivFreightFree, ivFreightNotFree,
          rlFreightFree, rlFreightNotFree, tvCancel);
    }
    // The integer in id becomes a package-qualified resource name, so the failure points at the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
