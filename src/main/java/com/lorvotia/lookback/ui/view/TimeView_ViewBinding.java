/*
 * Assigns TimeView's single annotated label by id, throwing when that id is missing, and clears it
 * on unbind. A second unbind throws IllegalStateException because target has already been nulled.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class TimeView_ViewBinding implements Unbinder {
    private TimeView target;

    public TimeView_ViewBinding(TimeView target) {
        // Uses the view itself as the lookup source.
        this(target, target);
    }

    public TimeView_ViewBinding(TimeView target, View source) {
        this.target = target;

        target.tvLightBright = Utils.findRequiredViewAsType(source, R.id.tv_light_bright, "field 'tvLightBright'", TextView.class);
    }

    @Override
    public void unbind() {
        TimeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLightBright = null;
    }
}
