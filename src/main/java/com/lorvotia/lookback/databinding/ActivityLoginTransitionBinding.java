/*
 * Binds R.layout.activity_login_transition, whose root doubles as contentviewMain and which must
 * contain one LottieAnimationView under loading_view. inflate builds the tree and delegates to
 * bind, which returns a binding only when that lookup succeeds.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ActivityLoginTransitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentviewMain;

  @NonNull
  public final LottieAnimationView loadingView;

  private ActivityLoginTransitionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentviewMain, @NonNull LottieAnimationView loadingView) {
    this.rootView = rootView;
    this.contentviewMain = contentviewMain;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same manual attach as the other bindings: a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.activity_login_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTransitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    missingId: {
      // The root cast runs before id is assigned. This compiles because the only break below
      // follows an assignment to id, so the code after the block always sees a defined id.
      RelativeLayout contentviewMain = (RelativeLayout) rootView;

      id = R.id.loading_view;
      LottieAnimationView loadingView = (LottieAnimationView) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new ActivityLoginTransitionBinding((RelativeLayout) rootView, contentviewMain,
          loadingView);
    }
    // Only loading_view can be reported here, since it is the one looked-up view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
