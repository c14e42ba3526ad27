/*
 * Wires a SpaceStationActivity to its layout. The constructor looks up eleven required views by id
 * and stores each in a field of the activity. It also attaches debounced click listeners to three
 * more views, which forward to the activity's enterGroup, enterSpaceStore and clickBossclaim
 * methods. Those three views are kept in this object's own fields so that unbind can later detach
 * their listeners. unbind then nulls every activity field it filled, and it can succeed only once
 * per binding.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.CustomScrollViewPager;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.SpacePosterView;

public class SpaceStationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SpaceStationActivity target;

  /**
   * Holds the group-entry view only so unbind can clear its click listener. The two fields below
   * do the same for the store view and the bossclaim view.
   */
  private View viewEnterGroup;

  private View viewSpaceStore;

  private View viewBossclaim;

  /**
   * Binds against the window's decor view, so every id is searched across the activity's whole
   * view tree, and the window must already have its content set.
   */
  public SpaceStationActivity_ViewBinding(SpaceStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceStationActivity_ViewBinding(final SpaceStationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent from
    // source or the view is not of the given class. A layout change that drops one of these ids
    // therefore fails at construction rather than later.
    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.tvSpaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_title, "field 'tvSpaceTitle'", TextView.class);
    target.spaceLevelView = Utils.findRequiredViewAsType(source, R.id.space_level_view, "field 'spaceLevelView'", SpaceLevelView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_space_more, "field 'ivMore'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.iv_space_favorite, "field 'animationView'", LottieAnimationView.class);
    target.tabSpace = Utils.findRequiredViewAsType(source, R.id.tab_space, "field 'tabSpace'", TabLayout.class);
    target.llPagerSpace = Utils.findRequiredViewAsType(source, R.id.ll_pager_space, "field 'llPagerSpace'", LinearLayout.class);
    target.viewPagerSpace = Utils.findRequiredViewAsType(source, R.id.pager_space, "field 'viewPagerSpace'", CustomScrollViewPager.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    target.spacePosterView = Utils.findRequiredViewAsType(source, R.id.space_poster, "field 'spacePosterView'", SpacePosterView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_enter, "method 'enterGroup'");
    viewEnterGroup = view;
    // The debouncing listener ignores further taps until it re-enables itself on the main thread,
    // so a quick double tap does not call enterGroup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_space_store, "method 'enterSpaceStore'");
    viewSpaceStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterSpaceStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bossclaim, "method 'clickBossclaim'");
    viewBossclaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBossclaim();
      }
    });
  }

  @Override
  public void unbind() {
    SpaceStationActivity target = this.target;
    // A binding can be released only once; a second unbind call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSpaceBack = null;
    target.tvSpaceTitle = null;
    target.spaceLevelView = null;
    target.ivMore = null;
    target.animationView = null;
    target.tabSpace = null;
    target.llPagerSpace = null;
    target.viewPagerSpace = null;
    target.tvGroupTitle = null;
    target.tvGroupNum = null;
    target.spacePosterView = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity after unbind.
    viewEnterGroup.setOnClickListener(null);
    viewEnterGroup = null;
    viewSpaceStore.setOnClickListener(null);
    viewSpaceStore = null;
    viewBossclaim.setOnClickListener(null);
    viewBossclaim = null;
  }
}
