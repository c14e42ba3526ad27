/*
 * Binds the view_time layout, whose RelativeLayout root is also exposed as rlLight, together with
 * one text view found by ID. With only one required child, bind does a single lookup and throws at
 * once if it is missing, with no labelled block.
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

public final class ViewTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final TextView tvLightBright;

  private ViewTimeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLight,
      @NonNull TextView tvLightBright) {
    this.rootView = rootView;
    this.rlLight = rlLight;
    this.tvLightBright = tvLightBright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeBinding bind(@NonNull View rootView) {
    // rlLight is the root itself, so it and getRoot return the same object and need no lookup or
    // null check.
    RelativeLayout rlLight = (RelativeLayout) rootView;

    int id = R.id.tv_light_bright;
    TextView tvLightBright = (TextView) rootView.findViewById(id);
    if (tvLightBright == null) {
      // Builds the package-qualified resource name of tv_light_bright, so the exception message
      // identifies the layout entry rather than an integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewTimeBinding((RelativeLayout) rootView, rlLight, tvLightBright);
  }
}
