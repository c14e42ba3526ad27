/*
 * Finds the seller goods manager screen's title back icon, title text, add icon, tab strip and
 * pager in a view tree and stores them in the activity's fields. unbind later clears those fields.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public class SellerGoodsManagerActivity_ViewBinding implements Unbinder {
  private SellerGoodsManagerActivity target;

  /**
   * Uses the window's decor view as the root, so every id below is looked up across the whole
   * window.
   */
  public SellerGoodsManagerActivity_ViewBinding(SellerGoodsManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SellerGoodsManagerActivity_ViewBinding(SellerGoodsManagerActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view has a different type. The quoted
    // field name is carried in that error.
    target.ivTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
    target.ivGoodsAdd = Utils.findRequiredViewAsType(source, R.id.iv_goods_add, "field 'ivGoodsAdd'", ImageView.class);
    target.tabGoods = Utils.findRequiredViewAsType(source, R.id.tab_goods, "field 'tabGoods'", TabLayout.class);
    target.viewPagerGoods = Utils.findRequiredViewAsType(source, R.id.view_pager_goods, "field 'viewPagerGoods'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SellerGoodsManagerActivity target = this.target;
    // A binding can be cleared only once. The first call nulls target, so a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitleContent = null;
    target.ivGoodsAdd = null;
    target.tabGoods = null;
    target.viewPagerGoods = null;
  }
}
