/*
 * Binds the room salon list's back button, list, refresh container, empty-state views, title and
 * create button onto VoiceListActivity's fields. It also releases them in unbind, which may be
 * called at most once.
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

public class VoiceListActivity_ViewBinding implements Unbinder {
  private VoiceListActivity target;

  /**
   * Searches the activity's decor view, so the content view must be set before binding.
   */
  public VoiceListActivity_ViewBinding(VoiceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoiceListActivity_ViewBinding(VoiceListActivity target, View source) {
    this.target = target;

    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
    target.recyclerviewMain = Utils.findRequiredViewAsType(source, R.id.recyclerViewMine, "field 'recyclerviewMain'", RecyclerView.class);
    target.refreshMainLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_mine, "field 'refreshMainLayout'", SmartRefreshLayout.class);
    // The empty layout is only needed as a View, so this uses findRequiredView, which checks that
    // the view exists but not its type.
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.tvNodatamsg = Utils.findRequiredViewAsType(source, R.id.tv_nodatamsg, "field 'tvNodatamsg'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
  }

  @Override
  public void unbind() {
    VoiceListActivity target = this.target;
    // The target is set to null before the fields are cleared, so a repeated unbind throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineBack = null;
    target.recyclerviewMain = null;
    target.refreshMainLayout = null;
    target.emptyLayout = null;
    target.tvNodatamsg = null;
    target.tvTitle = null;
    target.tvStart = null;
  }
}
