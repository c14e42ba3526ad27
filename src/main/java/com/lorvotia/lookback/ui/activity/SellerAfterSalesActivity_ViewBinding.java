/*
 * Looks up the pager, tab bar and back button of SellerAfterSalesActivity by id under a root view,
 * which defaults to the window's decor view, and stores them in its fields. A missing or wrongly
 * typed view makes the lookup throw; unbind nulls the fields again.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public class SellerAfterSalesActivity_ViewBinding implements Unbinder {
  private SellerAfterSalesActivity target;

  public SellerAfterSalesActivity_ViewBinding(SellerAfterSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerAfterSalesActivity_ViewBinding(SellerAfterSalesActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    SellerAfterSalesActivity target = this.target;
    // Calling unbind twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tablayout = null;
    target.iv_back = null;
  }
}
