/*
 * Looks up the seller after-sales list's refresh layout and recycler view in the inflated view and
 * stores them on the fragment, and unbind nulls both fields and the target so the views can be
 * released. A binding can be undone only once.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the @BindView fields by id, as ButterKnife generates it; findRequiredViewAsType throws if a
 * view is absent or has another type.
 */
public class SellerAfterSalesListFragment_ViewBinding implements Unbinder {
  private SellerAfterSalesListFragment target;

  @UiThread
  public SellerAfterSalesListFragment_ViewBinding(SellerAfterSalesListFragment target, View source) {
    this.target = target;

    // The two lookups do not depend on each other; if the first throws, the second field is left
    // unset.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerAfterSalesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
