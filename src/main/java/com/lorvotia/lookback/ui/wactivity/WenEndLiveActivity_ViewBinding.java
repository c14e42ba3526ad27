/*
 * Looks up ll_live_room under the source view, checks that it is a LinearLayout and stores it in
 * llLiveRoom; unbind clears that field and throws IllegalStateException on a second call.
 */
package com.lorvotia.lookback.ui.wactivity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class WenEndLiveActivity_ViewBinding implements Unbinder {
  private WenEndLiveActivity target;

  /**
   * Searches from the window's decor view, so the layout must be set before binding.
   */
  public WenEndLiveActivity_ViewBinding(WenEndLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WenEndLiveActivity_ViewBinding(WenEndLiveActivity target, View source) {
    this.target = target;

    target.llLiveRoom = Utils.findRequiredViewAsType(source, R.id.ll_live_room, "field 'llLiveRoom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WenEndLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLiveRoom = null;
  }
}
