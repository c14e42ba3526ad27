/*
 * Binds the activity's rvNormalSeat RecyclerView and app_bar AppBarLayout to its fields through
 * ButterKnife's Unbinder contract, and clears both fields again on unbind.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvotia.lookback.R;

public class WenTestLayoutActivity_ViewBinding implements Unbinder {
    private WenTestLayoutActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set before this runs.
     */
    public WenTestLayoutActivity_ViewBinding(WenTestLayoutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WenTestLayoutActivity_ViewBinding(WenTestLayoutActivity target, View source) {
        this.target = target;

        target.rvNormalSeat = Utils.findRequiredViewAsType(source, R.id.rvNormalSeat, "field 'rvNormalSeat'", RecyclerView.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        WenTestLayoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind call fail at the null check
        // above.
        this.target = null;

        target.rvNormalSeat = null;
        target.app_bar = null;
    }
}
