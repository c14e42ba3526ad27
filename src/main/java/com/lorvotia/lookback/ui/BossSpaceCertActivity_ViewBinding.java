/*
 * Binds the views of a BossSpaceCertActivity layout to that activity's fields and later clears
 * them, in the ButterKnife Unbinder pattern. The constructor looks up every id in the source view
 * and stores each result on the target. unbind nulls the same fields and then drops the target, so
 * a binding can be cleared only once.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BossSpaceCertActivity_ViewBinding<T extends BossSpaceCertActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each lookup throws if its id is absent from source, so the layout must contain all 22 ids or
   * construction fails at the first missing one.
   */
  public BossSpaceCertActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check, so tv_back, tv_submit and iv_agree
    // receive whatever view carries that id.
    target.tv_back = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    // findRequiredViewAsType also casts to the given class, so a layout view of another type fails
    // here instead of later in the activity.
    target.tv_space_name = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tv_space_name'", TextView.class);
    target.tv_submit = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.iv_agree = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree'");
    target.tv_agree_tips = Utils.findRequiredViewAsType(source, R.id.tv_agree_tips, "field 'tv_agree_tips'", TextView.class);
    target.tv_setup_title = Utils.findRequiredViewAsType(source, R.id.tv_setup_title, "field 'tv_setup_title'", TextView.class);
    // Each of the four upload blocks (license, card front, card back, hand-held card) binds the
    // same set of views: a container, an image, a tips text and a choose text.
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.iv_license = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'iv_license'", ImageView.class);
    target.tv_license_tips = Utils.findRequiredViewAsType(source, R.id.tv_license_tips, "field 'tv_license_tips'", TextView.class);
    target.tv_license_choose = Utils.findRequiredViewAsType(source, R.id.tv_license_choose, "field 'tv_license_choose'", TextView.class);
    target.ll_id_card_front = Utils.findRequiredViewAsType(source, R.id.ll_id_card_front, "field 'll_id_card_front'", LinearLayout.class);
    target.iv_id_card_front = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'iv_id_card_front'", ImageView.class);
    target.tv_id_card_front_tips = Utils.findRequiredViewAsType(source, R.id.tv_id_card_front_tips, "field 'tv_id_card_front_tips'", TextView.class);
    target.tv_id_card_front_choose = Utils.findRequiredViewAsType(source, R.id.tv_id_card_front_choose, "field 'tv_id_card_front_choose'", TextView.class);
    target.ll_id_card_back = Utils.findRequiredViewAsType(source, R.id.ll_id_card_back, "field 'll_id_card_back'", LinearLayout.class);
    target.iv_id_card_back = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'iv_id_card_back'", ImageView.class);
    target.tv_id_card_back_tips = Utils.findRequiredViewAsType(source, R.id.tv_id_card_back_tips, "field 'tv_id_card_back_tips'", TextView.class);
    target.tv_id_card_back_choose = Utils.findRequiredViewAsType(source, R.id.tv_id_card_back_choose, "field 'tv_id_card_back_choose'", TextView.class);
    target.ll_hold_id_card = Utils.findRequiredViewAsType(source, R.id.ll_hold_id_card, "field 'll_hold_id_card'", LinearLayout.class);
    target.iv_hold_id_card = Utils.findRequiredViewAsType(source, R.id.iv_hold_id_card, "field 'iv_hold_id_card'", ImageView.class);
    target.tv_hold_id_card_tips = Utils.findRequiredViewAsType(source, R.id.tv_hold_id_card_tips, "field 'tv_hold_id_card_tips'", TextView.class);
    target.tv_hold_id_card_choose = Utils.findRequiredViewAsType(source, R.id.tv_hold_id_card_choose, "field 'tv_hold_id_card_choose'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the activity's hold on the view hierarchy once the binding is
    // cleared.
    target.tv_back = null;
    target.tv_space_name = null;
    target.tv_submit = null;
    target.iv_agree = null;
    target.tv_agree_tips = null;
    target.tv_setup_title = null;
    target.ll_license = null;
    target.iv_license = null;
    target.tv_license_tips = null;
    target.tv_license_choose = null;
    target.ll_id_card_front = null;
    target.iv_id_card_front = null;
    target.tv_id_card_front_tips = null;
    target.tv_id_card_front_choose = null;
    target.ll_id_card_back = null;
    target.iv_id_card_back = null;
    target.tv_id_card_back_tips = null;
    target.tv_id_card_back_choose = null;
    target.ll_hold_id_card = null;
    target.iv_hold_id_card = null;
    target.tv_hold_id_card_tips = null;
    target.tv_hold_id_card_choose = null;

    // Cleared last, after the fields, so a repeated call is refused by the check above.
    this.target = null;
  }
}
