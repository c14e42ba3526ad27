/*
 * Binds R.layout.activity_login_view, a RelativeLayout root holding a CustomerVideoView and a
 * TextView. inflate creates the tree and hands it to bind, which looks up both children and either
 * builds the binding or throws, so a returned instance always has both fields set.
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
import com.lorvotia.lookback.weights.CustomerVideoView;

public final class ActivityLoginViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomerVideoView loginVideoView;

  @NonNull
  public final TextView tvVideoLogin;

  private ActivityLoginViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomerVideoView loginVideoView, @NonNull TextView tvVideoLogin) {
    this.rootView = rootView;
    this.loginVideoView = loginVideoView;
    this.tvVideoLogin = tvVideoLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params during inflation; attachment waits for
    // the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id.
    int id;
    // login_video_view is checked first, so if both views are absent the message names it rather
    // than tv_video_login.
    missingId: {
      id = R.id.login_video_view;
      CustomerVideoView loginVideoView = (CustomerVideoView) rootView.findViewById(id);
      if (loginVideoView == null) {
        break missingId;
      }

      id = R.id.tv_video_login;
      TextView tvVideoLogin = (TextView) rootView.findViewById(id);
      if (tvVideoLogin == null) {
        break missingId;
      }

      // No field here aliases the root; it is reachable only through getRoot, and this cast throws
      // ClassCastException if it is not a RelativeLayout.
      return new ActivityLoginViewBinding((RelativeLayout) rootView, loginVideoView, tvVideoLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
