/*
 * Binds the activity_group_details_out layout, which has a LinearLayout root. It exposes a back
 * ImageView, an iv_note_add_disable ImageView, a CustomScrollViewPager, a TabLayout and a title
 * TextView. It looks up the ids iv_group_back, pager_group, tab_group and tv_group_title, which
 * ActivityGroupDetailsBinding also uses, but it needs iv_note_add_disable in place of
 * iv_group_more. Instances come only from bind, which the inflate overloads also call. bind fails
 * with a NullPointerException at the first absent id.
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

public final class ActivityGroupDetailsOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupBack;

  @NonNull
  public final ImageView ivNoteAddDisable;

  @NonNull
  public final CustomScrollViewPager pagerGroup;

  @NonNull
  public final TabLayout tabGroup;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityGroupDetailsOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupBack, @NonNull ImageView ivNoteAddDisable,
      @NonNull CustomScrollViewPager pagerGroup, @NonNull TabLayout tabGroup,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroupBack = ivGroupBack;
    this.ivNoteAddDisable = ivNoteAddDisable;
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
  public static ActivityGroupDetailsOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailsOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it. The
    // addView below attaches it only on request and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_group_details_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailsOutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from rootView down through its descendants. The shared ids therefore resolve
    // within this layout's own tree, even when another layout defines the same names.
    missingId: {
      id = R.id.iv_group_back;
      ImageView ivGroupBack = rootView.findViewById(id);
      if (ivGroupBack == null) {
        break missingId;
      }

      // This is the id that sets the layout apart from activity_group_details. Passing a view from
      // that layout to this bind breaks here and names iv_note_add_disable.
      id = R.id.iv_note_add_disable;
      ImageView ivNoteAddDisable = rootView.findViewById(id);
      if (ivNoteAddDisable == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // children were resolved.
      return new ActivityGroupDetailsOutBinding((LinearLayout) rootView, ivGroupBack,
          ivNoteAddDisable, pagerGroup, tabGroup, tvGroupTitle);
    }
    // The resource name of the id that failed is appended to the fixed prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
