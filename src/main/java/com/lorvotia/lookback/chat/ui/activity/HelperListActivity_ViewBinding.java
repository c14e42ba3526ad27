/*
 * Connects HelperListActivity's bound fields and its back-button handler to views in its layout,
 * and releases them again. The constructor looks up refreshLayout and recyclerView by id, each
 * required to exist with the declared type, and sends iv_back clicks through a debouncing listener
 * to the activity's onClick. unbind undoes all of this once.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelperListActivity_ViewBinding implements Unbinder {
    private HelperListActivity target;

    private View ivBackView;

    @UiThread
    public HelperListActivity_ViewBinding(HelperListActivity target) {
        // Uses the window's decor view as the search root, so the content view has to be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelperListActivity_ViewBinding(HelperListActivity target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        // Kept in a field so unbind can remove its click listener.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HelperListActivity target = this.target;
        // A null target marks bindings already cleared; a second unbind throws instead of running
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
