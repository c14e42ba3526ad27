/*
 * Fills the back icon and both switch fields of SettingNotificationActivity from its layout and
 * clears them again; unbind may run only once per binding.
 */
package com.lorvotia.lookingback.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.suke.widget.SwitchButton;

public class SettingNotificationActivity_ViewBinding implements Unbinder {
    private SettingNotificationActivity target;

    public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target) {
        // Looks views up in the activity's decor view, so the content view must be set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    public SettingNotificationActivity_ViewBinding(SettingNotificationActivity target, View source) {
        this.target = target;

        target.ivSettingBack = Utils.findRequiredViewAsType(source, R.id.iv_setting_back, "field 'ivSettingBack'", ImageView.class);
        // A missing id or wrong view type throws, and the error names the quoted field.
        target.switch_button2 = Utils.findRequiredViewAsType(source, R.id.switch_button2, "field 'switch_button2'", SwitchButton.class);
        target.switch_button1 = Utils.findRequiredViewAsType(source, R.id.switch_button1, "field 'switch_button1'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        SettingNotificationActivity target = this.target;
        // The target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSettingBack = null;
        target.switch_button2 = null;
        target.switch_button1 = null;
    }
}
