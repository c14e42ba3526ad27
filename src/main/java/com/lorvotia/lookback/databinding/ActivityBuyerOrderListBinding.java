/*
 * Binds layout activity_buyer_order_list to five typed child views: an address text, a back image,
 * a TabLayout, a title bar and a ViewPager. Both inflate overloads create the tree and pass it to
 * bind. bind checks ids in a fixed order and throws, naming the first one missing. The root must
 * be a LinearLayout, because bind casts it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public final class ActivityBuyerOrderListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, narrowing ViewBinding's View return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBuyerOrderListBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView ivBack, @NonNull TabLayout tabOrder, @NonNull LinearLayout titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.address = address;
    this.ivBack = ivBack;
    this.tabOrder = tabOrder;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buyer_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If address and iv_back resolve but tab_order does not, id holds R.id.tab_order at the break.
    // The message names tab_order, and title_bar and viewPager are never looked up.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout tabOrder = rootView.findViewById(id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityBuyerOrderListBinding((LinearLayout) rootView, address, ivBack, tabOrder,
          titleBar, viewPager);
    }
    // Only reached through a break, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
