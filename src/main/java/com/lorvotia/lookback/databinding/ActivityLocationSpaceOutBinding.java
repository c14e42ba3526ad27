/*
 * Binds the activity_location_space_out layout into typed, non-null fields, one of which wraps a
 * nested layout in its own binding. inflate inflates the layout and optionally attaches it to a
 * parent, then calls bind, which looks up each required id in a fixed order and throws naming the
 * first one not found. The space_poster child is bound by delegating to
 * ViewSpacePosterBinding.bind, so callers reach its inner views through that binding rather than
 * through a raw View. The root must be a RelativeLayout, because bind casts it.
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
import com.lorvotia.lookback.weights.guide.ParentGuideView;

public final class ActivityLocationSpaceOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentGuideView guideViewSpace;

  @NonNull
  public final ImageView ivBossclaim;

  @NonNull
  public final ImageView ivNoteAddDisable;

  @NonNull
  public final ImageView ivSpaceBack;

  @NonNull
  public final LottieAnimationView ivSpaceFavorite;

  @NonNull
  public final ImageView ivSpaceMore;

  @NonNull
  public final ImageView ivSpaceStore;

  @NonNull
  public final LinearLayout llGroupEnter;

  @NonNull
  public final CustomScrollViewPager pagerMineSpace;

  @NonNull
  public final LinearLayout rlSpaceMore;

  @NonNull
  public final SpaceLevelView spaceLevelView;

  /**
   * Holds a binding, not a view: bind builds it from the view found under R.id.space_poster.
   */
  @NonNull
  public final ViewSpacePosterBinding spacePoster;

  @NonNull
  public final TabLayout tabMineSpace;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvSpaceTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has been
   * null-checked there first.
   */
  private ActivityLocationSpaceOutBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentGuideView guideViewSpace, @NonNull ImageView ivBossclaim,
      @NonNull ImageView ivNoteAddDisable, @NonNull ImageView ivSpaceBack,
      @NonNull LottieAnimationView ivSpaceFavorite, @NonNull ImageView ivSpaceMore,
      @NonNull ImageView ivSpaceStore, @NonNull LinearLayout llGroupEnter,
      @NonNull CustomScrollViewPager pagerMineSpace, @NonNull LinearLayout rlSpaceMore,
      @NonNull SpaceLevelView spaceLevelView, @NonNull ViewSpacePosterBinding spacePoster,
      @NonNull TabLayout tabMineSpace, @NonNull TextView tvGroupNum,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvSpaceTitle) {
    this.rootView = rootView;
    this.guideViewSpace = guideViewSpace;
    this.ivBossclaim = ivBossclaim;
    this.ivNoteAddDisable = ivNoteAddDisable;
    this.ivSpaceBack = ivSpaceBack;
    this.ivSpaceFavorite = ivSpaceFavorite;
    this.ivSpaceMore = ivSpaceMore;
    this.ivSpaceStore = ivSpaceStore;
    this.llGroupEnter = llGroupEnter;
    this.pagerMineSpace = pagerMineSpace;
    this.rlSpaceMore = rlSpaceMore;
    this.spaceLevelView = spaceLevelView;
    this.spacePoster = spacePoster;
    this.tabMineSpace = tabMineSpace;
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
  public static ActivityLocationSpaceOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationSpaceOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attachment happens only through addView, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_location_space_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationSpaceOutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guide_view_space;
      ParentGuideView guideViewSpace = rootView.findViewById(id);
      if (guideViewSpace == null) {
        break missingId;
      }

      id = R.id.iv_bossclaim;
      ImageView ivBossclaim = rootView.findViewById(id);
      if (ivBossclaim == null) {
        break missingId;
      }

      id = R.id.iv_note_add_disable;
      ImageView ivNoteAddDisable = rootView.findViewById(id);
      if (ivNoteAddDisable == null) {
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

      id = R.id.pager_mine_space;
      CustomScrollViewPager pagerMineSpace = rootView.findViewById(id);
      if (pagerMineSpace == null) {
        break missingId;
      }

      id = R.id.rl_space_more;
      // Looked up as a LinearLayout; if the view with this id is of a type that is not a
      // LinearLayout, the assignment throws ClassCastException instead of reporting a missing id.
      LinearLayout rlSpaceMore = rootView.findViewById(id);
      if (rlSpaceMore == null) {
        break missingId;
      }

      id = R.id.space_level_view;
      SpaceLevelView spaceLevelView = rootView.findViewById(id);
      if (spaceLevelView == null) {
        break missingId;
      }

      id = R.id.space_poster;
      // Kept as a plain View because only its presence is checked here; its inner views are
      // resolved by the nested bind call that follows.
      View spacePoster = rootView.findViewById(id);
      if (spacePoster == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates straight out of this method, and the
      // lookups for tab_mine_space and the three text views after it are not reached.
      ViewSpacePosterBinding binding_spacePoster = ViewSpacePosterBinding.bind(spacePoster);

      id = R.id.tab_mine_space;
      TabLayout tabMineSpace = rootView.findViewById(id);
      if (tabMineSpace == null) {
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

      // Reached only when all 16 lookups succeeded; the nested poster binding is passed in place
      // of the raw space_poster view.
      return new ActivityLocationSpaceOutBinding((RelativeLayout) rootView, guideViewSpace,
          ivBossclaim, ivNoteAddDisable, ivSpaceBack, ivSpaceFavorite, ivSpaceMore, ivSpaceStore,
          llGroupEnter, pagerMineSpace, rlSpaceMore, spaceLevelView, binding_spacePoster, tabMineSpace,
          tvGroupNum, tvGroupTitle, tvSpaceTitle);
    }
    // The message names the first missing id in lookup order, for example a missing tab_mine_space
    // gives "com.lorvotia.lookback:id/tab_mine_space".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
