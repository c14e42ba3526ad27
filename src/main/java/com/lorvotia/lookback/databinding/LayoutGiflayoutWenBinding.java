/*
 * Binds layout_giflayout_wen, whose root is a GiftRootLayout holding two GiftItemLayout children,
 * firstItemLayout and lastItemLayout. bind finds firstItemLayout, takes the root itself as
 * giftRoot, then finds lastItemLayout. As a result giftRoot and getRoot() are the same object.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.GiftItemLayout;
import com.lorvotia.lookback.ui.view.GiftRootLayout;

public final class LayoutGiflayoutWenBinding implements ViewBinding {
  @NonNull
  private final GiftRootLayout rootView;

  @NonNull
  public final GiftItemLayout firstItemLayout;

  @NonNull
  public final GiftRootLayout giftRoot;

  @NonNull
  public final GiftItemLayout lastItemLayout;

  private LayoutGiflayoutWenBinding(@NonNull GiftRootLayout rootView,
      @NonNull GiftItemLayout firstItemLayout, @NonNull GiftRootLayout giftRoot,
      @NonNull GiftItemLayout lastItemLayout) {
    this.rootView = rootView;
    this.firstItemLayout = firstItemLayout;
    this.giftRoot = giftRoot;
    this.lastItemLayout = lastItemLayout;
  }

  @Override
  @NonNull
  public GiftRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiflayoutWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiflayoutWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for its layout parameters; attachToParent true
    // needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.layout_giflayout_wen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiflayoutWenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstItemLayout;
      GiftItemLayout firstItemLayout = (GiftItemLayout) rootView.findViewById(id);
      if (firstItemLayout == null) {
        break missingId;
      }

      // giftRoot is the root cast, not a search result, so it needs no null check. Because the
      // cast sits between the two lookups, a root of the wrong type throws ClassCastException only
      // after firstItemLayout was found.
      GiftRootLayout giftRoot = (GiftRootLayout) rootView;

      id = R.id.lastItemLayout;
      GiftItemLayout lastItemLayout = (GiftItemLayout) rootView.findViewById(id);
      if (lastItemLayout == null) {
        break missingId;
      }

      return new LayoutGiflayoutWenBinding((GiftRootLayout) rootView, firstItemLayout, giftRoot,
          lastItemLayout);
    }
    // id holds whichever of the two child IDs was being checked when the break fired, so the
    // message names firstItemLayout or lastItemLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
