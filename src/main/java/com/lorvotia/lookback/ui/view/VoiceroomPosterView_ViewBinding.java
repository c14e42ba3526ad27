/*
 * Assigns the seven child-view fields of a VoiceroomPosterView from source, and unbind clears them
 * again. posterLayout and cardLayout are bound as plain views with no type check, and the rest are
 * checked against their declared types. Any missing id throws during construction. No listeners
 * are attached, so unbinding only nulls fields.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class VoiceroomPosterView_ViewBinding implements Unbinder {
  private VoiceroomPosterView target;

  public VoiceroomPosterView_ViewBinding(VoiceroomPosterView target) {
    this(target, target);
  }

  /**
   * source is the root searched by id; the one-argument constructor passes the target itself.
   */
  public VoiceroomPosterView_ViewBinding(VoiceroomPosterView target, View source) {
    this.target = target;

    target.posterLayout = Utils.findRequiredView(source, R.id.poster_layout, "field 'posterLayout'");
    target.cardLayout = Utils.findRequiredView(source, R.id.card_layout, "field 'cardLayout'");
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceroomPosterView target = this.target;
    // Clearing target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.posterLayout = null;
    target.cardLayout = null;
    target.tv_day = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_avatar = null;
    target.iv_qrcode = null;
  }
}
