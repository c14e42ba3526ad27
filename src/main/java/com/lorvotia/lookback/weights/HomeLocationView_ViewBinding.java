/*
 * Binds the seven room ImageView fields of a HomeLocationView by looking up their ids in a source
 * view. unbind nulls them again so the view no longer holds its children through these fields.
 * Fields are assigned and cleared in the same order as they are declared in the view, with slot 3
 * listed before slot 2. That order has no effect on the result.
 */
package com.lorvotia.lookback.weights;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class HomeLocationView_ViewBinding implements Unbinder {
    private HomeLocationView target;

    public HomeLocationView_ViewBinding(HomeLocationView viewGroup) {
        // Uses the view itself as the source, so each id is searched among that view's own
        // descendants.
        this(viewGroup, viewGroup);
    }

    public HomeLocationView_ViewBinding(HomeLocationView target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType fails if the id is absent or not an ImageView, so
        // the layout must define all seven ids.
        target.iv_item_1 = Utils.findRequiredViewAsType(source, R.id.iv_item_1, "field 'iv_item_1'", ImageView.class);
        target.iv_item_3 = Utils.findRequiredViewAsType(source, R.id.iv_item_3, "field 'iv_item_3'", ImageView.class);
        target.iv_item_2 = Utils.findRequiredViewAsType(source, R.id.iv_item_2, "field 'iv_item_2'", ImageView.class);
        target.iv_item_4 = Utils.findRequiredViewAsType(source, R.id.iv_item_4, "field 'iv_item_4'", ImageView.class);
        target.iv_item_5 = Utils.findRequiredViewAsType(source, R.id.iv_item_5, "field 'iv_item_5'", ImageView.class);
        target.iv_item_6 = Utils.findRequiredViewAsType(source, R.id.iv_item_6, "field 'iv_item_6'", ImageView.class);
        target.iv_item_7 = Utils.findRequiredViewAsType(source, R.id.iv_item_7, "field 'iv_item_7'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeLocationView target = this.target;
        // A second unbind throws; the target is cleared first so the null check catches any repeat
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_1 = null;
        target.iv_item_3 = null;
        target.iv_item_2 = null;
        target.iv_item_4 = null;
        target.iv_item_5 = null;
        target.iv_item_6 = null;
        target.iv_item_7 = null;
    }
}
