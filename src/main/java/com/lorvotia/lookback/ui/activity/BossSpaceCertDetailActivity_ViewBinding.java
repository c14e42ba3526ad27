/*
 * Connects the nine view fields of BossSpaceCertDetailActivity to views in its layout, and clears
 * them in unbind. The one-argument constructor searches the activity's decor view; the
 * two-argument one searches any given root view. Each lookup throws an exception naming the field
 * if the id is missing or the view has another type, so a layout change must keep these ids and
 * classes.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BossSpaceCertDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null means the fields have already been
   * cleared.
   */
  private BossSpaceCertDetailActivity target;

  public BossSpaceCertDetailActivity_ViewBinding(BossSpaceCertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BossSpaceCertDetailActivity_ViewBinding(BossSpaceCertDetailActivity target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.iv_license = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'iv_license'", ImageView.class);
    target.ll_id_card_front = Utils.findRequiredViewAsType(source, R.id.ll_id_card_front, "field 'll_id_card_front'", LinearLayout.class);
    target.iv_id_card_front = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'iv_id_card_front'", ImageView.class);
    target.ll_id_card_back = Utils.findRequiredViewAsType(source, R.id.ll_id_card_back, "field 'll_id_card_back'", LinearLayout.class);
    target.iv_id_card_back = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'iv_id_card_back'", ImageView.class);
    target.ll_hold_id_card = Utils.findRequiredViewAsType(source, R.id.ll_hold_id_card, "field 'll_hold_id_card'", LinearLayout.class);
    target.iv_hold_id_card = Utils.findRequiredViewAsType(source, R.id.iv_hold_id_card, "field 'iv_hold_id_card'", ImageView.class);
  }

  @Override
  public void unbind() {
    BossSpaceCertDetailActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not held after
    // unbinding.
    target.tv_back = null;
    target.ll_license = null;
    target.iv_license = null;
    target.ll_id_card_front = null;
    target.iv_id_card_front = null;
    target.ll_id_card_back = null;
    target.iv_id_card_back = null;
    target.ll_hold_id_card = null;
    target.iv_hold_id_card = null;
  }
}
