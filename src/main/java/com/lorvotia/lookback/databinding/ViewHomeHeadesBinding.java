/*
 * Binds the view_home_heades layout, whose root must be a HomeHeadesView, to four ImageView fields
 * named ivLook1 to ivLook4. inflate builds the tree without attaching it unless asked. bind then
 * checks the four IDs in order and throws a NullPointerException naming the first absent one. On
 * success, the binding holds the root and the four children for the caller to read.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.HomeHeadesView;

public final class ViewHomeHeadesBinding implements ViewBinding {
  @NonNull
  private final HomeHeadesView rootView;

  @NonNull
  public final ImageView ivLook1;

  @NonNull
  public final ImageView ivLook2;

  @NonNull
  public final ImageView ivLook3;

  @NonNull
  public final ImageView ivLook4;

  private ViewHomeHeadesBinding(@NonNull HomeHeadesView rootView, @NonNull ImageView ivLook1,
      @NonNull ImageView ivLook2, @NonNull ImageView ivLook3, @NonNull ImageView ivLook4) {
    this.rootView = rootView;
    this.ivLook1 = ivLook1;
    this.ivLook2 = ivLook2;
    this.ivLook3 = ivLook3;
    this.ivLook4 = ivLook4;
  }

  @Override
  @NonNull
  public HomeHeadesView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeadesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets layout params. The inflated view is attached in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_heades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeadesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in numeric order, so if iv_look2 and iv_look4 are both absent the error names
      // iv_look2.
      id = R.id.iv_look1;
      ImageView ivLook1 = rootView.findViewById(id);
      if (ivLook1 == null) {
        break missingId;
      }

      id = R.id.iv_look2;
      ImageView ivLook2 = rootView.findViewById(id);
      if (ivLook2 == null) {
        break missingId;
      }

      id = R.id.iv_look3;
      ImageView ivLook3 = rootView.findViewById(id);
      if (ivLook3 == null) {
        break missingId;
      }

      id = R.id.iv_look4;
      ImageView ivLook4 = rootView.findViewById(id);
      if (ivLook4 == null) {
        break missingId;
      }

      // Casting the root to HomeHeadesView throws ClassCastException if the layout root is any
      // other type.
      return new ViewHomeHeadesBinding((HomeHeadesView) rootView, ivLook1, ivLook2, ivLook3,
          ivLook4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
