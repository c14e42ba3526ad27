/*
 * Binds SalonTestActivity's two @BindView fields: it looks up the indicator and pager by id,
 * either in a given view or in the activity window's decor view. findRequiredViewAsType fails if a
 * view is missing or has the wrong type. unbind nulls the fields again and can run only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SalonTestActivity_ViewBinding implements Unbinder {
    private SalonTestActivity target;

    public SalonTestActivity_ViewBinding(SalonTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SalonTestActivity_ViewBinding(SalonTestActivity target, View source) {
        this.target = target;

        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SalonTestActivity target = this.target;
        // Clearing target first means that a second unbind call lands here and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
