/*
 * Binds the views of WenLiveEndFragment's layout to the fragment's fields and sends clicks on
 * iv_close, iv_more and tv_wen_end to the fragment's onClick. The constructor does every lookup at
 * once against the given root view. unbind later nulls each field and detaches the three
 * listeners. The binding holds the fragment in target until unbind, and unbind may run only once.
 */
package com.lorvotia.lookback.ui.wenfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.weights.UserAvatarView;

//开播--问--结束页
public class WenLiveEndFragment_ViewBinding implements Unbinder {
  private WenLiveEndFragment target;

  /**
   * The clickable views are kept apart from the fragment's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View ivCloseView;

  private View ivMoreView;

  private View tvWenEndView;

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is missing or the
   * view has the wrong type, so the layout must contain every id used here.
   */
  public WenLiveEndFragment_ViewBinding(final WenLiveEndFragment target, View source) {
    this.target = target;

    View view;
    target.rvWenEnd = Utils.findRequiredViewAsType(source, R.id.rvWenEnd, "field 'rvWenEnd'", RecyclerView.class);
    // Clickable views are first found as a plain View and then cast for the field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a fast double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_foucs = Utils.findRequiredViewAsType(source, R.id.tv_foucs, "field 'tv_foucs'", TextView.class);
    target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.userAvatarView, "field 'userAvatarView'", UserAvatarView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.user_creditlevel = Utils.findRequiredViewAsType(source, R.id.user_creditlevel, "field 'user_creditlevel'", UserCreditLevelCommonView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_talk_type = Utils.findRequiredViewAsType(source, R.id.tv_talk_type, "field 'tv_talk_type'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.tv_user_num = Utils.findRequiredViewAsType(source, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
    target.tv_time_s = Utils.findRequiredViewAsType(source, R.id.tv_time_s, "field 'tv_time_s'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wen_end, "field 'tv_wen_end' and method 'onClick'");
    target.tv_wen_end = Utils.castView(view, R.id.tv_wen_end, "field 'tv_wen_end'", TextView.class);
    tvWenEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the layout id space_poster, so renaming either side must keep
    // this mapping.
    target.spacePosterView = Utils.findRequiredViewAsType(source, R.id.space_poster, "field 'spacePosterView'", SpacePosterView.class);
    target.tv_end_type = Utils.findRequiredViewAsType(source, R.id.tv_end_type, "field 'tv_end_type'", TextView.class);
  }

  @Override
  public void unbind() {
    WenLiveEndFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWenEnd = null;
    target.iv_close = null;
    target.iv_more = null;
    target.tv_foucs = null;
    target.userAvatarView = null;
    target.tv_nickname = null;
    target.user_creditlevel = null;
    target.tv_address = null;
    target.tv_talk_type = null;
    target.tv_describe = null;
    target.tv_reward = null;
    target.tv_user_num = null;
    target.tv_time_s = null;
    target.tv_wen_end = null;
    target.spacePosterView = null;
    target.tv_end_type = null;

    // The listeners are removed so the views no longer hold a reference back to the fragment
    // through the anonymous classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvWenEndView.setOnClickListener(null);
    tvWenEndView = null;
  }
}
