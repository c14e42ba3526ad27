/*
 * Binds R.layout.activity_main, whose RelativeLayout root is exposed both by getRoot and as
 * mainContent, plus the FrameLayout found under main_container. bind checks that single child and
 * throws with its resource name when it is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RelativeLayout mainContent;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull RelativeLayout mainContent) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets attachToParent control attachment while
    // the parent still shapes layout params; true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = (FrameLayout) rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // No lookup: mainContent is the root cast to RelativeLayout, and main_container has already
      // been confirmed present before this cast runs.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, mainContainer, mainContent);
    }
    // Only main_container can reach this line, as it is the one looked-up id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
