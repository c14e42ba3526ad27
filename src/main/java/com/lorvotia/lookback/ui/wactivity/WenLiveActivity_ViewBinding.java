/*
 * Binds and clears WenLiveActivity's llLiveRoom for ButterKnife. The lookup searches the given
 * root, which is the window's decor view by default, and throws if ll_live_room is missing or is
 * not a LinearLayout. unbind nulls the field and works only once.
 */
package com.lorvotia.lookback.ui.wactivity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WenLiveActivity_ViewBinding implements Unbinder {
  private WenLiveActivity target;

  public WenLiveActivity_ViewBinding(WenLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenLiveActivity_ViewBinding(WenLiveActivity target, View source) {
    this.target = target;

    target.llLiveRoom = Utils.findRequiredViewAsType(source, R.id.ll_live_room, "field 'llLiveRoom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WenLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLiveRoom = null;
  }
}
