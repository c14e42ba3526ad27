/*
 * Binds UserAvatarView's avatar and badge fields to views found by id under a source view, and
 * nulls them on unbind. After the first call to unbind, a second call throws.
 */
package com.lorvotia.lookback.weights;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class UserAvatarView_ViewBinding implements Unbinder {
    private UserAvatarView target;

    public UserAvatarView_ViewBinding(UserAvatarView target) {
        this(target, target);
    }

    /**
     * Each lookup throws if the id is missing or the view is not an ImageView.
     */
    public UserAvatarView_ViewBinding(UserAvatarView target, View source) {
        this.target = target;
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserAvatarView target = this.target;
        // Guards against unbinding twice, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_avatar = null;
        target.iv_auth = null;
    }
}
