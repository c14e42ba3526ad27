/*
 * Wraps the inflated activity_mine layout in an object that holds typed references to its root
 * RelativeLayout and eighteen child views, so callers reach each view through a final field
 * instead of repeated lookups. Control flows from either inflate overload, which builds the view
 * tree from R.layout.activity_mine, into bind, which finds each child by id and hands all of them
 * to the private constructor. bind can also be called directly on a view tree that was inflated
 * elsewhere. Once built, the object holds no other state, and because every field is final each
 * one keeps the same view for the object's lifetime.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its RelativeLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivBoss;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final ImageView ivMineIcon;

  @NonNull
  public final ImageView ivMyShop;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final RecyclerView recyclerViewMine;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMine;

  @NonNull
  public final RelativeLayout relCon;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TabLayout tabMineSpace;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Private, so instances come only from bind; it stores each view as given and does no lookups or
   * null checks of its own, relying on bind to have found every one.
   */
  private ActivityMineBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout emptyLayout,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivBoss,
      @NonNull ImageView ivMineBack, @NonNull ImageView ivMineIcon, @NonNull ImageView ivMyShop,
      @NonNull ImageView ivSetting, @NonNull AppBarLayout mainAppbar,
      @NonNull RecyclerView recyclerViewMine, @NonNull SmartRefreshLayout refreshLayoutMine,
      @NonNull RelativeLayout relCon, @NonNull RelativeLayout relTop,
      @NonNull TabLayout tabMineSpace, @NonNull Toolbar toolbar, @NonNull TextView tvEmpty,
      @NonNull TextView tvName, @NonNull TextView tvUserLevel) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyLayout = emptyLayout;
    this.ivAuthentication = ivAuthentication;
    this.ivBoss = ivBoss;
    this.ivMineBack = ivMineBack;
    this.ivMineIcon = ivMineIcon;
    this.ivMyShop = ivMyShop;
    this.ivSetting = ivSetting;
    this.mainAppbar = mainAppbar;
    this.recyclerViewMine = recyclerViewMine;
    this.refreshLayoutMine = refreshLayoutMine;
    this.relCon = relCon;
    this.relTop = relTop;
    this.tabMineSpace = tabMineSpace;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvUserLevel = tvUserLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, narrowed to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, but always with
    // attach false: LayoutInflater.inflate returns the parent instead of the new view when it
    // attaches, and bind needs the layout's own root. With attachToParent true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in this fixed order, so when several views are absent the error names the first
    // one here; reordering changes only which id is reported.
    missingId: {
      id = R.id.collapsingToolbar;
      // findViewById searches rootView and all its descendants, so a view anywhere in the tree
      // matches, and it returns null when no view carries the id.
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = rootView.findViewById(id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_boss;
      ImageView ivBoss = rootView.findViewById(id);
      if (ivBoss == null) {
        break missingId;
      }

      id = R.id.iv_mine_back;
      ImageView ivMineBack = rootView.findViewById(id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.iv_mine_icon;
      ImageView ivMineIcon = rootView.findViewById(id);
      if (ivMineIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_shop;
      ImageView ivMyShop = rootView.findViewById(id);
      if (ivMyShop == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = rootView.findViewById(id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.recyclerViewMine;
      RecyclerView recyclerViewMine = rootView.findViewById(id);
      if (recyclerViewMine == null) {
        break missingId;
      }

      id = R.id.refreshLayout_mine;
      SmartRefreshLayout refreshLayoutMine = rootView.findViewById(id);
      if (refreshLayoutMine == null) {
        break missingId;
      }

      id = R.id.rel_con;
      RelativeLayout relCon = rootView.findViewById(id);
      if (relCon == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tab_mine_space;
      TabLayout tabMineSpace = rootView.findViewById(id);
      if (tabMineSpace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes rootView is the
      // layout's RelativeLayout root; a view of another type fails here with a ClassCastException
      // rather than the missing-view error.
      return new ActivityMineBinding((RelativeLayout) rootView, collapsingToolbar, emptyLayout,
          ivAuthentication, ivBoss, ivMineBack, ivMineIcon, ivMyShop, ivSetting, mainAppbar,
          recyclerViewMine, refreshLayoutMine, relCon, relTop, tabMineSpace, toolbar, tvEmpty,
          tvName, tvUserLevel);
    }
    // Turns the numeric id left by the break into its resource name in package:type/entry form, so
    // a missing tv_empty is reported with a name ending in :id/tv_empty rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
