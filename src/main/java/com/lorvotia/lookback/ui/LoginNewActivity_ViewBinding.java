/*
 * Binds the agreement ImageView of LoginNewActivity from a root view and clears it again on
 * unbind. The one-argument constructor uses the window's decor view as that root.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class LoginNewActivity_ViewBinding implements Unbinder {
    private LoginNewActivity target;

    public LoginNewActivity_ViewBinding(LoginNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginNewActivity_ViewBinding(LoginNewActivity target, View source) {
        this.target = target;

        target.iv_agreement = Utils.findRequiredViewAsType(source, R.id.iv_agreement, "field 'iv_agreement'", ImageView.class);
    }

    @Override
    public void unbind() {
        LoginNewActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_agreement = null;
    }
}
