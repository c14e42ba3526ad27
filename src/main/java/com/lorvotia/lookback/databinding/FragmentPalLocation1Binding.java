/*
 * Binds the fragment_pal_location1 layout. It holds an EmptyDataView, a SmartRefreshLayout and a
 * VerticalViewPager found by id, plus mainContainer, which is the RelativeLayout root itself. Both
 * inflate overloads end in bind, so a layout missing any of the three ids fails with the same
 * exception however the binding is made.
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
import com.lorvotia.lookback.ui.view.EmptyDataView;
import com.lorvotia.lookback.widget.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPalLocation1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyDataView edview;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final SmartRefreshLayout palSmartrefresh;

  @NonNull
  public final VerticalViewPager vviewpage;

  private FragmentPalLocation1Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyDataView edview, @NonNull RelativeLayout mainContainer,
      @NonNull SmartRefreshLayout palSmartrefresh, @NonNull VerticalViewPager vviewpage) {
    this.rootView = rootView;
    this.edview = edview;
    this.mainContainer = mainContainer;
    this.palSmartrefresh = palSmartrefresh;
    this.vviewpage = vviewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPalLocation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalLocation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The attachToParent flag is applied by addView
    // below, not by the inflater.
    View root = inflater.inflate(R.layout.fragment_pal_location1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPalLocation1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run edview, then pal_smartrefresh, then vviewpage. id is set before each lookup, so
    // the break carries the first absent one.
    missingId: {
      id = R.id.edview;
      EmptyDataView edview = rootView.findViewById(id);
      if (edview == null) {
        break missingId;
      }

      // mainContainer needs no null check because it is the root. The cast fails with
      // ClassCastException on a root of any other type.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.pal_smartrefresh;
      SmartRefreshLayout palSmartrefresh = rootView.findViewById(id);
      if (palSmartrefresh == null) {
        break missingId;
      }

      id = R.id.vviewpage;
      VerticalViewPager vviewpage = rootView.findViewById(id);
      if (vviewpage == null) {
        break missingId;
      }

      return new FragmentPalLocation1Binding((RelativeLayout) rootView, edview, mainContainer,
          palSmartrefresh, vviewpage);
    }
    // The message holds the id in package:type/entry form rather than as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
