/*
 * Binds the views of the activity_space_station layout to typed final fields under a
 * RelativeLayout root. These include a Lottie favorite view, the app's CustomScrollViewPager and
 * SpaceLevelView, a material TabLayout, and a nested ViewSpacePosterBinding. Each inflate overload
 * inflates the layout detached and passes its top view to bind. bind looks the views up in
 * declaration order, wraps the poster view in its own binding along the way, and throws at the
 * first missing id. getRoot returns the RelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.CustomScrollViewPager;
import com.lorvotia.lookback.ui.view.SpaceLevelView;

public final class ActivitySpaceStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBossclaim;

  @NonNull
  public final ImageView ivSpaceBack;

  /**
   * Declared as LottieAnimationView, so the view with id iv_space_favorite must be one for the
   * typed lookup in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivSpaceFavorite;

  @NonNull
  public final ImageView ivSpaceMore;

  @NonNull
  public final ImageView ivSpaceStore;

  @NonNull
  public final LinearLayout llGroupEnter;

  @NonNull
  public final LinearLayout llPagerSpace;

  /**
   * Declared as the app's CustomScrollViewPager, so the view with id pager_space must be of that
   * class.
   */
  @NonNull
  public final CustomScrollViewPager pagerSpace;

  /**
   * Declared and looked up as a LinearLayout, so the view with id rl_space_more must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rlSpaceMore;

  @NonNull
  public final SpaceLevelView spaceLevelView;

  /**
   * Holds the nested binding for the poster view, not the View itself, so callers reach the
   * poster's children through it.
   */
  @NonNull
  public final ViewSpacePosterBinding spacePoster;

  @NonNull
  public final TabLayout tabSpace;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvSpaceTitle;

  /**
   * Private; bind is the only caller, and it supplies fourteen checked views plus the poster
   * binding it built.
   */
  private ActivitySpaceStationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBossclaim, @NonNull ImageView ivSpaceBack,
      @NonNull LottieAnimationView ivSpaceFavorite, @NonNull ImageView ivSpaceMore,
      @NonNull ImageView ivSpaceStore, @NonNull LinearLayout llGroupEnter,
      @NonNull LinearLayout llPagerSpace, @NonNull CustomScrollViewPager pagerSpace,
      @NonNull LinearLayout rlSpaceMore, @NonNull SpaceLevelView spaceLevelView,
      @NonNull ViewSpacePosterBinding spacePoster, @NonNull TabLayout tabSpace,
      @NonNull TextView tvGroupNum, @NonNull TextView tvGroupTitle, @NonNull TextView tvSpaceTitle) {
    this.rootView = rootView;
    this.ivBossclaim = ivBossclaim;
    this.ivSpaceBack = ivSpaceBack;
    this.ivSpaceFavorite = ivSpaceFavorite;
    this.ivSpaceMore = ivSpaceMore;
    this.ivSpaceStore = ivSpaceStore;
    this.llGroupEnter = llGroupEnter;
    this.llPagerSpace = llPagerSpace;
    this.pagerSpace = pagerSpace;
    this.rlSpaceMore = rlSpaceMore;
    this.spaceLevelView = spaceLevelView;
    this.spacePoster = spacePoster;
    this.tabSpace = tabSpace;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupTitle = tvGroupTitle;
    this.tvSpaceTitle = tvSpaceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceStationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot apply the top view's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own top view rather than the
    // parent. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceStationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, leaving id at the
    // failing id. Example: if iv_bossclaim and iv_space_back are found but iv_space_favorite is
    // not, the exception names iv_space_favorite.
    missingId: {
      id = R.id.iv_bossclaim;
      ImageView ivBossclaim = rootView.findViewById(id);
      if (ivBossclaim == null) {
        break missingId;
      }

      id = R.id.iv_space_back;
      ImageView ivSpaceBack = rootView.findViewById(id);
      if (ivSpaceBack == null) {
        break missingId;
      }

      id = R.id.iv_space_favorite;
      LottieAnimationView ivSpaceFavorite = rootView.findViewById(id);
      if (ivSpaceFavorite == null) {
        break missingId;
      }

      id = R.id.iv_space_more;
      ImageView ivSpaceMore = rootView.findViewById(id);
      if (ivSpaceMore == null) {
        break missingId;
      }

      id = R.id.iv_space_store;
      ImageView ivSpaceStore = rootView.findViewById(id);
      if (ivSpaceStore == null) {
        break missingId;
      }

      id = R.id.ll_group_enter;
      LinearLayout llGroupEnter = rootView.findViewById(id);
      if (llGroupEnter == null) {
        break missingId;
      }

      id = R.id.ll_pager_space;
      LinearLayout llPagerSpace = rootView.findViewById(id);
      if (llPagerSpace == null) {
        break missingId;
      }

      id = R.id.pager_space;
      CustomScrollViewPager pagerSpace = rootView.findViewById(id);
      if (pagerSpace == null) {
        break missingId;
      }

      id = R.id.rl_space_more;
      LinearLayout rlSpaceMore = rootView.findViewById(id);
      if (rlSpaceMore == null) {
        break missingId;
      }

      id = R.id.space_level_view;
      SpaceLevelView spaceLevelView = rootView.findViewById(id);
      if (spaceLevelView == null) {
        break missingId;
      }

      // The poster lookup is typed only as View, because the view found here is handed to
      // ViewSpacePosterBinding.bind instead of being stored.
      id = R.id.space_poster;
      View spacePoster = rootView.findViewById(id);
      if (spacePoster == null) {
        break missingId;
      }
      // The lookups from tab_space onward run only after this call returns, and the resulting
      // binding is what the constructor receives.
      ViewSpacePosterBinding binding_spacePoster = ViewSpacePosterBinding.bind(spacePoster);

      id = R.id.tab_space;
      TabLayout tabSpace = rootView.findViewById(id);
      if (tabSpace == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = rootView.findViewById(id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = rootView.findViewById(id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_space_title;
      TextView tvSpaceTitle = rootView.findViewById(id);
      if (tvSpaceTitle == null) {
        break missingId;
      }

      // Reached only when every direct lookup succeeds and the poster binding exists. The cast
      // requires the layout's top view to be a RelativeLayout.
      return new ActivitySpaceStationBinding((RelativeLayout) rootView, ivBossclaim, ivSpaceBack,
          ivSpaceFavorite, ivSpaceMore, ivSpaceStore, llGroupEnter, llPagerSpace, pagerSpace,
          rlSpaceMore, spaceLevelView, binding_spacePoster, tabSpace, tvGroupNum, tvGroupTitle,
          tvSpaceTitle);
    }
    // getResourceName gives the package:type/entry name of the failing id, so a missing
    // tv_space_title yields a message ending in id/tv_space_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
