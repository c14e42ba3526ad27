/*
 * Wraps the view_space_window_setting_empty layout, which has no child views referenced by ID, so
 * the binding holds only its LinearLayout root; inflation passes that root to bind, which checks
 * it for null and casts it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ViewSpaceWindowSettingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewSpaceWindowSettingEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceWindowSettingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it straight
   * after inflating.
   */
  @NonNull
  public static ViewSpaceWindowSettingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_space_window_setting_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaceWindowSettingEmptyBinding bind(@NonNull View rootView) {
    // Enforces the non-null parameter at run time; a root that is not a LinearLayout fails instead
    // at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSpaceWindowSettingEmptyBinding((LinearLayout) rootView);
  }
}
