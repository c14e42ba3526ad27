/*
 * Holds typed references to the views of the activity_authentication_result layout, whose root is
 * a RelativeLayout also exposed as contentviewMain. inflate creates the layout and passes the root
 * to bind, which checks the single close button and builds the binding, or throws naming the
 * missing id.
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

public final class ActivityAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentviewMain;

  @NonNull
  public final ImageView ivResultClose;

  private ActivityAuthenticationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentviewMain, @NonNull ImageView ivResultClose) {
    this.rootView = rootView;
    this.contentviewMain = contentviewMain;
    this.ivResultClose = ivResultClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication_result, parent, false);
    // Attaching is done by addView after inflating, so a true attachToParent with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationResultBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    RelativeLayout contentviewMain = (RelativeLayout) rootView;

    // The cast above runs before any id check, so a root of the wrong type fails with
    // ClassCastException before a missing view could be reported.
    int id;
    missingId: {
      id = R.id.iv_result_close;
      ImageView ivResultClose = rootView.findViewById(id);
      if (ivResultClose == null) {
        break missingId;
      }

      // rootView and contentviewMain are the same object here.
      return new ActivityAuthenticationResultBinding((RelativeLayout) rootView, contentviewMain,
          ivResultClose);
    }
    // Only iv_result_close can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
