/*
 * Binds SettingAdminActivity's back button, admin-count label, grid and refresh layout onto its
 * fields, casting each to the class the field declares. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. A missing id or a
 * wrong view class throws, naming the field quoted in the call.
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

public class SettingAdminActivity_ViewBinding implements Unbinder {
  private SettingAdminActivity target;

  @UiThread
  public SettingAdminActivity_ViewBinding(SettingAdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAdminActivity_ViewBinding(SettingAdminActivity target, View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackView'", ImageView.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNumView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAdminActivity target = this.target;
    // A second unbind finds target null and throws; the nulling below drops the activity's
    // references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.mNumView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
