/*
 * Connects PalRecommFragment's pager, refresh layout and empty view to the inflated layout, and
 * routes the create button's clicks to its onClick. unbind clears those fields and the click
 * listener again.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.EmptyDataView;
import com.lorvotia.lookback.widget.VerticalViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PalRecommFragment_ViewBinding implements Unbinder {
  private PalRecommFragment target;

  private View tvNodataCreateView;

  public PalRecommFragment_ViewBinding(final PalRecommFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, naming the
    // field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vviewpage, "field 'mViewPager'", VerticalViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pal_smartrefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.edview = Utils.findRequiredViewAsType(source, R.id.edview, "field 'edview'", EmptyDataView.class);
    view = Utils.findRequiredView(source, R.id.tv_nodata_create, "method 'onClick'");
    tvNodataCreateView = view;
    // The debouncing listener collapses rapid repeated clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PalRecommFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRefreshLayout = null;
    target.edview = null;

    // Removing the listener stops the button from keeping a reference to the fragment.
    tvNodataCreateView.setOnClickListener(null);
    tvNodataCreateView = null;
  }
}
