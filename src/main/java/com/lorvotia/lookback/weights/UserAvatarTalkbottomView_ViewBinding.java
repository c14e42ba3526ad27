/*
 * Binds the four image fields of UserAvatarTalkbottomView to views found by id under a source
 * view, and clears them again on unbind. After the first call to unbind, a second call throws.
 */
package com.lorvotia.lookback.weights;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class UserAvatarTalkbottomView_ViewBinding implements Unbinder {
    private UserAvatarTalkbottomView target;

    /**
     * Uses the target itself as the root for the view search.
     */
    public UserAvatarTalkbottomView_ViewBinding(UserAvatarTalkbottomView target) {
        this(target, target);
    }

    public UserAvatarTalkbottomView_ViewBinding(UserAvatarTalkbottomView target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if the id is absent or the view is not an
        // ImageView, so layout and fields must stay in step.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
        target.iv_is_like = Utils.findRequiredViewAsType(source, R.id.iv_is_like, "field 'iv_is_like'", ImageView.class);
        target.iv_is_money = Utils.findRequiredViewAsType(source, R.id.iv_is_money, "field 'iv_is_money'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserAvatarTalkbottomView target = this.target;
        // A second unbind is rejected because target was already nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_avatar = null;
        target.iv_auth = null;
        target.iv_is_like = null;
        target.iv_is_money = null;
    }
}
