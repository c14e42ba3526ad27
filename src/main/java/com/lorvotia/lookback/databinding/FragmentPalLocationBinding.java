/*
 * Binds the fragment_pal_location layout. Its root RelativeLayout doubles as mainContainer, and
 * its only searched child is a ViewPager2. inflate builds the tree and passes it to bind, which
 * fails with a NullPointerException naming vp_location if that view is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvotia.lookback.R;

public final class FragmentPalLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ViewPager2 vpLocation;

  private FragmentPalLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull ViewPager2 vpLocation) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.vpLocation = vpLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPalLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens in addView, so bind sees the same
    // tree either way.
    View root = inflater.inflate(R.layout.fragment_pal_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPalLocationBinding bind(@NonNull View rootView) {
    // Casting the root first means a root that is not a RelativeLayout throws ClassCastException
    // before vp_location is searched.
    RelativeLayout mainContainer = (RelativeLayout) rootView;

    int id = R.id.vp_location;
    ViewPager2 vpLocation = rootView.findViewById(id);
    // With a single required view, a plain if takes the place of a labeled block.
    if (vpLocation == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPalLocationBinding((RelativeLayout) rootView, mainContainer, vpLocation);
  }
}
