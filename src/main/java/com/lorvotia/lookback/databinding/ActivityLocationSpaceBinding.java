/*
 * Binds the activity_location_space layout, giving callers typed, non-null fields for its three
 * required children. inflate inflates the layout and optionally attaches it, then hands the root
 * to bind, which looks up each id in turn and either builds the instance or throws naming the
 * first missing id. The root must be a RelativeLayout, because bind casts it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.guide.ChildGuideView;
import com.lorvotia.lookback.weights.guide.ParentGuideView;

public final class ActivityLocationSpaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChildGuideView cgvStation;

  @NonNull
  public final ParentGuideView guideViewSpace;

  @NonNull
  public final LinearLayout llVoiceRoom;

  private ActivityLocationSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ChildGuideView cgvStation, @NonNull ParentGuideView guideViewSpace,
      @NonNull LinearLayout llVoiceRoom) {
    this.rootView = rootView;
    this.cgvStation = cgvStation;
    this.guideViewSpace = guideViewSpace;
    this.llVoiceRoom = llVoiceRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and any attachment goes through addView, so a true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_location_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSpaceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order is cgv_station, guide_view_space, then ll_voice_room; if several are missing,
    // the one reported is the first in that order.
    missingId: {
      id = R.id.cgv_station;
      ChildGuideView cgvStation = rootView.findViewById(id);
      if (cgvStation == null) {
        break missingId;
      }

      id = R.id.guide_view_space;
      ParentGuideView guideViewSpace = rootView.findViewById(id);
      if (guideViewSpace == null) {
        break missingId;
      }

      id = R.id.ll_voice_room;
      LinearLayout llVoiceRoom = rootView.findViewById(id);
      if (llVoiceRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // three lookups succeeded.
      return new ActivityLocationSpaceBinding((RelativeLayout) rootView, cgvStation, guideViewSpace,
          llVoiceRoom);
    }
    // The id still holds the failed lookup, so a missing ll_voice_room yields a message ending in
    // "com.lorvotia.lookback:id/ll_voice_room".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
