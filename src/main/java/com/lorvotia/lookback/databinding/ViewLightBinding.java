/*
 * Binds the view_light layout: a RelativeLayout root holding two images and two text views, with
 * IDs named for bright and dark. bind finds the four children by ID and throws a
 * NullPointerException with the resource name of the first missing one. rlLight is taken to be the
 * root itself.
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

public final class ViewLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLightBright;

  @NonNull
  public final ImageView ivLightDark;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final TextView tvLightBright;

  @NonNull
  public final TextView tvLightDark;

  private ViewLightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLightBright,
      @NonNull ImageView ivLightDark, @NonNull RelativeLayout rlLight,
      @NonNull TextView tvLightBright, @NonNull TextView tvLightDark) {
    this.rootView = rootView;
    this.ivLightBright = ivLightBright;
    this.ivLightDark = ivLightDark;
    this.rlLight = rlLight;
    this.tvLightBright = tvLightBright;
    this.tvLightDark = tvLightDark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_light, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_light_bright;
      ImageView ivLightBright = rootView.findViewById(id);
      if (ivLightBright == null) {
        break missingId;
      }

      id = R.id.iv_light_dark;
      ImageView ivLightDark = rootView.findViewById(id);
      if (ivLightDark == null) {
        break missingId;
      }

      // rlLight is not searched for: it is the root cast to RelativeLayout. So rlLight and getRoot
      // return one object, and this step cannot trigger the missing-ID path.
      RelativeLayout rlLight = (RelativeLayout) rootView;

      id = R.id.tv_light_bright;
      TextView tvLightBright = rootView.findViewById(id);
      if (tvLightBright == null) {
        break missingId;
      }

      id = R.id.tv_light_dark;
      TextView tvLightDark = rootView.findViewById(id);
      if (tvLightDark == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts succeed or fail together.
      return new ViewLightBinding((RelativeLayout) rootView, ivLightBright, ivLightDark, rlLight,
          tvLightBright, tvLightDark);
    }
    // After a break, id holds the failed lookup, e.g. tv_light_dark if that is the only view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
