/*
 * Connects UserSelectorActivity's annotated fields and its two clickable views to the inflated
 * layout, and undoes this on unbind. Both tv_finish and iv_back send clicks to the same onClick,
 * which tells them apart by view id. Every lookup is required, so a layout missing any of these
 * ids fails when binding.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserSelectorActivity_ViewBinding implements Unbinder {
  private UserSelectorActivity target;

  private View tvFinishView;

  private View ivBackView;

  public UserSelectorActivity_ViewBinding(UserSelectorActivity target) {
    // For an activity the search root is its window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserSelectorActivity_ViewBinding(final UserSelectorActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so tv_finish is searched only once.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onClick'");
    // castView checks that the found view is a TextView before it is assigned to the field.
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    tvFinishView = view;
    // Debouncing drops rapid repeat taps on finish, which limits repeated presenter calls and
    // callback deliveries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The back button has no field in the activity; it only needs its click routed to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSelectorActivity target = this.target;
    // Clearing target before the other steps makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_finish = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mRecyclerView = null;

    // Both listeners are detached so the views no longer hold anonymous classes that reference the
    // activity.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
