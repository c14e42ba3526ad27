/*
 * Binds each view field of BossSpaceCertActivity to its layout view by id and clears the fields
 * again on unbind. The constructor looks up every view once from a root view; unbind nulls every
 * field and works only once, so a second call throws.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class BossSpaceCertActivity_ViewBinding implements Unbinder {
  private BossSpaceCertActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's content.
   */
  public BossSpaceCertActivity_ViewBinding(BossSpaceCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BossSpaceCertActivity_ViewBinding(BossSpaceCertActivity target, View source) {
    this.target = target;

    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.tv_space_name = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tv_space_name'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // No class argument here, because the activity declares this field as a plain View.
    target.iv_agree = Utils.findRequiredView(source, R.id.iv_agree, "field 'iv_agree'");
    target.tv_agree_tips = Utils.findRequiredViewAsType(source, R.id.tv_agree_tips, "field 'tv_agree_tips'", TextView.class);
    target.tv_setup_title = Utils.findRequiredViewAsType(source, R.id.tv_setup_title, "field 'tv_setup_title'", TextView.class);
    target.ll_license = Utils.findRequiredViewAsType(source, R.id.ll_license, "field 'll_license'", LinearLayout.class);
    target.lin_title_license = Utils.findRequiredViewAsType(source, R.id.lin_title_license, "field 'lin_title_license'", LinearLayout.class);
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
    target.ivBo = Utils.findRequiredViewAsType(source, R.id.iv_bo, "field 'ivBo'", ImageView.class);
    target.tvBoTitle = Utils.findRequiredViewAsType(source, R.id.tv_bo_title, "field 'tvBoTitle'", TextView.class);
    target.blt_front = Utils.findRequiredViewAsType(source, R.id.blt_front, "field 'blt_front'", TextView.class);
    target.blt_hold = Utils.findRequiredViewAsType(source, R.id.blt_hold, "field 'blt_hold'", TextView.class);
    target.linLine2 = Utils.findRequiredViewAsType(source, R.id.lin_line2, "field 'linLine2'", LinearLayout.class);
    target.linLine1 = Utils.findRequiredViewAsType(source, R.id.lin_line1, "field 'linLine1'", LinearLayout.class);
  }

  /**
   * Clears the stored target before nulling the fields, so a repeated call fails fast instead of
   * running again. After this, the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    BossSpaceCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_back = null;
    target.tv_space_name = null;
    target.tv_submit = null;
    target.iv_agree = null;
    target.tv_agree_tips = null;
    target.tv_setup_title = null;
    target.ll_license = null;
    target.lin_title_license = null;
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
    target.ivBo = null;
    target.tvBoTitle = null;
    target.blt_front = null;
    target.blt_hold = null;
    target.linLine2 = null;
    target.linLine1 = null;
  }
}
