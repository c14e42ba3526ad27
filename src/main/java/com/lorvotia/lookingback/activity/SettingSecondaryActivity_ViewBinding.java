/*
 * Butter Knife-style binding for the settings screen: each bound field of the target activity is
 * filled by looking up its view id under a root view. unbind sets every field back to null and
 * forgets the target.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SettingSecondaryActivity_ViewBinding implements Unbinder {
  private SettingSecondaryActivity target;

  public SettingSecondaryActivity_ViewBinding(SettingSecondaryActivity target) {
    // The window's decor view is used as the root, so every id below is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingSecondaryActivity_ViewBinding(SettingSecondaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.ivSettingBack = Utils.findRequiredViewAsType(source, R.id.iv_setting_back, "field 'ivSettingBack'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.linClan = Utils.findRequiredViewAsType(source, R.id.lin_clan, "field 'linClan'", LinearLayout.class);
    target.linClientService = Utils.findRequiredViewAsType(source, R.id.lin_clientservice, "field 'linClientService'", LinearLayout.class);
    target.linAgreement = Utils.findRequiredViewAsType(source, R.id.lin_agreement, "field 'linAgreement'", LinearLayout.class);
    target.lin_feedback = Utils.findRequiredViewAsType(source, R.id.lin_feedback, "field 'lin_feedback'", LinearLayout.class);
    target.linPhonechange = Utils.findRequiredViewAsType(source, R.id.lin_phonechange, "field 'linPhonechange'", LinearLayout.class);
    target.linSettingnotice = Utils.findRequiredViewAsType(source, R.id.lin_settingnotice, "field 'linSettingnotice'", LinearLayout.class);
    target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    target.tv_c = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tv_c'", TextView.class);
    target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
    target.lin_settingorder = Utils.findRequiredViewAsType(source, R.id.lin_settingorder, "field 'lin_settingorder'", LinearLayout.class);
    target.lin_wallet = Utils.findRequiredViewAsType(source, R.id.lin_wallet, "field 'lin_wallet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingSecondaryActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared in the same set that the constructor assigned, so after this the
    // activity holds no bound views.
    target.ivSettingBack = null;
    target.tvState = null;
    target.linClan = null;
    target.linClientService = null;
    target.linAgreement = null;
    target.lin_feedback = null;
    target.linPhonechange = null;
    target.linSettingnotice = null;
    target.tv_logout = null;
    target.tv_c = null;
    target.tvAuthenticationState = null;
    target.lin_settingorder = null;
    target.lin_wallet = null;
  }
}
