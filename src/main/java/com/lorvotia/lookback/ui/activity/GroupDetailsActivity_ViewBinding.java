/*
 * Connects GroupDetailsActivity's annotated fields to views found under a root view and wires the
 * more and back buttons to showGroupOptDialog and finishActivity through ButterKnife's debouncing
 * click listeners. The constructor does all binding in one pass, and unbind undoes it once,
 * clearing the fields and listeners.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.CustomScrollViewPager;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
    private GroupDetailsActivity target;

    /**
     * The clicked views are kept so that unbind can remove their listeners.
     */
    private View view7f0902c5;
    private View view7f0902c9;

    public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is a required one that throws when the id is missing or has the wrong type,
     * naming the field in the message.
     */
    public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
        this.target = target;

        target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
        // One lookup serves both the field and the click handler for the more button.
        View view = Utils.findRequiredView(source, R.id.iv_group_more, "field 'ivGroupMore' and method 'showGroupOptDialog'");
        target.ivGroupMore = Utils.castView(view, R.id.iv_group_more, "field 'ivGroupMore'", ImageView.class);
        view7f0902c9 = view;
        // The debouncing listener drops repeat clicks arriving together, so one tap opens the
        // dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showGroupOptDialog();
            }
        });
        target.tabGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'tabGroup'", TabLayout.class);
        target.viewPagerSpace = Utils.findRequiredViewAsType(source, R.id.pager_group, "field 'viewPagerSpace'", CustomScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_group_back, "method 'finishActivity'");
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
        GroupDetailsActivity target = this.target;
        // A second unbind throws; the target is nulled first so this holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGroupTitle = null;
        target.ivGroupMore = null;
        target.tabGroup = null;
        target.viewPagerSpace = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view7f0902c9.setOnClickListener(null);
        view7f0902c9 = null;
        view7f0902c5.setOnClickListener(null);
        view7f0902c5 = null;
    }
}
