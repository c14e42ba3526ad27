/*
 * Binds SpaceGroupActivity's view fields by id and clears them again. The one-argument constructor
 * looks the views up in the activity's decor view, and each lookup throws if the id is missing or
 * the view has the wrong type. unbind clears its own target first and then nulls every field.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpaceGroupActivity_ViewBinding implements Unbinder {
  private SpaceGroupActivity target;

  @UiThread
  public SpaceGroupActivity_ViewBinding(SpaceGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceGroupActivity_ViewBinding(SpaceGroupActivity target, View source) {
    this.target = target;

    // The quoted field name is what appears in the error message when this lookup fails.
    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    target.recyclerviewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMine, "field 'recyclerviewMain'", RecyclerView.class);
    target.refreshMainLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_mine, "field 'refreshMainLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.tvNodatamsg = Utils.findRequiredViewAsType(source, R.id.tv_nodatamsg, "field 'tvNodatamsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceGroupActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding can happen only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineBack = null;
    target.recyclerviewMain = null;
    target.refreshMainLayout = null;
    target.emptyLayout = null;
    target.tvNodatamsg = null;
    target.tvTitle = null;
    target.ivAdd = null;
  }
}
