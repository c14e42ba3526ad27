/*
 * Binds SpaceLevelActivity's seven view fields by id and clears them. The one-argument constructor
 * searches the activity's decor view, and a missing or mistyped view makes the lookup throw.
 * unbind clears its own target first and then nulls every field.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SpaceLevelActivity_ViewBinding implements Unbinder {
  private SpaceLevelActivity target;

  @UiThread
  public SpaceLevelActivity_ViewBinding(SpaceLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpaceLevelActivity_ViewBinding(SpaceLevelActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if this lookup fails.
    target.ivSettingBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'ivSettingBack'", TextView.class);
    target.ivSpaceCover = Utils.findRequiredViewAsType(source, R.id.ivSpaceCover, "field 'ivSpaceCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tc_level_msg = Utils.findRequiredViewAsType(source, R.id.tc_level_msg, "field 'tc_level_msg'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.llLevel, "field 'llLevel'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpaceLevelActivity target = this.target;
    // A second call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSettingBack = null;
    target.ivSpaceCover = null;
    target.tvName = null;
    target.tvTime = null;
    target.tc_level_msg = null;
    target.llLevel = null;
    target.progress = null;
  }
}
