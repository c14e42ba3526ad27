/*
 * Looks up the pager, refresh layout and empty view by id and assigns them to the fragment's
 * fields, failing if a view is missing or of the wrong type. unbind nulls those fields and clears
 * the target.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.EmptyDataView;
import com.lorvotia.lookback.widget.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PalLocationFragment_ViewBinding implements Unbinder {
  private PalLocationFragment target;

  public PalLocationFragment_ViewBinding(PalLocationFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vviewpage, "field 'mViewPager'", VerticalViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pal_smartrefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.edview = Utils.findRequiredViewAsType(source, R.id.edview, "field 'edview'", EmptyDataView.class);
  }

  @Override
  public void unbind() {
    PalLocationFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRefreshLayout = null;
    target.edview = null;
  }
}
