/*
 * Fills MySpaceListActivity's four view fields by looking each id up under a root view, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as that
 * root. Butter Knife's findRequired calls throw if an id is not found, so a layout without these
 * views fails at bind time.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySpaceListActivity_ViewBinding implements Unbinder {
  private MySpaceListActivity target;

  public MySpaceListActivity_ViewBinding(MySpaceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySpaceListActivity_ViewBinding(MySpaceListActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.iv_icon = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySpaceListActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_icon = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
