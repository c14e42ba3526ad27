/*
 * Fills SpaceLevelView's seven view fields by looking each id up under a source view and casting
 * it to the field's type, and clears them again on unbind. The one-argument constructor uses the
 * view itself as the source.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SpaceLevelView_ViewBinding implements Unbinder {
    private SpaceLevelView target;

    public SpaceLevelView_ViewBinding(SpaceLevelView target) {
        this(target, target);
    }

    public SpaceLevelView_ViewBinding(SpaceLevelView target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an error naming the field given in the
        // third argument when the id is absent or the view has another type, so the layout must
        // contain all seven ids.
        target.ivLevel1 = Utils.findRequiredViewAsType(source, R.id.iv_level_1, "field 'ivLevel1'", ImageView.class);
        target.ivLevel2 = Utils.findRequiredViewAsType(source, R.id.iv_level_2, "field 'ivLevel2'", ImageView.class);
        target.ivLevel3 = Utils.findRequiredViewAsType(source, R.id.iv_level_3, "field 'ivLevel3'", ImageView.class);
        target.llLevelLow = Utils.findRequiredViewAsType(source, R.id.ll_level_low, "field 'llLevelLow'", LinearLayout.class);
        target.ivLevel4 = Utils.findRequiredViewAsType(source, R.id.iv_level_4, "field 'ivLevel4'", ImageView.class);
        target.ivLevel5 = Utils.findRequiredViewAsType(source, R.id.iv_level_5, "field 'ivLevel5'", ImageView.class);
        target.llLevelHeight = Utils.findRequiredViewAsType(source, R.id.ll_level_height, "field 'llLevelHeight'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes a second unbind throw instead of silently
        // nulling the fields again.
        SpaceLevelView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivLevel1 = null;
        target.ivLevel2 = null;
        target.ivLevel3 = null;
        target.llLevelLow = null;
        target.ivLevel4 = null;
        target.ivLevel5 = null;
        target.llLevelHeight = null;
    }
}
