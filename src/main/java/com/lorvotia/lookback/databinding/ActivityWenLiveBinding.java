/*
 * Binds the activity_wen_live layout, whose only bound child is ll_live_room. bind looks that view
 * up and throws with its resource name when it is absent; otherwise it wraps the view with the
 * root cast to LinearLayout. inflate builds the tree and defers to bind.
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

public final class ActivityWenLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveRoom;

  private ActivityWenLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveRoom) {
    this.rootView = rootView;
    this.llLiveRoom = llLiveRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_wen_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenLiveBinding bind(@NonNull View rootView) {
    // With a single lookup, no labeled block or saved id is needed; the error path names the id
    // directly.
    LinearLayout llLiveRoom = rootView.findViewById(R.id.ll_live_room);
    if (llLiveRoom == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_live_room);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ActivityWenLiveBinding((LinearLayout) rootView, llLiveRoom);
  }
}
