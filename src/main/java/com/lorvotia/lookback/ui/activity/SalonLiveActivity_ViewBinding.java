/*
 * Binds SalonLiveActivity's llLiveRoom field to the ll_live_room view, found in the given source
 * or the window's decor view, and clears it on unbind; a missing or mistyped view throws.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SalonLiveActivity_ViewBinding implements Unbinder {
    private SalonLiveActivity target;

    public SalonLiveActivity_ViewBinding(SalonLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalonLiveActivity_ViewBinding(SalonLiveActivity target, View source) {
        this.target = target;

        target.llLiveRoom = Utils.findRequiredViewAsType(source, R.id.ll_live_room, "field 'llLiveRoom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SalonLiveActivity target = this.target;
        // target was cleared by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llLiveRoom = null;
    }
}
