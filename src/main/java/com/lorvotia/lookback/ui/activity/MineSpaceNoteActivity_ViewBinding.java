/*
 * Finds the space note screen's views by id and stores them in the activity's fields, and wires
 * the claim icon to clickBossclaim and the group entry to enterGroup through debounced click
 * listeners. unbind undoes this once: it clears every bound field, removes both listeners and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.lorvotia.lookback.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class MineSpaceNoteActivity_ViewBinding<T extends MineSpaceNoteActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the claim icon view so unbind can remove its click listener.
   */
  private View view2131296679;

  /**
   * Keeps the group entry view so unbind can remove its click listener.
   */
  private View view2131296840;

  public MineSpaceNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change fails here rather than later.
    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.tvSpaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_title, "field 'tvSpaceTitle'", TextView.class);
    target.tabSpace = Utils.findRequiredViewAsType(source, R.id.tab_mine_space, "field 'tabSpace'", TabLayout.class);
    target.viewPagerSpace = Utils.findRequiredViewAsType(source, R.id.pager_mine_space, "field 'viewPagerSpace'", ViewPager.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tvGroupNum = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tvGroupNum'", TextView.class);
    // One lookup serves both the typed field and the click listener, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_bossclaim, "field 'ivBossclaim' and method 'clickBossclaim'");
    target.ivBossclaim = Utils.castView(view, R.id.iv_bossclaim, "field 'ivBossclaim'", ImageView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBossclaim();
      }
    });
    // The same pattern as the claim icon: the view becomes both the llGroupEnter field and the
    // enterGroup click target.
    view = Utils.findRequiredView(source, R.id.ll_group_enter, "field 'llGroupEnter' and method 'enterGroup'");
    target.llGroupEnter = Utils.castView(view, R.id.ll_group_enter, "field 'llGroupEnter'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterGroup();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSpaceBack = null;
    target.tvSpaceTitle = null;
    target.tabSpace = null;
    target.viewPagerSpace = null;
    target.tvGroupTitle = null;
    target.tvGroupNum = null;
    target.ivBossclaim = null;
    target.llGroupEnter = null;

    // Listeners are removed before the held views are dropped, so neither view keeps a reference
    // back to the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;

    this.target = null;
  }
}
