/*
 * Butter Knife binding for GroupNoteActivity. The constructor finds the title, tab layout and
 * pager views in the source hierarchy, writes them into the activity's fields, and links the back
 * icon's click to finishActivity. unbind clears those fields and the click listener, and a second
 * call to unbind throws.
 */
package com.lorvotia.lookback.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class GroupNoteActivity_ViewBinding<T extends GroupNoteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View view2131296665;

  public GroupNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
    target.viewPagerGroup = Utils.findRequiredViewAsType(source, R.id.pager_group, "field 'viewPagerGroup'", ViewPager.class);
    view2131296665 = Utils.findRequiredView(source, R.id.iv_group_back, "method 'finishActivity'");
    // The debouncing listener ignores quick repeat clicks, which stops the back icon from calling
    // finishActivity several times in a row.
    view2131296665.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGroupTitle = null;
    target.tabGroup = null;
    target.viewPagerGroup = null;

    view2131296665.setOnClickListener(null);
    view2131296665 = null;

    this.target = null;
  }
}
