package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.countdown.CountDownFlipView;
import com.lorvotia.lookback.ui.view.countdown.CountDownFontView;
import com.lorvotia.lookback.ui.view.countdown.CountDownLedView;

public class CityPopLocationSpaceActivity_ViewBinding implements Unbinder {
  private CityPopLocationSpaceActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched for in the whole activity
   * layout.
   */
  public CityPopLocationSpaceActivity_ViewBinding(CityPopLocationSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityPopLocationSpaceActivity_ViewBinding(CityPopLocationSpaceActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of the wrong type, naming the field in
    // the message, so a layout change breaks the binding at once instead of leaving a null field.
    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.tvSpaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_title, "field 'tvSpaceTitle'", TextView.class);
    target.tabSpace = Utils.findRequiredViewAsType(source, R.id.tab_mine_space, "field 'tabSpace'", TabLayout.class);
    target.viewPagerSpace = Utils.findRequiredViewAsType(source, R.id.pager_mine_space, "field 'viewPagerSpace'", ViewPager.class);
    target.iv_rule = Utils.findRequiredViewAsType(source, R.id.iv_rule, "field 'iv_rule'", ImageView.class);
    target.countdownview_0 = Utils.findRequiredViewAsType(source, R.id.countdownview_0, "field 'countdownview_0'", CountDownFlipView.class);
    target.countdownview_1 = Utils.findRequiredViewAsType(source, R.id.countdownview_1, "field 'countdownview_1'", CountDownFontView.class);
    target.countdownview_4 = Utils.findRequiredViewAsType(source, R.id.countdownview_4, "field 'countdownview_4'", CountDownLedView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CityPopLocationSpaceActivity target = this.target;
    // unbind works only once: a second call throws, because target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All bound fields are nulled so the activity keeps no references to its views after
    // unbinding.
    target.ivSpaceBack = null;
    target.tvSpaceTitle = null;
    target.tabSpace = null;
    target.viewPagerSpace = null;
    target.iv_rule = null;
    target.countdownview_0 = null;
    target.countdownview_1 = null;
    target.countdownview_4 = null;
    target.iv_bg = null;
  }
}
