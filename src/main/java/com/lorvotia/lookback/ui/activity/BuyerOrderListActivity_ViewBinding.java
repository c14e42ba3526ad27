/*
 * Finds the four views BuyerOrderListActivity uses and assigns them to its fields, then clears
 * those fields in unbind. Each lookup throws when the id is missing or of the wrong type, and the
 * quoted field name goes into the error message, so the layout must contain all four. unbind works
 * once; a second call throws IllegalStateException because the target has already been cleared.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public class BuyerOrderListActivity_ViewBinding implements Unbinder {
  private BuyerOrderListActivity target;

  public BuyerOrderListActivity_ViewBinding(BuyerOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyerOrderListActivity_ViewBinding(BuyerOrderListActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredView(source, R.id.iv_back, "field 'backView'");
    target.addressView = Utils.findRequiredView(source, R.id.address, "field 'addressView'");
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BuyerOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.addressView = null;
    target.tabOrder = null;
    target.mViewPager = null;
  }
}
