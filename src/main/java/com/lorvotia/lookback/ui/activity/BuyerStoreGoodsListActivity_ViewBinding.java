/*
 * Fills the activity's six annotated view fields by looking up each id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root, so the content view must be set first. unbind may run once; a second call throws.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuyerStoreGoodsListActivity_ViewBinding implements Unbinder {
  private BuyerStoreGoodsListActivity target;

  public BuyerStoreGoodsListActivity_ViewBinding(BuyerStoreGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyerStoreGoodsListActivity_ViewBinding(BuyerStoreGoodsListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or holds a view of
    // another type, so the layout must contain all six views.
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivStoreBack = Utils.findRequiredViewAsType(source, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    target.ivStoreCover = Utils.findRequiredViewAsType(source, R.id.iv_store_cover, "field 'ivStoreCover'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", TextView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyerStoreGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvGoodsList = null;
    target.refreshLayout = null;
    target.ivStoreBack = null;
    target.ivStoreCover = null;
    target.layoutEmpty = null;
    target.tvStoreTitle = null;
  }
}
