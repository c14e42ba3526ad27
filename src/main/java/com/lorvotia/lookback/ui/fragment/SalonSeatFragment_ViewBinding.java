/*
 * Binds the recycler view with id recyclerview_apply from a root view into a SalonSeatFragment. It
 * clears that field again on unbind, so the fragment keeps no view reference after teardown.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SalonSeatFragment_ViewBinding implements Unbinder {
    private SalonSeatFragment target;

    public SalonSeatFragment_ViewBinding(SalonSeatFragment target, View source) {
        this.target = target;

        target.recyclerview_apply = Utils.findRequiredViewAsType(source, R.id.recyclerview_apply, "field 'recyclerview_apply'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SalonSeatFragment target = this.target;
        // unbind may run only once per binding, because a second call finds target already nulled
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview_apply = null;
    }
}
