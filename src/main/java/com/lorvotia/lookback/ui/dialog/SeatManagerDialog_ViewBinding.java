/*
 * Binds the seat manager dialog's eleven view fields to views in its layout and clears them again.
 * The one-argument constructor looks the views up in the dialog window's decor view, and the
 * two-argument one takes any root view and assigns each field. unbind nulls the same fields so the
 * dialog stops holding its views.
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

public class SeatManagerDialog_ViewBinding implements Unbinder {
  private SeatManagerDialog target;

  public SeatManagerDialog_ViewBinding(SeatManagerDialog target) {
    // Uses the decor view as the lookup root, so the dialog's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SeatManagerDialog_ViewBinding(SeatManagerDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name goes into that error message.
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
  }

  @Override
  public void unbind() {
    SeatManagerDialog target = this.target;
    // A second unbind call throws instead of quietly doing nothing. The target reference is
    // cleared before the fields, so any later call trips this check.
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
  }
}
