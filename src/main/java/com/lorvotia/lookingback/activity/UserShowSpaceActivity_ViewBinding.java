/*
 * Binds the space screen's back button, save text, refresh layout and list into the activity's
 * fields by id with ButterKnife, and nulls them on unbind.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserShowSpaceActivity_ViewBinding implements Unbinder {
  private UserShowSpaceActivity target;

  public UserShowSpaceActivity_ViewBinding(UserShowSpaceActivity target) {
    // Uses the window's decor view as the root for the lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserShowSpaceActivity_ViewBinding(UserShowSpaceActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view has another class.
    target.ivSpaceBack = Utils.findRequiredViewAsType(source, R.id.iv_show_space_back, "field 'ivSpaceBack'", ImageView.class);
    target.tvSpaceSave = Utils.findRequiredViewAsType(source, R.id.tv_show_space_save, "field 'tvSpaceSave'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvShowSpace = Utils.findRequiredViewAsType(source, R.id.rv_show_space, "field 'rvShowSpace'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserShowSpaceActivity target = this.target;
    // Throws on a second unbind because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so nothing may use them past unbind.
    target.ivSpaceBack = null;
    target.tvSpaceSave = null;
    target.refreshLayout = null;
    target.rvShowSpace = null;
  }
}
