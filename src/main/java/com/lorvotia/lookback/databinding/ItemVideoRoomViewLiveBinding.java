/*
 * Inflates the item_video_room_view_live layout, or wraps an existing view from it, and exposes
 * its TCVideoView child under a plain RelativeLayout root. Both inflate overloads go through bind.
 * bind finds the video view by id and builds the binding, or throws naming that id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.impl.video.TCVideoView;

public final class ItemVideoRoomViewLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCVideoView txCloudVideoView;

  private ItemVideoRoomViewLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TCVideoView txCloudVideoView) {
    this.rootView = rootView;
    this.txCloudVideoView = txCloudVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRoomViewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRoomViewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is added in the branch below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_room_view_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRoomViewLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // findViewById also matches the root itself. If the view with this id is not a TCVideoView,
      // the assignment throws ClassCastException instead of returning null.
      id = R.id.tx_cloud_video_view;
      TCVideoView txCloudVideoView = rootView.findViewById(id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      // The cast to RelativeLayout accepts any RelativeLayout subclass, so a root that is a
      // SquareRelativeLayout from ItemVideoRoomViewBinding's layout would also bind here.
      return new ItemVideoRoomViewLiveBinding((RelativeLayout) rootView, txCloudVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
