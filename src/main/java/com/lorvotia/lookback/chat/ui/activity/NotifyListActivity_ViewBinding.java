/*
 * Connects `NotifyListActivity`'s `refreshLayout` and `recyclerView` fields to views found in a
 * source view, and sends clicks on `iv_back` to the activity's `onClick`. `unbind` reverses this
 * and may be called only once.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotifyListActivity_ViewBinding implements Unbinder {
    private NotifyListActivity target;

    private View ivBackView;

    public NotifyListActivity_ViewBinding(NotifyListActivity target) {
        // With no source given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NotifyListActivity_ViewBinding(final NotifyListActivity target, View source) {
        this.target = target;

        // The lookups require the view to exist with the right type, and fail with an exception
        // naming the field otherwise.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        // The debouncing listener drops a click that follows another too quickly, so a double tap
        // cannot finish the activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        NotifyListActivity target = this.target;
        // A second `unbind` throws, because `target` was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

        // Detaches the listener so the back view no longer holds a reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
