/*
 * Connects each annotated view field of SettingActivity to its view in the layout, and clears
 * those fields again. The one-argument constructor looks the views up in the activity's window;
 * unbind may run only once per binding.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which marks this binding as used
     * up.
     */
    private SettingActivity target;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches the activity's window decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class; a missing view or
        // wrong type throws, and the quoted field name goes into that error message.
        target.ivSettingBack = Utils.findRequiredViewAsType(source, R.id.iv_setting_back, "field 'ivSettingBack'", ImageView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.linClan = Utils.findRequiredViewAsType(source, R.id.lin_clan, "field 'linClan'", LinearLayout.class);
        target.linAgreement = Utils.findRequiredViewAsType(source, R.id.lin_agreement, "field 'linAgreement'", LinearLayout.class);
        target.lin_feedback = Utils.findRequiredViewAsType(source, R.id.lin_feedback, "field 'lin_feedback'", LinearLayout.class);
        target.linPhonechange = Utils.findRequiredViewAsType(source, R.id.lin_phonechange, "field 'linPhonechange'", LinearLayout.class);
        target.linSettingnotice = Utils.findRequiredViewAsType(source, R.id.lin_settingnotice, "field 'linSettingnotice'", LinearLayout.class);
        target.tv_logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        target.tv_c = Utils.findRequiredViewAsType(source, R.id.tv_c, "field 'tv_c'", TextView.class);
        target.tvAuthenticationState = Utils.findRequiredViewAsType(source, R.id.tv_authentication_state, "field 'tvAuthenticationState'", TextView.class);
        target.lin_settingorder = Utils.findRequiredViewAsType(source, R.id.lin_settingorder, "field 'lin_settingorder'", LinearLayout.class);
        target.lin_wallet = Utils.findRequiredViewAsType(source, R.id.lin_wallet, "field 'lin_wallet'", LinearLayout.class);
        target.linAccountSecurity = Utils.findRequiredViewAsType(source, R.id.lin_account_security, "field 'linAccountSecurity'", LinearLayout.class);
        target.linPageSet = Utils.findRequiredViewAsType(source, R.id.lin_page_set, "field 'linPageSet'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws rather than clearing again, because the target reference is
        // nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the references the activity holds to its views.
        target.ivSettingBack = null;
        target.tvState = null;
        target.linClan = null;
        target.linAgreement = null;
        target.lin_feedback = null;
        target.linPhonechange = null;
        target.linSettingnotice = null;
        target.tv_logout = null;
        target.tv_c = null;
        target.tvAuthenticationState = null;
        target.lin_settingorder = null;
        target.lin_wallet = null;
        target.linAccountSecurity = null;
        target.linPageSet = null;
    }
}
