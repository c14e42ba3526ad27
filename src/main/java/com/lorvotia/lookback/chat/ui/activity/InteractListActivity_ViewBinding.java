/*
 * Binds the five view fields of InteractListActivity by id and clears them in unbind. Each view is
 * required to exist with its declared type. No click listener is set here; the activity sets the
 * back button's listener itself in initView.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractListActivity_ViewBinding implements Unbinder {
    private InteractListActivity target;

    @UiThread
    public InteractListActivity_ViewBinding(InteractListActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InteractListActivity_ViewBinding(InteractListActivity target, View source) {
        this.target = target;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.llChatList = Utils.findRequiredViewAsType(source, R.id.ll_chat_list, "field 'llChatList'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_conversation, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InteractListActivity target = this.target;
        // A null target means unbind already ran; calling it again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvBack = null;
        target.emptyLayout = null;
        target.llChatList = null;
        target.recyclerView = null;
        target.refreshLayout = null;

    }
}
