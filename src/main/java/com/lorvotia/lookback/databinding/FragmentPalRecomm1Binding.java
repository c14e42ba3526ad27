/*
 * Binds the fragment_pal_recomm1 layout: an EmptyDataView, a SmartRefreshLayout and a
 * VerticalViewPager found by id, and mainContainer, which is the RelativeLayout root. inflate
 * hands the new tree to bind. The private constructor sets all fields once, so each binding
 * belongs to one tree.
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

public final class FragmentPalRecomm1Binding implements ViewBinding {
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

  private FragmentPalRecomm1Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentPalRecomm1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalRecomm1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView afterward does the attaching, so attaching
    // stays apart from bind.
    View root = inflater.inflate(R.layout.fragment_pal_recomm1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPalRecomm1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If pal_smartrefresh is absent, edview was found and id holds pal_smartrefresh at the break,
    // so vviewpage is never searched.
    missingId: {
      id = R.id.edview;
      EmptyDataView edview = rootView.findViewById(id);
      if (edview == null) {
        break missingId;
      }

      // mainContainer is taken from the root rather than searched, so it has no null check. A root
      // of another type throws ClassCastException here.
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

      return new FragmentPalRecomm1Binding((RelativeLayout) rootView, edview, mainContainer,
          palSmartrefresh, vviewpage);
    }
    // Turns the int id into a resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
