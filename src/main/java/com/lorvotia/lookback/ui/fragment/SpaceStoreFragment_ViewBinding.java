/*
 * Connects the three bound fields of SpaceStoreFragment to its layout and clears them again on
 * unbind. Each lookup is required and type-checked, so a missing or mistyped view throws when
 * binding rather than later.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpaceStoreFragment_ViewBinding implements Unbinder {
  private SpaceStoreFragment target;

  public SpaceStoreFragment_ViewBinding(SpaceStoreFragment target, View source) {
    this.target = target;

    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_goods, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceStoreFragment target = this.target;
    // Rejects a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from holding its list, refresh layout and empty text after
    // the view is gone.
    target.rvGoodsList = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
