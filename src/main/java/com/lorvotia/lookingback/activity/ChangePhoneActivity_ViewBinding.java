/*
 * Wires ChangePhoneActivity's annotated view fields to views found in a root view, and clears them
 * again. The single-argument constructor uses the window's decor view as the root; unbind nulls
 * every field and releases the target.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.maning.pswedittextlibrary.MNPasswordEditText;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which throws if the id is missing or
    // the view has another type; the quoted field name goes into that error message.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvBack'", ImageView.class);
    // The title id comes from the com.lorvotia.sku R class, unlike the other ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.lorvotia.sku.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOldTel = Utils.findRequiredViewAsType(source, R.id.tv_old_tel, "field 'mTvOldTel'", TextView.class);
    target.mLlOldPhone = Utils.findRequiredViewAsType(source, R.id.ll_old_phone, "field 'mLlOldPhone'", LinearLayout.class);
    target.code_layout1 = Utils.findRequiredViewAsType(source, R.id.code_layout1, "field 'code_layout1'", LinearLayout.class);
    target.mLlNewPhone = Utils.findRequiredViewAsType(source, R.id.ll_new_phone, "field 'mLlNewPhone'", LinearLayout.class);
    target.code_layout2 = Utils.findRequiredViewAsType(source, R.id.code_layout2, "field 'code_layout2'", LinearLayout.class);
    target.get_sms_code = Utils.findRequiredViewAsType(source, R.id.get_sms_code, "field 'get_sms_code'", TextView.class);
    target.mEtTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'mEtTel'", EditText.class);
    target.mEtOldCode = Utils.findRequiredViewAsType(source, R.id.et_old_code, "field 'mEtOldCode'", MNPasswordEditText.class);
    target.mEtNewCode = Utils.findRequiredViewAsType(source, R.id.et_old_code2, "field 'mEtNewCode'", MNPasswordEditText.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvOldTel = null;
    target.mLlOldPhone = null;
    target.code_layout1 = null;
    target.mLlNewPhone = null;
    target.code_layout2 = null;
    target.get_sms_code = null;
    target.mEtTel = null;
    target.mEtOldCode = null;
    target.mEtNewCode = null;
  }
}
