/*
 * Connects EarningsDetailActivity's fields to views in its layout by id. Clicks on three views
 * (the detail text, the source text and the back icon) are routed to the activity's onClick
 * through debouncing listeners. Those three views are also kept here so that unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class EarningsDetailActivity_ViewBinding implements Unbinder {
  private EarningsDetailActivity target;

  private View viewTvDetail;

  private View viewTvSource;

  private View viewIvBack;

  @UiThread
  public EarningsDetailActivity_ViewBinding(EarningsDetailActivity target) {
    // Using the decor view as the source searches the whole window, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EarningsDetailActivity_ViewBinding(final EarningsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate because the same view is both stored in a field and
    // given a click listener. The description string is what the error message names if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    // DebouncingOnClickListener drops extra clicks that arrive together with the first one, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title_m = Utils.findRequiredViewAsType(source, R.id.tv_title_m, "field 'tv_title_m'", TextView.class);
    target.tv_money_m = Utils.findRequiredViewAsType(source, R.id.tv_money_m, "field 'tv_money_m'", TextView.class);
    target.tv_give_type = Utils.findRequiredViewAsType(source, R.id.tv_give_type, "field 'tv_give_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'tv_source' and method 'onClick'");
    target.tv_source = Utils.castView(view, R.id.tv_source, "field 'tv_source'", TextView.class);
    viewTvSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.iv_isvideo = Utils.findRequiredViewAsType(source, R.id.iv_isvideo, "field 'iv_isvideo'", ImageView.class);
    // The back icon has no field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EarningsDetailActivity target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.tv_title_m = null;
    target.tv_money_m = null;
    target.tv_give_type = null;
    target.tv_source = null;
    target.tv_time = null;
    target.tv_no = null;
    target.tv_title1 = null;
    target.iv_cover = null;
    target.iv_isvideo = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the activity, so
    // the views no longer reference it through them.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewTvSource.setOnClickListener(null);
    viewTvSource = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
