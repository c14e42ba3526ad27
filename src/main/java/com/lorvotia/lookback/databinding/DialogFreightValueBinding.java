/*
 * Maps the dialog_freight_value layout onto one typed field per required child: an EditText, an
 * ImageView and a TextView under a RelativeLayout root. Both inflate overloads end in bind, which
 * finds every child before it constructs anything, so an instance never holds a missing view; if
 * one is absent, bind throws instead. getRoot hands back the root for use as the dialog content.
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

public final class DialogFreightValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFreightValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFregihtConfirm;

  private DialogFreightValueBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFreightValue, @NonNull ImageView ivClose,
      @NonNull TextView tvFregihtConfirm) {
    this.rootView = rootView;
    this.etFreightValue = etFreightValue;
    this.ivClose = ivClose;
    this.tvFregihtConfirm = tvFregihtConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreightValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no parent-derived layout params for the root and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreightValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent, which bind needs; the parent, if any, still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_freight_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreightValueBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_freight_value;
      EditText etFreightValue = rootView.findViewById(R.id.et_freight_value);
      if (etFreightValue == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_fregiht_confirm;
      TextView tvFregihtConfirm = rootView.findViewById(R.id.tv_fregiht_confirm);
      if (tvFregihtConfirm == null) {
        break missingId;
      }

      return new DialogFreightValueBinding((RelativeLayout) rootView, etFreightValue, ivClose,
          tvFregihtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
