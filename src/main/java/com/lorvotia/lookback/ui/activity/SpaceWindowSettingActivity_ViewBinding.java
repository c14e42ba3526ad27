/*
 * Connects a SpaceWindowSettingActivity to its layout by looking up seven required views by id and
 * assigning them to the activity's fields. No listeners are attached here; the activity sets its
 * own clicks in initView. unbind nulls those seven fields and throws if called a second time.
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

public class SpaceWindowSettingActivity_ViewBinding implements Unbinder {
  private SpaceWindowSettingActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already be set before this
   * constructor runs.
   */
  public SpaceWindowSettingActivity_ViewBinding(SpaceWindowSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceWindowSettingActivity_ViewBinding(SpaceWindowSettingActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    // tv_edit_tips and ll_menu are bound as plain View, so any view type in the layout satisfies
    // them.
    target.tv_edit_tips = Utils.findRequiredView(source, R.id.tv_edit_tips, "field 'tv_edit_tips'");
    target.ll_menu = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu'");
  }

  @Override
  public void unbind() {
    SpaceWindowSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.iv_back = null;
    target.tv_right = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.iv_menu = null;
    target.tv_edit_tips = null;
    target.ll_menu = null;
  }
}
