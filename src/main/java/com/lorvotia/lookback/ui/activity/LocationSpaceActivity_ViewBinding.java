/*
 * Fills the activity's two guide fields from a view tree, failing if either id is missing, and
 * clears them again on unbind.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.guide.ChildGuideView;
import com.lorvotia.lookback.weights.guide.ParentGuideView;

public class LocationSpaceActivity_ViewBinding implements Unbinder {
    private LocationSpaceActivity target;

    public LocationSpaceActivity_ViewBinding(LocationSpaceActivity target) {
        // The window's decor view is the search root when no view is given.
        this(target, target.getWindow().getDecorView());
    }

    public LocationSpaceActivity_ViewBinding(LocationSpaceActivity target, View source) {
        this.target = target;

        target.guideViewSpace = Utils.findRequiredViewAsType(source, R.id.guide_view_space, "field 'guideViewSpace'", ParentGuideView.class);
        target.cgvStation = Utils.findRequiredViewAsType(source, R.id.cgv_station, "field 'cgvStation'", ChildGuideView.class);
    }

    @Override
    public void unbind() {
        LocationSpaceActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideViewSpace = null;
        target.cgvStation = null;
    }
}
