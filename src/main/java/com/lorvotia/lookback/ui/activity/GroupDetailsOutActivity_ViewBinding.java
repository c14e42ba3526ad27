/*
 * Connects GroupDetailsOutActivity's annotated fields to views under a root view and wires the
 * back button to finishActivity through a debouncing click listener. unbind undoes this once and
 * clears the fields and the listener.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public class GroupDetailsOutActivity_ViewBinding implements Unbinder {
    private GroupDetailsOutActivity target;

    /**
     * The back button is kept so that unbind can remove its listener.
     */
    private View view7f0902c5;

    public GroupDetailsOutActivity_ViewBinding(GroupDetailsOutActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GroupDetailsOutActivity_ViewBinding(final GroupDetailsOutActivity target, View source) {
        this.target = target;

        target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
        target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
        // Only the field is bound; the disabled upload button's click handler is set in initView.
        target.ivAddDisable = Utils.findRequiredViewAsType(source, R.id.iv_note_add_disable, "field 'ivAddDisable'", ImageView.class);
        target.viewPagerGroup = Utils.findRequiredViewAsType(source, R.id.pager_group, "field 'viewPagerGroup'", ViewPager.class);
        // Required lookup that throws when iv_group_back is missing; the debounced click closes
        // the screen.
        View view = Utils.findRequiredView(source, R.id.iv_group_back, "method 'finishActivity'");
        view7f0902c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishActivity();
            }
        });
    }

    @Override
    public void unbind() {
        GroupDetailsOutActivity target = this.target;
        // A second unbind throws, because the target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroupTitle = null;
        target.tabGroup = null;
        target.ivAddDisable = null;
        target.viewPagerGroup = null;

        // Removing the listener drops its reference to the activity.
        view7f0902c5.setOnClickListener(null);
        view7f0902c5 = null;
    }
}
