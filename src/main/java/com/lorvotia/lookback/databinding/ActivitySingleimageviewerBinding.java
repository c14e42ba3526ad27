/*
 * Binds the single required imageView of the activity_singleimageviewer layout, whose top view is
 * a RelativeLayout. The inflate overloads inflate the layout detached and hand the top view to
 * bind, which either builds the binding or throws naming the missing id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivitySingleimageviewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ActivitySingleimageviewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleimageviewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_* attributes are dropped, because the inflater has no
    // parent to derive params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleimageviewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's top view for bind. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_singleimageviewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleimageviewerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // With only one lookup, a break here always means R.id.imageView is absent.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the top view to be a RelativeLayout.
      return new ActivitySingleimageviewerBinding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
