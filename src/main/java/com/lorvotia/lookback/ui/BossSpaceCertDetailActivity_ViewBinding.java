/*
 * Binds the nine views of BossSpaceCertDetailActivity to its fields and clears them again through
 * unbind. Every lookup is typed, so a missing id or a view of the wrong class fails while the
 * binding is built. unbind nulls the fields and the target, and it can run only once.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BossSpaceCertDetailActivity_ViewBinding<T extends BossSpaceCertDetailActivity> implements Unbinder {
  protected T target;

  public BossSpaceCertDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Here tv_back is bound with a TextView type check, because the activity calls setText on it.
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
    T target = this.target;
    // Thrown on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.ll_license = null;
    target.iv_license = null;
    target.ll_id_card_front = null;
    target.iv_id_card_front = null;
    target.ll_id_card_back = null;
    target.iv_id_card_back = null;
    target.ll_hold_id_card = null;
    target.iv_hold_id_card = null;

    // Cleared after the fields so that any later call is refused.
    this.target = null;
  }
}
