/*
 * Binds the two views of the activity_splash layout under a RelativeLayout root. The inflate
 * overloads feed the inflated tree to bind, which throws if either id is missing and otherwise
 * returns an instance with both fields set.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView permissionSetting;

  /**
   * Private, so bind is the only source of instances.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout permissionLayout, @NonNull TextView permissionSetting) {
    this.rootView = rootView;
    this.permissionLayout = permissionLayout;
    this.permissionSetting = permissionSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.permission_layout;
      LinearLayout permissionLayout = rootView.findViewById(id);
      if (permissionLayout == null) {
        // permission_layout is checked first, so if both ids are missing, it is the one reported.
        break missingId;
      }

      id = R.id.permission_setting;
      TextView permissionSetting = rootView.findViewById(id);
      if (permissionSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, permissionLayout,
          permissionSetting);
    }
    // Reports the missing view by its resource name, not its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
