/*
 * Binds item_home_location_one_view, whose LinearLayout root contains a RecyclerView. The root is
 * exposed twice, through getRoot() and itemLayout, which are the same object, while the
 * RecyclerView is found by id. inflate routes to bind, which throws a NullPointerException naming
 * the id when the RecyclerView is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemHomeLocationOneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemHomeLocationOneViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLocationOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLocationOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_location_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLocationOneViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This is taken from the root by cast, not by lookup, so it can never be the reason bind
      // fails with a missing id.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemHomeLocationOneViewBinding((LinearLayout) rootView, itemLayout, recyclerView);
    }
    // Reached only through the break above, with id still holding R.id.recyclerView, which is the
    // single id this block can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
