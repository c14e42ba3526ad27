/*
 * Binds the order list screen's back view, tab strip and pager from a view tree onto the activity,
 * and clears them on unbind.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public class SellerOrderListActivity_ViewBinding implements Unbinder {
  private SellerOrderListActivity target;

  public SellerOrderListActivity_ViewBinding(SellerOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerOrderListActivity_ViewBinding(SellerOrderListActivity target, View source) {
    this.target = target;

    // The field is a plain View, so this lookup only checks that the id exists and does no type
    // cast.
    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SellerOrderListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.tabOrder = null;
    target.mViewPager = null;
  }
}
