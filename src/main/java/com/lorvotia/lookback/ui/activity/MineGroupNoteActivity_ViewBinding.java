/*
 * Finds the note screen's title, tab strip and pager by id and stores them in the activity's
 * fields, and wires the back button to finishActivity through a debounced click listener. unbind
 * undoes this exactly once: it clears those fields, removes the listener and drops the target, and
 * a second call throws IllegalStateException.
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

public class MineGroupNoteActivity_ViewBinding<T extends MineGroupNoteActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button view so unbind can remove its listener.
   */
  private View view2131296700;

  public MineGroupNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has a different view
    // type, so a layout change breaks binding at once.
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
    target.viewPagerGroup = Utils.findRequiredViewAsType(source, R.id.pager_group, "field 'viewPagerGroup'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_group_back, "method 'finishActivity'");
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGroupTitle = null;
    target.tabGroup = null;
    target.viewPagerGroup = null;

    view2131296700.setOnClickListener(null);
    view2131296700 = null;

    this.target = null;
  }
}
