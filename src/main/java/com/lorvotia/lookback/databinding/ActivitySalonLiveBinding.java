/*
 * Binds the salon live layout, whose only required child is the ll_live_room container, to a typed
 * field. inflate builds the tree and can attach it to a parent. bind either returns the binding or
 * throws naming the missing id.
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

public final class ActivitySalonLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveRoom;

  private ActivitySalonLiveBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySalonLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. addView below attaches it
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_salon_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonLiveBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check does the work that the labeled block does in
    // the other bindings.
    int id = R.id.ll_live_room;
    LinearLayout llLiveRoom = rootView.findViewById(id);
    if (llLiveRoom == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout is reached only after ll_live_room is found.
    return new ActivitySalonLiveBinding((LinearLayout) rootView, llLiveRoom);
  }
}
