/*
 * Wraps the fragment_salon_seat layout, whose root is a single RecyclerView, so inflate builds
 * that view and bind only checks and casts it, with no child lookup.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class FragmentSalonSeatBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerviewApply;

  /**
   * Both fields hold the same RecyclerView, since bind passes the root view twice.
   */
  private FragmentSalonSeatBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerviewApply) {
    this.rootView = rootView;
    this.recyclerviewApply = recyclerviewApply;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalonSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalonSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
    // params, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_salon_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalonSeatBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-id path, because there is no child
    // to look up; a root that is not a RecyclerView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerviewApply = (RecyclerView) rootView;

    return new FragmentSalonSeatBinding((RecyclerView) rootView, recyclerviewApply);
  }
}
