/*
 * Connects a dialog's fields to the views in its layout: each constructor looks up a fixed set of
 * views by resource id and assigns them to the dialog's fields, and unbind later sets those same
 * fields back to null. The single-argument constructor searches from the dialog window's decor
 * view, so the dialog's content must already be set when it runs. Every lookup is required, so a
 * missing id or a view of the wrong class stops binding with an exception that names the field.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WenSeatManagerDialog_ViewBinding implements Unbinder {
    private WenSeatManagerDialog target;

    public WenSeatManagerDialog_ViewBinding(WenSeatManagerDialog target) {
        // getWindow() must return a window here; the decor view holds the whole inflated content,
        // so each id below is searched across all of it.
        this(target, target.getWindow().getDecorView());
    }

    public WenSeatManagerDialog_ViewBinding(WenSeatManagerDialog target, View source) {
        this.target = target;

        // The quoted text only labels the field in the exception raised when the view is absent or
        // is not of the given class.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivClose'", ImageView.class);
        target.tvApplyTab = Utils.findRequiredViewAsType(source, R.id.tv_dialog_voice_apply_tab, "field 'tvApplyTab'", TextView.class);
        target.tvEnteredTab = Utils.findRequiredViewAsType(source, R.id.tv_dialog_voice_entered_tab, "field 'tvEnteredTab'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvApplyList = Utils.findRequiredViewAsType(source, R.id.rv_dialog_apply_seat, "field 'rvApplyList'", RecyclerView.class);
        target.rvEnteredList = Utils.findRequiredViewAsType(source, R.id.rv_dialog_seat_manager, "field 'rvEnteredList'", RecyclerView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_dialog_complete, "field 'tvComplete'", TextView.class);
        target.rlApplyManager = Utils.findRequiredViewAsType(source, R.id.rl_apply_manager, "field 'rlApplyManager'", RelativeLayout.class);
        target.rlSeatManager = Utils.findRequiredViewAsType(source, R.id.rl_seat_manager, "field 'rlSeatManager'", RelativeLayout.class);
        target.tvApplyEmpty = Utils.findRequiredViewAsType(source, R.id.tv_apply_empty, "field 'tvApplyEmpty'", TextView.class);
        target.tvEnteredEmpty = Utils.findRequiredViewAsType(source, R.id.tv_seat_empty, "field 'tvEnteredEmpty'", TextView.class);
        // Looked up without a class check, so a view of any type with this id is accepted and the
        // field stays a plain View.
        target.cancleView = Utils.findRequiredView(source, R.id.cancleView, "field 'cancleView'");
    }

    @Override
    public void unbind() {
        WenSeatManagerDialog target = this.target;
        // Because target is cleared before the fields, a second unbind finds null and throws, so a
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.tvApplyTab = null;
        target.tvEnteredTab = null;
        target.refreshLayout = null;
        target.rvApplyList = null;
        target.rvEnteredList = null;
        target.tvComplete = null;
        target.rlApplyManager = null;
        target.rlSeatManager = null;
        target.tvApplyEmpty = null;
        target.tvEnteredEmpty = null;
        target.cancleView = null;
    }
}
