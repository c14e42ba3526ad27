/*
 * Binds the five view fields of DanmuListActivity by id under a root view and clears them again in
 * unbind. It attaches no listeners; the activity sets its own click listeners in initView.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class DanmuListActivity_ViewBinding implements Unbinder {
  private DanmuListActivity target;

  /**
   * Roots the lookup at the window's decor view, so it works only once the activity's layout has
   * been set.
   */
  @UiThread
  public DanmuListActivity_ViewBinding(DanmuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DanmuListActivity_ViewBinding(DanmuListActivity target, View source) {
    // Each lookup is required and checked against the declared class; a missing or mistyped view
    // stops construction with an exception.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_danmu_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_danmu_title, "field 'tvTitle'", TextView.class);
    target.rvDanmuList = Utils.findRequiredViewAsType(source, R.id.rv_danmu_list, "field 'rvDanmuList'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_danmu_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_danmu_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanmuListActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvDanmuList = null;
    target.rlEmpty = null;
    target.tvAdd = null;
  }
}
