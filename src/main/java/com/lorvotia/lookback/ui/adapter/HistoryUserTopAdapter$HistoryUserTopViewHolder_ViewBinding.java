/*
 * Looks up the nine child views of a history-user row by resource id and stores each in the
 * matching holder field, then clears those fields on unbind. The constructor does every lookup
 * once. Unbind can run only once, because it drops the stored holder and a second call throws.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class HistoryUserTopAdapter$HistoryUserTopViewHolder_ViewBinding implements Unbinder {
  private HistoryUserTopAdapter.HistoryUserTopViewHolder target;

  public HistoryUserTopAdapter$HistoryUserTopViewHolder_ViewBinding(
      HistoryUserTopAdapter.HistoryUserTopViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is missing from
    // source or its view has another type, so a layout lacking any of these ids cannot be bound.
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_user_head, "field 'rlHead'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivHead'", ImageView.class);
    target.ivUserRoleTag = Utils.findRequiredViewAsType(source, R.id.iv_user_role_tag, "field 'ivUserRoleTag'", ImageView.class);
    target.tvEnterNumBottom = Utils.findRequiredViewAsType(source, R.id.tv_user_enter_number_bottom, "field 'tvEnterNumBottom'", TextView.class);
    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_user_guide, "field 'llGuide'", LinearLayout.class);
    target.rlFocusTag = Utils.findRequiredViewAsType(source, R.id.rl_user_focus_tag, "field 'rlFocusTag'", RelativeLayout.class);
    target.ivRealTag = Utils.findRequiredViewAsType(source, R.id.iv_user_real_tag, "field 'ivRealTag'", ImageView.class);
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tvUserLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryUserTopAdapter.HistoryUserTopViewHolder target = this.target;
    // A null target means unbind already ran, so a second unbind fails at once instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first marks the binding as spent, so the check above rejects
    // any later call.
    this.target = null;

    target.rlHead = null;
    target.ivHead = null;
    target.ivUserRoleTag = null;
    target.tvEnterNumBottom = null;
    target.llGuide = null;
    target.rlFocusTag = null;
    target.ivRealTag = null;
    target.tvUserLevel = null;
    target.tvName = null;
  }
}
