/*
 * Connects the seven view fields of `ServiceNoticeListActivity` (back button, header, title, empty
 * layout, container, list and refresh layout) to views found in a source view. No click listeners
 * are set here, because the activity attaches its own back listener in `initView`. `unbind` nulls
 * every field and may be called only once.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceNoticeListActivity_ViewBinding implements Unbinder {
    private ServiceNoticeListActivity target;

    public ServiceNoticeListActivity_ViewBinding(ServiceNoticeListActivity target) {
        // With no source given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceNoticeListActivity_ViewBinding(ServiceNoticeListActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type and throws an exception
        // naming the field otherwise.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // `emptyLayout` is a plain `View`, so it is found without a type check.
        target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.llChatList = Utils.findRequiredViewAsType(source, R.id.ll_chat_list, "field 'llChatList'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ServiceNoticeListActivity target = this.target;
        // A second `unbind` throws, because `target` was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code running later, such as a late
        // load callback, must not use them.
        target.iv_back = null;
        target.iv_header = null;
        target.title_tv = null;
        target.emptyLayout = null;
        target.llChatList = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
