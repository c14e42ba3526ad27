/*
 * Binds the city location space layout. inflate reads R.layout.activity_citypop_location_space,
 * and bind collects six views by id plus the root, which also serves as relContentcity. Lookups
 * run in a fixed order and stop at the first missing id, which the thrown NullPointerException
 * names. The tab strip and the pager are exposed side by side, and nothing here links them, so the
 * caller must connect them.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.CustomScrollViewPager;

public final class ActivityCitypopLocationSpaceBinding implements ViewBinding {
  /**
   * The same RelativeLayout as relContentcity, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivSpaceBack;

  @NonNull
  public final CustomScrollViewPager pagerMineSpace;

  @NonNull
  public final RelativeLayout relContentcity;

  @NonNull
  public final TabLayout tabMineSpace;

  @NonNull
  public final TextView tvSpaceTitle;

  /**
   * Reached only from bind, once every view has been found.
   */
  private ActivityCitypopLocationSpaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivRule, @NonNull ImageView ivSpaceBack,
      @NonNull CustomScrollViewPager pagerMineSpace, @NonNull RelativeLayout relContentcity,
      @NonNull TabLayout tabMineSpace, @NonNull TextView tvSpaceTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRule = ivRule;
    this.ivSpaceBack = ivSpaceBack;
    this.pagerMineSpace = pagerMineSpace;
    this.relContentcity = relContentcity;
    this.tabMineSpace = tabMineSpace;
    this.tvSpaceTitle = tvSpaceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitypopLocationSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes stay unapplied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitypopLocationSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root, then added by hand so parent's layout
    // params still apply. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_citypop_location_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitypopLocationSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = rootView.findViewById(id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_space_back;
      ImageView ivSpaceBack = rootView.findViewById(id);
      if (ivSpaceBack == null) {
        break missingId;
      }

      id = R.id.pager_mine_space;
      // The assignment throws ClassCastException if the view with this id is not a
      // CustomScrollViewPager.
      CustomScrollViewPager pagerMineSpace = rootView.findViewById(id);
      if (pagerMineSpace == null) {
        break missingId;
      }

      // relContentcity needs no lookup because it is the root. The cast fails with
      // ClassCastException for any other root type, before tab_mine_space is checked.
      RelativeLayout relContentcity = (RelativeLayout) rootView;

      id = R.id.tab_mine_space;
      TabLayout tabMineSpace = rootView.findViewById(id);
      if (tabMineSpace == null) {
        break missingId;
      }

      id = R.id.tv_space_title;
      TextView tvSpaceTitle = rootView.findViewById(id);
      if (tvSpaceTitle == null) {
        break missingId;
      }

      // The root is cast once more here, so rootView and relContentcity refer to one view.
      return new ActivityCitypopLocationSpaceBinding((RelativeLayout) rootView, ivBg, ivRule,
          ivSpaceBack, pagerMineSpace, relContentcity, tabMineSpace, tvSpaceTitle);
    }
    // getResourceName yields a name like "com.lorvotia.lookback:id/tab_mine_space" for the first view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
