/*
 * Connects RemoveUserActivity's view fields to its layout. The constructor looks up each id in the
 * given source view, or in the window's decor view when none is given, and assigns it to the
 * matching field; unbind clears those fields again.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemoveUserActivity_ViewBinding implements Unbinder {
    private RemoveUserActivity target;

    public RemoveUserActivity_ViewBinding(RemoveUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RemoveUserActivity_ViewBinding(RemoveUserActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackView'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.tvSpaceTalkedEmpty = Utils.findRequiredViewAsType(source, R.id.tvSpaceTalkedEmpty, "field 'tvSpaceTalkedEmpty'", TextView.class);
        target.talkRecyclerView = Utils.findRequiredViewAsType(source, R.id.talkRecyclerView, "field 'talkRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }


    @Override
    public void unbind() {
        RemoveUserActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackView = null;
        target.mTitleView = null;
        target.tvSpaceTalkedEmpty = null;
        target.talkRecyclerView = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
