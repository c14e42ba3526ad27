/*
 * Binds the four avatar ImageView fields of a HomeHeadesView by looking up their ids in a source
 * view, and clears them again in unbind.
 */
package com.lorvotia.lookback.weights;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class HomeHeadesView_ViewBinding implements Unbinder {
    private HomeHeadesView target;

    public HomeHeadesView_ViewBinding(HomeHeadesView viewGroup) {
        // The view is both the target and the place its children are looked up.
        this(viewGroup, viewGroup);
    }

    public HomeHeadesView_ViewBinding(HomeHeadesView target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType fails if the id is missing or the view is not an
        // ImageView, so the layout must contain all four ids.
        target.iv_look1 = Utils.findRequiredViewAsType(source, R.id.iv_look1, "field 'iv_look1'", ImageView.class);
        target.iv_look2 = Utils.findRequiredViewAsType(source, R.id.iv_look2, "field 'iv_look2'", ImageView.class);
        target.iv_look3 = Utils.findRequiredViewAsType(source, R.id.iv_look3, "field 'iv_look3'", ImageView.class);
        target.iv_look4 = Utils.findRequiredViewAsType(source, R.id.iv_look4, "field 'iv_look4'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeHeadesView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_look1 = null;
        target.iv_look2 = null;
        target.iv_look3 = null;
        target.iv_look4 = null;
    }
}
