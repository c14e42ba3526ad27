/*
 * Binds LocationSpaceOutActivity's annotated fields to the views found by id under a root view,
 * and attaches debounced click handlers to six clickable views; the more and favorite views both
 * call spaceMore. Each lookup is required and throws when the id is missing or the view has the
 * wrong type, with the field named in the message. The clickable views are kept in fields so that
 * unbind can clear their listeners. unbind nulls every bound field and may run only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.weights.guide.ParentGuideView;

public class LocationSpaceOutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private LocationSpaceOutActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View moreView;

  private View favoriteView;

  private View bossclaimView;

  private View groupEnterView;

  private View storeView;

  private View levelView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public LocationSpaceOutActivity_ViewBinding(LocationSpaceOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationSpaceOutActivity_ViewBinding(final LocationSpaceOutActivity target, View source) {
    this.target = target;

    View view;
    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.tvSpaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_title, "field 'tvSpaceTitle'", TextView.class);
    // Looked up as a plain View first so that the same reference can be cast for the field and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_space_more, "field 'ivMore' and method 'spaceMore'");
    target.ivMore = Utils.castView(view, R.id.iv_space_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls spaceMore only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spaceMore();
      }
    });
    // The favorite animation calls the same spaceMore handler as the more icon.
    view = Utils.findRequiredView(source, R.id.iv_space_favorite, "field 'animationView' and method 'spaceMore'");
    target.animationView = Utils.castView(view, R.id.iv_space_favorite, "field 'animationView'", LottieAnimationView.class);
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spaceMore();
      }
    });
    target.tabSpace = Utils.findRequiredViewAsType(source, R.id.tab_mine_space, "field 'tabSpace'", TabLayout.class);
    target.viewPagerSpace = Utils.findRequiredViewAsType(source, R.id.pager_mine_space, "field 'viewPagerSpace'", ViewPager.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    // The claim icon's clicks go to clickBossclaim, which checks the loaded details itself.
    view = Utils.findRequiredView(source, R.id.iv_bossclaim, "field 'ivBossclaim' and method 'clickBossclaim'");
    target.ivBossclaim = Utils.castView(view, R.id.iv_bossclaim, "field 'ivBossclaim'", ImageView.class);
    bossclaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBossclaim();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_group_enter, "field 'llGroupEnter' and method 'enterGroup'");
    target.llGroupEnter = Utils.castView(view, R.id.ll_group_enter, "field 'llGroupEnter'", LinearLayout.class);
    groupEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterGroup();
      }
    });
    target.ivAddDisable = Utils.findRequiredViewAsType(source, R.id.iv_note_add_disable, "field 'ivAddDisable'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_space_store, "field 'ivSpaceStore' and method 'enterSpaceStore'");
    target.ivSpaceStore = Utils.castView(view, R.id.iv_space_store, "field 'ivSpaceStore'", ImageView.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterSpaceStore();
      }
    });
    // The level badge is both a bound field and the click source for shoLevel.
    view = Utils.findRequiredView(source, R.id.space_level_view, "field 'spaceLevelView' and method 'shoLevel'");
    target.spaceLevelView = Utils.castView(view, R.id.space_level_view, "field 'spaceLevelView'", SpaceLevelView.class);
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shoLevel();
      }
    });
    target.spacePosterView = Utils.findRequiredViewAsType(source, R.id.space_poster, "field 'spacePosterView'", SpacePosterView.class);
    target.guideViewSpace = Utils.findRequiredViewAsType(source, R.id.guide_view_space, "field 'guideViewSpace'", ParentGuideView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException instead of clearing
    // anything twice.
    LocationSpaceOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no bound views after unbinding.
    target.ivSpaceBack = null;
    target.tvSpaceTitle = null;
    target.ivMore = null;
    target.animationView = null;
    target.tabSpace = null;
    target.viewPagerSpace = null;
    target.tvGroupTitle = null;
    target.tvGroupNum = null;
    target.ivBossclaim = null;
    target.llGroupEnter = null;
    target.ivAddDisable = null;
    target.ivSpaceStore = null;
    target.spaceLevelView = null;
    target.spacePosterView = null;
    target.guideViewSpace = null;

    // Removing the listeners from the kept views stops them from calling back into the activity.
    moreView.setOnClickListener(null);
    moreView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    bossclaimView.setOnClickListener(null);
    bossclaimView = null;
    groupEnterView.setOnClickListener(null);
    groupEnterView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    levelView.setOnClickListener(null);
    levelView = null;
  }
}
