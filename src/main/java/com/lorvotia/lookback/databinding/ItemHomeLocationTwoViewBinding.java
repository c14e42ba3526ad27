/*
 * Binds item_home_location_two_view, a LinearLayout root whose single required child is itself
 * bound by ViewHomeLocationBinding. bind finds that child by id and stores the nested binding
 * rather than the raw view, so callers go through locationRooms.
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

public final class ItemHomeLocationTwoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewHomeLocationBinding locationRooms;

  private ItemHomeLocationTwoViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewHomeLocationBinding locationRooms) {
    this.rootView = rootView;
    this.locationRooms = locationRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLocationTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLocationTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_location_two_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLocationTwoViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.location_rooms;
      // Looked up as a plain View because it is only passed on to the nested bind below, not
      // stored.
      View locationRooms = rootView.findViewById(id);
      if (locationRooms == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Its own failures
      // propagate unchanged and are not turned into this block's missing-id error.
      ViewHomeLocationBinding binding_locationRooms = ViewHomeLocationBinding.bind(locationRooms);

      return new ItemHomeLocationTwoViewBinding((LinearLayout) rootView, binding_locationRooms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
