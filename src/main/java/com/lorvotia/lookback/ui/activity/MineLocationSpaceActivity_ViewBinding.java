/*
 * Binds the space screen's back button, title, tab bar and pager into fields of the target
 * activity by view id, and clears them again in unbind. A missing or mistyped view fails while
 * binding. Calling unbind a second time throws, because it clears target.
 */
package com.lorvotia.lookback.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class MineLocationSpaceActivity_ViewBinding<T extends MineLocationSpaceActivity> implements Unbinder {
  protected T target;

  public MineLocationSpaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.tvSpaceTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_title, "field 'tvSpaceTitle'", TextView.class);
    target.tabSpace = Utils.findRequiredViewAsType(source, R.id.tab_mine_space, "field 'tabSpace'", TabLayout.class);
    target.viewPagerSpace = Utils.findRequiredViewAsType(source, R.id.pager_mine_space, "field 'viewPagerSpace'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so this unbind call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSpaceBack = null;
    target.tvSpaceTitle = null;
    target.tabSpace = null;
    target.viewPagerSpace = null;

    // Clearing the reference releases the activity and makes later unbind calls fail.
    this.target = null;
  }
}
