/*
 * Binds the three views of SellerGoodsListFragment from its inflated root; each lookup fails if
 * the view id is missing or has another type. unbind clears those fields and the target reference.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellerGoodsListFragment_ViewBinding implements Unbinder {
  private SellerGoodsListFragment target;

  public SellerGoodsListFragment_ViewBinding(SellerGoodsListFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SellerGoodsListFragment target = this.target;
    // A second call to unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.refreshLayout = null;
    target.rvGoodsList = null;
  }
}
