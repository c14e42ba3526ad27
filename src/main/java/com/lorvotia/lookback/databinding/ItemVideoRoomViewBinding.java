/*
 * Inflates the item_video_room_view layout, or wraps an existing view from it, and exposes its
 * TCVideoView child under a SquareRelativeLayout root from the app's own ui.view package. Both
 * inflate overloads call bind. bind searches the root for the video view's id and either returns
 * the binding or throws with the name of that id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.impl.video.TCVideoView;
import com.lorvotia.lookback.ui.view.SquareRelativeLayout;

public final class ItemVideoRoomViewBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TCVideoView txCloudVideoView;

  private ItemVideoRoomViewBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TCVideoView txCloudVideoView) {
    this.rootView = rootView;
    this.txCloudVideoView = txCloudVideoView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRoomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRoomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only on request. On that path a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_video_room_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRoomViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // ItemVideoRoomViewLiveBinding uses this same id, so a layout meant for either binding
      // passes this lookup. The root type and the layout resource are what tell the two apart.
      id = R.id.tx_cloud_video_view;
      TCVideoView txCloudVideoView = rootView.findViewById(id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      // If the layout's root is not the app's SquareRelativeLayout, this cast throws
      // ClassCastException.
      return new ItemVideoRoomViewBinding((SquareRelativeLayout) rootView, txCloudVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
