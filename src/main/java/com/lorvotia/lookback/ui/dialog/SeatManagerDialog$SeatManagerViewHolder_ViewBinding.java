/*
 * Binds the seven row views of SeatManagerDialog's list item to the fields of
 * SeatManagerViewHolder, searching the given item view by resource id, and unbind clears those
 * fields again. SeatManagerViewHolder's own constructor starts this binding through
 * ButterKnife.bind, so the fields are filled as soon as a holder exists.
 */
package com.lorvotia.lookback.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SeatManagerDialog$SeatManagerViewHolder_ViewBinding implements Unbinder {
    private SeatManagerDialog.SeatManagerViewHolder target;

    /**
     * Every lookup is required: an item layout that lacks one of these ids throws here, with a
     * message naming the field, before the adapter can fill the row.
     */
    public SeatManagerDialog$SeatManagerViewHolder_ViewBinding(SeatManagerDialog.SeatManagerViewHolder target, View source) {
        this.target = target;

        target.ivRequestSeatHead = Utils.findRequiredViewAsType(source, R.id.iv_request_seat_head, "field 'ivRequestSeatHead'", ImageView.class);
        target.ivSeatSelector = Utils.findRequiredViewAsType(source, R.id.iv_seat_selector, "field 'ivSeatSelector'", ImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_seat_user_nickname, "field 'tvNickName'", TextView.class);
        target.ivUserRole = Utils.findRequiredViewAsType(source, R.id.iv_seat_user_role, "field 'ivUserRole'", ImageView.class);
        target.ivUserAuth = Utils.findRequiredViewAsType(source, R.id.iv_seat_user_auth, "field 'ivUserAuth'", ImageView.class);
        target.tvUserEnterNumber = Utils.findRequiredViewAsType(source, R.id.tv_user_enter_number, "field 'tvUserEnterNumber'", TextView.class);
        target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    }

    @Override
    public void unbind() {
        SeatManagerDialog.SeatManagerViewHolder target = this.target;
        // Unbinding twice throws; target is nulled before the fields are cleared so that a second
        // call is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRequestSeatHead = null;
        target.ivSeatSelector = null;
        target.tvNickName = null;
        target.ivUserRole = null;
        target.ivUserAuth = null;
        target.tvUserEnterNumber = null;
        target.tvUserLevel = null;
    }
}
