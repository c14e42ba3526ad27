/*
 * Binds the activity_group_details layout, whose root is a LinearLayout. It holds back and more
 * ImageViews, a title TextView, a TabLayout and a CustomScrollViewPager. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated view to bind.
 * bind resolves all five children before building the holder, so the public fields are never null.
 * When a child is absent, bind throws with that child's resource name instead.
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

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.CustomScrollViewPager;

public final class ActivityGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupBack;

  @NonNull
  public final ImageView ivGroupMore;

  @NonNull
  public final CustomScrollViewPager pagerGroup;

  @NonNull
  public final TabLayout tabGroup;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Private, so bind is the only way to create an instance; it supplies references that were
   * already checked.
   */
  private ActivityGroupDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupBack, @NonNull ImageView ivGroupMore,
      @NonNull CustomScrollViewPager pagerGroup, @NonNull TabLayout tabGroup,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupBack = ivGroupBack;
    this.ivGroupMore = ivGroupMore;
    this.pagerGroup = pagerGroup;
    this.tabGroup = tabGroup;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching is done by the explicit
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById keeps the failing id available after the break. If
    // iv_group_back and iv_group_more exist but pager_group does not, the message ends with the
    // resource name of pager_group.
    missingId: {
      id = R.id.iv_group_back;
      ImageView ivGroupBack = rootView.findViewById(id);
      if (ivGroupBack == null) {
        break missingId;
      }

      id = R.id.iv_group_more;
      ImageView ivGroupMore = rootView.findViewById(id);
      if (ivGroupMore == null) {
        break missingId;
      }

      // The view is taken as the project's CustomScrollViewPager, so a view with this id of
      // another class throws ClassCastException at the assignment.
      id = R.id.pager_group;
      CustomScrollViewPager pagerGroup = rootView.findViewById(id);
      if (pagerGroup == null) {
        break missingId;
      }

      id = R.id.tab_group;
      TabLayout tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. A layout whose top view is any other type fails here
      // after all children were found.
      return new ActivityGroupDetailsBinding((LinearLayout) rootView, ivGroupBack, ivGroupMore,
          pagerGroup, tabGroup, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
