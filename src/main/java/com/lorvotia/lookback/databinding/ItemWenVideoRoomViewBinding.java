/*
 * Binds the item_wen_video_room_view layout, whose FrameLayout root must hold one child
 * FrameLayout, flContainer. inflate creates the tree and optionally attaches it, and bind finds
 * that child or throws a NullPointerException naming its ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemWenVideoRoomViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ItemWenVideoRoomViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWenVideoRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWenVideoRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout parameters from parent without being attached; the add below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wen_video_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWenVideoRoomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so any failure here reports fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException, not the missing-view error.
      return new ItemWenVideoRoomViewBinding((FrameLayout) rootView, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
